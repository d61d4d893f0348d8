package binding;

/**
 * Ids of the bindable variables, as the data binding compiler numbers them: _all is 0, the rest
 * follow in alphabetical order. One class for every module's binding classes.
 */
public class BR {
    public static final int _all = 0;
    public static final int box = 1;
    public static final int breakdownOrder = 2;
    public static final int category = 3;
    public static final int coupon = 4;
    public static final int data = 5;
    public static final int detail = 6;
    public static final int mallProductDetail = 7;
    public static final int order = 8;
    public static final int orderInfo = 9;
    public static final int orderReq = 10;
    public static final int prize = 11;
    public static final int product = 12;
    public static final int productDetail = 13;
    public static final int productStock = 14;
    public static final int req = 15;
    public static final int resellOrder = 16;
    public static final int resellRecord = 17;
    public static final int selected = 18;
    public static final int stock = 19;
    public static final int swapDetail = 20;
    public static final int themeProduct = 21;
    public static final int unboxingRecord = 22;
    public static final int user = 23;
    public static final int winner = 24;
}

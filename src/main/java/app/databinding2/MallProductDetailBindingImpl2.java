/*
 * Fills the mall product detail screen from one MallProductDetail. It maps the inflated views into
 * a 31-slot array, hands them to the parent binding class, and on each rebind writes name,
 * subtitle, unit, cover image, money price, points and exchange quantity into views, showing or
 * hiding the money-price and points views by the product's isCurrency and isPoints flags.
 * setProductDetail and invalidateAll set bits in mDirtyFlags under the object's lock and ask for a
 * rebind; executeBindings later takes and clears those bits and, when either is set, recomputes
 * every value and writes all views. productDetail is the only variable it accepts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.CollapsibleToolbar;
import com.melnorel.dxui.label.LabelView;
import com.youth.banner.Banner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BR;
import binding.BindingAdapters;
import format.PriceFormatter;

public class MallProductDetailBindingImpl2 extends MallProductDetailBinding2 {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no binding expression fixed slots in the bindings array;
     * slots 0 to 13 are filled from the views' binding tags, which the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 14 through 30 follow the tagged views, so together with them each of the 31
        // indices passed to mapBindings is used once.
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.banner_product, 15);
        sViewsWithIds.put(R.id.txt_banner_count, 16);
        sViewsWithIds.put(R.id.parent_product, 17);
        sViewsWithIds.put(R.id.txt_freight_hint, 18);
        sViewsWithIds.put(R.id.unit_money_price, 19);
        sViewsWithIds.put(R.id.title_money_price, 20);
        sViewsWithIds.put(R.id.but_check_activity, 21);
        sViewsWithIds.put(R.id.label_product, 22);
        sViewsWithIds.put(R.id.parent_spec, 23);
        sViewsWithIds.put(R.id.title_fare, 24);
        sViewsWithIds.put(R.id.title_giveaway, 25);
        sViewsWithIds.put(R.id.txt_fare, 26);
        sViewsWithIds.put(R.id.title_detail, 27);
        sViewsWithIds.put(R.id.tool_bar_container, 28);
        sViewsWithIds.put(R.id.tool_bar, 29);
        sViewsWithIds.put(R.id.but_bar_end, 30);
    }

    /**
     * Bit 0 marks a new productDetail and bit 1 a full invalidation; -1 marks everything dirty
     * until the constructor's invalidateAll replaces it with bit 1 alone.
     */
    public long mDirtyFlags = -1L;

    public MallProductDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and places each view at its tagged or
        // table-given index in a 31-entry array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public MallProductDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: no listeners are registered on the MallProductDetail, so
        // changes inside it reach the views only through setProductDetail or invalidateAll. Slot 0
        // is the layout root.
        super(bindingComponent, root, 0
                , (Banner) bindings[15]
                , (ImageButton) bindings[30]
                , (TextView) bindings[21]
                , (ConstraintLayout) bindings[14]
                , (ImageView) bindings[1]
                , (LabelView) bindings[22]
                , (CollapsibleToolbar) bindings[0]
                , (ConstraintLayout) bindings[7]
                , (LinearLayoutCompat) bindings[17]
                , (ConstraintLayout) bindings[23]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[20]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (AppToolbar) bindings[29]
                , (ConstraintLayout) bindings[28]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[26]
                , (TextView) bindings[18]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[4]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[19]
        );
        // Removes the binding tags mapBindings used to locate these fourteen views so they do not
        // stay on them.
        imgProduct.setTag(null);
        layoutRoot.setTag(null);
        parentMoneyPrice.setTag(null);
        titleExchangeQuantity.setTag(null);
        txtPointsPrefix.setTag(null);
        titlePoints.setTag(null);
        txtPointsExchange.setTag(null);
        txtSubtitle.setTag(null);
        txtExchangeQuantity.setTag(null);
        txtPoints.setTag(null);
        txtMoneyPrice.setTag(null);
        txtUnit.setTag(null);
        txtPointsUnit.setTag(null);
        txtProductName.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Schedules a full first pass so the views receive their default values even if
        // setProductDetail is never called.
        invalidateAll();
    }
	@Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters write under, so a bit set from another thread is
        // not missed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because executeBindings treats bit 0 and bit 1 alike, so
            // bit 1 alone forces a full pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.productDetail; any other id changes nothing and returns false,
        // and a value that is not a MallProductDetail fails the cast.
        boolean variableSet = true;
        if (BR.productDetail == variableId) {
            setProductDetail((MallProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetail(@Nullable MallProductDetail ProductDetail) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // value.
        this.mProductDetail = ProductDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that productDetail changed, before the view refresh is
        // requested.
        notifyPropertyChanged(BR.productDetail);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically; a setter running during this pass sets fresh
            // bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when productDetail is null: zero quantity and price, both
        // flags false so the flagged views are GONE, and null or default-formatted strings.
        long ProductDetailExchangeQuantity = 0;
        String ProductDetailProductName = null;
        String ProductDetailUnit = null;
        String quantityProductDetailExchangeQuantity = null;
        String ProductDetailPoints = null;
        String ProductDetailCoverImage = null;
        String ProductDetailPointsPrice = null;
        String ProductDetailSubtitle = null;
        boolean ProductDetailIsPoints = false;
        String exchangePointsProductDetailPointsPriceProductDetailUnit = null;
        MallProductDetail productDetail = mProductDetail;
        float ProductDetailMoneyPrice = 0.0f;
        boolean ProductDetailIsCurrency = false;
        String reducedPricePrice = null;
        int ProductDetailIsCurrency_result = 0;
        int ProductDetailIsPoints_result = 0;
        // bit 0: product detail changed, bit 1: full invalidation
        if ((dirtyFlags & 0x3L) != 0) {
            // A null productDetail skips every getter and leaves the defaults above in place.
            if (productDetail != null) {
                ProductDetailExchangeQuantity = productDetail.getExchangeQuantity();
				ProductDetailProductName = productDetail.getName();
				ProductDetailUnit = productDetail.getUnit();
				ProductDetailPoints = productDetail.getPoints();
				ProductDetailCoverImage = productDetail.getCoverImage();
				ProductDetailIsPoints = productDetail.isPoints();
				ProductDetailMoneyPrice = productDetail.getPrice();
				ProductDetailIsCurrency = productDetail.isCurrency();
				ProductDetailPointsPrice = productDetail.getExchangePoints();
				ProductDetailSubtitle = productDetail.getSubtitle();
            }
            if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= ProductDetailIsPoints ? 32 : 16;
             } if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= ProductDetailIsCurrency ? 8 : 4;
             }
            // Formats the exchange quantity, 0 when there is no product, into the quantity string
            // resource using txtExchangeQuantity's resources.
            quantityProductDetailExchangeQuantity = this.txtExchangeQuantity.getResources().getString(R.string.points_mall_detail_exchange_quantity,  ProductDetailExchangeQuantity);
            // VISIBLE when the product is sold for currency, otherwise GONE so the money-price
            // block takes no space; isCurrency false gives GONE for parentMoneyPrice.
            ProductDetailIsCurrency_result = ProductDetailIsCurrency ? View.VISIBLE : View.GONE;
            // With a null productDetail PriceFormatter receives 0.0f.
            reducedPricePrice = PriceFormatter.formatPrice( ProductDetailMoneyPrice);
            ProductDetailIsPoints_result = ProductDetailIsPoints ? View.VISIBLE : View.GONE;
            // The points price is passed twice, as first and third format arguments with the unit
            // between, leaving the string resource to choose which it shows.
            exchangePointsProductDetailPointsPriceProductDetailUnit = this.txtPointsExchange.getResources().getString(R.string.mall_product_detail_points_exchange, ProductDetailPointsPrice , ProductDetailUnit, ProductDetailPointsPrice );
            // ProductDetailPoints holds the raw points value before this line and the formatted
            // points text after it.
            ProductDetailPoints = txtPoints.getResources().getString(R.string.points, ProductDetailPoints);
        }
        // Every view is written on each dirty pass, whichever of the two bits caused it.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindUrl(this.imgProduct, ProductDetailCoverImage);
        this.parentMoneyPrice.setVisibility(ProductDetailIsCurrency_result);
        // titleExchangeQuantity, txtPointsPrefix, titlePoints and txtPointsUnit share one
        // visibility, so with isPoints true all four are VISIBLE and with false all four are GONE.
        this.titleExchangeQuantity.setVisibility(ProductDetailIsPoints_result);
        this.txtPointsPrefix.setVisibility(ProductDetailIsPoints_result);
        this.titlePoints.setVisibility(ProductDetailIsPoints_result);
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one, so unchanged values cause no text update.
        TextViewBindingAdapter.setText(this.txtPointsExchange, exchangePointsProductDetailPointsPriceProductDetailUnit);
        TextViewBindingAdapter.setText(this.txtSubtitle, ProductDetailSubtitle);
        TextViewBindingAdapter.setText(this.txtExchangeQuantity, quantityProductDetailExchangeQuantity);
        TextViewBindingAdapter.setText(this.txtPoints, ProductDetailPoints);
        TextViewBindingAdapter.setText(this.txtMoneyPrice, reducedPricePrice);
        TextViewBindingAdapter.setText(this.txtUnit, ProductDetailUnit);
        this.txtPointsUnit.setVisibility(ProductDetailIsPoints_result);
        TextViewBindingAdapter.setText(this.txtProductName, ProductDetailProductName);
        }
    }
}

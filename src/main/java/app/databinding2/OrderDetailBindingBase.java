/*
 * Collects the views of an order detail layout and the Order shown in them. A subclass constructs
 * the views and passes them all to the constructor. The constructor sets up ViewDataBinding and
 * then stores each view in a public final field. Callers reach views through those fields, set the
 * model with the abstract setOrder, and read it back with getOrder, which returns the mOrder
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.Order;
import com.melnorel.dxui.EmptyLayout;

/**
 * Generated-style base of OrderDetailBinding: the views it passes to super, in that order, and its
 * bound variables.
 */
public abstract class OrderDetailBindingBase extends ViewDataBinding {

    /**
     * butAction and butLive are both AppCompatButton and come first in the constructor list, so
     * their relative position must match the subclass's call.
     */
    @NonNull
    public final AppCompatButton butAction;

    @NonNull
    public final AppCompatButton butLive;

    /**
     * EmptyLayout is the only view type in this list that is neither from the Android platform nor
     * from AndroidX.
     */
    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final ImageView imgAddressIcon;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final AppCompatImageView imgLine;

    @NonNull
    public final ImageView imgReceiptArrow;

    @NonNull
    public final ConstraintLayout parentAddress;

    @NonNull
    public final ConstraintLayout parentAmount;

    @NonNull
    public final RelativeLayout parentBottom;

    @NonNull
    public final ConstraintLayout parentLogistics;

    @NonNull
    public final ConstraintLayout parentLogisticsStatus;

    @NonNull
    public final ConstraintLayout parentOrder;

    @NonNull
    public final ConstraintLayout parentProduct;

    /**
     * The two status containers have different types: parentStatus is a ConstraintLayout and
     * parentStatus1 is a CardView. Passing one in the other's position fails to compile, unlike a
     * mix-up between the TextView fields.
     */
    @NonNull
    public final ConstraintLayout parentStatus;

    @NonNull
    public final CardView parentStatus1;

    @NonNull
    public final TextView txtSlogan1;

    @NonNull
    public final TextView txtSlogan2;

    /**
     * rvProduct sits between the slogan and title TextViews in the constructor, which breaks the
     * otherwise unbroken run of TextView arguments.
     */
    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView titleAfterSale;

    @NonNull
    public final TextView titleCouponAmount;

    @NonNull
    public final TextView titleFullMinusAmount;

    @NonNull
    public final TextView titlePaymentMethod;

    @NonNull
    public final TextView titlePointsCashOutAmount;

    @NonNull
    public final TextView titleRealAmount;

    @NonNull
    public final TextView titleRemark;

    @NonNull
    public final TextView titleSerialNumber;

    @NonNull
    public final TextView titleTime;

    @NonNull
    public final TextView titleTotalAmount;

    @NonNull
    public final TextView titleTransportAmount;

    @NonNull
    public final TextView txtAddressName;

    @NonNull
    public final TextView txtAddressDetail;

    @NonNull
    public final TextView txtAddressArea;

    @NonNull
    public final TextView txtTotalAmount;

    @NonNull
    public final TextView txtOrderItemCount;

    /**
     * txtProductCount and txtProductCount2 are separate fields of the same type bound to different
     * views; code that updates one does not touch the other.
     */
    @NonNull
    public final TextView txtProductCount;

    @NonNull
    public final TextView txtPriceCoupon;

    @NonNull
    public final TextView txtOrderStatus;

    @NonNull
    public final TextView txtPayType;

    @NonNull
    public final TextView txtTransportAmount;

    @NonNull
    public final TextView txtProductNum;

    @NonNull
    public final TextView txtPayTypeStr;

    @NonNull
    public final TextView txtDiscountAmount;

    @NonNull
    public final TextView txtOrderNumber;

    @NonNull
    public final TextView txtAddressPhone;

    @NonNull
    public final TextView txtOrderTime;

    @NonNull
    public final TextView txtProductCount2;

    @NonNull
    public final TextView txtRemark;

    @NonNull
    public final TextView txtPriceArea;

    @NonNull
    public final TextView txtRealAmount;

    /**
     * vAmountLine and vHeadBottom are typed as plain View, so only View methods such as
     * setVisibility are available on them without a cast.
     */
    @NonNull
    public final View vAmountLine;

    @NonNull
    public final View vHeadBottom;

    /**
     * The field is named mOrder while its accessors are setOrder and getOrder; renaming it means
     * updating getOrder below and any subclass that writes it.
     */
    @Bindable
    protected Order mOrder;

    /**
     * Fifty-two views follow _localFieldCount, 33 of them TextView. The compiler checks only
     * types, so trading two TextView arguments such as txtOrderNumber and txtOrderTime builds
     * without error and shows each value in the other's place.
     */
    protected OrderDetailBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton butAction,
            AppCompatButton butLive,
            EmptyLayout emptyLayout,
            ImageView imgAddressIcon,
            ImageView imgHead,
            AppCompatImageView imgLine,
            ImageView imgReceiptArrow,
            ConstraintLayout parentAddress,
            ConstraintLayout parentAmount,
            RelativeLayout parentBottom,
            ConstraintLayout parentLogistics,
            ConstraintLayout parentLogisticsStatus,
            ConstraintLayout parentOrder,
            ConstraintLayout parentProduct,
            ConstraintLayout parentStatus,
            CardView parentStatus1,
            TextView txtSlogan1,
            TextView txtSlogan2,
            RecyclerView rvProduct,
            TextView titleAfterSale,
            TextView titleCouponAmount,
            TextView titleFullMinusAmount,
            TextView titlePaymentMethod,
            TextView titlePointsCashOutAmount,
            TextView titleRealAmount,
            TextView titleRemark,
            TextView titleSerialNumber,
            TextView titleTime,
            TextView titleTotalAmount,
            TextView titleTransportAmount,
            TextView txtAddressName,
            TextView txtAddressDetail,
            TextView txtAddressArea,
            TextView txtTotalAmount,
            TextView txtOrderItemCount,
            TextView txtProductCount,
            TextView txtPriceCoupon,
            TextView txtOrderStatus,
            TextView txtPayType,
            TextView txtTransportAmount,
            TextView txtProductNum,
            TextView txtPayTypeStr,
            TextView txtDiscountAmount,
            TextView txtOrderNumber,
            TextView txtAddressPhone,
            TextView txtOrderTime,
            TextView txtProductCount2,
            TextView txtRemark,
            TextView txtPriceArea,
            TextView txtRealAmount,
            View vAmountLine,
            View vHeadBottom) {
        // The superclass constructor takes only the binding component, root and local field count.
        // Because the views are stored afterwards, any code run during that call would see these
        // fields as null.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a constructor argument straight into its final field with no null
        // check, so a null passed in stays null despite the @NonNull mark.
        this.butAction = butAction;
        this.butLive = butLive;
        this.emptyLayout = emptyLayout;
        this.imgAddressIcon = imgAddressIcon;
        this.imgHead = imgHead;
        this.imgLine = imgLine;
        this.imgReceiptArrow = imgReceiptArrow;
        this.parentAddress = parentAddress;
        this.parentAmount = parentAmount;
        this.parentBottom = parentBottom;
        this.parentLogistics = parentLogistics;
        this.parentLogisticsStatus = parentLogisticsStatus;
        this.parentOrder = parentOrder;
        this.parentProduct = parentProduct;
        this.parentStatus = parentStatus;
        this.parentStatus1 = parentStatus1;
        this.txtSlogan1 = txtSlogan1;
        this.txtSlogan2 = txtSlogan2;
        // rvProduct is assigned after txtSlogan2 to match the parameter list. The order of
        // assignments does not matter; only which argument goes to which field does.
        this.rvProduct = rvProduct;
        this.titleAfterSale = titleAfterSale;
        this.titleCouponAmount = titleCouponAmount;
        this.titleFullMinusAmount = titleFullMinusAmount;
        this.titlePaymentMethod = titlePaymentMethod;
        this.titlePointsCashOutAmount = titlePointsCashOutAmount;
        this.titleRealAmount = titleRealAmount;
        this.titleRemark = titleRemark;
        this.titleSerialNumber = titleSerialNumber;
        this.titleTime = titleTime;
        this.titleTotalAmount = titleTotalAmount;
        this.titleTransportAmount = titleTransportAmount;
        this.txtAddressName = txtAddressName;
        this.txtAddressDetail = txtAddressDetail;
        this.txtAddressArea = txtAddressArea;
        this.txtTotalAmount = txtTotalAmount;
        this.txtOrderItemCount = txtOrderItemCount;
        this.txtProductCount = txtProductCount;
        this.txtPriceCoupon = txtPriceCoupon;
        this.txtOrderStatus = txtOrderStatus;
        this.txtPayType = txtPayType;
        this.txtTransportAmount = txtTransportAmount;
        this.txtProductNum = txtProductNum;
        this.txtPayTypeStr = txtPayTypeStr;
        this.txtDiscountAmount = txtDiscountAmount;
        this.txtOrderNumber = txtOrderNumber;
        this.txtAddressPhone = txtAddressPhone;
        this.txtOrderTime = txtOrderTime;
        this.txtProductCount2 = txtProductCount2;
        this.txtRemark = txtRemark;
        this.txtPriceArea = txtPriceArea;
        this.txtRealAmount = txtRealAmount;
        this.vAmountLine = vAmountLine;
        this.vHeadBottom = vHeadBottom;
    }

    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        // Reads mOrder, which this class never assigns, so the result depends entirely on the
        // subclass; it is null before any value is stored.
        return mOrder;
    }
}

/*
 * Keeps references to every view of an order item layout together with its bound Order. A subclass
 * builds the views and passes them to the constructor, which first initialises ViewDataBinding and
 * then stores each view in a public final field. Screens reach the views through those fields. The
 * model goes in through the abstract setOrder and comes back out through getOrder.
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
 * Generated-style base of ItemOrderBinding: the views it passes to super, in that order, and its
 * bound variables.
 */
public abstract class OrderBindingBase extends ViewDataBinding {

    /**
     * This is typed as a plain TextView while the neighbouring action fields are AppCompatButton;
     * changing the widget in the layout means changing the type here and in the constructor
     * together.
     */
    @NonNull
    public final TextView butAfterSale;

    @NonNull
    public final AppCompatButton butPrimary;

    @NonNull
    public final AppCompatButton butSecondary;

    @NonNull
    public final EmptyLayout emptyOrder;

    @NonNull
    public final ImageView imgAddressIcon;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final AppCompatImageView imgLine;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final ConstraintLayout parentAddress;

    @NonNull
    public final ConstraintLayout parentAmount;

    /**
     * Here this is a RelativeLayout, so any children added to it take RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout parentBottom;

    @NonNull
    public final ConstraintLayout parentOrder;

    @NonNull
    public final ConstraintLayout parentProduct;

    @NonNull
    public final CardView parentStatus;

    @NonNull
    public final TextView txtUserStatus;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView titleRemark;

    @NonNull
    public final TextView titleSerialNumber;

    @NonNull
    public final TextView titleTime;

    @NonNull
    public final TextView titleTotalAmount;

    @NonNull
    public final TextView txtDetailAddress;

    @NonNull
    public final TextView txtReceiverName;

    @NonNull
    public final TextView txtReceiverPhone;

    @NonNull
    public final TextView txtPostage;

    @NonNull
    public final TextView txtSerialNumber;

    @NonNull
    public final TextView txtShippingFee;

    @NonNull
    public final TextView txtTotalAmount;

    @NonNull
    public final TextView txtTimeText;

    @Bindable
    protected Order order;

    /**
     * Of the 28 views after _localFieldCount, 14 are TextView. The compiler catches a misplaced
     * image or layout, but not two TextView arguments in swapped positions; such a swap would, for
     * example, put the receiver name into the phone field.
     */
    protected OrderBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            TextView butAfterSale,
            AppCompatButton butPrimary,
            AppCompatButton butSecondary,
            EmptyLayout emptyOrder,
            ImageView imgAddressIcon,
            ImageView imgHead,
            AppCompatImageView imgLine,
            ImageView imgStatus,
            ConstraintLayout parentAddress,
            ConstraintLayout parentAmount,
            RelativeLayout parentBottom,
            ConstraintLayout parentOrder,
            ConstraintLayout parentProduct,
            CardView parentStatus,
            TextView txtUserStatus,
            RecyclerView rvProduct,
            TextView titleRemark,
            TextView titleSerialNumber,
            TextView titleTime,
            TextView titleTotalAmount,
            TextView txtDetailAddress,
            TextView txtReceiverName,
            TextView txtReceiverPhone,
            TextView txtPostage,
            TextView txtSerialNumber,
            TextView txtShippingFee,
            TextView txtTotalAmount,
            TextView txtTimeText) {
        // ViewDataBinding must be constructed before any field is assigned; _localFieldCount sizes
        // its set of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set exactly once here, so the view references stay fixed for the
        // life of the binding. The @NonNull marks are annotations only and do not stop a null
        // argument.
        this.butAfterSale = butAfterSale;
        this.butPrimary = butPrimary;
        this.butSecondary = butSecondary;
        this.emptyOrder = emptyOrder;
        this.imgAddressIcon = imgAddressIcon;
        this.imgHead = imgHead;
        this.imgLine = imgLine;
        this.imgStatus = imgStatus;
        this.parentAddress = parentAddress;
        this.parentAmount = parentAmount;
        this.parentBottom = parentBottom;
        this.parentOrder = parentOrder;
        this.parentProduct = parentProduct;
        this.parentStatus = parentStatus;
        this.txtUserStatus = txtUserStatus;
        this.rvProduct = rvProduct;
        this.titleRemark = titleRemark;
        this.titleSerialNumber = titleSerialNumber;
        this.titleTime = titleTime;
        this.titleTotalAmount = titleTotalAmount;
        this.txtDetailAddress = txtDetailAddress;
        this.txtReceiverName = txtReceiverName;
        this.txtReceiverPhone = txtReceiverPhone;
        this.txtPostage = txtPostage;
        this.txtSerialNumber = txtSerialNumber;
        this.txtShippingFee = txtShippingFee;
        this.txtTotalAmount = txtTotalAmount;
        this.txtTimeText = txtTimeText;
    }

    /**
     * The subclass implements this and decides how the new Order reaches the views; the annotation
     * allows a null argument.
     */
    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        // Returns the field as stored, which is null until a value is placed in it; this class
        // itself never assigns it.
        return order;
    }
}

/*
 * Holds the views of a swap order form, along with the SwapOrder and SwapReq it shows. The views
 * run from the address block and the source and order lists to the payment checkboxes and the
 * price, remark and quantity texts. A subclass finds the views and passes thirty-two of them to
 * the constructor, which stores each after super(). The price difference and freight texts are
 * instead looked up by the constructor itself. setData and setReq are abstract, so how the two
 * variables reach the views is left to the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.SwapOrder;
import com.melnorel.dxrepository.data.network.request.SwapReq;
import com.melnorel.dxui.EmptyLayout;

/**
 * Generated-style base of SwapFormBinding: the views it passes to super, in that order, and its
 * bound variables.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton butSubmit;

    @NonNull
    public final AppCompatCheckBox checkboxAli;

    @NonNull
    public final AppCompatCheckBox checkboxWx;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final EditText jsInput;

    @NonNull
    public final ImageView imgAddressIcon;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final AppCompatImageView imgLine;

    @NonNull
    public final ImageView imgSwap;

    @NonNull
    public final ConstraintLayout parentAddress;

    @NonNull
    public final ConstraintLayout parentOrder;

    @NonNull
    public final ConstraintLayout parentOrderInfo;

    @NonNull
    public final FrameLayout parentPay;

    @NonNull
    public final ConstraintLayout parentPaymentMethod;

    @NonNull
    public final ConstraintLayout parentRemark;

    @NonNull
    public final TextView promptAddressSelect;

    @NonNull
    public final TextView promptOrder;

    @NonNull
    public final RecyclerView rvSource;

    @NonNull
    public final RecyclerView rvSwapOrder;

    @NonNull
    public final TextView titleDiffPrice;

    @NonNull
    public final TextView titleOrderRemark;

    @NonNull
    public final TextView titlePaymentMethod;

    @NonNull
    public final TextView titlePaymentMethodAli;

    @NonNull
    public final TextView titlePaymentMethodWx;

    @NonNull
    public final TextView titleShipPrice;

    @NonNull
    public final TextView titleShipQuantity;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtContactName;

    @NonNull
    public final TextView txtContactPhoneNum;

    @NonNull
    public final TextView orderRemarkText;

    @NonNull
    public final TextView payMethodText;

    @NonNull
    public final TextView shipQuantityText;

    /** The price difference and freight beside their titles; no expression binds them. */
    public final TextView txtDiffPrice;

    public final TextView txtShipPrice;

    @Bindable
    protected SwapOrder data;

    @Bindable
    protected SwapReq req;

    /**
     * Many parameters share the TextView or ConstraintLayout type, so a swapped pair still
     * compiles and binds the wrong view without any error.
     */
    protected FragmentMainBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton butSubmit,
            AppCompatCheckBox checkboxAli,
            AppCompatCheckBox checkboxWx,
            EmptyLayout emptyLayout,
            EditText jsInput,
            ImageView imgAddressIcon,
            ImageView imgArrow,
            AppCompatImageView imgLine,
            ImageView imgSwap,
            ConstraintLayout parentAddress,
            ConstraintLayout parentOrder,
            ConstraintLayout parentOrderInfo,
            FrameLayout parentPay,
            ConstraintLayout parentPaymentMethod,
            ConstraintLayout parentRemark,
            TextView promptAddressSelect,
            TextView promptOrder,
            RecyclerView rvSource,
            RecyclerView rvSwapOrder,
            TextView titleDiffPrice,
            TextView titleOrderRemark,
            TextView titlePaymentMethod,
            TextView titlePaymentMethodAli,
            TextView titlePaymentMethodWx,
            TextView titleShipPrice,
            TextView titleShipQuantity,
            TextView txtAddress,
            TextView txtContactName,
            TextView txtContactPhoneNum,
            TextView orderRemarkText,
            TextView payMethodText,
            TextView shipQuantityText) {
        // super() must run before any field assignment. The local field count passed here sets how
        // many observable fields the base tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.butSubmit = butSubmit;
        this.checkboxAli = checkboxAli;
        this.checkboxWx = checkboxWx;
        this.emptyLayout = emptyLayout;
        this.jsInput = jsInput;
        this.imgAddressIcon = imgAddressIcon;
        this.imgArrow = imgArrow;
        this.imgLine = imgLine;
        this.imgSwap = imgSwap;
        this.parentAddress = parentAddress;
        this.parentOrder = parentOrder;
        this.parentOrderInfo = parentOrderInfo;
        this.parentPay = parentPay;
        this.parentPaymentMethod = parentPaymentMethod;
        this.parentRemark = parentRemark;
        this.promptAddressSelect = promptAddressSelect;
        this.promptOrder = promptOrder;
        this.rvSource = rvSource;
        this.rvSwapOrder = rvSwapOrder;
        this.titleDiffPrice = titleDiffPrice;
        this.titleOrderRemark = titleOrderRemark;
        this.titlePaymentMethod = titlePaymentMethod;
        this.titlePaymentMethodAli = titlePaymentMethodAli;
        this.titlePaymentMethodWx = titlePaymentMethodWx;
        this.titleShipPrice = titleShipPrice;
        this.titleShipQuantity = titleShipQuantity;
        this.txtAddress = txtAddress;
        this.txtContactName = txtContactName;
        this.txtContactPhoneNum = txtContactPhoneNum;
        this.orderRemarkText = orderRemarkText;
        this.payMethodText = payMethodText;
        this.shipQuantityText = shipQuantityText;
        // These two lookups run on _root after all constructor-supplied fields are assigned.
        // findViewById searches _root and its descendants and returns the first match, or null if
        // there is none.
        this.txtDiffPrice = _root.findViewById(com.melnorel.dxcommon.R.id.txt_diff_price);
        this.txtShipPrice = _root.findViewById(com.melnorel.dxcommon.R.id.txt_ship_price);
    }

    /**
     * No getter is declared for data or req here; the subclass decides whether setting data also
     * refreshes the views.
     */
    public abstract void setData(@Nullable SwapOrder data);

    public abstract void setReq(@Nullable SwapReq req);
}

/*
 * Gathers the views of an order confirmation layout and its bound UserProduct.Product. The
 * constructor initialises ViewDataBinding with the root and local field count. It then copies each
 * view passed in into a public final field that screens use directly. The product model enters
 * only through the abstract setProduct, and with no getter declared, mProduct can be reached only
 * from this package and from subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.UserProduct;

/**
 * Generated-style base of OrderConfirmBinding: the views it passes to super, in that order, and
 * its bound variables.
 */
public abstract class OrderConfirmBindingBase extends ViewDataBinding {

    /**
     * butAction is the only AppCompatButton in the set and the first view argument after
     * _localFieldCount.
     */
    @NonNull
    public final AppCompatButton butAction;

    @NonNull
    public final ImageView imgAddressIcon;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final AppCompatImageView imgLine;

    @NonNull
    public final ConstraintLayout parentAddress;

    @NonNull
    public final ConstraintLayout parentAmount;

    /**
     * In this binding parentBottom is a ConstraintLayout, so its children use
     * ConstraintLayout.LayoutParams.
     */
    @NonNull
    public final ConstraintLayout parentBottom;

    @NonNull
    public final TextView promptCategory;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView titleCategory;

    @NonNull
    public final TextView titleCoupon;

    @NonNull
    public final TextView titleOpenCoupon;

    @NonNull
    public final TextView titlePaymentMethod;

    @NonNull
    public final TextView titleRealAmount;

    @NonNull
    public final TextView titleSerialNumber;

    @NonNull
    public final TextView titleTime;

    @NonNull
    public final TextView titleTotalAmount;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtContactName;

    @NonNull
    public final TextView txtContactPhoneNum;

    @NonNull
    public final TextView txtCoupon;

    @NonNull
    public final TextView txtOpenCoupon;

    @NonNull
    public final TextView txtPaymentMethod;

    @NonNull
    public final TextView txtRealAmount;

    @NonNull
    public final TextView txtSerialNumber;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTotalAmount;

    /**
     * The declared type is the nested Product class of UserProduct, not UserProduct itself, so
     * setProduct accepts only that nested type.
     */
    @Bindable
    protected UserProduct.Product mProduct;

    /**
     * Twenty-seven views follow _localFieldCount. All 19 from promptCategory onward, except
     * rvProduct, are TextView. Trading two of those arguments, such as txtCoupon and
     * txtOpenCoupon, compiles and pairs each field with the other view without any error.
     */
    protected OrderConfirmBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton butAction,
            ImageView imgAddressIcon,
            ImageView imgHead,
            AppCompatImageView imgLine,
            ConstraintLayout parentAddress,
            ConstraintLayout parentAmount,
            ConstraintLayout parentBottom,
            TextView promptCategory,
            RecyclerView rvProduct,
            TextView titleCategory,
            TextView titleCoupon,
            TextView titleOpenCoupon,
            TextView titlePaymentMethod,
            TextView titleRealAmount,
            TextView titleSerialNumber,
            TextView titleTime,
            TextView titleTotalAmount,
            TextView txtAddress,
            TextView txtContactName,
            TextView txtContactPhoneNum,
            TextView txtCoupon,
            TextView txtOpenCoupon,
            TextView txtPaymentMethod,
            TextView txtRealAmount,
            TextView txtSerialNumber,
            TextView txtTime,
            TextView txtTotalAmount) {
        // This runs first, as Java requires, and gives ViewDataBinding the root view, the binding
        // component and the count of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once and never reassigned, so a view a caller holds stays the
        // same object for the binding's life. Nothing here checks for null despite @NonNull.
        this.butAction = butAction;
        this.imgAddressIcon = imgAddressIcon;
        this.imgHead = imgHead;
        this.imgLine = imgLine;
        this.parentAddress = parentAddress;
        this.parentAmount = parentAmount;
        this.parentBottom = parentBottom;
        this.promptCategory = promptCategory;
        this.rvProduct = rvProduct;
        this.titleCategory = titleCategory;
        this.titleCoupon = titleCoupon;
        this.titleOpenCoupon = titleOpenCoupon;
        this.titlePaymentMethod = titlePaymentMethod;
        this.titleRealAmount = titleRealAmount;
        this.titleSerialNumber = titleSerialNumber;
        this.titleTime = titleTime;
        this.titleTotalAmount = titleTotalAmount;
        this.txtAddress = txtAddress;
        this.txtContactName = txtContactName;
        this.txtContactPhoneNum = txtContactPhoneNum;
        this.txtCoupon = txtCoupon;
        this.txtOpenCoupon = txtOpenCoupon;
        this.txtPaymentMethod = txtPaymentMethod;
        this.txtRealAmount = txtRealAmount;
        this.txtSerialNumber = txtSerialNumber;
        this.txtTime = txtTime;
        this.txtTotalAmount = txtTotalAmount;
    }

    /**
     * Left abstract for the subclass, which decides what to do with the product, including the
     * null value the annotation permits.
     */
    public abstract void setProduct(@Nullable UserProduct.Product product);
}

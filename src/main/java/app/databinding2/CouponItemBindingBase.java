/*
 * Holds every view of a coupon row plus the Coupon it shows, for a subclass that locates the views
 * and hands them to this constructor. The constructor calls super() first and then copies each
 * argument into its same-named final field. The fields are therefore fixed for the binding's life,
 * and callers read them directly. Showing a coupon goes through the abstract setCoupon, whose body
 * the subclass supplies; this class only declares the bindable mCoupon field.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Coupon;

/**
 * Generated-style base of CouponItemBinding: the views it passes to super, in that order, and its
 * bound variables.
 */
public abstract class CouponItemBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkboxSelect;

    @NonNull
    public final TextView butUse;

    @NonNull
    public final Guideline guideline70;

    @NonNull
    public final Guideline guidelineAmount;

    @NonNull
    public final Guideline guidelineValidTime;

    @NonNull
    public final ConstraintLayout parentCoupon;

    @NonNull
    public final ConstraintLayout parentFullDescription;

    @NonNull
    public final FrameLayout parentValidTime;

    @NonNull
    public final AppCompatCheckBox switchDescription;

    @NonNull
    public final TextView txtCategory;

    @NonNull
    public final TextView txtDescriptionShow;

    @NonNull
    public final TextView txtDeadline;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtInvitationDescription;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtCouponTime;

    @NonNull
    public final AppCompatTextView txtCouponType;

    @NonNull
    public final View vCategoryLine;

    @NonNull
    public final View vCouponUnfold;

    @Bindable
    protected Coupon mCoupon;

    /**
     * Parameters follow the order of the field declarations. Most of them are TextViews, so
     * swapping two arguments of the same type still compiles but binds the wrong view.
     * _localFieldCount goes straight to super and sets how many observable fields the binding
     * tracks.
     */
    protected CouponItemBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatCheckBox checkboxSelect,
            TextView butUse,
            Guideline guideline70,
            Guideline guidelineAmount,
            Guideline guidelineValidTime,
            ConstraintLayout parentCoupon,
            ConstraintLayout parentFullDescription,
            FrameLayout parentValidTime,
            AppCompatCheckBox switchDescription,
            TextView txtCategory,
            TextView txtDescriptionShow,
            TextView txtDeadline,
            TextView txtPrice,
            TextView txtTitle,
            TextView txtInvitationDescription,
            TextView txtDescription,
            TextView txtStatus,
            TextView txtCouponTime,
            AppCompatTextView txtCouponType,
            View vCategoryLine,
            View vCouponUnfold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSelect = checkboxSelect;
        this.butUse = butUse;
        this.guideline70 = guideline70;
        this.guidelineAmount = guidelineAmount;
        this.guidelineValidTime = guidelineValidTime;
        this.parentCoupon = parentCoupon;
        this.parentFullDescription = parentFullDescription;
        this.parentValidTime = parentValidTime;
        this.switchDescription = switchDescription;
        this.txtCategory = txtCategory;
        this.txtDescriptionShow = txtDescriptionShow;
        this.txtDeadline = txtDeadline;
        this.txtPrice = txtPrice;
        this.txtTitle = txtTitle;
        this.txtInvitationDescription = txtInvitationDescription;
        this.txtDescription = txtDescription;
        this.txtStatus = txtStatus;
        this.txtCouponTime = txtCouponTime;
        this.txtCouponType = txtCouponType;
        this.vCategoryLine = vCategoryLine;
        this.vCouponUnfold = vCouponUnfold;
    }

    /**
     * The subclass decides how a new coupon, or null, reaches the views; no getter is declared
     * here.
     */
    public abstract void setCoupon(@Nullable Coupon coupon);
}

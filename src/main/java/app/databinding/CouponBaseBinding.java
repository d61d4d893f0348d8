/*
 * Abstract data binding for a coupon row that holds its text, guideline and container views plus
 * the bindable Coupon a subclass renders into them. The constructor only stores references; all
 * display work belongs to the subclass's setCoupon and its bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Coupon;

/**
 * Generated-style base of CouponItemBinding3: the views it passes to super, in that order, and its
 * bound variables.
 */
public abstract class CouponBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView butUse;

    /**
     * Guidelines draw nothing themselves; keeping references lets code move the row's columns at
     * runtime, for example with setGuidelinePercent.
     */
    @NonNull
    public final Guideline guideline70;

    @NonNull
    public final Guideline guidelineAmount;

    @NonNull
    public final Guideline guidelineValidTime;

    @NonNull
    public final ConstraintLayout parentCoupon;

    @NonNull
    public final TextView txtCode;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtCondition;

    @NonNull
    public final TextView txtExpire;

    @NonNull
    public final TextView txtScope;

    @NonNull
    public final TextView txtValidTime;

    /**
     * Typed as a plain View, so only general View methods apply to it.
     */
    @NonNull
    public final View vCategoryLine;

    /**
     * Stays null until setCoupon is called.
     */
    @Bindable
    protected Coupon coupon;

    /**
     * Twelve views follow _localFieldCount and are stored in the same order; seven of them are
     * TextView, so a caller that misorders them still compiles but binds text to the wrong view.
     */
    protected CouponBaseBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            TextView butUse,
            Guideline guideline70,
            Guideline guidelineAmount,
            Guideline guidelineValidTime,
            ConstraintLayout parentCoupon,
            TextView txtCode,
            TextView txtName,
            TextView txtCondition,
            TextView txtExpire,
            TextView txtScope,
            TextView txtValidTime,
            View vCategoryLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butUse = butUse;
        this.guideline70 = guideline70;
        this.guidelineAmount = guidelineAmount;
        this.guidelineValidTime = guidelineValidTime;
        this.parentCoupon = parentCoupon;
        this.txtCode = txtCode;
        this.txtName = txtName;
        this.txtCondition = txtCondition;
        this.txtExpire = txtExpire;
        this.txtScope = txtScope;
        this.txtValidTime = txtValidTime;
        this.vCategoryLine = vCategoryLine;
    }

    public abstract void setCoupon(@Nullable Coupon coupon);
}

/*
 * Declares the views of the item_welfare_coupon coupon card and the Coupon variable its layout
 * expressions read. The class is abstract: a subclass supplies setCoupon, while getCoupon reads
 * mCoupon. All inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, using DataBindingUtil's default component unless
 * one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Coupon;

public abstract class CouponItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponCondition;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponTip;

  @NonNull
  public final TextView couponUnit;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView statusText;

  @Bindable
  public Coupon mCoupon;

  /**
   * Parameters come in a different order from the fields; each view is stored by name, so callers
   * must pass views in the parameter order shown here, not the field order.
   */
  public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponCondition, Guideline guidelineBottom, Guideline guidelineStart,
      Guideline guidelineTop, ConstraintLayout container, TextView couponDate,
      TextView couponName, TextView couponTip, TextView couponUnit, TextView couponValue,
      TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCondition = couponCondition;
    this.couponDate = couponDate;
    this.couponName = couponName;
    this.couponTip = couponTip;
    this.couponUnit = couponUnit;
    this.couponValue = couponValue;
    this.container = container;
    this.divider = divider;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.statusText = statusText;
  }

  /**
   * Left to a subclass; this class only holds the views and exposes the current coupon through
   * getCoupon.
   */
  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_welfare_coupon under parent and returns the binding through a
    // generic return type, so the binding made for that layout must be a CouponItemBinding or the
    // assignment fails with a cast error.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_coupon, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_coupon, null, false, component);
  }

  public static CouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast needs the binding produced for
    // item_welfare_coupon to be a CouponItemBinding.
    return (CouponItemBinding)ViewDataBinding.bind(component, view, R.layout.item_welfare_coupon);
  }
}

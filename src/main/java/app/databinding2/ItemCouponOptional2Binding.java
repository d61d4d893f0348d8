/*
 * Binds a selectable coupon row. The row holds a check box, name, title, value, description,
 * expiry, amount and code texts, three guidelines, a container and a divider, plus one bindable
 * Coupon variable. Every inflate overload resolves to ViewDataBinding.inflateInternal with
 * item_coupon_optional2, and every bind overload resolves to ViewDataBinding.bind with the same
 * layout. DataBindingUtil's default component is filled in when none is passed. setCoupon is
 * abstract, so a concrete subclass supplies how the coupon reaches the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Coupon;

public abstract class ItemCouponOptional2Binding extends ViewDataBinding {
    @NonNull
  public final AppCompatCheckBox checkBox;
    @NonNull
  public final TextView textName;
    @NonNull
  public final Guideline guidelineStart;
    @NonNull
  public final Guideline guidelineMiddle;
    @NonNull
  public final Guideline guidelineEnd;
    @NonNull
  public final ConstraintLayout container;
    @NonNull
  public final TextView textTitle;
    @NonNull
  public final TextView textValue;
    @NonNull
  public final TextView textDesc;
    @NonNull
  public final TextView textExpire;
    @NonNull
  public final TextView textAmount;
    @NonNull
  public final TextView textCode;
    @NonNull
  public final View divider;
    /**
     * getCoupon returns this field as is, so it stays null before any coupon is assigned.
     */
    @Bindable public Coupon coupon;
  /**
   * Receives views already located by the subclass; the three Guideline fields are
   * ConstraintLayout positioning helpers, not visible content.
   */
  public ItemCouponOptional2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView textName, Guideline guidelineStart,
      Guideline guidelineMiddle, Guideline guidelineEnd, ConstraintLayout container,
      TextView textTitle, TextView textValue, TextView textDesc, TextView textExpire,
      TextView textAmount, TextView textCode, View divider) {
    // _localFieldCount sizes the base class's tracking of observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textName = textName;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.container = container;
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.textDesc = textDesc;
    this.textExpire = textExpire;
    this.textAmount = textAmount;
    this.textCode = textCode;
    this.divider = divider;
  }

  @Nullable
  public Coupon getCoupon() {
    return coupon;
  }

  public abstract void setCoupon(@Nullable Coupon coupon);

  @NonNull
  public static ItemCouponOptional2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates without a parent and leaves attaching to the
    // caller.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponOptional2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets LayoutInflater derive the row's layout parameters from it, which list
    // adapters rely on when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponOptional2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCouponOptional2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_optional2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCouponOptional2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCouponOptional2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_optional2, null, false, component);
  }

  public static ItemCouponOptional2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponOptional2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_coupon_optional2, because the result is cast to
    // this class.
    return (ItemCouponOptional2Binding) ViewDataBinding.bind(component, view, R.layout.item_coupon_optional2);
  }
}

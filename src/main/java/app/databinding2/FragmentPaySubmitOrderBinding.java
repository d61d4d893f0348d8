/*
 * Gives typed access to the views of the pay-submit-order layout and carries two bindable values,
 * an OrderReq and an OrderInfo, for the layout's expressions to read. The class is abstract, so
 * instances come only from inflate or bind: these pass the layout id to ViewDataBinding, cast the
 * result, and a concrete subclass supplies the two setters. Each inflate and bind overload without
 * a component argument fills in DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. All paths therefore meet in inflateInternal or ViewDataBinding.bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.OrderInfo;
import com.melnorel.dxrepository.data.network.request.OrderReq;
import com.melnorel.dxui.EmptyLayout;

/**
 * ViewDataBinding owns the root view, the binding component and the tracking of observed fields;
 * this class adds only the view references and the two variables.
 */
public abstract class FragmentPaySubmitOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatCheckBox checkBoxOne;

  @NonNull
  public final AppCompatCheckBox checkBoxTwo;

  @NonNull
  public final EmptyLayout emptyState;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final EditText plainEdit;

  @NonNull
  public final AppCompatEditText noteEdit;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final ConstraintLayout sectionOne;

  @NonNull
  public final ConstraintLayout sectionTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout sectionThree;

  @NonNull
  public final ConstraintLayout sectionFour;

  @NonNull
  public final ConstraintLayout sectionFive;

  @NonNull
  public final ConstraintLayout sectionSix;

  @NonNull
  public final ConstraintLayout sectionSeven;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatCheckBox checkBoxThree;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView trackingText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * getOrderReq returns this field as is, so it is null until something assigns it; assigning the
   * public field directly bypasses setOrderReq.
   */
  @Bindable
  public OrderReq orderReq;

  /**
   * Same pattern as orderReq: getOrderInfo reads it, and a direct assignment skips setOrderInfo.
   */
  @Bindable
  public OrderInfo orderInfo;

  /**
   * Views are matched to fields purely by position; many parameters share the type TextView, so
   * passing them in a different order still compiles but binds the wrong views.
   */
  public FragmentPaySubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, TextView titleText, AppCompatCheckBox checkBoxOne,
      AppCompatCheckBox checkBoxTwo, EmptyLayout emptyState, AppCompatEditText inputEdit,
      EditText plainEdit, AppCompatEditText noteEdit, ImageView iconOne, ImageView iconTwo,
      AppCompatImageView iconThree, ConstraintLayout sectionOne, ConstraintLayout sectionTwo,
      NestedScrollView scrollView, ConstraintLayout sectionThree, ConstraintLayout sectionFour,
      ConstraintLayout sectionFive, ConstraintLayout sectionSix, ConstraintLayout sectionSeven,
      TextView totalText, RecyclerView itemList, AppCompatCheckBox checkBoxThree, TextView nameText,
      TextView phoneText, TextView addressText, TextView priceText, TextView quantityText,
      TextView subtotalText, TextView discountText, TextView shippingText, TextView taxText,
      TextView totalPriceText, TextView payText, TextView orderNoText, TextView createTimeText,
      TextView payTimeText, TextView deliveryText, TextView trackingText, TextView remarkText,
      TextView couponText, TextView pointsText, TextView balanceText, TextView feeText,
      TextView sumText, TextView hintText, TextView labelText, TextView valueText,
      TextView infoText, TextView detailText, TextView subtitleText, TextView footerText,
      TextView summaryText, View dividerOne, View dividerTwo) {
    // super must run first; _localFieldCount sizes the table ViewDataBinding keeps for the
    // observable values the layout listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.titleText = titleText;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.emptyState = emptyState;
    this.inputEdit = inputEdit;
    this.plainEdit = plainEdit;
    this.noteEdit = noteEdit;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.scrollView = scrollView;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.totalText = totalText;
    this.itemList = itemList;
    this.checkBoxThree = checkBoxThree;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.subtotalText = subtotalText;
    this.discountText = discountText;
    this.shippingText = shippingText;
    this.taxText = taxText;
    this.totalPriceText = totalPriceText;
    this.payText = payText;
    this.orderNoText = orderNoText;
    this.createTimeText = createTimeText;
    this.payTimeText = payTimeText;
    this.deliveryText = deliveryText;
    this.trackingText = trackingText;
    this.remarkText = remarkText;
    this.couponText = couponText;
    this.pointsText = pointsText;
    this.balanceText = balanceText;
    this.feeText = feeText;
    this.sumText = sumText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.infoText = infoText;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.summaryText = summaryText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  /**
   * Abstract: the subclass returned by inflate and bind decides how a new OrderReq reaches the
   * views; null is accepted.
   */
  public abstract void setOrderReq(@Nullable OrderReq orderReq);

  /**
   * May return null, either before any value is set or after null was set.
   */
  @Nullable
  public OrderReq getOrderReq() {
    return orderReq;
  }

  /**
   * Abstract like setOrderReq; null is accepted.
   */
  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return orderInfo;
  }

  @NonNull
  public static FragmentPaySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so binding adapters registered through it
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding mapped to its id; when
    // attachToRoot is true and root is given, the views are added to root. The cast holds because
    // that id maps to a subclass of this type.
    return (FragmentPaySubmitOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_submit_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest path, resolving the component here and forwarding to the overload without a
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns detached views whose layout_ attributes are not
    // applied until the caller adds them to a parent.
    return (FragmentPaySubmitOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_submit_order, null, false, component);
  }

  public static FragmentPaySubmitOrderBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; like inflate, it fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaySubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_pay_submit_order, since the binding built
    // depends on the layout id given here.
    return (FragmentPaySubmitOrderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pay_submit_order);
  }
}

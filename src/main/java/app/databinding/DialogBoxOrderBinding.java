/*
 * Exposes the views of the dialog_box_order layout as final fields, together with one bindable
 * Box, for a box order dialog. Static inflate and bind methods hand the layout id and a binding
 * component to the data binding library. The library builds a concrete subclass and fills these
 * fields through the constructor. That subclass implements setBox, the only way declared here to
 * supply the Box, and getBox reads mBox back. The no-component overloads use DataBindingUtil's
 * default component, so callers need no component of their own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogBoxOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatCheckBox selectAllCheckBox;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final AppCompatTextView productNameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  public Box mBox;

  /**
   * Receives views already found in the inflated layout. _localFieldCount is passed unchanged to
   * ViewDataBinding, which uses it as the number of observable fields to track.
   */
  public DialogBoxOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, AppCompatButton okButton, TextView titleText,
      AppCompatCheckBox selectAllCheckBox, ImageView iconImage, ImageView statusImage,
      TextView countText, RecyclerView itemList, TextView totalText,
      AppCompatTextView productNameText, TextView noteText, TextView addressText,
      TextView phoneText, TextView priceText, TextView discountText, TextView shippingText,
      TextView totalPriceText, View topDivider, View middleDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.okButton = okButton;
    this.titleText = titleText;
    this.selectAllCheckBox = selectAllCheckBox;
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.countText = countText;
    this.itemList = itemList;
    this.totalText = totalText;
    this.productNameText = productNameText;
    this.noteText = noteText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.shippingText = shippingText;
    this.totalPriceText = totalPriceText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  @NonNull
  public static DialogBoxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the layout is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given, it supplies layout parameters. attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_box_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_box_order, null, false, component);
  }

  public static DialogBoxOrderBinding bind(@NonNull View view) {
    // Uses the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoxOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for a view that is already
    // inflated. The cast assumes that view came from dialog_box_order.
    return (DialogBoxOrderBinding)ViewDataBinding.bind(component, view, R.layout.dialog_box_order);
  }
}

/*
 * Declares the views of the dialog_box_order2 dialog and the Box variable its layout expressions
 * read. The class is abstract: a subclass supplies setBox, while getBox returns mBox. The inflate
 * and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id, passing DataBindingUtil's default component unless the caller gives one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class OrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayoutCompat itemsLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @Bindable
  public Box mBox;

  /**
   * Parameters run in the order of the layout's view ids (but_pay_agreement, checkbox_agree,
   * img_agree_prompt, img_head, img_top, parent_coupon, prompt_pay_agreement, rv_rule,
   * title_coupon, txt_coupon_amount), as the generated subclass passes them.
   */
  public OrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatCheckBox checkBox, ImageView statusImage,
      RoundedImageView avatarImage, ImageView closeImage, LinearLayoutCompat itemsLayout,
      TextView priceText, RecyclerView productList, TextView totalText, TextView actionText) {
    // Each view parameter is stored in the field of the same name, so the mismatch between
    // parameter and field order has no effect here.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.checkBox = checkBox;
    this.closeImage = closeImage;
    this.actionText = actionText;
    this.itemsLayout = itemsLayout;
    this.priceText = priceText;
    this.productList = productList;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  /**
   * Left to a subclass; this class only keeps the views and hands out the current box through
   * getBox.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  @NonNull
  public static OrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component, so the dialog root is inflated without
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates dialog_box_order2 and returns the binding through a generic return
    // type, so the binding made for that layout must be an OrderDialogBinding or a cast error
    // follows.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_box_order2, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static OrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_box_order2, null, false, component);
  }

  public static OrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast needs the binding produced for
    // dialog_box_order2 to be an OrderDialogBinding.
    return (OrderDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_box_order2);
  }
}

/*
 * Exposes the views of the item_box_open_rule2 layout (a container with an icon, an arrow, a
 * title, a description and a rule text) alongside a bindable BoxContinuousRule. The static inflate
 * and bind overloads pass the layout id and a component to the data binding library, defaulting to
 * DataBindingUtil's component. The library builds the concrete subclass that implements
 * setBoxRule.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.BoxContinuousRule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemBoxOpenRule2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView ruleText;

  @Bindable
  public BoxContinuousRule mBoxRule;

  /**
   * The views arrive already found in the inflated layout. The first three arguments go unchanged
   * to ViewDataBinding.
   */
  public ItemBoxOpenRule2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView iconImage, ImageView arrowImage, TextView titleText,
      TextView descriptionText, TextView ruleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.ruleText = ruleText;
  }

  public abstract void setBoxRule(@Nullable BoxContinuousRule boxRule);

  @Nullable
  public BoxContinuousRule getBoxRule() {
    return mBoxRule;
  }

  @NonNull
  public static ItemBoxOpenRule2Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated (inflater, component) overload, which gives a detached view
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxOpenRule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxOpenRule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters. The view is added to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_open_rule2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBoxOpenRule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_open_rule2, null, false, component);
  }

  public static ItemBoxOpenRule2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxOpenRule2Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated. The cast assumes the view was
    // inflated from item_box_open_rule2.
    return (ItemBoxOpenRule2Binding)ViewDataBinding.bind(component, view, R.layout.item_box_open_rule2);
  }
}

/*
 * Data-binding class for the box open rule list item, with title, description and value text views
 * and a bindable rule variable. setRule is abstract, while getRule reads the mRule field.
 * Overloads without a component supply DataBindingUtil's default one and route to the deprecated
 * overloads, which hand this layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.BoxContinuousRule;

public abstract class ItemBoxOpenRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView valueText;

  /**
   * Backing field returned by getRule. It stays null until something assigns it.
   */
  @Bindable
  public BoxContinuousRule mRule;

  public ItemBoxOpenRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descText = descText;
    this.valueText = valueText;
  }

  /**
   * Abstract: a concrete subclass decides how a new rule reaches the layout's expressions.
   */
  public abstract void setRule(@Nullable BoxContinuousRule rule);

  @Nullable
  public BoxContinuousRule getRule() {
    return mRule;
  }

  @NonNull
  public static ItemBoxOpenRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxOpenRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxOpenRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is delegated to ViewDataBinding with this item's layout id and the given
    // component.
    return ViewDataBinding.<ItemBoxOpenRuleBinding>inflateInternal(inflater, R.layout.item_box_open_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoxOpenRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoxOpenRuleBinding>inflateInternal(inflater, R.layout.item_box_open_rule, null, false, component);
  }

  public static ItemBoxOpenRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxOpenRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type with the layout id named here; the resulting binding comes from
    // ViewDataBinding.bind.
    return (ItemBoxOpenRuleBinding)bind(component, view, R.layout.item_box_open_rule);
  }
}

/*
 * Declares the data-binding type for the item_box2 layout, with an image view, a title text view
 * and a bindable Box. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding's bind with the item_box2 layout id, using the default component when none is
 * given. Because the class is abstract, those calls return a concrete subclass, which supplies
 * setBox.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class ItemBox2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView boxImage;

  @NonNull
  public final TextView boxTitle;

  @Bindable
  public Box mBox;

  public ItemBox2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boxImage, TextView boxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxImage = boxImage;
    this.boxTitle = boxTitle;
  }

  /**
   * Implemented by the subclass. getBox returns mBox as it stands, so it reflects a value passed
   * here only if the subclass stores it there.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  @NonNull
  public static ItemBox2Binding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the overload with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBox2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBox2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned object is cast to ItemBox2Binding, so the layout id must be item_box2.
    return ViewDataBinding.<ItemBox2Binding>inflateInternal(inflater, R.layout.item_box2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemBox2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBox2Binding>inflateInternal(inflater, R.layout.item_box2, null, false, component);
  }

  public static ItemBox2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBox2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts to ItemBox2Binding, so the view must come from the item_box2 layout; another layout
    // yields a different binding and a ClassCastException.
    return (ItemBox2Binding)bind(component, view, R.layout.item_box2);
  }
}

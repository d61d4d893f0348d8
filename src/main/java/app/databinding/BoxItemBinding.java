/*
 * Abstract data-binding base for the item_box3 layout. It holds the four view references and the
 * bindable box field, and leaves setBox and the binding logic to subclasses. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, passing
 * DataBindingUtil's default component when none is given, and casts the result to this type.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class BoxItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBoxIcon;

  @NonNull
  public final ImageView imgBoxBase;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtBoxName;

  @Bindable
  public Box box;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the shown subclass
   * passes 0 because it observes none.
   */
  public BoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBoxIcon, ImageView imgBoxBase, ConstraintLayout rootLayout, TextView txtBoxName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBoxIcon = imgBoxIcon;
    this.imgBoxBase = imgBoxBase;
    this.rootLayout = rootLayout;
    this.txtBoxName = txtBoxName;
  }

  /**
   * The shown implementation stores the box, sets a dirty bit and requests a rebind, so assigning
   * the public box field directly does not refresh the views.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return box;
  }

  @NonNull
  public static BoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast, which throws ClassCastException if the layout resolves to a binding of
    // another type.
    return (BoxItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BoxItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box3, null, false, component);
  }

  public static BoxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (BoxItemBinding)ViewDataBinding.bind(component, view, R.layout.item_box3);
  }
}

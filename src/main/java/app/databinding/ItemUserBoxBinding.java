/*
 * Abstract data-binding base for the item_user_box layout: a title, a rounded avatar and six text
 * fields bound to one UserProduct.Product. A concrete subclass implements setProduct, and
 * getProduct reads the stored field back. Inflation and binding go through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with R.layout.item_user_box.
 * DataBindingUtil.getDefaultComponent is filled in when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.UserProduct;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemUserBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  /**
   * Typed as the nested Product of UserProduct, not UserProduct itself. It stays null until
   * assigned.
   */
  @Bindable
  public UserProduct.Product mProduct;

  public ItemUserBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textTitle, RoundedImageView avatar, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.avatar = avatar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
  }

  /**
   * Abstract here; the concrete binding pushes the product into the views.
   */
  public abstract void setProduct(@Nullable UserProduct.Product product);

  @Nullable
  public UserProduct.Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemUserBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_user_box into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemUserBoxBinding>inflateInternal(inflater, R.layout.item_user_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserBoxBinding>inflateInternal(inflater, R.layout.item_user_box, null, false, component);
  }

  public static ItemUserBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_user_box layout. The cast narrows
    // ViewDataBinding.bind's base return type.
    return (ItemUserBoxBinding)bind(component, view, R.layout.item_user_box);
  }
}

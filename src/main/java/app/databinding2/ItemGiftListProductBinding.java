/*
 * Declares the abstract base for a gift-list row bound to a ResellProduct. It keeps the current
 * product in a bindable field, plus final references to two images and five texts. A subclass
 * supplies setProduct and the binding work. Each static factory ends in the data binding library's
 * inflateInternal or bind for the item_gift_list_product layout, uses the default component when
 * none is given, and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellProduct;

public abstract class ItemGiftListProductBinding extends ViewDataBinding {
  @Bindable
  public ResellProduct mProduct;

  // views
  @NonNull
  public final AppCompatImageView imageBadge;

  @NonNull
  public final AppCompatImageView imageProduct;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  /**
   * Returns the field as it stands; it is null until something assigns it.
   */
  @Nullable
  public ResellProduct getProduct() {
    return this.mProduct;
  }

  /**
   * The parameter order differs from the field order: product image before badge, then name, price
   * and count. Callers must pass the views in this parameter order.
   */
  public ItemGiftListProductBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView imageProduct, AppCompatImageView imageBadge, TextView textName,
      TextView textPrice, TextView textCount, TextView textStatus, TextView textTime) {
    super(bindingComponent, root, localFieldCount);
    this.imageProduct = imageProduct;
    this.imageBadge = imageBadge;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textCount = textCount;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }

  /**
   * Left to a subclass, which decides how a new product reaches the views.
   */
  public abstract void setProduct(@Nullable ResellProduct Product);

  @NonNull
  public static ItemGiftListProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component as the binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it. The cast fails
    // if that layout maps to a different binding class.
    return (ItemGiftListProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_list_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemGiftListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemGiftListProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_list_product, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ItemGiftListProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftListProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id on the given view, then casts it to this type.
    return (ItemGiftListProductBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_gift_list_product);
  }
}

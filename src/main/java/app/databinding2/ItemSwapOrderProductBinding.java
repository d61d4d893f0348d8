/*
 * Declares the data-binding class for the item_swap_order_product layout, exposing its image, six
 * text views and one bindable SwapOrder.Product. The views are handed to the constructor, and
 * since the class is abstract, a concrete subclass must implement setProduct. Every static bind
 * and inflate overload goes through ViewDataBinding.bind or inflateInternal with this layout id,
 * uses DataBindingUtil's default component when none is given, and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.SwapOrder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSwapOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public SwapOrder.Product product;

  public ItemSwapOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productImage, TextView nameText, TextView priceText,
      TextView quantityText, TextView pointsText, TextView dateText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.pointsText = pointsText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  public abstract void setProduct(@Nullable SwapOrder.Product product);

  @Nullable
  public SwapOrder.Product getProduct() {
    // Returns the field as it stands, which is null until something assigns it.
    return product;
  }

  public static ItemSwapOrderProductBinding bind(@NonNull View view) {
    // Uses the component DataBindingUtil holds as its default, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwapOrderProductBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes view was inflated from item_swap_order_product; ViewDataBinding.bind looks
    // up the binding generated for that layout id.
    return (ItemSwapOrderProductBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_swap_order_product);
  }

  @NonNull
  public static ItemSwapOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwapOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwapOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The inflater attaches to root only when attachToRoot is true; in both cases the binding for
    // the inflated layout is returned, not root.
    return (ItemSwapOrderProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_order_product, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSwapOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the overload above but with no parent, so the item gets no parent layout params
    // until it is added to a list or container.
    return (ItemSwapOrderProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_order_product, null, false, _bindingComponent);
  }
}

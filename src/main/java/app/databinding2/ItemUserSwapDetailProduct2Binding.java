/*
 * Data-binding class for the item_user_swap_detail_product2 layout, holding its image view, six
 * text views and one bindable UserSwapDetail.Product. The views arrive through the constructor,
 * and the abstract setProduct leaves setting the product to a concrete subclass. Every bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with this one layout id. Each
 * fills in DataBindingUtil's default component when the caller gives none and casts the result
 * back to this type.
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
import com.melnorel.dxrepository.data.model.UserSwapDetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemUserSwapDetailProduct2Binding extends ViewDataBinding {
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
  public UserSwapDetail.Product product;

  /**
   * Passes the component, root and local field count straight to ViewDataBinding before storing
   * the seven views, so the superclass is set up before any field here is assigned.
   */
  public ItemUserSwapDetailProduct2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView productImage, TextView nameText, TextView priceText,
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

  public abstract void setProduct(@Nullable UserSwapDetail.Product product);

  @Nullable
  public UserSwapDetail.Product getProduct() {
    // Null until the product field is assigned.
    return product;
  }

  public static ItemUserSwapDetailProduct2Binding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSwapDetailProduct2Binding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from item_user_swap_detail_product2; otherwise the binding returned by
    // ViewDataBinding.bind is not of this type and the cast fails.
    return (ItemUserSwapDetailProduct2Binding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_user_swap_detail_product2);
  }

  @NonNull
  public static ItemUserSwapDetailProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserSwapDetailProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserSwapDetailProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemUserSwapDetailProduct2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_swap_detail_product2, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemUserSwapDetailProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and no attaching, so the caller must place the item's root itself.
    return (ItemUserSwapDetailProduct2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_swap_detail_product2, null, false, _bindingComponent);
  }
}

/*
 * Typed holder for the five views of item_exchange_product plus a bindable Product, built on
 * ViewDataBinding. Callers get an instance from an inflate overload, which inflates the layout, or
 * from bind, which wraps an existing view. Both routes pass through the deprecated overloads,
 * using DataBindingUtil's default component when none is given. Storing a Product is left to
 * subclasses through the abstract setProduct, and getProduct only returns mProduct.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ExchangeProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  /**
   * No code here assigns it, so getProduct returns null until a setProduct implementation or other
   * code stores a value.
   */
  @Bindable
  public Product mProduct;

  public ExchangeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView thumbnailView, TextView nameText, TextView priceText,
      TextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.thumbnailView = thumbnailView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ExchangeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which gives a root with no parent: null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.item_exchange_product. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_product, null, false, component);
  }

  public static ExchangeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns this binding type for item_exchange_product.
    return (ExchangeProductBinding)ViewDataBinding.bind(component, view, R.layout.item_exchange_product);
  }
}

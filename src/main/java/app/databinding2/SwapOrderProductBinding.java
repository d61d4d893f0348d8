/*
 * Typed holder for the four views of item_swap_order_product2 plus a bindable SwapOrder.Product,
 * built on ViewDataBinding. The inflate overloads inflate the layout, and the bind overloads wrap
 * a view that already exists. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones. setProduct is abstract, so how a product reaches the views
 * is defined by a subclass, and getProduct only returns mProduct.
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

public abstract class SwapOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView quantityText;

  /**
   * Nested product type of SwapOrder. No code here assigns it, so it stays null until setProduct
   * in a subclass, or other code, stores a value.
   */
  @Bindable
  public SwapOrder.Product mProduct;

  public SwapOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextView nameText, TextView specText, TextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameText = nameText;
    this.specText = specText;
    this.quantityText = quantityText;
  }

  public abstract void setProduct(@Nullable SwapOrder.Product product);

  @Nullable
  public SwapOrder.Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static SwapOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the two-argument overload, ending with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwapOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwapOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.item_swap_order_product2.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_order_product2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SwapOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_order_product2, null, false, component);
  }

  public static SwapOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwapOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind yields this binding type for item_swap_order_product2.
    return (SwapOrderProductBinding)ViewDataBinding.bind(component, view, R.layout.item_swap_order_product2);
  }
}

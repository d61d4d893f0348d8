/*
 * Declares the data-binding surface of the order-detail product row: six views, a bindable
 * Order.Product, and static factories. Each inflate overload ends in inflateInternal with the
 * item_order_detail_product layout, and each bind overload ends in ViewDataBinding.bind with that
 * same layout. Overloads without a component pass the default component from DataBindingUtil.
 * setProduct is left to a subclass, and getProduct only reads the field.
 */
package app.databinding2;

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

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Order;

public abstract class ItemOrderDetailProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSpec;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productTotal;

  /**
   * Read by getProduct. Nothing in this class writes it, so it stays null until a subclass's
   * setProduct assigns it.
   */
  @Bindable
  public Order.Product product;

  public ItemOrderDetailProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, TextView productName,
      TextView productSpec, TextView productPrice,
      TextView productCount, TextView productTotal) {
    // Passes the observable field count to the base class before storing the six views.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productName = productName;
    this.productSpec = productSpec;
    this.productPrice = productPrice;
    this.productCount = productCount;
    this.productTotal = productTotal;
  }

  public abstract void setProduct(@Nullable Order.Product product);

  @Nullable
  public Order.Product getProduct() {
    return product;
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach the view.
    return ViewDataBinding.<ItemOrderDetailProductBinding>inflateInternal(inflater, R.layout.item_order_detail_product, null, false, component);
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths use the same layout id, so every binding from this class wraps an
    // item_order_detail_product view tree.
    return ViewDataBinding.<ItemOrderDetailProductBinding>inflateInternal(inflater, R.layout.item_order_detail_product, parent, attachToParent, component);
  }

  public static ItemOrderDetailProductBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderDetailProductBinding)bind(component, view, R.layout.item_order_detail_product);
  }
}

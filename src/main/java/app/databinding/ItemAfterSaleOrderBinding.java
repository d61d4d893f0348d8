/*
 * Exposes the views of the item_after_sale_order layout, which shows one after-sale entry: order
 * id, product image, name, price, quantity, status and time. It also holds a bindable AfterSale.
 * The data binding library builds a concrete subclass from the layout id given in inflate and
 * bind, and passes the found views to the constructor. That subclass provides setAfterSale, while
 * getAfterSale only reads mAfterSale.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.AfterSale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemAfterSaleOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  public AfterSale mAfterSale;

  /**
   * Receives views already located in the inflated layout. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ItemAfterSaleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderIdText, ImageView productImage, TextView productNameText, TextView priceText,
      TextView quantityText, TextView statusText, TextView timeText, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderIdText = orderIdText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setAfterSale(@Nullable AfterSale afterSale);

  @Nullable
  public AfterSale getAfterSale() {
    return mAfterSale;
  }

  @NonNull
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root gives layout parameters, and attachToRoot
    // decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_after_sale_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_after_sale_order, null, false, component);
  }

  public static ItemAfterSaleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterSaleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for a view inflated elsewhere. The cast assumes that
    // view came from item_after_sale_order.
    return (ItemAfterSaleOrderBinding)ViewDataBinding.bind(component, view, R.layout.item_after_sale_order);
  }
}

/*
 * Data-binding class for the after-sale product list item, exposing an image, a title, a price and
 * a quantity view, plus a bindable order variable. The abstract setOrder is left to a concrete
 * subclass, while getOrder reads the shared mOrder field. Inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and funnel into the deprecated overloads,
 * which call ViewDataBinding's inflateInternal or bind with this item's layout id.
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
import com.melnorel.dxrepository.data.model.AfterSaleDetail;

public abstract class ItemAfterSaleProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  /**
   * Backing field for the order variable, read by getOrder. It is null until something assigns it.
   */
  @Bindable
  public AfterSaleDetail.Order mOrder;

  /**
   * The component, root and local field count go unchanged to ViewDataBinding; the four views are
   * only stored.
   */
  public ItemAfterSaleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, TextView titleText, TextView priceText, TextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
  }

  /**
   * Abstract, so the layout's expressions get the value only through a concrete subclass's
   * implementation.
   */
  public abstract void setOrder(@Nullable AfterSaleDetail.Order order);

  @Nullable
  public AfterSaleDetail.Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemAfterSaleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component and uses the two-argument form, which inflates with no parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAfterSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding builds the view tree from this layout, and the explicit type argument fixes
    // the returned binding class.
    return ViewDataBinding.<ItemAfterSaleProductBinding>inflateInternal(inflater, R.layout.item_after_sale_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAfterSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAfterSaleProductBinding>inflateInternal(inflater, R.layout.item_after_sale_product, null, false, component);
  }

  public static ItemAfterSaleProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterSaleProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here; the result is whatever ViewDataBinding.bind
    // produces for that view.
    return (ItemAfterSaleProductBinding)bind(component, view, R.layout.item_after_sale_product);
  }
}

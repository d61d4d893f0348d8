/*
 * Holds the views of one product row in a points order detail layout: two image views and five
 * text views, plus the Order.Product being shown. The constructor only stores the views. The
 * inflate and bind overloads all resolve to item_points_order_detail_product through
 * ViewDataBinding, and they use DataBindingUtil's default component when none is passed. The
 * concrete subclass supplies setProduct.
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

public abstract class PointsOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView countText;

  /**
   * Public, so callers can read or assign it directly. A direct assignment does not go through
   * setProduct and so does not by itself request a rebind.
   */
  @Bindable
  public Order.Product product;

  public PointsOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView icon, TextView nameText, TextView priceText,
      TextView quantityText, TextView pointsText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.pointsText = pointsText;
    this.countText = countText;
  }

  /**
   * Implemented by the concrete subclass for this layout.
   */
  public abstract void setProduct(@Nullable Order.Product product);

  @Nullable
  public Order.Product getProduct() {
    // Null until a product has been set.
    return product;
  }

  @NonNull
  public static PointsOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointsOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent false is the form a RecyclerView adapter needs, because the list
    // attaches its rows itself.
    return ViewDataBinding.<PointsOrderProductBinding>inflateInternal(inflater, R.layout.item_points_order_detail_product, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PointsOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the row.
    return ViewDataBinding.<PointsOrderProductBinding>inflateInternal(inflater, R.layout.item_points_order_detail_product, null, false, component);
  }

  public static PointsOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row view that is already inflated; view must be the root of this layout for the cast
    // to hold.
    return (PointsOrderProductBinding)ViewDataBinding.bind(component, view, R.layout.item_points_order_detail_product);
  }
}

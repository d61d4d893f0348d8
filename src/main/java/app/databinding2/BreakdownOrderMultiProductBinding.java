/*
 * Abstract data-binding holder for the item_breakdown_order_multi_product layout. It keeps final
 * references to twelve views of that layout and one bindable BreakdownOrder variable, whose setter
 * a concrete subclass must supply. Callers get an instance in one of two ways: the static inflate
 * overloads build the layout, and bind wraps a view that is already inflated. Both routes go
 * through ViewDataBinding, which creates the concrete instance for this layout resource. The
 * constructor only stores the views it is handed, so what each view shows is decided by the
 * subclass.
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
import com.melnorel.dxrepository.data.model.BreakdownOrder;

public abstract class BreakdownOrderMultiProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @Bindable
  public BreakdownOrder mBreakdownOrder;

  @NonNull
  public final View spacerView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView totalText;

  /**
   * The parameters arrive in a different order than the fields are declared, and several
   * neighbours share the ImageView type. Swapping two of them would still compile but would wire
   * the wrong views.
   */
  public BreakdownOrderMultiProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView productImage, ImageView thumbnailImage,
      ImageView arrowImage, ImageView statusImage, ImageView checkImage, ImageView badgeImage,
      TextView priceText, TextView quantityText, TextView totalText, View dividerView,
      View spacerView) {
    // _localFieldCount tells the base class how many observable fields this binding may listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.badgeImage = badgeImage;
    this.checkImage = checkImage;
    this.dividerView = dividerView;
    this.productImage = productImage;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.spacerView = spacerView;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.totalText = totalText;
  }

  /**
   * getBreakdownOrder only returns the field, so an implementation of this setter has to assign
   * mBreakdownOrder for the getter to reflect it.
   */
  public abstract void setBreakdownOrder(@Nullable BreakdownOrder breakdownOrder);

  @Nullable
  public BreakdownOrder getBreakdownOrder() {
    return mBreakdownOrder;
  }

  @NonNull
  public static BreakdownOrderMultiProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default component from DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BreakdownOrderMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned root is not added to any container, so
    // the caller must attach it.
    return ViewDataBinding.<BreakdownOrderMultiProductBinding>inflateInternal(inflater, R.layout.item_breakdown_order_multi_product, null, false, component);
  }

  @NonNull
  public static BreakdownOrderMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BreakdownOrderMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BreakdownOrderMultiProductBinding>inflateInternal(inflater, R.layout.item_breakdown_order_multi_product, root, attachToRoot, component);
  }

  public static BreakdownOrderMultiProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BreakdownOrderMultiProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows the returned
    // ViewDataBinding to this type.
    return (BreakdownOrderMultiProductBinding)bind(component, view, R.layout.item_breakdown_order_multi_product);
  }
}

/*
 * Defines the data-binding contract for a points-product list item: seven view references, a
 * bindable MallProduct variable and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_points_produt layout. Every bind overload ends in
 * ViewDataBinding.bind with the same layout. Where no component is passed, DataBindingUtil's
 * default component is used. setProduct is abstract, so the subclass that those factories return
 * decides how a product reaches the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProduct;
import com.melnorel.dxui.label.LabelView;

public abstract class ItemPointsProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final LabelView productLabel;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView pointsPrice;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView soldCount;

  @Bindable
  public MallProduct mProduct;

  public ItemPointsProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productImage, ImageView productIcon, LabelView productLabel,
      TextView productName, TextView pointsPrice, TextView marketPrice, TextView soldCount) {
    // _localFieldCount tells the base class how many observable local fields it must track for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productIcon = productIcon;
    this.productLabel = productLabel;
    this.productName = productName;
    this.pointsPrice = pointsPrice;
    this.marketPrice = marketPrice;
    this.soldCount = soldCount;
  }

  public abstract void setProduct(@Nullable MallProduct product);

  @Nullable
  public MallProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemPointsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and attachToRoot false, through the two-argument
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's generic return type is inferred from this method's return type, so its
    // result is treated as an ItemPointsProductBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_points_produt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPointsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_points_produt, null, false, component);
  }

  public static ItemPointsProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding class for this view. The cast
    // then requires that class to extend ItemPointsProductBinding, or a ClassCastException is
    // thrown.
    return (ItemPointsProductBinding)bind(component, view, R.layout.item_points_produt);
  }
}

/*
 * Binds the row layout for a prize in a box detail list, exposing its image, badge, title, price
 * and divider views and one bindable Box.Prize variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with item_box_detail_style_3_product. Every bind overload ends
 * in ViewDataBinding.bind with the same layout. Overloads without a component fill in
 * DataBindingUtil's default one, and applying a prize to the views is left to a concrete subclass
 * through the abstract setPrize.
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
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class ItemBoxDetailStyle3ProductBinding extends ViewDataBinding {
    @NonNull
  public final ImageView prizeImage;
    @NonNull
  public final ImageView prizeBadge;
    @NonNull
  public final TextView titleText;
    @NonNull
  public final TextView priceText;
    @NonNull
  public final View divider;
    /**
     * getPrize returns this public field directly, so it reads null until something assigns it.
     */
    @Bindable public Box.Prize prize;
  public ItemBoxDetailStyle3ProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView prizeImage, ImageView prizeBadge, TextView titleText,
      TextView priceText, View divider) {
    // _localFieldCount tells the base class how many observable fields this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.prizeImage = prizeImage;
    this.prizeBadge = prizeBadge;
    this.titleText = titleText;
    this.priceText = priceText;
    this.divider = divider;
  }

  @Nullable
  public Box.Prize getPrize() {
    return prize;
  }

  public abstract void setPrize(@Nullable Box.Prize prize);

  @NonNull
  public static ItemBoxDetailStyle3ProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no root and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxDetailStyle3ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets LayoutInflater build the row's layout parameters from it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxDetailStyle3ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBoxDetailStyle3ProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail_style_3_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBoxDetailStyle3ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBoxDetailStyle3ProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail_style_3_product, null, false, component);
  }

  /**
   * The view must come from item_box_detail_style_3_product, because the result is cast to this
   * class.
   */
  public static ItemBoxDetailStyle3ProductBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxDetailStyle3ProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoxDetailStyle3ProductBinding) ViewDataBinding.bind(component, view, R.layout.item_box_detail_style_3_product);
  }
}

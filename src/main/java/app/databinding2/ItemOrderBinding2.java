/*
 * Declares the typed face of a data-binding item layout: the views it holds plus three bindable
 * variables, a selection flag, an order and one of that order's products. The variable setters are
 * abstract, so assigning them and rebinding the views is left to a concrete subclass. The static
 * inflate and bind methods create or attach a layout through ViewDataBinding and cast the result
 * to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Order;

public abstract class ItemOrderBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final View divider;

  /**
   * These variables are read through the getters below; whatever setSelected, setOrder and
   * setProduct do is defined by the subclass.
   */
  @Bindable
  public Boolean selected;

  @Bindable
  public Order order;

  @Bindable
  public Order.Product product;

  /**
   * The view parameters come in a different order from the field declarations; several share the
   * TextView type, so swapping two arguments compiles and silently binds the wrong view.
   */
  public ItemOrderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subtitleText, AppCompatTextView quantityText, AppCompatTextView titleText,
      AppCompatImageView iconImage, TextView dateText, TextView pointsText, TextView totalText,
      TextView statusText, TextView countText, TextView priceText, View divider,
      TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.quantityText = quantityText;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.pointsText = pointsText;
    this.totalText = totalText;
    this.titleText = titleText;
    this.statusText = statusText;
    this.countText = countText;
    this.priceText = priceText;
    this.summaryText = summaryText;
    this.divider = divider;
  }

  /**
   * Boolean rather than boolean lets the variable be null when no selection state has been given.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return order;
  }

  public abstract void setProduct(@Nullable Order.Product product);

  @Nullable
  public Order.Product getProduct() {
    return product;
  }

  @NonNull
  public static ItemOrderBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component, which is the component the
    // non-deprecated overloads always use.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, then casts the result; the cast fails if the
    // layout resolves to another binding class.
    return (ItemOrderBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_order, null, false, bindingComponent);
  }

  @NonNull
  public static ItemOrderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemOrderBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
  }

  public static ItemOrderBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout, casting the looked-up binding to this type.
    return (ItemOrderBinding2)bind(bindingComponent, view, R.layout.item_order);
  }
}

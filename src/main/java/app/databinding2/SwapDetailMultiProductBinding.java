/*
 * Binds one item of a user swap detail list, exposing its views and a single bindable
 * UserSwapDetail for the layout's expressions. The class is abstract: inflate and bind obtain an
 * instance from ViewDataBinding for item_user_swap_detail_multi_product and cast it, and a
 * concrete subclass implements setSwapDetail. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserSwapDetail;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each instance stays tied to one inflated item view; showing another UserSwapDetail means calling
 * setSwapDetail again, not creating a new binding.
 */
public abstract class SwapDetailMultiProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final RoundedImageView photoOne;

  @NonNull
  public final RoundedImageView photoTwo;

  @NonNull
  public final RoundedImageView photoThree;

  @NonNull
  public final RoundedImageView photoFour;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final View divider;

  /**
   * getSwapDetail returns this field as is, so it is null until assigned; assigning it directly
   * bypasses setSwapDetail.
   */
  @Bindable
  public UserSwapDetail swapDetail;

  /**
   * Fields are filled by position, and the four photo parameters share one type, so swapping them
   * compiles but shows the images in the wrong slots.
   */
  public SwapDetailMultiProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, RoundedImageView photoOne, RoundedImageView photoTwo,
      RoundedImageView photoThree, RoundedImageView photoFour, LinearLayoutCompat infoLayout,
      TextView nameText, TextView priceText, TextView quantityText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.photoOne = photoOne;
    this.photoTwo = photoTwo;
    this.photoThree = photoThree;
    this.photoFour = photoFour;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.divider = divider;
  }

  /**
   * Abstract: the subclass returned by inflate and bind decides how the value reaches the views;
   * null is accepted.
   */
  public abstract void setSwapDetail(@Nullable UserSwapDetail swapDetail);

  @Nullable
  public UserSwapDetail getSwapDetail() {
    return swapDetail;
  }

  @NonNull
  public static SwapDetailMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter, parent is usually the list passed with attachToRoot false, so the item
    // gets matching layout params without being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwapDetailMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id maps to a subclass of this type.
    return (SwapDetailMultiProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_swap_detail_multi_product, root, attachToRoot, component);
  }

  @NonNull
  public static SwapDetailMultiProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwapDetailMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the item's layout_ attributes are not applied until it is added to a
    // parent.
    return (SwapDetailMultiProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_swap_detail_multi_product, null, false, component);
  }

  public static SwapDetailMultiProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwapDetailMultiProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_user_swap_detail_multi_product; the cast depends on that
    // layout id.
    return (SwapDetailMultiProductBinding) ViewDataBinding.bind(component, view, R.layout.item_user_swap_detail_multi_product);
  }
}

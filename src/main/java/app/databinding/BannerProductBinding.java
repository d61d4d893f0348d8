/*
 * Declares the fields and factory methods for the item_open_box_banner_product layout: two
 * guidelines, two images and a bindable Box.Prize. Concrete subclasses supply setPrize. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. The overloads without a component use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class BannerProductBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView imagePrize;

  @NonNull
  public final ImageView imageBanner;

  /**
   * This is read here only through getPrize; setting it is left to the subclass that implements
   * setPrize.
   */
  @Bindable
  public Box.Prize mPrize;

  public BannerProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, ImageView imagePrize, ImageView imageBanner) {
    // The local field count goes straight to the base class, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.imagePrize = imagePrize;
    this.imageBanner = imageBanner;
  }

  public abstract void setPrize(@Nullable Box.Prize prize);

  @Nullable
  public Box.Prize getPrize() {
    return mPrize;
  }

  @NonNull
  public static BannerProductBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for the inflated layout, and the cast narrows it
    // to this type; the boolean decides whether the new view is attached to root.
    return (BannerProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_open_box_banner_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BannerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BannerProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_open_box_banner_product, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_open_box_banner_product, when only the binding
   * object is needed.
   */
  public static BannerProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view, so the binding that is built matches this layout.
    return (BannerProductBinding) ViewDataBinding.bind(component, view, R.layout.item_open_box_banner_product);
  }
}

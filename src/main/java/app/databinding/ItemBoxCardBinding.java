/*
 * Abstract data-binding base for the item_box_card layout. It holds nine view fields plus the
 * card's front and back, and one bindable BoxProduct. A concrete subclass supplies setProduct. The
 * inflate overloads all go through ViewDataBinding.inflateInternal with R.layout.item_box_card,
 * and the bind overloads go through ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.BoxProduct;

public abstract class ItemBoxCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /** The card's face, turned in by the flip. */
  @NonNull
  public final LinearLayout parentFront;

  /** The card's back, over the face until the flip turns it away. */
  @NonNull
  public final ImageView imgBack;

  /**
   * Product most recently assigned to this card, returned unchanged by getProduct. It is null
   * until assigned.
   */
  @Bindable
  public BoxProduct mProduct;

  public ItemBoxCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, ImageView imageFirst, ImageView imageSecond,
      ImageView imageThird, ImageView imageFourth, ConstraintLayout rootLayout, TextView textFirst,
      TextView textSecond, LinearLayout parentFront, ImageView imgBack) {
    // The component, root and local field count go to ViewDataBinding, which tracks observable
    // fields. The remaining arguments are stored one-for-one in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.rootLayout = rootLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.parentFront = parentFront;
    this.imgBack = imgBack;
  }

  /**
   * Abstract here; the concrete binding handles how the product reaches the card's views.
   */
  public abstract void setProduct(@Nullable BoxProduct product);

  @Nullable
  public BoxProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemBoxCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached and uses the default component, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_box_card, attaching it to root only when attachToRoot is true. The explicit
    // type argument fixes the return type.
    return ViewDataBinding.<ItemBoxCardBinding>inflateInternal(inflater, R.layout.item_box_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoxCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, with a null root and no attachment.
    return ViewDataBinding.<ItemBoxCardBinding>inflateInternal(inflater, R.layout.item_box_card, null, false, component);
  }

  public static ItemBoxCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an item_box_card layout. The cast narrows the base type returned by
    // ViewDataBinding.bind.
    return (ItemBoxCardBinding)bind(component, view, R.layout.item_box_card);
  }
}

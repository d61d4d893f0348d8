/*
 * Abstract data-binding holder for item_unboxing_record. It keeps final references to thirteen
 * views: an action button, a status icon, five rounded product images, five texts and a divider.
 * It also holds a bindable UnboxingRecord. The static inflate overloads create the layout and bind
 * wraps an existing view. All of them go through ViewDataBinding, which returns the concrete
 * subclass for this layout id, and that subclass implements setUnboxingRecord.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UnboxingRecord;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UnboxingRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView productImage1;

  @NonNull
  public final RoundedImageView productImage2;

  @NonNull
  public final RoundedImageView productImage3;

  @NonNull
  public final RoundedImageView productImage4;

  @NonNull
  public final RoundedImageView productImage5;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView timeText;

  /**
   * Null until a setter assigns it; getUnboxingRecord returns it directly.
   */
  @Bindable
  public UnboxingRecord mUnboxingRecord;

  /**
   * The parameters arrive in a different order than the fields are declared. The five
   * RoundedImageView slots share one type, so swapping them would compile but put images in the
   * wrong positions.
   */
  public UnboxingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ImageView statusIcon, RoundedImageView productImage1,
      RoundedImageView productImage2, RoundedImageView productImage3, RoundedImageView productImage4,
      RoundedImageView productImage5, TextView nameText, TextView timeText, TextView priceText,
      TextView resultText, TextView detailText, View dividerView) {
    // _localFieldCount tells the base class how many observable fields this binding may listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.detailText = detailText;
    this.dividerView = dividerView;
    this.nameText = nameText;
    this.productImage1 = productImage1;
    this.productImage2 = productImage2;
    this.productImage3 = productImage3;
    this.productImage4 = productImage4;
    this.productImage5 = productImage5;
    this.priceText = priceText;
    this.resultText = resultText;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
  }

  /**
   * getUnboxingRecord only returns the field, so an implementation of this setter has to assign
   * mUnboxingRecord for the getter to reflect it.
   */
  public abstract void setUnboxingRecord(@Nullable UnboxingRecord unboxingRecord);

  @Nullable
  public UnboxingRecord getUnboxingRecord() {
    return mUnboxingRecord;
  }

  @NonNull
  public static UnboxingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnboxingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<UnboxingRecordBinding>inflateInternal(inflater, R.layout.item_unboxing_record, null, false, component);
  }

  @NonNull
  public static UnboxingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parentless overload, but root supplies layout params and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnboxingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnboxingRecordBinding>inflateInternal(inflater, R.layout.item_unboxing_record, root, attachToRoot, component);
  }

  public static UnboxingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnboxingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it to this type.
    return (UnboxingRecordBinding)bind(component, view, R.layout.item_unboxing_record);
  }
}

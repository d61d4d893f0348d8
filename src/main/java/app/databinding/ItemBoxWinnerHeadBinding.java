/*
 * Abstract data-binding base for the winner header item layout. It holds the image, title and
 * subtitle views and the bindable winner value, while a subclass supplies setWinner. All static
 * inflate and bind overloads reach ViewDataBinding with this layout's resource ID, and the shorter
 * forms fill in the default binding component from DataBindingUtil.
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
import com.melnorel.dxrepository.data.model.Winner;

public abstract class ItemBoxWinnerHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The data for the {@code winner} variable.
   */
  @Bindable
  public Winner winner;

  public ItemBoxWinnerHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * getWinner returns the winner field, so it reflects only what an implementation of this method
   * stores there.
   */
  public abstract void setWinner(@Nullable Winner winner);

  @Nullable
  public Winner getWinner() {
    return winner;
  }

  @NonNull
  public static ItemBoxWinnerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxWinnerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxWinnerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it; the cast assumes
    // that this layout maps to this class.
    return (ItemBoxWinnerHeadBinding)
    ViewDataBinding.inflateInternal(inflater, R.layout.item_box_winner_head, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemBoxWinnerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemBoxWinnerHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_winner_head, null, false, bindingComponent);
  }

  public static ItemBoxWinnerHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxWinnerHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (ItemBoxWinnerHeadBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_box_winner_head);
  }
}

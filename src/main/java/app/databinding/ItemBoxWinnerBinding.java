/*
 * Declares the data-binding type for the item_box_winner layout, exposing an image view, a name
 * text view and a bindable Winner. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding's bind, each with
 * the item_box_winner layout id and the default component when none is given. The abstract
 * setWinner is supplied by the concrete subclass those calls return.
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

public abstract class ItemBoxWinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView winnerImage;

  @NonNull
  public final TextView winnerName;

  @Bindable
  public Winner mWinner;

  public ItemBoxWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView winnerImage, TextView winnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.winnerImage = winnerImage;
    this.winnerName = winnerName;
  }

  /**
   * Left to the subclass. getWinner only reads mWinner, so it returns what was set only if the
   * subclass writes that field.
   */
  public abstract void setWinner(@Nullable Winner winner);

  @Nullable
  public Winner getWinner() {
    return mWinner;
  }

  @NonNull
  public static ItemBoxWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id and the generic cast must agree; inflating any other layout here would not
    // produce an ItemBoxWinnerBinding.
    return ViewDataBinding.<ItemBoxWinnerBinding>inflateInternal(inflater, R.layout.item_box_winner, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemBoxWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoxWinnerBinding>inflateInternal(inflater, R.layout.item_box_winner, null, false, component);
  }

  public static ItemBoxWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_box_winner, otherwise the cast throws
    // ClassCastException.
    return (ItemBoxWinnerBinding)bind(component, view, R.layout.item_box_winner);
  }
}

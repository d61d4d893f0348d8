/*
 * Declares the data-bound holder for the item_box_video layout: a play button, a GIF cover and one
 * bindable Box variable. setBox is left abstract for a concrete subclass to implement, and getBox
 * reads back the mBox field. Every inflate and bind overload passes through ViewDataBinding with
 * the item_box_video layout id, using the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

import pl.droidsonroids.gif.GifImageView;

public abstract class ItemBoxVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final GifImageView gifCover;

  /**
   * Holds the last Box set through setBox, and is null until one is set.
   */
  @Bindable
  public Box mBox;

  /**
   * _localFieldCount is passed through to the superclass, which uses it to size its tracking of
   * observable fields.
   */
  public ItemBoxVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonPlay, GifImageView gifCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlay = buttonPlay;
    this.gifCover = gifCover;
  }

  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  @NonNull
  public static ItemBoxVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent passes null and false on through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that belongs to it, attaching it
    // to parent only when attachToParent is true.
    return ViewDataBinding.<ItemBoxVideoBinding>inflateInternal(inflater, R.layout.item_box_video, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoxVideoBinding>inflateInternal(inflater, R.layout.item_box_video, null, false, component);
  }

  public static ItemBoxVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is handed the layout id so the superclass can match the view against this layout before
    // casting.
    return (ItemBoxVideoBinding)bind(component, view, R.layout.item_box_video);
  }
}

/*
 * Declares the abstract data-binding base for a box detail item that shows a video. It holds title
 * and label text views, a selection check box, cover and play-icon images, a circular avatar, a
 * content container and a PlayerView, plus a bindable Box. A concrete subclass supplies the views
 * and implements setBox. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_box_detail_video layout
 * id, using the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBoxDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Only the player view reference is kept; no player is attached to it in this class.
   */
  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Returned by getBox and null until a subclass's setBox stores a value here.
   */
  @Bindable
  public Box box;

  /**
   * Each view is stored exactly as passed; the superclass receives the component, root and local
   * field count.
   */
  public ItemBoxDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CheckBox selectCheckBox, ImageView coverImage,
      CircleImageView avatarImage, ImageView playIcon, LinearLayoutCompat contentLayout,
      PlayerView videoPlayer, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.selectCheckBox = selectCheckBox;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.playIcon = playIcon;
    this.contentLayout = contentLayout;
    this.videoPlayer = videoPlayer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  /**
   * The implementation decides which of the views above reflect the box; a null argument is
   * allowed by the annotation.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return box;
  }

  @NonNull
  public static ItemBoxDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned root has no parent until the caller adds
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail_video, null, false, component);
  }

  public static ItemBoxDetailVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is resolved from the item_box_detail_video layout id.
    return (ItemBoxDetailVideoBinding)ViewDataBinding.bind(component, view, R.layout.item_box_detail_video);
  }
}

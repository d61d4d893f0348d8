/*
 * Binds a layout whose root is itself the only image view, so rootView and imageView refer to the
 * same object. inflate creates the layout and passes it to bind, which checks for null and casts
 * without looking up any children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.welbevel.acetribe.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemBannerImageBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  public ItemBannerImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, before any cast.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not an AppCompatImageView throws ClassCastException here.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new ItemBannerImageBinding((AppCompatImageView) rootView, imageView);
  }
}

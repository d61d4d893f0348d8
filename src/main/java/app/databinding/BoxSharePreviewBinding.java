/*
 * Binds the dialog_box_share_preview layout, whose root is itself the ImageView, so rootView and
 * previewImage are the same view object. No child lookup happens: bind only checks for null and
 * casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbevel.acetribe.R;

public final class BoxSharePreviewBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView previewImage;

  public BoxSharePreviewBinding(@NonNull ImageView rootView, @NonNull ImageView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated ImageView itself comes back for bind; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.dialog_box_share_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxSharePreviewBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime, and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not an ImageView, for example a view from
    // another layout.
    ImageView view = (ImageView) rootView;

    return new BoxSharePreviewBinding(view, view);
  }
}

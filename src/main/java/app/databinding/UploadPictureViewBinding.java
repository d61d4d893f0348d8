/*
 * Holds typed references to the upload_picture_view layout's ConstraintLayout root and three views
 * inside it. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * the three children by id, throws with the first missing one's resource name, and otherwise
 * builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class UploadPictureViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgUploadIcon;

  @NonNull
  public final AppCompatTextView txtUpload;

  /**
   * Typed as plain View, so its lookup checks only that a view with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View vSize;

  public UploadPictureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgUploadIcon, @NonNull AppCompatTextView txtUpload,
      @NonNull View vSize) {
    this.rootView = rootView;
    this.imgUploadIcon = imgUploadIcon;
    this.txtUpload = txtUpload;
    this.vSize = vSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater; addView below attaches instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.upload_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPictureViewBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id, which the error path turns into a resource name.
    int id;
    missingId: {
      id = R.id.img_upload_icon;
      AppCompatImageView imgUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadIcon == null) {
        break missingId;
      }

      id = R.id.txt_upload;
      AppCompatTextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      id = R.id.v_size;
      View vSize = ViewBindings.findChildViewById(rootView, id);
      if (vSize == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, else ClassCastException.
      return new UploadPictureViewBinding((ConstraintLayout) rootView, imgUploadIcon, txtUpload,
          vSize);
    }
    // For example, a tree with img_upload_icon and txt_upload but no v_size breaks at the third
    // lookup and reports v_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_picture_view layout to its ConstraintLayout root, the but_delete
 * AppCompatImageButton and the img_picture AppCompatImageView. Both inflate overloads pass through
 * bind. bind resolves but_delete first and then img_picture, throwing with the name of the first
 * one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class PictureViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton butDelete;

  @NonNull
  public final AppCompatImageView imgPicture;

  public PictureViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton butDelete, @NonNull AppCompatImageView imgPicture) {
    this.rootView = rootView;
    this.butDelete = butDelete;
    this.imgPicture = imgPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root for bind, and parent only lends layout
    // params. Attaching happens next only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureViewItemBinding bind(@NonNull View rootView) {
    int id;
    // If but_delete is present but img_picture is not, id is left at R.id.img_picture and that is
    // the name reported.
    missingId: {
      id = R.id.but_delete;
      AppCompatImageButton butDelete = ViewBindings.findChildViewById(rootView, id);
      if (butDelete == null) {
        break missingId;
      }

      id = R.id.img_picture;
      AppCompatImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new PictureViewItemBinding((ConstraintLayout) rootView, butDelete, imgPicture);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

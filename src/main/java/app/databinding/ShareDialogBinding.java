/*
 * Binds the dialog_share layout, a ConstraintLayout with four text buttons and a title text view.
 * inflate delegates to bind, which requires all five views and throws on the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView butCopy;

  @NonNull
  public final TextView butSave;

  @NonNull
  public final TextView butWx;

  @NonNull
  public final TextView butWxCircle;

  @NonNull
  public final TextView title;

  public ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView butCopy,
      @NonNull TextView butSave, @NonNull TextView butWx, @NonNull TextView butWxCircle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.butCopy = butCopy;
    this.butSave = butSave;
    this.butWx = butWx;
    this.butWxCircle = butWxCircle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The view is attached only when the flag asks for it.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // A break anywhere in this block jumps past the return to the error path, carrying the last id
    // assigned.
    missingId: {
      id = R.id.but_copy;
      TextView butCopy = ViewBindings.findChildViewById(rootView, id);
      if (butCopy == null) {
        break missingId;
      }

      id = R.id.but_save;
      TextView butSave = ViewBindings.findChildViewById(rootView, id);
      if (butSave == null) {
        break missingId;
      }

      id = R.id.but_wx;
      TextView butWx = ViewBindings.findChildViewById(rootView, id);
      if (butWx == null) {
        break missingId;
      }

      id = R.id.but_wx_circle;
      TextView butWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (butWxCircle == null) {
        break missingId;
      }

      // Unlike the four buttons, the title's id is taken from androidx.media's R class.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ShareDialogBinding((ConstraintLayout) rootView, butCopy, butSave, butWx,
          butWxCircle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_box_share layout, whose root is an EmptyLayout. inflate creates the views,
 * and bind collects four text buttons, two image views, a ConstraintLayout and a title text view
 * from below the root. Lookups run in a fixed order and stop at the first missing id, which is
 * reported by resource name in a NullPointerException. The root is stored twice, as rootView and
 * as layout, so both fields refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.EmptyLayout;

public final class BoxShareFragmentBinding implements ViewBinding {
  @NonNull
  public final EmptyLayout rootView;

  @NonNull
  public final TextView butCopy;

  @NonNull
  public final TextView butSave;

  @NonNull
  public final TextView butWx;

  @NonNull
  public final TextView butWxCircle;

  @NonNull
  public final EmptyLayout layout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ConstraintLayout parentBoard;

  @NonNull
  public final TextView title;

  public BoxShareFragmentBinding(@NonNull EmptyLayout rootView, @NonNull TextView butCopy,
      @NonNull TextView butSave, @NonNull TextView butWx, @NonNull TextView butWxCircle,
      @NonNull EmptyLayout layout, @NonNull ImageView imgBg, @NonNull ImageView imgShare,
      @NonNull ConstraintLayout parentBoard, @NonNull TextView title) {
    this.rootView = rootView;
    this.butCopy = butCopy;
    this.butSave = butSave;
    this.butWx = butWx;
    this.butWxCircle = butWxCircle;
    this.layout = layout;
    this.imgBg = imgBg;
    this.imgShare = imgShare;
    this.parentBoard = parentBoard;
    this.title = title;
  }

  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching under this method's
    // control. Callers that pass true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_box_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxShareFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // The labeled block is a single exit. A failed lookup breaks out past the return, and the
    // saved id tells the error path which view was absent.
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

      // This cast runs after four lookups, so a root of another type fails with ClassCastException
      // only once those views were found. The same cast is repeated in the return statement.
      EmptyLayout layout = (EmptyLayout) rootView;

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.parent_board;
      ConstraintLayout parentBoard = ViewBindings.findChildViewById(rootView, id);
      if (parentBoard == null) {
        break missingId;
      }

      // The title view is looked up with the id from androidx.media's R class, so the layout must
      // carry that id for this lookup to succeed.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BoxShareFragmentBinding((EmptyLayout) rootView, butCopy, butSave, butWx,
          butWxCircle, layout, imgBg, imgShare, parentBoard, title);
    }
    // getResourceName turns the saved int id into its full resource name for the message. It
    // throws Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

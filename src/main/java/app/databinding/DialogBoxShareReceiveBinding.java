/*
 * Holds typed references to the views of the share-receive dialog layout: a ConstraintLayout root,
 * one image button and four image views. Both inflate overloads end in bind, and bind can also
 * wrap a view that is already inflated. bind looks up each child by id in a fixed order and throws
 * at the first one that is absent, so a returned instance has no null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welbevel.acetribe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBoxShareReceiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton butReceive;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final ImageView imgText1;

  @NonNull
  public final ImageView imgText2;

  public DialogBoxShareReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton butReceive, @NonNull ImageView imgBg, @NonNull ImageView imgBox,
      @NonNull ImageView imgText1, @NonNull ImageView imgText2) {
    this.rootView = rootView;
    this.butReceive = butReceive;
    this.imgBg = imgBg;
    this.imgBox = imgBox;
    this.imgText1 = imgText1;
    this.imgText2 = imgText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxShareReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxShareReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below, so bind receives the
    // layout's own root; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_box_share_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxShareReceiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each break skips the return and reaches the throw with id still set to the failed lookup; if
    // img_bg and img_text2 were both absent, only img_bg would be reported.
    missingId: {
      id = R.id.but_receive;
      ImageButton butReceive = ViewBindings.findChildViewById(rootView, id);
      if (butReceive == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_box;
      ImageView imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.img_text1;
      ImageView imgText1 = ViewBindings.findChildViewById(rootView, id);
      if (imgText1 == null) {
        break missingId;
      }

      id = R.id.img_text2;
      ImageView imgText2 = ViewBindings.findChildViewById(rootView, id);
      if (imgText2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new DialogBoxShareReceiveBinding((ConstraintLayout) rootView, butReceive, imgBg, imgBox,
          imgText1, imgText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

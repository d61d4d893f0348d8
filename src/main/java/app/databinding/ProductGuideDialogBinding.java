/*
 * Gives typed access to the product guide dialog layout: a dismiss button, a background view and
 * two images. inflate builds the layout and hands its root to bind, which looks up the four views
 * and throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class ProductGuideDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView butDismiss;

  /**
   * Typed as a plain View, so any view class at img_bg satisfies bind, but callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View imgBg;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgTable;

  public ProductGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView butDismiss, @NonNull View imgBg, @NonNull ImageView imgHead,
      @NonNull ImageView imgTable) {
    this.rootView = rootView;
    this.butDismiss = butDismiss;
    this.imgBg = imgBg;
    this.imgHead = imgHead;
    this.imgTable = imgTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always receives the inflated root rather
    // than the parent; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_box_product_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGuideDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Four lookups run in a fixed order. For example, if img_head is absent, id holds
    // R.id.img_head when the block is left, and img_table is never searched.
    missingId: {
      id = R.id.but_dismiss;
      ImageView butDismiss = ViewBindings.findChildViewById(rootView, id);
      if (butDismiss == null) {
        break missingId;
      }

      id = R.id.img_bg;
      View imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_table;
      ImageView imgTable = ViewBindings.findChildViewById(rootView, id);
      if (imgTable == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new ProductGuideDialogBinding((ConstraintLayout) rootView, butDismiss, imgBg, imgHead,
          imgTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

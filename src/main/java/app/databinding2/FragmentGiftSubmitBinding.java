/*
 * Binds the views of the fragment_gift_submit layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either uses an inflate overload, which inflates the layout
 * and hands the new root to bind, or passes an already inflated root straight to bind. bind looks
 * up each of the twenty child views by id in a fixed order and builds the instance only when every
 * one is found. Otherwise it throws, naming the first id it could not find. Once built, the
 * instance holds direct references and does no further lookups.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; every field is final
 * and set once in the constructor, so an instance never switches to a different view tree.
 */
public final class FragmentGiftSubmitBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it receives to ConstraintLayout only after all children
   * are found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView butCheckId;

  @NonNull
  public final TextView butCheckMobile;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final EditText etUserMobile;

  @NonNull
  public final ImageView imgBottomLine;

  @NonNull
  public final ImageView imgHeadLeft;

  @NonNull
  public final ImageView imgHeadRight;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final FrameLayout parentBottom;

  @NonNull
  public final ConstraintLayout parentContent;

  @NonNull
  public final ConstraintLayout parentTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleId;

  @NonNull
  public final TextView titleIllustrate;

  @NonNull
  public final TextView titleMobile;

  @NonNull
  public final TextView titleQuantity;

  @NonNull
  public final TextView titleRemark;

  @NonNull
  public final TextView txtIllustrate;

  @NonNull
  public final TextView txtQuantity;

  public FragmentGiftSubmitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView butCheckId,
      @NonNull TextView butCheckMobile, @NonNull EditText etRemark, @NonNull EditText etUserId,
      @NonNull EditText etUserMobile, @NonNull ImageView imgBottomLine,
      @NonNull ImageView imgHeadLeft, @NonNull ImageView imgHeadRight, @NonNull ImageView imgLine,
      @NonNull FrameLayout parentBottom, @NonNull ConstraintLayout parentContent,
      @NonNull ConstraintLayout parentTop, @NonNull RecyclerView rvList,
      @NonNull TextView titleId, @NonNull TextView titleIllustrate, @NonNull TextView titleMobile,
      @NonNull TextView titleQuantity, @NonNull TextView titleRemark,
      @NonNull TextView txtIllustrate, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.butCheckId = butCheckId;
    this.butCheckMobile = butCheckMobile;
    this.etRemark = etRemark;
    this.etUserId = etUserId;
    this.etUserMobile = etUserMobile;
    this.imgBottomLine = imgBottomLine;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.imgLine = imgLine;
    this.parentBottom = parentBottom;
    this.parentContent = parentContent;
    this.parentTop = parentTop;
    this.rvList = rvList;
    this.titleId = titleId;
    this.titleIllustrate = titleIllustrate;
    this.titleMobile = titleMobile;
    this.titleQuantity = titleQuantity;
    this.titleRemark = titleRemark;
    this.txtIllustrate = txtIllustrate;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its layout
    // attributes, but attach is forced to false; adding happens below instead, so one path serves
    // both choices.
    View root = inflater.inflate(R.layout.fragment_gift_submit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms end here, so freshly inflated trees get the same missing-view check as
    // roots passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentGiftSubmitBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that after a break it still holds the id of the view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor; reaching the return means all twenty lookups succeeded.
    missingId: {
      id = R.id.but_check_id;
      // Searches rootView's children for the id and returns null when none matches; the result is
      // cast to the local variable's type, so a view of another class under this id throws
      // ClassCastException.
      TextView butCheckId = ViewBindings.findChildViewById(rootView, id);
      if (butCheckId == null) {
        break missingId;
      }

      id = R.id.but_check_mobile;
      TextView butCheckMobile = ViewBindings.findChildViewById(rootView, id);
      if (butCheckMobile == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_user_id;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.et_user_mobile;
      EditText etUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (etUserMobile == null) {
        break missingId;
      }

      id = R.id.img_bottom_line;
      ImageView imgBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLine == null) {
        break missingId;
      }

      id = R.id.img_head_left;
      ImageView imgHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadLeft == null) {
        break missingId;
      }

      id = R.id.img_head_right;
      ImageView imgHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadRight == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.parent_bottom;
      FrameLayout parentBottom = ViewBindings.findChildViewById(rootView, id);
      if (parentBottom == null) {
        break missingId;
      }

      id = R.id.parent_content;
      ConstraintLayout parentContent = ViewBindings.findChildViewById(rootView, id);
      if (parentContent == null) {
        break missingId;
      }

      id = R.id.parent_top;
      ConstraintLayout parentTop = ViewBindings.findChildViewById(rootView, id);
      if (parentTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_id;
      TextView titleId = ViewBindings.findChildViewById(rootView, id);
      if (titleId == null) {
        break missingId;
      }

      id = R.id.title_illustrate;
      TextView titleIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (titleIllustrate == null) {
        break missingId;
      }

      id = R.id.title_mobile;
      TextView titleMobile = ViewBindings.findChildViewById(rootView, id);
      if (titleMobile == null) {
        break missingId;
      }

      id = R.id.title_quantity;
      TextView titleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (titleQuantity == null) {
        break missingId;
      }

      id = R.id.title_remark;
      TextView titleRemark = ViewBindings.findChildViewById(rootView, id);
      if (titleRemark == null) {
        break missingId;
      }

      id = R.id.txt_illustrate;
      TextView txtIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (txtIllustrate == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new FragmentGiftSubmitBinding((ConstraintLayout) rootView, butCheckId, butCheckMobile,
          etRemark, etUserId, etUserMobile, imgBottomLine, imgHeadLeft, imgHeadRight, imgLine,
          parentBottom, parentContent, parentTop, rvList, titleId, titleIllustrate, titleMobile,
          titleQuantity, titleRemark, txtIllustrate, txtQuantity);
    }
    // Turns the saved id into its full resource name; for example, a layout without txt_quantity
    // yields a name ending in id/txt_quantity, so the exception says exactly which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the item_product_car_product layout's ConstraintLayout root and nine
 * views inside it: two image views, a checkbox, an edit field, a picture and four text views. The
 * inflate overloads inflate the layout and pass its root to bind, which finds each view by id,
 * stops at the first one absent and throws with its resource name; on success every field holds a
 * real view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class ItemProductCarProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both step controls are AppCompatImageView rather than a button class, so the layout must
   * declare them as image views for the casts in bind to pass.
   */
  @NonNull
  public final AppCompatImageView butMinusNum;

  @NonNull
  public final AppCompatImageView butPlusNum;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Must be an AppCompatEditText or a subclass in the layout; a different class fails bind with
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final AppCompatEditText etNum;

  @NonNull
  public final AppCompatImageView imgPicture;

  @NonNull
  public final TextView txtActivity;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSpecification;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores all ten arguments unchecked; only bind ensures they are non-null.
   */
  public ItemProductCarProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView butMinusNum, @NonNull AppCompatImageView butPlusNum,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatEditText etNum,
      @NonNull AppCompatImageView imgPicture, @NonNull TextView txtActivity,
      @NonNull TextView txtPrice, @NonNull TextView txtSpecification, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.butMinusNum = butMinusNum;
    this.butPlusNum = butPlusNum;
    this.checkbox = checkbox;
    this.etNum = etNum;
    this.imgPicture = imgPicture;
    this.txtActivity = txtActivity;
    this.txtPrice = txtPrice;
    this.txtSpecification = txtSpecification;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_car_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCarProductBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path can name the first missing view.
    int id;
    missingId: {
      id = R.id.but_minus_num;
      AppCompatImageView butMinusNum = ViewBindings.findChildViewById(rootView, id);
      if (butMinusNum == null) {
        break missingId;
      }

      id = R.id.but_plus_num;
      AppCompatImageView butPlusNum = ViewBindings.findChildViewById(rootView, id);
      if (butPlusNum == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from a library's R class rather than the app's, so
      // the layout must give the checkbox that library-declared id.
      id = com.chad.library.R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_num;
      AppCompatEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.img_picture;
      AppCompatImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.txt_activity;
      TextView txtActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtActivity == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_specification;
      TextView txtSpecification = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecification == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemProductCarProductBinding((ConstraintLayout) rootView, butMinusNum, butPlusNum,
          checkbox, etNum, imgPicture, txtActivity, txtPrice, txtSpecification, txtTitle);
    }
    // Example: for a row layout missing only et_num, the first three lookups succeed, the fourth
    // breaks with id set to et_num, and the message ends in id/et_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

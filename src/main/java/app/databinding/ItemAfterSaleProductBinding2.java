/*
 * Binds the seven child views of the item_after_sale_product_list_product layout: a checkbox, a
 * picture, and five text fields for count, price, real price, specification and title. Those views
 * are exposed as typed final fields on one holder. inflate builds the tree and calls bind. bind
 * looks each id up in order, returns a holder only when none is null, and otherwise throws, naming
 * the first missing id. The root must be a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chad.library.R;

/**
 * Instances hold no state beyond the views, so a list item can keep one binding and reuse it
 * whenever the item is recycled.
 */
public final class ItemAfterSaleProductBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView imgPicture;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRealPrice;

  @NonNull
  public final TextView txtSpecification;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns the views unchecked; bind is the path that checks for null first.
   */
  public ItemAfterSaleProductBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatImageView imgPicture,
      @NonNull TextView txtNum, @NonNull TextView txtPrice, @NonNull TextView txtRealPrice,
      @NonNull TextView txtSpecification, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgPicture = imgPicture;
    this.txtNum = txtNum;
    this.txtPrice = txtPrice;
    this.txtRealPrice = txtRealPrice;
    this.txtSpecification = txtSpecification;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleProductBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleProductBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the fully qualified app R class, while the unqualified R in this file
    // refers to the class imported at the top.
    View root = inflater.inflate(com.welbevel.acetribe.R.layout.item_after_sale_product_list_product, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleProductBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below
    int id;
    // Setting id before each search lets the labeled break report exactly which view was missing.
    missingId: {
      // This id is read from the R class imported at the top of the file; the remaining ids come
      // from the fully qualified app R class.
      id = R.id.checkbox;
      final AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.welbevel.acetribe.R.id.img_picture;
      final AppCompatImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = com.welbevel.acetribe.R.id.txt_num;
      final TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = com.welbevel.acetribe.R.id.txt_price;
      final TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = com.welbevel.acetribe.R.id.txt_real_price;
      final TextView txtRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtRealPrice == null) {
        break missingId;
      }

      id = com.welbevel.acetribe.R.id.txt_specification;
      final TextView txtSpecification = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecification == null) {
        break missingId;
      }

      id = com.welbevel.acetribe.R.id.txt_title;
      final TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. For any other root it throws
      // ClassCastException rather than the NullPointerException below.
      return new ItemAfterSaleProductBinding2((ConstraintLayout) rootView, checkBox, imgPicture,
          txtNum, txtPrice, txtRealPrice, txtSpecification, txtTitle);
    }
    // getResourceName gives the id's full package:type/name string. That string becomes the
    // exception message, so a broken layout shows which view is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

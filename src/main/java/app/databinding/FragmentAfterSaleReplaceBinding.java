/*
 * Gives typed access to the views of the after-sale replace fragment layout: product details, the
 * reason row, the remark input, a picture area and a bottom bar with the submit button. inflate
 * creates the tree from the layout and delegates to bind, the only path that checks the views.
 * bind resolves seventeen child ids one by one and fails fast on the first absent id, throwing an
 * exception that names that id's resource. The root must be a ConstraintLayout, and every stored
 * reference is final and non-null once construction succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.PictureView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAfterSaleReplaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView reasonText;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextInputEditText remarkInput;

  @NonNull
  public final AppCompatImageView attachImage;

  @NonNull
  public final TextInputLayout remarkLayout;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final LinearLayoutCompat reasonLayout;

  @NonNull
  public final ConstraintLayout remarkContainer;

  @NonNull
  public final PictureView pictureView;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView reasonValue;

  @NonNull
  public final TextView specificationText;

  @NonNull
  public final TextView titleText;

  /**
   * Eighteen arguments in field order, the root first. Container views such as productLayout and
   * reasonLayout are passed alongside their own children because bind finds every id from the same
   * root.
   */
  public FragmentAfterSaleReplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView reasonText, @NonNull AppCompatButton submitButton,
      @NonNull TextInputEditText remarkInput, @NonNull AppCompatImageView attachImage,
      @NonNull TextInputLayout remarkLayout, @NonNull FrameLayout bottomBar,
      @NonNull ConstraintLayout productLayout, @NonNull LinearLayoutCompat reasonLayout,
      @NonNull ConstraintLayout remarkContainer, @NonNull PictureView pictureView,
      @NonNull TextView productTitle, @NonNull TextView remarkTitle,
      @NonNull TextView quantityText, @NonNull TextView priceText, @NonNull TextView reasonValue,
      @NonNull TextView specificationText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.reasonText = reasonText;
    this.submitButton = submitButton;
    this.remarkInput = remarkInput;
    this.attachImage = attachImage;
    this.remarkLayout = remarkLayout;
    this.bottomBar = bottomBar;
    this.productLayout = productLayout;
    this.reasonLayout = reasonLayout;
    this.remarkContainer = remarkContainer;
    this.pictureView = pictureView;
    this.productTitle = productTitle;
    this.remarkTitle = remarkTitle;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.reasonValue = reasonValue;
    this.specificationText = specificationText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterSaleReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterSaleReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is left to the next step so that
    // both paths end in bind. With attachToParent true, a null parent throws a
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_after_sale_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing any required id fails at
    // inflation time rather than at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentAfterSaleReplaceBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets a single exit report any of the seventeen lookups. Each break leaves
    // id at the failing entry. For example, if picture_view is absent, the first nine lookups
    // succeed, and the thrown message names picture_view.
    missingId: {
      id = R.id.but_reason;
      // Lookups are by id across the whole subtree under rootView, not only its direct children,
      // so nested views such as those inside parent_product are found directly.
      AppCompatTextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.but_report;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // The edit text and its TextInputLayout wrapper are looked up separately. Both must exist,
      // and each must have the declared class or the assignment throws ClassCastException.
      TextInputEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.img_picture;
      AppCompatImageView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.input_remark;
      TextInputLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.parent_bottom;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.parent_product;
      ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.parent_reason;
      LinearLayoutCompat reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.parent_remark;
      ConstraintLayout remarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (remarkContainer == null) {
        break missingId;
      }

      id = R.id.picture_view;
      // PictureView comes from an external UI module. Only its id and class are checked here, and
      // nothing about its content is set.
      PictureView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.title_product;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.title_remark;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView reasonValue = ViewBindings.findChildViewById(rootView, id);
      if (reasonValue == null) {
        break missingId;
      }

      id = R.id.txt_specification;
      TextView specificationText = ViewBindings.findChildViewById(rootView, id);
      if (specificationText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast requires the layout root to be
      // a ConstraintLayout, and any other root type throws ClassCastException.
      return new FragmentAfterSaleReplaceBinding((ConstraintLayout) rootView, reasonText,
          submitButton, remarkInput, attachImage, remarkLayout, bottomBar, productLayout,
          reasonLayout, remarkContainer, pictureView, productTitle, remarkTitle, quantityText,
          priceText, reasonValue, specificationText, titleText);
    }
    // Only a failed lookup leads here. The numeric id becomes a readable resource name, so a
    // layout and binding that fall out of sync report which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

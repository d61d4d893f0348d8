/*
 * Gives typed access to the views of the after-sale return product layout, so callers use fields
 * instead of looking views up by id. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind called directly on a view inflated elsewhere.
 * bind resolves twenty-three child views in a fixed order and throws on the first one it cannot
 * find, so any instance that exists has every field set. All fields are final and are assigned
 * once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.PictureView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AfterSaleReturnProductBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind fills it by casting the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butReport;

  /**
   * The remark text field. Its wrapper inputRemark is looked up separately, so both ids must be
   * present in the layout.
   */
  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final AppCompatImageView imgPicture;

  @NonNull
  public final TextInputLayout inputRemark;

  @NonNull
  public final FrameLayout parentBottom;

  @NonNull
  public final ConstraintLayout parentInfo;

  @NonNull
  public final ConstraintLayout parentProduct;

  @NonNull
  public final ConstraintLayout parentRemark;

  /**
   * Declared with the project's picture view class. The lookup result is typed by the local
   * variable it is assigned to, so the layout must hold that class at this id, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final PictureView pictureView;

  @NonNull
  public final TextView promptAmount;

  @NonNull
  public final TextView titleAmount;

  @NonNull
  public final AppCompatTextView titleInfo;

  @NonNull
  public final TextView titleProduct;

  @NonNull
  public final TextView titleReason;

  @NonNull
  public final TextView titleRemark;

  @NonNull
  public final TextView titleWay;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtSpecification;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWay;

  /**
   * bind calls this with views it has already checked for null. The arguments follow the field
   * order, so adding a view means changing this signature and the call in bind together.
   */
  public AfterSaleReturnProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butReport, @NonNull TextInputEditText etRemark,
      @NonNull AppCompatImageView imgPicture, @NonNull TextInputLayout inputRemark,
      @NonNull FrameLayout parentBottom, @NonNull ConstraintLayout parentInfo,
      @NonNull ConstraintLayout parentProduct, @NonNull ConstraintLayout parentRemark,
      @NonNull PictureView pictureView, @NonNull TextView promptAmount,
      @NonNull TextView titleAmount, @NonNull AppCompatTextView titleInfo,
      @NonNull TextView titleProduct, @NonNull TextView titleReason, @NonNull TextView titleRemark,
      @NonNull TextView titleWay, @NonNull TextView txtAmount, @NonNull TextView txtNum,
      @NonNull TextView txtPrice, @NonNull TextView txtReason, @NonNull TextView txtSpecification,
      @NonNull TextView txtTitle, @NonNull TextView txtWay) {
    this.rootView = rootView;
    this.butReport = butReport;
    this.etRemark = etRemark;
    this.imgPicture = imgPicture;
    this.inputRemark = inputRemark;
    this.parentBottom = parentBottom;
    this.parentInfo = parentInfo;
    this.parentProduct = parentProduct;
    this.parentRemark = parentRemark;
    this.pictureView = pictureView;
    this.promptAmount = promptAmount;
    this.titleAmount = titleAmount;
    this.titleInfo = titleInfo;
    this.titleProduct = titleProduct;
    this.titleReason = titleReason;
    this.titleRemark = titleRemark;
    this.titleWay = titleWay;
    this.txtAmount = txtAmount;
    this.txtNum = txtNum;
    this.txtPrice = txtPrice;
    this.txtReason = txtReason;
    this.txtSpecification = txtSpecification;
    this.txtTitle = txtTitle;
    this.txtWay = txtWay;
  }

  /**
   * Implements ViewBinding with the return type narrowed to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the view
   * is not attached anywhere.
   */
  @NonNull
  public static AfterSaleReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static AfterSaleReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params that match
    // the parent's type. The actual attaching is left to the explicit addView below, so inflate
    // returns the layout root rather than the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_after_sale_return_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating itself; it only resolves views inside an already inflated copy of this
   * layout.
   */
  @NonNull
  public static AfterSaleReturnProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break the id names exactly the view
    // that failed. For example, if but_report is found but et_remark is not, the block exits after
    // the second lookup with id still holding R.id.et_remark, and the remaining lookups never run.
    missingId: {
      id = R.id.but_report;
      AppCompatButton butReport = ViewBindings.findChildViewById(rootView, id);
      if (butReport == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_picture;
      AppCompatImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.input_remark;
      TextInputLayout inputRemark = ViewBindings.findChildViewById(rootView, id);
      if (inputRemark == null) {
        break missingId;
      }

      id = R.id.parent_bottom;
      FrameLayout parentBottom = ViewBindings.findChildViewById(rootView, id);
      if (parentBottom == null) {
        break missingId;
      }

      id = R.id.parent_info;
      ConstraintLayout parentInfo = ViewBindings.findChildViewById(rootView, id);
      if (parentInfo == null) {
        break missingId;
      }

      id = R.id.parent_product;
      ConstraintLayout parentProduct = ViewBindings.findChildViewById(rootView, id);
      if (parentProduct == null) {
        break missingId;
      }

      id = R.id.parent_remark;
      ConstraintLayout parentRemark = ViewBindings.findChildViewById(rootView, id);
      if (parentRemark == null) {
        break missingId;
      }

      id = R.id.picture_view;
      PictureView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.prompt_amount;
      TextView promptAmount = ViewBindings.findChildViewById(rootView, id);
      if (promptAmount == null) {
        break missingId;
      }

      id = R.id.title_amount;
      TextView titleAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleAmount == null) {
        break missingId;
      }

      id = R.id.title_info;
      AppCompatTextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.title_product;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      id = R.id.title_reason;
      TextView titleReason = ViewBindings.findChildViewById(rootView, id);
      if (titleReason == null) {
        break missingId;
      }

      id = R.id.title_remark;
      TextView titleRemark = ViewBindings.findChildViewById(rootView, id);
      if (titleRemark == null) {
        break missingId;
      }

      id = R.id.title_way;
      TextView titleWay = ViewBindings.findChildViewById(rootView, id);
      if (titleWay == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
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

      id = R.id.txt_way;
      TextView txtWay = ViewBindings.findChildViewById(rootView, id);
      if (txtWay == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new AfterSaleReturnProductBinding((ConstraintLayout) rootView, butReport, etRemark,
          imgPicture, inputRemark, parentBottom, parentInfo, parentProduct, parentRemark,
          pictureView, promptAmount, titleAmount, titleInfo, titleProduct, titleReason, titleRemark,
          titleWay, txtAmount, txtNum, txtPrice, txtReason, txtSpecification, txtTitle, txtWay);
    }
    // Converts the numeric id to its resource name so the error message names the missing view.
    // This line runs only after a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException. Callers that bind
    // views of uncertain origin must be ready for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

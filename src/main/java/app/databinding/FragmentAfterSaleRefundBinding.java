/*
 * Holds the views of the after-sale refund form and creates them from its layout. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each required child by id,
 * in a fixed order, and either builds the holder or fails on the first view it cannot find. Once
 * built, the holder only keeps references, and getRoot returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentAfterSaleRefundBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns. bind casts the inflated root to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonReport;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final EditText etShipmentCompany;

  @NonNull
  public final EditText etShipmentNumber;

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

  @NonNull
  public final PictureView pictureView;

  @NonNull
  public final AppCompatTextView titleInfo;

  @NonNull
  public final TextView titleMobile;

  @NonNull
  public final TextView titleProduct;

  @NonNull
  public final TextView titleRemark;

  @NonNull
  public final TextView titleShipmentCompany;

  @NonNull
  public final TextView titleShipmentNumber;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSpecification;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor only stores the references. bind performs every lookup and null check before
   * calling it.
   */
  public FragmentAfterSaleRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonReport, @NonNull EditText etMobile,
      @NonNull TextInputEditText etRemark, @NonNull EditText etShipmentCompany,
      @NonNull EditText etShipmentNumber, @NonNull AppCompatImageView imgPicture,
      @NonNull TextInputLayout inputRemark, @NonNull FrameLayout parentBottom,
      @NonNull ConstraintLayout parentInfo, @NonNull ConstraintLayout parentProduct,
      @NonNull ConstraintLayout parentRemark, @NonNull PictureView pictureView,
      @NonNull AppCompatTextView titleInfo, @NonNull TextView titleMobile,
      @NonNull TextView titleProduct, @NonNull TextView titleRemark,
      @NonNull TextView titleShipmentCompany, @NonNull TextView titleShipmentNumber,
      @NonNull TextView txtNum, @NonNull TextView txtPrice, @NonNull TextView txtSpecification,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.buttonReport = buttonReport;
    this.etMobile = etMobile;
    this.etRemark = etRemark;
    this.etShipmentCompany = etShipmentCompany;
    this.etShipmentNumber = etShipmentNumber;
    this.imgPicture = imgPicture;
    this.inputRemark = inputRemark;
    this.parentBottom = parentBottom;
    this.parentInfo = parentInfo;
    this.parentProduct = parentProduct;
    this.parentRemark = parentRemark;
    this.pictureView = pictureView;
    this.titleInfo = titleInfo;
    this.titleMobile = titleMobile;
    this.titleProduct = titleProduct;
    this.titleRemark = titleRemark;
    this.titleShipmentCompany = titleShipmentCompany;
    this.titleShipmentNumber = titleShipmentNumber;
    this.txtNum = txtNum;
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
  public static FragmentAfterSaleRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterSaleRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent, but without attaching, lets the parent set the root's layout
    // params. The explicit addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_after_sale_refund, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterSaleRefundBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null, the break leaves id
    // holding the first view that is missing, which the message after the block reports.
    missingId: {
      id = R.id.but_report;
      // The view reported under the name but_report is the one kept as buttonReport.
      AppCompatButton buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_shipment_company;
      EditText etShipmentCompany = ViewBindings.findChildViewById(rootView, id);
      if (etShipmentCompany == null) {
        break missingId;
      }

      id = R.id.et_shipment_number;
      EditText etShipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etShipmentNumber == null) {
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

      id = R.id.title_info;
      AppCompatTextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.title_mobile;
      TextView titleMobile = ViewBindings.findChildViewById(rootView, id);
      if (titleMobile == null) {
        break missingId;
      }

      id = R.id.title_product;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      id = R.id.title_remark;
      TextView titleRemark = ViewBindings.findChildViewById(rootView, id);
      if (titleRemark == null) {
        break missingId;
      }

      id = R.id.title_shipment_company;
      TextView titleShipmentCompany = ViewBindings.findChildViewById(rootView, id);
      if (titleShipmentCompany == null) {
        break missingId;
      }

      id = R.id.title_shipment_number;
      TextView titleShipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleShipmentNumber == null) {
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

      // This point is reached only when all 22 lookups found a view.
      return new FragmentAfterSaleRefundBinding((ConstraintLayout) rootView, buttonReport, etMobile,
          etRemark, etShipmentCompany, etShipmentNumber, imgPicture, inputRemark, parentBottom,
          parentInfo, parentProduct, parentRemark, pictureView, titleInfo, titleMobile, titleProduct,
          titleRemark, titleShipmentCompany, titleShipmentNumber, txtNum, txtPrice,
          txtSpecification, txtTitle);
    }
    // For example, if et_mobile is absent, the loop stops at the second lookup and the exception
    // names et_mobile's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the fragment_resell_product layout's ConstraintLayout root and
 * twenty-nine views beneath it: a button, two checkboxes, an edit field, three images, six nested
 * containers and sixteen text views. Both inflate overloads inflate the layout and pass its root
 * to bind, which can also take an already inflated tree. bind looks up every child by id in a
 * fixed order, stops at the first one not found and throws with that id's resource name. On
 * success it passes all the views to the constructor in field order, so an instance from bind has
 * a real view in every field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class FragmentResellProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields are declared in alphabetical order of name, and the constructor parameters and bind's
   * final call follow the same order, so a new view must be inserted at the matching position in
   * all three places.
   */
  @NonNull
  public final AppCompatButton butReport;

  /**
   * checkboxFast and checkboxNormal share a type, so swapping them in a constructor call still
   * compiles and silently binds each field to the other view.
   */
  @NonNull
  public final AppCompatCheckBox checkboxFast;

  @NonNull
  public final AppCompatCheckBox checkboxNormal;

  /**
   * The view with this id must be an AppCompatEditText or a subclass; otherwise the assignment in
   * bind throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final AppCompatEditText etResellPrice;

  @NonNull
  public final AppCompatImageView imgPicture;

  /**
   * Typed as ImageView, so any ImageView subclass satisfies this lookup and the next, whereas
   * imgPicture requires an AppCompatImageView.
   */
  @NonNull
  public final ImageView imgWayFast;

  @NonNull
  public final ImageView imgWayNormal;

  /**
   * The six parent fields are containers of three layout types; each type must match the class
   * used in the layout, since bind's assignments cast to it.
   */
  @NonNull
  public final FrameLayout parentBottom;

  @NonNull
  public final ConstraintLayout parentProduct;

  @NonNull
  public final LinearLayoutCompat parentResellPrice;

  @NonNull
  public final ConstraintLayout parentResellWay;

  @NonNull
  public final LinearLayoutCompat parentServiceCharge;

  @NonNull
  public final ConstraintLayout parentShip;

  /**
   * Every field from here to txtTitle is a TextView, sixteen in all, so a misordered argument
   * among them compiles and binds the wrong view.
   */
  @NonNull
  public final TextView promptResellWayFast;

  @NonNull
  public final TextView promptResellWayNormal;

  @NonNull
  public final TextView promptSuccessfulTransaction;

  @NonNull
  public final TextView titleReferencePrice;

  @NonNull
  public final TextView titleResellWay;

  @NonNull
  public final TextView titleResellWayFast;

  /**
   * The spelling follows the title_resell_wya_normal id that bind looks up for it.
   */
  @NonNull
  public final TextView titleResellWyaNormal;

  @NonNull
  public final TextView titleShipFare;

  @NonNull
  public final TextView titleShipNum;

  @NonNull
  public final TextView txtMarketPrice;

  @NonNull
  public final TextView txtReferencePrice;

  @NonNull
  public final TextView txtServiceCharge;

  @NonNull
  public final TextView txtShipFare;

  @NonNull
  public final TextView txtShipNum;

  @NonNull
  public final TextView txtSpecification;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns all thirty arguments as given, with no null checks; non-null values taken from one
   * view tree are guaranteed only when bind is the caller.
   */
  public FragmentResellProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butReport, @NonNull AppCompatCheckBox checkboxFast,
      @NonNull AppCompatCheckBox checkboxNormal, @NonNull AppCompatEditText etResellPrice,
      @NonNull AppCompatImageView imgPicture, @NonNull ImageView imgWayFast,
      @NonNull ImageView imgWayNormal, @NonNull FrameLayout parentBottom,
      @NonNull ConstraintLayout parentProduct, @NonNull LinearLayoutCompat parentResellPrice,
      @NonNull ConstraintLayout parentResellWay, @NonNull LinearLayoutCompat parentServiceCharge,
      @NonNull ConstraintLayout parentShip, @NonNull TextView promptResellWayFast,
      @NonNull TextView promptResellWayNormal, @NonNull TextView promptSuccessfulTransaction,
      @NonNull TextView titleReferencePrice, @NonNull TextView titleResellWay,
      @NonNull TextView titleResellWayFast, @NonNull TextView titleResellWyaNormal,
      @NonNull TextView titleShipFare, @NonNull TextView titleShipNum,
      @NonNull TextView txtMarketPrice, @NonNull TextView txtReferencePrice,
      @NonNull TextView txtServiceCharge, @NonNull TextView txtShipFare,
      @NonNull TextView txtShipNum, @NonNull TextView txtSpecification,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.butReport = butReport;
    this.checkboxFast = checkboxFast;
    this.checkboxNormal = checkboxNormal;
    this.etResellPrice = etResellPrice;
    this.imgPicture = imgPicture;
    this.imgWayFast = imgWayFast;
    this.imgWayNormal = imgWayNormal;
    this.parentBottom = parentBottom;
    this.parentProduct = parentProduct;
    this.parentResellPrice = parentResellPrice;
    this.parentResellWay = parentResellWay;
    this.parentServiceCharge = parentServiceCharge;
    this.parentShip = parentShip;
    this.promptResellWayFast = promptResellWayFast;
    this.promptResellWayNormal = promptResellWayNormal;
    this.promptSuccessfulTransaction = promptSuccessfulTransaction;
    this.titleReferencePrice = titleReferencePrice;
    this.titleResellWay = titleResellWay;
    this.titleResellWayFast = titleResellWayFast;
    this.titleResellWyaNormal = titleResellWyaNormal;
    this.titleShipFare = titleShipFare;
    this.titleShipNum = titleShipNum;
    this.txtMarketPrice = txtMarketPrice;
    this.txtReferencePrice = txtReferencePrice;
    this.txtServiceCharge = txtServiceCharge;
    this.txtShipFare = txtShipFare;
    this.txtShipNum = txtShipNum;
    this.txtSpecification = txtSpecification;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the ConstraintLayout root, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResellProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and the layout params
    // declared on the layout root are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; parent, when given, only supplies layout params, and attaching
    // is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resell_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResellProductBinding bind(@NonNull View rootView) {
    // Set before every lookup, so at any break it holds the id of the view that was not found.
    int id;
    // The labeled block lets each failed lookup break to the shared error path below; all 29
    // lookups run in declaration order and the first null ends the search.
    missingId: {
      id = R.id.but_report;
      // The search covers the descendants of rootView but not rootView itself, so views nested
      // inside the parent containers are still found.
      AppCompatButton butReport = ViewBindings.findChildViewById(rootView, id);
      if (butReport == null) {
        break missingId;
      }

      id = R.id.checkbox_fast;
      AppCompatCheckBox checkboxFast = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFast == null) {
        break missingId;
      }

      id = R.id.checkbox_normal;
      AppCompatCheckBox checkboxNormal = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNormal == null) {
        break missingId;
      }

      id = R.id.et_resell_price;
      AppCompatEditText etResellPrice = ViewBindings.findChildViewById(rootView, id);
      if (etResellPrice == null) {
        break missingId;
      }

      id = R.id.img_picture;
      AppCompatImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.img_way_fast;
      ImageView imgWayFast = ViewBindings.findChildViewById(rootView, id);
      if (imgWayFast == null) {
        break missingId;
      }

      id = R.id.img_way_normal;
      ImageView imgWayNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgWayNormal == null) {
        break missingId;
      }

      // Containers are required too: a layout that keeps their children but drops one of these ids
      // still fails bind.
      id = R.id.parent_bottom;
      FrameLayout parentBottom = ViewBindings.findChildViewById(rootView, id);
      if (parentBottom == null) {
        break missingId;
      }

      id = R.id.parent_product;
      ConstraintLayout parentProduct = ViewBindings.findChildViewById(rootView, id);
      if (parentProduct == null) {
        break missingId;
      }

      id = R.id.parent_resell_price;
      LinearLayoutCompat parentResellPrice = ViewBindings.findChildViewById(rootView, id);
      if (parentResellPrice == null) {
        break missingId;
      }

      id = R.id.parent_resell_way;
      ConstraintLayout parentResellWay = ViewBindings.findChildViewById(rootView, id);
      if (parentResellWay == null) {
        break missingId;
      }

      id = R.id.parent_service_charge;
      LinearLayoutCompat parentServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (parentServiceCharge == null) {
        break missingId;
      }

      id = R.id.parent_ship;
      ConstraintLayout parentShip = ViewBindings.findChildViewById(rootView, id);
      if (parentShip == null) {
        break missingId;
      }

      id = R.id.prompt_resell_way_fast;
      TextView promptResellWayFast = ViewBindings.findChildViewById(rootView, id);
      if (promptResellWayFast == null) {
        break missingId;
      }

      id = R.id.prompt_resell_way_normal;
      TextView promptResellWayNormal = ViewBindings.findChildViewById(rootView, id);
      if (promptResellWayNormal == null) {
        break missingId;
      }

      id = R.id.prompt_successful_transaction;
      TextView promptSuccessfulTransaction = ViewBindings.findChildViewById(rootView, id);
      if (promptSuccessfulTransaction == null) {
        break missingId;
      }

      id = R.id.title_reference_price;
      TextView titleReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (titleReferencePrice == null) {
        break missingId;
      }

      id = R.id.title_resell_way;
      TextView titleResellWay = ViewBindings.findChildViewById(rootView, id);
      if (titleResellWay == null) {
        break missingId;
      }

      id = R.id.title_resell_way_fast;
      TextView titleResellWayFast = ViewBindings.findChildViewById(rootView, id);
      if (titleResellWayFast == null) {
        break missingId;
      }

      id = R.id.title_resell_wya_normal;
      TextView titleResellWyaNormal = ViewBindings.findChildViewById(rootView, id);
      if (titleResellWyaNormal == null) {
        break missingId;
      }

      id = R.id.title_ship_fare;
      TextView titleShipFare = ViewBindings.findChildViewById(rootView, id);
      if (titleShipFare == null) {
        break missingId;
      }

      id = R.id.title_ship_num;
      TextView titleShipNum = ViewBindings.findChildViewById(rootView, id);
      if (titleShipNum == null) {
        break missingId;
      }

      id = R.id.txt_market_price;
      TextView txtMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketPrice == null) {
        break missingId;
      }

      id = R.id.txt_reference_price;
      TextView txtReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtReferencePrice == null) {
        break missingId;
      }

      id = R.id.txt_service_charge;
      TextView txtServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceCharge == null) {
        break missingId;
      }

      id = R.id.txt_ship_fare;
      TextView txtShipFare = ViewBindings.findChildViewById(rootView, id);
      if (txtShipFare == null) {
        break missingId;
      }

      id = R.id.txt_ship_num;
      TextView txtShipNum = ViewBindings.findChildViewById(rootView, id);
      if (txtShipNum == null) {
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

      // Reached only when all 29 lookups succeeded; the cast needs a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new FragmentResellProductBinding((ConstraintLayout) rootView, butReport, checkboxFast,
          checkboxNormal, etResellPrice, imgPicture, imgWayFast, imgWayNormal, parentBottom,
          parentProduct, parentResellPrice, parentResellWay, parentServiceCharge, parentShip,
          promptResellWayFast, promptResellWayNormal, promptSuccessfulTransaction,
          titleReferencePrice, titleResellWay, titleResellWayFast, titleResellWyaNormal,
          titleShipFare, titleShipNum, txtMarketPrice, txtReferencePrice, txtServiceCharge,
          txtShipFare, txtShipNum, txtSpecification, txtTitle);
    }
    // Example: if a layout lacks both checkbox_fast and txt_title, the search breaks at the second
    // lookup with id set to checkbox_fast, so only that name appears in the message and txt_title
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

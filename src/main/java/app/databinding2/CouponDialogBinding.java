/*
 * Holds typed references to the coupon dialog's ConstraintLayout root and its four required child
 * views. A caller gets an instance in one of two ways. It can call inflate, which inflates the
 * dialog_coupon layout and passes the result to bind. Or it can call bind on a view that is
 * already inflated. bind looks up each child by id and throws if any is absent, so a binding is
 * never built with a null child.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

public final class CouponDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonDismiss;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final AppCompatTextView titleText;

  public CouponDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonDismiss, @NonNull AppCompatButton buttonOk,
      @NonNull RecyclerView couponList, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.buttonOk = buttonOk;
    this.couponList = couponList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so here parent only
    // supplies layout params. Attaching happens through the explicit addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id is assigned before each
    // lookup, so after a break it still holds the id of the view that was not found.
    missingId: {
      id = R.id.but_dismiss;
      AppCompatImageButton buttonDismiss = ViewBindings.findChildViewById(rootView, ((int) id));
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.but_ok;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, ((int) id));
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, ((int) id));
      if (couponList == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, ((int) id));
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new CouponDialogBinding((ConstraintLayout) rootView, buttonDismiss, buttonOk,
          couponList, titleText);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the fragment_forget_password layout so callers skip
 * repeated lookups. Both inflate overloads build the tree without attaching it, add it to the
 * parent themselves when asked, then pass the root to bind. bind resolves each required child id
 * in a fixed order and stops at the first one it cannot find. The resulting object never changes:
 * every field is final and set once by the constructor, and getRoot returns the top
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.TimerTextView;

public final class ForgetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton butClearMobile;

  @NonNull
  public final Button butNext;

  @NonNull
  public final TextView butReceiveCodeError;

  @NonNull
  public final TimerTextView butTimer;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final AppCompatTextView titleForgetPassword;

  @NonNull
  public final TextView txtMobileError;

  public ForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton butClearMobile, @NonNull Button butNext,
      @NonNull TextView butReceiveCodeError, @NonNull TimerTextView butTimer,
      @NonNull EditText etCode, @NonNull EditText etMobile,
      @NonNull AppCompatTextView titleForgetPassword, @NonNull TextView txtMobileError) {
    this.rootView = rootView;
    this.butClearMobile = butClearMobile;
    this.butNext = butNext;
    this.butReceiveCodeError = butReceiveCodeError;
    this.butTimer = butTimer;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.titleForgetPassword = titleForgetPassword;
    this.txtMobileError = txtMobileError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params apply, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; bind relies on that to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing id.
    // Only when all eight views are found does the return inside the block run.
    missingId: {
      id = R.id.but_clear_mobile;
      AppCompatImageButton butClearMobile = ViewBindings.findChildViewById(rootView, id);
      if (butClearMobile == null) {
        break missingId;
      }

      id = R.id.but_next;
      Button butNext = ViewBindings.findChildViewById(rootView, id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.but_receive_code_error;
      TextView butReceiveCodeError = ViewBindings.findChildViewById(rootView, id);
      if (butReceiveCodeError == null) {
        break missingId;
      }

      id = R.id.but_timer;
      TimerTextView butTimer = ViewBindings.findChildViewById(rootView, id);
      if (butTimer == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.title_forget_password;
      AppCompatTextView titleForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (titleForgetPassword == null) {
        break missingId;
      }

      id = R.id.txt_mobile_error;
      TextView txtMobileError = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileError == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ForgetPasswordBinding((ConstraintLayout) rootView, butClearMobile, butNext,
          butReceiveCodeError, butTimer, etCode, etMobile, titleForgetPassword, txtMobileError);
    }
    // Converts the numeric id to its full resource name (package:id/entry form) so the message
    // names the missing view, for example the et_code entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time when the layout and these fields disagree, instead of failing later on
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

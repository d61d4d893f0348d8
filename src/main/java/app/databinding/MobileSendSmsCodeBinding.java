/*
 * Gives typed access to the SMS code entry layout: the confirm button, the countdown timer view,
 * the code input and its two labels. An instance comes from inflate, which inflates the layout and
 * then runs bind, or from bind on an existing view. bind checks the five views in order and
 * throws, naming the first absent one, so every field of a built instance is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.TimerTextView;

public final class MobileSendSmsCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button butOk;

  /**
   * Declared with the project's timer view class, so the layout must use that class at this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TimerTextView butTimer;

  @NonNull
  public final AppCompatEditText etSmsCode;

  @NonNull
  public final TextView promptSmsCode;

  @NonNull
  public final TextView titleCodeInput;

  public MobileSendSmsCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button butOk,
      @NonNull TimerTextView butTimer, @NonNull AppCompatEditText etSmsCode,
      @NonNull TextView promptSmsCode, @NonNull TextView titleCodeInput) {
    this.rootView = rootView;
    this.butOk = butOk;
    this.butTimer = butTimer;
    this.etSmsCode = etSmsCode;
    this.promptSmsCode = promptSmsCode;
    this.titleCodeInput = titleCodeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileSendSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; with
   * false, the view is only inflated and bound.
   */
  @NonNull
  public static MobileSendSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_send_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileSendSmsCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing, the error names the earliest
    // of but_ok, but_timer, et_sms_code, prompt_sms_code and title_code_input.
    missingId: {
      id = R.id.but_ok;
      Button butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.but_timer;
      TimerTextView butTimer = ViewBindings.findChildViewById(rootView, id);
      if (butTimer == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      AppCompatEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.prompt_sms_code;
      TextView promptSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (promptSmsCode == null) {
        break missingId;
      }

      id = R.id.title_code_input;
      TextView titleCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (titleCodeInput == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new MobileSendSmsCodeBinding((ConstraintLayout) rootView, butOk, butTimer, etSmsCode,
          promptSmsCode, titleCodeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

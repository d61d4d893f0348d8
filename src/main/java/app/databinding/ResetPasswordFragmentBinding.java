/*
 * Binds the fragment_reset_password layout: two password fields, a clear button for each, a next
 * button, and title and prompt text views under a ConstraintLayout root. inflate creates the
 * views, and bind looks up all seven by id, failing with a NullPointerException that names the
 * first id it could not find. The object holds no state beyond these final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class ResetPasswordFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton butClearPassword;

  @NonNull
  public final AppCompatImageButton butClearVerifyPassword;

  @NonNull
  public final Button butNext;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordVerify;

  @NonNull
  public final AppCompatTextView promptResetPassword;

  @NonNull
  public final AppCompatTextView titleResetPassword;

  public ResetPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton butClearPassword,
      @NonNull AppCompatImageButton butClearVerifyPassword, @NonNull Button butNext,
      @NonNull EditText etPassword, @NonNull EditText etPasswordVerify,
      @NonNull AppCompatTextView promptResetPassword,
      @NonNull AppCompatTextView titleResetPassword) {
    this.rootView = rootView;
    this.butClearPassword = butClearPassword;
    this.butClearVerifyPassword = butClearVerifyPassword;
    this.butNext = butNext;
    this.etPassword = etPassword;
    this.etPasswordVerify = etPasswordVerify;
    this.promptResetPassword = promptResetPassword;
    this.titleResetPassword = titleResetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater never adds the view itself. Passing
    // attachToParent as true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // Seven lookups run in declaration order, and each updates id before searching. A break
    // therefore always reports the view being searched at that moment.
    missingId: {
      id = R.id.but_clear_password;
      AppCompatImageButton butClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (butClearPassword == null) {
        break missingId;
      }

      id = R.id.but_clear_verify_password;
      AppCompatImageButton butClearVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (butClearVerifyPassword == null) {
        break missingId;
      }

      id = R.id.but_next;
      Button butNext = ViewBindings.findChildViewById(rootView, id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_verify;
      EditText etPasswordVerify = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordVerify == null) {
        break missingId;
      }

      id = R.id.prompt_reset_password;
      AppCompatTextView promptResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (promptResetPassword == null) {
        break missingId;
      }

      id = R.id.title_reset_password;
      AppCompatTextView titleResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (titleResetPassword == null) {
        break missingId;
      }

      // Every local is non-null here, and the constructor just stores them. The root must be a
      // ConstraintLayout for this cast to succeed.
      return new ResetPasswordFragmentBinding((ConstraintLayout) rootView, butClearPassword,
          butClearVerifyPassword, butNext, etPassword, etPasswordVerify, promptResetPassword,
          titleResetPassword);
    }
    // This is reached only through a break. The thrown NullPointerException carries the missing
    // view's full resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

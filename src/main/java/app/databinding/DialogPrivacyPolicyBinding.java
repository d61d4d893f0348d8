/*
 * Holds typed references to the dialog_privacy_policy layout's LinearLayoutCompat root and six
 * views inside it. Both inflate overloads inflate the layout and hand its root to bind, which can
 * also be called on an already inflated tree. bind looks up each child by id and throws if any is
 * absent, so an instance it returns has a real view in every field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView butCancel;

  @NonNull
  public final AppCompatButton butOk;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final TextView titleWelcome;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContent2;

  /**
   * Stores the arguments without checking them; the non-null annotations hold only when the values
   * come from bind.
   */
  public DialogPrivacyPolicyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView butCancel, @NonNull AppCompatButton butOk,
      @NonNull TextView titleDialog, @NonNull TextView titleWelcome, @NonNull TextView txtContent,
      @NonNull TextView txtContent2) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butOk = butOk;
    this.titleDialog = titleDialog;
    this.titleWelcome = titleWelcome;
    this.txtContent = txtContent;
    this.txtContent2 = txtContent2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only shapes the layout params; attaching is
    // done below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it identifies the first child that was
    // missing.
    int id;
    missingId: {
      id = R.id.but_cancel;
      AppCompatTextView butCancel = ViewBindings.findChildViewById(rootView, id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.but_ok;
      AppCompatButton butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.title_welcome;
      TextView titleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (titleWelcome == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_content2;
      TextView txtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      // Requires the tree's root to be a LinearLayoutCompat, else ClassCastException.
      return new DialogPrivacyPolicyBinding((LinearLayoutCompat) rootView, butCancel, butOk,
          titleDialog, titleWelcome, txtContent, txtContent2);
    }
    // Reached only by a break; getResourceName yields a form such as package:id/but_ok, so a tree
    // lacking only but_ok fails with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

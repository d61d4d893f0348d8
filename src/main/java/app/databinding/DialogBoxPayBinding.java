/*
 * Wraps the pay dialog layout in typed, final view references so callers reach its views without
 * lookups of their own. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up ten child views by id in a fixed order, stops at the first one that is absent, and
 * throws with that id's resource name. The constructor only stores the references, and getRoot
 * returns the root view, which bind requires to be a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class DialogBoxPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageButton dismissButton;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatCheckBox aliCheckBox;

  @NonNull
  public final AppCompatCheckBox wxCheckBox;

  @NonNull
  public final TextView aliTitle;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final TextView wxTitle;

  @NonNull
  public final TextView amountText;

  /**
   * Takes the root plus one argument per field, in the same order as the fields. bind passes them
   * in that order, each already checked to be non-null.
   */
  public DialogBoxPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageButton dismissButton,
      @NonNull AppCompatButton okButton, @NonNull AppCompatCheckBox aliCheckBox,
      @NonNull AppCompatCheckBox wxCheckBox, @NonNull TextView aliTitle,
      @NonNull TextView amountTitle, @NonNull AppCompatTextView dialogTitle,
      @NonNull TextView wxTitle, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dismissButton = dismissButton;
    this.okButton = okButton;
    this.aliCheckBox = aliCheckBox;
    this.wxCheckBox = wxCheckBox;
    this.aliTitle = aliTitle;
    this.amountTitle = amountTitle;
    this.dialogTitle = dialogTitle;
    this.wxTitle = wxTitle;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build layout params for the
    // root. Attachment, if asked for, happens in the next step, and then parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_box_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxPayBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the resource id it was
    // searching for, and the return inside runs only when all ten are found. Example: if but_ok is
    // missing, the two earlier lookups succeed, id is left at R.id.but_ok, and the exception names
    // that resource.
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // A view that has the id but a different class fails the assignment with a
      // ClassCastException.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.but_dismiss;
      AppCompatImageButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.but_ok;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.checkbox_ali;
      AppCompatCheckBox aliCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (aliCheckBox == null) {
        break missingId;
      }

      id = R.id.checkbox_wx;
      AppCompatCheckBox wxCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wxCheckBox == null) {
        break missingId;
      }

      id = R.id.title_ali_pay;
      TextView aliTitle = ViewBindings.findChildViewById(rootView, id);
      if (aliTitle == null) {
        break missingId;
      }

      id = R.id.title_amount;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.title_wx_pay;
      TextView wxTitle = ViewBindings.findChildViewById(rootView, id);
      if (wxTitle == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogBoxPayBinding((ConstraintLayout) rootView, titleText, dismissButton,
          okButton, aliCheckBox, wxCheckBox, aliTitle, amountTitle, dialogTitle, wxTitle,
          amountText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mobile-number fragment layout to five typed child views, a clear button, a next
 * button, the number input, a prompt and a title, plus its ConstraintLayout root. inflate creates
 * the views and passes the root to bind. bind resolves each id in turn and throws, naming the
 * first id it cannot find, before any binding object exists.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class FragmentMobileBindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView titleText;

  public FragmentMobileBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton clearButton, @NonNull Button nextButton,
      @NonNull AppCompatEditText mobileInput, @NonNull TextView promptText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.nextButton = nextButton;
    this.mobileInput = mobileInput;
    this.promptText = promptText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; addView attaches afterwards. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileBindBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block with one exit for all five lookups. If et_mobile_number is missing, the two
    // button lookups succeed, id holds R.id.et_mobile_number, and the thrown message names it.
    missingId: {
      id = R.id.but_clear;
      AppCompatImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.but_next;
      // Declared as a plain Button, so any Button subclass carrying this id passes. A view of
      // another class throws ClassCastException at this assignment.
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.prompt_mobile_number;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.title_mobile_verify;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentMobileBindBinding((ConstraintLayout) rootView, clearButton, nextButton,
          mobileInput, promptText, titleText);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

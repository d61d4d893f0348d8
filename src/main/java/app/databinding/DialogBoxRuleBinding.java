/*
 * Wraps the three views of the dialog_box_rule layout (a dismiss button, a title image and a
 * WebView) in typed final fields so callers don't have to look them up again. Both inflate
 * overloads end in bind. bind searches the inflated tree for each required id in turn and builds
 * the binding only when all three are found; otherwise it throws, naming the first id that is
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class DialogBoxRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonDismiss;

  @NonNull
  public final AppCompatImageView titleDialog;

  @NonNull
  public final WebView webView;

  public DialogBoxRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonDismiss, @NonNull AppCompatImageView titleDialog,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.titleDialog = titleDialog;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params. Attaching happens through addView below, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_box_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxRuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // at the first view not found: if but_dismiss exists but title_dialog does not, the message
    // names title_dialog.
    missingId: {
      id = R.id.but_dismiss;
      AppCompatImageButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      AppCompatImageView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all three children were found.
      return new DialogBoxRuleBinding((ConstraintLayout) rootView, buttonDismiss, titleDialog,
          webView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

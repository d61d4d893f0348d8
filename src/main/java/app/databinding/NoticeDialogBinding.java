/*
 * Binds dialog_box_notice, a ConstraintLayout holding a dismiss button, a title image and a
 * WebView. inflate builds the tree detached and passes it to bind, which fetches the three
 * children in a fixed order and stops at the first missing one. The failure is a
 * NullPointerException with the resource name of that id, so a layout that drops or renames
 * but_dismiss, title_dialog or web_view fails as soon as it is bound rather than when the view is
 * first used.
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

public final class NoticeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton dismissButton;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final WebView webView;

  public NoticeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton dismissButton, @NonNull AppCompatImageView titleImage,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.titleImage = titleImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating so bind always gets the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.dialog_box_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Lookups run in order but_dismiss, title_dialog, web_view; the first one returning null
    // breaks out here and only that id is reported, even if later ones are missing too.
    missingId: {
      id = R.id.but_dismiss;
      AppCompatImageButton dismissButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // The title image is found under title_dialog, not under a name matching its field.
      id = R.id.title_dialog;
      AppCompatImageView titleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if dialog_box_notice's root is not a ConstraintLayout.
      return new NoticeDialogBinding((ConstraintLayout) rootView, dismissButton, titleImage,
          webView);
    }
    // The missing id is turned into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_rule layout in a holder for its root ConstraintLayout and four child views: a
 * dismiss image button, an OK button, a title text and a web view. Both inflate overloads end in
 * bind, which looks up each child by id and builds the holder only when all four exist, so callers
 * get either a complete binding or an exception.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

public final class DialogRuleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton dismissButton;

    @NonNull
    public final AppCompatButton okButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * Stores the views as given with no lookup or null check; only bind verifies that they come
     * from the layout.
     */
    public DialogRuleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton dismissButton, @NonNull AppCompatButton okButton, @NonNull TextView titleText, @NonNull WebView webView) {
        this.root = rootView;
        this.dismissButton = dismissButton;
        this.okButton = okButton;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while still handing over parent lets the inflater build layout params from
        // the parent without adding the view; attaching then happens only when attachToParent asks
        // for it.
        View root = inflater.inflate(R.layout.dialog_rule, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogRuleBinding bind(@NonNull View rootView) {
        // id of the first child view that could not be found
        int id;
        // Children are checked in a fixed order (dismiss, OK, title, web view) and the first miss
        // stops the search, so if both the OK button and the web view are absent, the error names
        // but_ok only.
        AppCompatImageButton dismissButton = ViewBindings.findChildViewById(rootView, R.id.but_dismiss);
        if (dismissButton != null) {
            AppCompatButton okButton = ViewBindings.findChildViewById(rootView, R.id.but_ok);
            if (okButton != null) {
                TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_dialog);
                if (titleText != null) {
                    WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
                    if (webView != null) return new DialogRuleBinding((ConstraintLayout)rootView, dismissButton, okButton, titleText, webView);
                    else {
                        id = R.id.web_view; 
                    }
                } else {
                    id = R.id.title_dialog;
                }
            } else {
                id = R.id.but_ok;
            }
        } else {
            id = R.id.but_dismiss;
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Gives typed access to the five views of the notice dialog layout: a root ConstraintLayout, a
 * dismiss image button, an OK button, a title image and a WebView. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up each child by id and either returns a binding
 * that holds all of them or throws, so a caller never gets a binding with a view missing.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melnorel.dxcommon.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNoticeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton buttonDismiss;

    @NonNull
    public final AppCompatButton buttonOk;

    @NonNull
    public final AppCompatImageView titleView;

    @NonNull
    public final WebView webView;

    public DialogNoticeBinding(@NonNull ConstraintLayout _root,
                               @NonNull AppCompatImageButton _buttonDismiss,
                               @NonNull AppCompatButton _buttonOk,
                               @NonNull AppCompatImageView _titleView,
                               @NonNull WebView _webView) {
        root = _root;
        buttonDismiss = _buttonDismiss;
        buttonOk = _buttonOk;
        titleView = _titleView;
        webView = _webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs,
        // instead of the parent; a given parent still supplies layout params during inflation.
        // When attachToParent is true, parent must be non-null, because it is used right after.
        View view = inflater.inflate(R.layout.dialog_box_notice, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogNoticeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each step stores its id before the lookup, so a break from this block leaves id set to
        // the first missing view in the order dismiss button, OK button, title, web view. For
        // example, if only the WebView is absent, id ends as R.id.web_view.
        missingId: {
            id = R.id.but_dismiss;
            AppCompatImageButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
            if (buttonDismiss == null) {
                break missingId;
            }

            id = R.id.but_ok;
            AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.title_dialog;
            AppCompatImageView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new DialogNoticeBinding((ConstraintLayout) rootView, buttonDismiss, buttonOk,
                    titleView, webView);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name, so the message
        // names the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

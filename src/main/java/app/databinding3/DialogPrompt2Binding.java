/*
 * Wraps the dialog_prompt2 layout: a ConstraintLayout root with six children found by id, namely
 * two AppCompatButtons, an ImageButton, two TextViews and a plain View. inflate creates the tree
 * and hands it to bind. bind checks the ids in a fixed order and stops at the first one absent. It
 * throws NullPointerException naming that id, and otherwise casts the root and returns an object
 * with all seven references.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnorel.dxui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPrompt2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton butCancel;

    @NonNull
    public final ImageButton butDismiss;

    @NonNull
    public final AppCompatButton butOk;

    @NonNull
    public final TextView promptTitle;

    @NonNull
    public final TextView txtPrompt;

    /**
     * Typed as plain View, so any widget carrying the v_line id satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    public DialogPrompt2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton butCancel, @NonNull ImageButton butDismiss,
            @NonNull AppCompatButton butOk, @NonNull TextView promptTitle,
            @NonNull TextView txtPrompt, @NonNull View vLine) {
        this.root = rootView;
        this.butCancel = butCancel;
        this.butDismiss = butDismiss;
        this.butOk = butOk;
        this.promptTitle = promptTitle;
        this.txtPrompt = txtPrompt;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPrompt2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrompt2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false keeps the parent's LayoutParams while returning the new
        // root; attachment is a separate step.
        View root = inflater.inflate(R.layout.dialog_prompt2, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrompt2Binding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing id is reported.
        int id;
        // Lookups run in the order but_cancel, but_dismiss, but_ok, prompt_title, txt_prompt,
        // v_line. A break leaves id at the failing one, so if but_ok and v_line are both missing,
        // only but_ok is reported.
        missingId: {
            id = R.id.but_cancel;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view has the id.
            AppCompatButton butCancel = ViewBindings.findChildViewById(rootView, id);
            if (butCancel == null) {
                break missingId;
            }

            id = R.id.but_dismiss;
            // The result is assigned straight to ImageButton, so a view with this id but another
            // type throws ClassCastException rather than taking the missing-id path.
            ImageButton butDismiss = ViewBindings.findChildViewById(rootView, id);
            if (butDismiss == null) {
                break missingId;
            }

            id = R.id.but_ok;
            AppCompatButton butOk = ViewBindings.findChildViewById(rootView, id);
            if (butOk == null) {
                break missingId;
            }

            id = R.id.prompt_title;
            TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
            if (promptTitle == null) {
                break missingId;
            }

            id = R.id.txt_prompt;
            TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
            if (txtPrompt == null) {
                break missingId;
            }

            id = R.id.v_line;
            // Every earlier lookup has passed once control reaches this point; a null here is the
            // last way to reach the error path.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root is cast only after all six children are found, so a root of the wrong type
            // throws ClassCastException instead of reporting a missing id.
            return new DialogPrompt2Binding((ConstraintLayout) rootView, butCancel, butDismiss,
                    butOk, promptTitle, txtPrompt, vLine);
        }
        // The full package:type/entry name is resolved only on failure and placed into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

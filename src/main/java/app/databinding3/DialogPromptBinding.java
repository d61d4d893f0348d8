/*
 * Wraps the dialog_prompt layout: a ConstraintLayout root with two AppCompatButtons, two TextViews
 * and a plain View found by id. inflate builds the tree and calls bind. bind checks but_cancel,
 * but_ok, prompt_title, txt_prompt and v_head in that order. The first absent id ends the search
 * with a NullPointerException naming it; otherwise the root is cast and all six references are
 * returned together.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnorel.dxui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPromptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton butCancel;

    @NonNull
    public final AppCompatButton butOk;

    @NonNull
    public final TextView promptTitle;

    @NonNull
    public final TextView txtPrompt;

    /**
     * Declared as plain View, so the v_head lookup accepts a view of any type.
     */
    @NonNull
    public final View vHead;

    public DialogPromptBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton butCancel, @NonNull AppCompatButton butOk,
            @NonNull TextView promptTitle, @NonNull TextView txtPrompt, @NonNull View vHead) {
        this.root = rootView;
        this.butCancel = butCancel;
        this.butOk = butOk;
        this.promptTitle = promptTitle;
        this.txtPrompt = txtPrompt;
        this.vHead = vHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides LayoutParams only; with false, inflate returns the new root rather than
        // parent.
        View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPromptBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing id is reported.
        int id;
        // A break keeps id at the failing lookup; for example, with prompt_title and v_head both
        // absent, the message names prompt_title, which is checked earlier.
        missingId: {
            id = R.id.but_cancel;
            // The search covers only the descendants of rootView and returns null when nothing
            // carries the id.
            AppCompatButton butCancel = ViewBindings.findChildViewById(rootView, id);
            if (butCancel == null) {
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

            id = R.id.v_head;
            View vHead = ViewBindings.findChildViewById(rootView, id);
            if (vHead == null) {
                break missingId;
            }

            // Casting the root last means a root of the wrong type appears as ClassCastException
            // only after all five children resolve.
            return new DialogPromptBinding((ConstraintLayout) rootView, butCancel, butOk,
                    promptTitle, txtPrompt, vHead);
        }
        // The failing id is turned into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the dialog_progress layout: a ConstraintLayout root holding a LottieAnimationView and a
 * TextView. inflate builds the tree and calls bind. bind looks up lottie_view and then txt_prompt,
 * throwing NullPointerException with the name of the first one absent. If both are present it
 * casts the root and returns an object holding all three views.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melnorel.dxui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView txtPrompt;

    public DialogProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottieView, @NonNull TextView txtPrompt) {
        this.root = rootView;
        this.lottieView = lottieView;
        this.txtPrompt = txtPrompt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends LayoutParams without attachment, so the new root, not parent, is returned
        // from inflate.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing id is reported.
        int id;
        // Breaking out leaves id at the lookup that failed; with both children missing, the
        // message names lottie_view because it is checked first.
        missingId: {
            id = R.id.lottie_view;
            // Only the root's descendants are searched; a match on rootView itself is not counted.
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.txt_prompt;
            TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
            if (txtPrompt == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs after both lookups succeed, so a wrong root type
            // surfaces as ClassCastException rather than a missing id.
            return new DialogProgressBinding((ConstraintLayout) rootView, lottieView, txtPrompt);
        }
        // Resolves the full package:type/entry name for the failing id so the exception text
        // identifies it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the dialog_result layout: a ConstraintLayout root holding an AppCompatButton, a
 * LottieAnimationView and a TextView. inflate creates the tree and passes it to bind. bind finds
 * but_ok, lottie_view and txt_prompt in that order and reports the first one absent through
 * NullPointerException. When all three are present it casts the root and returns an object holding
 * all four views.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melnorel.dxui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton butOk;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView txtPrompt;

    public DialogResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton butOk, @NonNull LottieAnimationView lottieView,
            @NonNull TextView txtPrompt) {
        this.root = rootView;
        this.butOk = butOk;
        this.lottieView = lottieView;
        this.txtPrompt = txtPrompt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its LayoutParams and returns the dialog
        // root itself.
        View root = inflater.inflate(R.layout.dialog_result, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResultBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing id is reported.
        int id;
        // Each null result breaks to the error path with id unchanged; if lottie_view and
        // txt_prompt are both missing, lottie_view is reported since it is checked before
        // txt_prompt.
        missingId: {
            id = R.id.but_ok;
            // Only descendants of rootView are searched, and a view of a different type under this
            // id fails the cast to AppCompatButton rather than returning null.
            AppCompatButton butOk = ViewBindings.findChildViewById(rootView, id);
            if (butOk == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.txt_prompt;
            TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
            if (txtPrompt == null) {
                break missingId;
            }

            // The root cast happens after all three lookups, so a wrong root type shows up as
            // ClassCastException, not as a missing id.
            return new DialogResultBinding((ConstraintLayout) rootView, butOk, lottieView,
                    txtPrompt);
        }
        // The full package:type/entry name is looked up only on failure so the exception names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

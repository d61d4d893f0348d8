/*
 * Holds typed references to the views of the batch-processing dialog layout. Inflation builds the
 * view tree from dialog_box_batch_processing and hands the root to bind. bind finds six child
 * views by id and passes them, with the root cast to ConstraintLayout, to the constructor. The
 * resulting object only holds final fields, so callers reach the buttons and background image
 * without repeating lookups. If a required child is absent, binding ends with a
 * NullPointerException that names the missing id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

public final class DialogBatchProcessingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton butBreakdown;

    @NonNull
    public final AppCompatButton butClose;

    @NonNull
    public final ImageButton butDismiss;

    @NonNull
    public final ImageView butResell;

    @NonNull
    public final ImageButton butSwap;

    @NonNull
    public final ImageView imgBg;

    /**
     * Only stores views that are already found and does no lookup or null check itself. bind is
     * the path that ensures every argument exists before this runs.
     */
    public DialogBatchProcessingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton butBreakdown,
                                        @NonNull AppCompatButton butClose, @NonNull ImageButton butDismiss,
                                        @NonNull ImageView butResell, @NonNull ImageButton butSwap,
                                        @NonNull ImageView imgBg) {
        this.rootView = rootView;
        this.butBreakdown = butBreakdown;
        this.butClose = butClose;
        this.butDismiss = butDismiss;
        this.butResell = butResell;
        this.butSwap = butSwap;
        this.imgBg = imgBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBatchProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBatchProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates with attachToRoot set to false even when attaching, so the parent only supplies
        // layout params. This makes the returned View the layout root rather than the parent,
        // which bind needs; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.dialog_box_batch_processing, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBatchProcessingBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view leaves the block with that id.
        int id;
        // The labeled block gives all six lookups one shared exit: any break skips the return and
        // falls through to the error path below.
        missingId:
        {
            id = R.id.but_breakdown;
            ImageButton butBreakdown = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (butBreakdown == null) {
                break missingId;
            }

            id = R.id.but_close;
            AppCompatButton butClose = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (butClose == null) {
                break missingId;
            }

            id = R.id.but_dismiss;
            ImageButton butDismiss = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (butDismiss == null) {
                break missingId;
            }

            id = R.id.but_resell;
            ImageView butResell = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (butResell == null) {
                break missingId;
            }

            id = R.id.but_swap;
            ImageButton butSwap = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (butSwap == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast assumes the layout's root is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new DialogBatchProcessingBinding((ConstraintLayout) rootView, butBreakdown, butClose, butDismiss,
                    butResell, butSwap, imgBg);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For example, a
        // missing but_swap produces a message that names that entry instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

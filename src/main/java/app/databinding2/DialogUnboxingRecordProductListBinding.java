/*
 * Gives typed access to a dialog layout's dismiss button, OK button, list and title. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each required child by ID
 * and throws as soon as one is missing, so a returned instance never holds a null view. getRoot
 * returns the root that bind cast to ConstraintLayout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

public final class DialogUnboxingRecordProductListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton butDismiss;

    @NonNull
    public final AppCompatButton butOk;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView titleDialog;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees none of
     * them is null.
     */
    public DialogUnboxingRecordProductListBinding(@NonNull ConstraintLayout root,
                                          @NonNull AppCompatImageButton butDismiss,
                                          @NonNull AppCompatButton butOk,
                                          @NonNull RecyclerView rvList,
                                          @NonNull AppCompatTextView titleDialog) {
        this.root = root;
        this.butDismiss = butDismiss;
        this.butOk = butOk;
        this.rvList = rvList;
        this.titleDialog = titleDialog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogUnboxingRecordProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnboxingRecordProductListBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs; attaching is then done by hand, and that step needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_unboxing_record_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnboxingRecordProductListBinding bind(@NonNull View rootView) {
        // on a break, id holds the first required view that was not found
        int id;
        // Each lookup sets id before searching, so a break leaves id on the lookup that failed;
        // for example, if but_ok is absent, but_dismiss was found and the block exits at the
        // second lookup.
        missingId: {
            id = R.id.but_dismiss;
            AppCompatImageButton butDismiss = ViewBindings.findChildViewById(rootView, id);
            if (butDismiss == null) {
                break missingId;
            }

            id = R.id.but_ok;
            AppCompatButton butOk = ViewBindings.findChildViewById(rootView, id);
            if (butOk == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.title_dialog;
            AppCompatTextView titleDialog = ViewBindings.findChildViewById(rootView, id);
            if (titleDialog == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root itself must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new DialogUnboxingRecordProductListBinding((ConstraintLayout) rootView, butDismiss,
                    butOk, rvList, titleDialog);
        }
        // The message carries the resource name of the missing ID, so a layout that lost or
        // renamed a required view is easy to identify.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

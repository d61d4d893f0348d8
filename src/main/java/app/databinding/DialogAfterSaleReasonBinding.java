/*
 * Binds the dialog_after_sale_reason layout to typed fields under a ConstraintLayout root: a
 * dismiss image button, an OK button, a RecyclerView of reasons and a title text. Both inflate
 * overloads inflate the layout unattached and pass its root to bind. bind looks up each child by
 * ID and either builds the binding or throws for the first missing one.
 */
package app.databinding;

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

import com.welbevel.acetribe.R;

public final class DialogAfterSaleReasonBinding implements ViewBinding {
    /**
     * Set from the View given to bind after a cast, and handed back by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnDismiss;

    @NonNull
    public final AppCompatButton btnOk;

    @NonNull
    public final RecyclerView listReasons;

    @NonNull
    public final AppCompatTextView textTitle;

    public DialogAfterSaleReasonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnDismiss,
            @NonNull AppCompatButton btnOk, @NonNull RecyclerView listReasons, @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.btnOk = btnOk;
        this.listReasons = listReasons;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAfterSaleReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAfterSaleReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the returned root equal
        // to the layout's own root, since inflate with true would return the parent instead;
        // attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_after_sale_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAfterSaleReasonBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.but_dismiss;
            AppCompatImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = R.id.but_ok;
            AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView listReasons = ViewBindings.findChildViewById(rootView, id);
            if (listReasons == null) {
                break missingId;
            }

            id = R.id.title_dialog;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, so any other root type throws
            // ClassCastException here even when all four children were found.
            return new DialogAfterSaleReasonBinding((ConstraintLayout) rootView, btnDismiss, btnOk, listReasons,
                    textTitle);
        }
        // Reached only through a break, while id still holds the ID that failed; for example, if
        // rv_list is absent, id equals R.id.rv_list and the message ends with that full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

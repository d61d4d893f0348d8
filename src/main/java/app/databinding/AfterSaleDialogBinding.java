/*
 * Gives typed references to the views of the dialog_after_sale_services_replace layout. inflate
 * creates the layout and hands it to bind. bind looks up each required child by id in a fixed
 * order and returns a filled instance, or throws with the name of the first id it could not find.
 * The views' content is not set here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class AfterSaleDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatButton customerServiceButton;

    @NonNull
    public final AppCompatImageView dismissButton;

    @NonNull
    public final TextView promptFillIn;

    @NonNull
    public final TextView titlePrompt;

    /**
     * Held as a plain View, so no particular widget type is required for it.
     */
    @NonNull
    public final View vHead;

    public AfterSaleDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton confirmButton,
            @NonNull AppCompatButton customerServiceButton, @NonNull AppCompatImageView dismissButton,
            @NonNull TextView promptFillIn, @NonNull TextView titlePrompt, @NonNull View vHead) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.customerServiceButton = customerServiceButton;
        this.dismissButton = dismissButton;
        this.promptFillIn = promptFillIn;
        this.titlePrompt = titlePrompt;
        this.vHead = vHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AfterSaleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AfterSaleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached; attaching happens separately below. A given parent still
        // supplies layout params during inflation.
        View root = inflater.inflate(R.layout.dialog_after_sale_services_replace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AfterSaleDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup. A break out of this labelled block therefore
        // leaves id on the lookup that failed, and the later lookups are never tried.
        missingId: {
            id = R.id.but_confirm;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.but_customer_service;
            AppCompatButton customerServiceButton = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceButton == null) {
                break missingId;
            }

            id = R.id.but_dismiss;
            AppCompatImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            id = R.id.prompt_fill_in;
            TextView promptFillIn = ViewBindings.findChildViewById(rootView, id);
            if (promptFillIn == null) {
                break missingId;
            }

            id = R.id.title_prompt;
            TextView titlePrompt = ViewBindings.findChildViewById(rootView, id);
            if (titlePrompt == null) {
                break missingId;
            }

            id = R.id.v_head;
            View vHead = ViewBindings.findChildViewById(rootView, id);
            if (vHead == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a ConstraintLayout fails here
            // with ClassCastException.
            return new AfterSaleDialogBinding((ConstraintLayout) rootView, confirmButton,
                    customerServiceButton, dismissButton, promptFillIn, titlePrompt, vHead);
        }
        // Turns the numeric id into its resource name for the exception message. The exception
        // means no partly filled binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

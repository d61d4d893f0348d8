/*
 * Wraps the loading-dialog layout: inflate builds the view tree, and bind looks up the single GIF
 * view inside it and keeps it with the root, so callers reach both through fields without repeated
 * lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogLoadingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GifImageView gifView;

    public DialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView gifView) {
        this.rootView = rootView;
        this.gifView = gifView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater give the root layout params that fit
        // that parent. When attachToParent is true, parent must not be null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, for the error message
        int id;
        // Breaking out of this block with id still set lets the code after it name the view that
        // was not found. A root that is not a ConstraintLayout fails the cast on the return
        // instead.
        missingId: {
            id = R.id.gif_view;
            GifImageView gifView = ViewBindings.findChildViewById(rootView, R.id.gif_view);
            if (gifView == null) {
                break missingId;
            }

            return new DialogLoadingBinding((ConstraintLayout) rootView, gifView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the activity_nav layout, whose root view is itself a FragmentContainerView, so there are
 * no children to look up by id. inflate builds the view and hands it to bind, which checks the
 * root for null, casts it and stores it under both fields.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.melnorel.dxui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityNavBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView root;

    /**
     * Holds the same object as root, because bind casts one view and uses it for both fields.
     */
    @NonNull
    public final FragmentContainerView navHostContainer;

    public ActivityNavBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView navHostContainer) {
        this.root = rootView;
        this.navHostContainer = navHostContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return root;
    }

    @NonNull
    public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML's layout_ attributes on the root produce no LayoutParams, so
        // whatever container later adds this view decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets parent supply LayoutParams, while inflate returns the new
        // view itself rather than parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_nav, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNavBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at runtime, so a null root is rejected here with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        FragmentContainerView navHostContainer = (FragmentContainerView) rootView;

        return new ActivityNavBinding((FragmentContainerView) rootView, navHostContainer);
    }
}

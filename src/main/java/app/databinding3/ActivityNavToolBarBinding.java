/*
 * Wraps the activity_nav_tool_bar layout: a ConstraintLayout root that holds a
 * FragmentContainerView and an AppToolbar. inflate builds the view tree and passes it to bind.
 * bind finds both children by id, fails with the resource name of the first id it cannot find, and
 * only then casts the root. The returned object keeps all three references so callers avoid
 * repeated findViewById calls.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNavToolBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FragmentContainerView navHostContainer;

    @NonNull
    public final AppToolbar toolBar;

    public ActivityNavToolBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView navHostContainer, @NonNull AppToolbar toolBar) {
        this.root = rootView;
        this.navHostContainer = navHostContainer;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityNavToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNavToolBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; inflating with false makes the call return the
        // new root instead of parent, and attaching happens separately.
        View root = inflater.inflate(R.layout.activity_nav_tool_bar, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNavToolBarBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing id is reported.
        int id;
        // break missingId skips the return and falls to the error path, with id still set to the
        // id that failed; for example, if only tool_bar is absent, id equals R.id.tool_bar.
        missingId: {
            id = R.id.nav_host_container;
            // findChildViewById searches the root's children and their descendants, never rootView
            // itself, and yields null when nothing matches.
            FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (navHostContainer == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The root cast runs only after both children are found, so a root of the wrong type
            // surfaces as ClassCastException rather than as a missing id.
            return new ActivityNavToolBarBinding((ConstraintLayout) rootView, navHostContainer,
                    toolBar);
        }
        // getResourceName returns the full package:type/entry form, so the message names the exact
        // id missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

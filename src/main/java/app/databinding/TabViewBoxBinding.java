/*
 * Binds a tab view layout made of a text label, which uses the platform ID android.R.id.text1, and
 * an indicator view. inflate builds the tree, and bind resolves both children, returning a binding
 * only when both exist and throwing with the missing view's resource name otherwise.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class TabViewBoxBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final View vIndicator;

    public TabViewBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text1,
            @NonNull View vIndicator) {
        this.rootView = rootView;
        this.text1 = text1;
        this.vIndicator = vIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabViewBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabViewBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it; here
        // it only supplies layout params for the root.
        View root = inflater.inflate(R.layout.tab_view_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabViewBoxBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, for the error message
        int id;
        missingId: {
            // The label uses the framework's ID rather than one from this app's R class.
            id = android.R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, android.R.id.text1);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.v_indicator;
            // Declared as a plain View, so a view of any type with this ID is accepted as the
            // indicator.
            View vIndicator = ViewBindings.findChildViewById(rootView, R.id.v_indicator);
            if (vIndicator == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // rather than the missing-view NullPointerException below.
            return new TabViewBoxBinding((ConstraintLayout) rootView, text1, vIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the views of the address fragment layout (root, add button and address list) and binds no
 * data. inflate builds the layout and passes it to bind. bind looks up each required child by id
 * and throws a NullPointerException naming the first missing id, so a returned binding always has
 * non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevel.acetribe.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddressBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout butAdd;

    @NonNull
    public final RecyclerView rvAddress;

    public FragmentAddressBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout butAdd, @NonNull RecyclerView rvAddress) {
        this.rootLayout = root;
        this.butAdd = butAdd;
        this.rvAddress = rvAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Attaching happens through addView only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the view id
        // that was not found, so a single throw can report it. The root must be a ConstraintLayout
        // or the cast fails.
        missingId: {
            id = R.id.but_add;
            FrameLayout butAdd = ViewBindings.findChildViewById(rootView, id);
            if (butAdd == null) {
                break missingId;
            }

            id = R.id.rv_address;
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            return new FragmentAddressBinding((ConstraintLayout) rootView, butAdd, rvAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

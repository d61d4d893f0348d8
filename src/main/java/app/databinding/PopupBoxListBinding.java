/*
 * Binds the popup_box_list layout, whose top element is itself a RecyclerView. Because of that,
 * root and recyclerView refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welbevel.acetribe.R;

public final class PopupBoxListBinding implements ViewBinding {

    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    public PopupBoxListBinding(@NonNull RecyclerView root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static PopupBoxListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand, so bind always receives the RecyclerView rather
        // than the parent. Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.popup_box_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBoxListBinding bind(@NonNull View rootView) {
        // Turns a null argument into a NullPointerException with the message rootView before the
        // cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup: the root itself is cast. The cast throws a ClassCastException
        // if the layout's top element is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new PopupBoxListBinding((RecyclerView) rootView, recyclerView);
    }
}

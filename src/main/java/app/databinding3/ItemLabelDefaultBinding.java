/*
 * Wraps the item_label_default layout, which is a lone TextView. inflate builds it and calls bind.
 * Because there are no children, bind only rejects a null root and casts it once, storing the same
 * view as both root and textView.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnorel.dxui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemLabelDefaultBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    /**
     * Holds the same object as root, since bind uses the single cast view for both fields.
     */
    @NonNull
    public final TextView textView;

    public ItemLabelDefaultBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemLabelDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent given but false, LayoutParams come from parent and the call returns the
        // TextView instead of parent.
        View root = inflater.inflate(R.layout.item_label_default, parent, false);
        if (attachToParent) {
            // If parent is null while attachToParent is true, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelDefaultBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop null at runtime, so null is rejected with the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than TextView throws ClassCastException.
        TextView textView = (TextView) rootView;

        return new ItemLabelDefaultBinding((TextView) rootView, textView);
    }
}

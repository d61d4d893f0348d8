/*
 * Wraps the item_label_default2 layout, whose root is a single TextView, so bind has no child ids
 * to look up. inflate creates the view and calls bind, which rejects null and stores the one cast
 * view in both fields.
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

public final class ItemLabelDefault2Binding implements ViewBinding {
    @NonNull
    public final TextView root;

    /**
     * Holds the same TextView as root.
     */
    @NonNull
    public final TextView textView;

    public ItemLabelDefault2Binding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemLabelDefault2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelDefault2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams for the item without attaching it, so inflate returns the
        // TextView itself.
        View root = inflater.inflate(R.layout.item_label_default2, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelDefault2Binding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so null is caught here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        TextView textView = (TextView) rootView;

        return new ItemLabelDefault2Binding((TextView) rootView, textView);
    }
}

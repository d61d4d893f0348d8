/*
 * Wraps the item_label_horizontal_default layout, a single TextView with no children. inflate
 * creates it and passes it to bind. bind checks for null and casts once, so root and textView hold
 * the same view.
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

public final class ItemLabelHorizontalDefaultBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    /**
     * Holds the same TextView as root; the layout contains no other views.
     */
    @NonNull
    public final TextView textView;

    public ItemLabelHorizontalDefaultBinding(@NonNull TextView rootView,
            @NonNull TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemLabelHorizontalDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout_ attributes produce no LayoutParams, so the
        // receiving container decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelHorizontalDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends LayoutParams only; passing false keeps inflate returning the new TextView.
        View root = inflater.inflate(R.layout.item_label_horizontal_default, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelHorizontalDefaultBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly because the annotation is not checked at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException.
        TextView textView = (TextView) rootView;

        return new ItemLabelHorizontalDefaultBinding((TextView) rootView, textView);
    }
}

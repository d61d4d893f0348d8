/*
 * Wraps the tab_view layout, a single TextView with no children. inflate builds it and calls bind.
 * bind rejects null and casts the root once, so root and textView hold the same view.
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

public final class TabViewBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    /**
     * Holds the same object as root.
     */
    @NonNull
    public final TextView textView;

    public TabViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but false keeps the parent's LayoutParams and returns the TextView
        // itself.
        View root = inflater.inflate(R.layout.tab_view, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabViewBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at runtime, so null is caught here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than TextView throws ClassCastException.
        TextView textView = (TextView) rootView;

        return new TabViewBinding((TextView) rootView, textView);
    }
}

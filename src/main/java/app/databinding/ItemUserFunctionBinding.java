/*
 * Plain view binding for item_user_function. It has no variables and no rebinding, only the root
 * RelativeLayout and its one text view found by id. bind checks that the child exists and throws
 * at once if it does not.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class ItemUserFunctionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView textFunction;

    public ItemUserFunctionBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView textFunction) {
        this.rootView = rootView;
        this.textFunction = textFunction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull ItemUserFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemUserFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates with attach false and adds the view by hand, so root still provides layout
        // parameters. root must be non-null when attachToRoot is true.
        View root_ = inflater.inflate(R.layout.item_user_function, root, false);
        if (attachToRoot) {
            root.addView(root_);
        }
        return bind(root_);
    }

    public static @NonNull ItemUserFunctionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing child break out to one shared error path.
        missingId: {
            id = R.id.txt_function;
            AppCompatTextView textFunction = ViewBindings.findChildViewById(rootView, id);
            if (textFunction == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so passing any other view type throws
            // ClassCastException.
            return new ItemUserFunctionBinding((RelativeLayout) rootView, textFunction);
        }
        // Turns the int id into its full resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed references to the fragment_logistic layout, whose root is a SmartRefreshLayout
 * holding an EmptyLayout and a RecyclerView. inflate creates the layout and calls bind. bind looks
 * up the empty view and the list by id and throws with the missing id's resource name if either is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LogisticFragmentBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final EmptyLayout emptyLayout;

    /**
     * The same object as rootView; the root is exposed under both names.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public LogisticFragmentBinding(@NonNull SmartRefreshLayout rootView, @NonNull EmptyLayout emptyLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogisticFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogisticFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches manually. A given parent supplies layout params but
        // receives the view only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_logistic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogisticFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // Taken from the root by cast, not lookup, so it never reaches the missing-id path. A
            // root of another type fails here with ClassCastException instead.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rv_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new LogisticFragmentBinding((SmartRefreshLayout) rootView, emptyLayout, refreshLayout,
                    recyclerView);
        }
        // Names whichever of the two looked-up ids was assigned last, which is the one whose
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

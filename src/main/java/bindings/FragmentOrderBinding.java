/*
 * Holds typed references to the order screen's views, so callers need not look them up again.
 * inflate builds the view tree and passes it to bind. bind finds the tab layout and the pager by
 * id and throws if either is missing. getRoot returns the root, which goes into the fragment.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melnorel.dxcommon.R;

/**
 * Plain view binding for fragment_order: the status tabs over the pager of order lists.
 */
public final class FragmentOrderBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 content;

    public FragmentOrderBinding(@NonNull LinearLayoutCompat rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 content) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        // id is set again before each lookup, so after a failed search it names the missing view
        // that the exception reports.
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
        if (tabLayout != null) {
            id = R.id.content;
            ViewPager2 content = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (content != null) {
                return new FragmentOrderBinding((LinearLayoutCompat) view, tabLayout, content);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated with attachToRoot false, so it takes the parent's layout params
        // without being attached. The view is then added by hand when attachToRoot is true, which
        // needs a non-null root.
        View view = inflater.inflate(R.layout.fragment_order, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}

/*
 * Holds the fragment_gift_record layout's root LinearLayoutCompat together with its ZoomTabLayout
 * and ViewPager2, reached through inflate or bind. bind checks tab_layout first and view_pager
 * second and throws on the first missing id, so a returned binding always has both children.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.tab.ZoomTabLayout;

public final class FragmentGiftRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final ZoomTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentGiftRecordBinding(@NonNull LinearLayoutCompat rootView, @NonNull ZoomTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it on the next line,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_gift_record, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentGiftRecordBinding bind(@NonNull View rootView) {
        // id of the first child view that could not be found
        int id;
        ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        if (tabLayout != null) {
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            // The cast requires the root to be a LinearLayoutCompat; any other root type fails
            // with ClassCastException rather than with the missing-view error.
            if (viewPager != null) return new FragmentGiftRecordBinding((LinearLayoutCompat)rootView, tabLayout, viewPager);
            else {
                id = R.id.view_pager; 
            }
        } else {
            id = R.id.tab_layout;
        }
        // Example: with tab_layout present and view_pager absent, id holds view_pager's id and the
        // message ends with its full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

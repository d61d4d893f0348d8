/*
 * A plain view binding, not a data binding, for the layout fragment_points_order, which holds a
 * tab layout and a ViewPager2 under a LinearLayoutCompat root. bind looks up both children by id
 * and builds the binding only when both are found; inflate creates the layout and then calls bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melnorel.dxcommon.R;
import com.melnorel.dxui.tab.ZoomTabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPointsOrderBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ZoomTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentPointsOrderBinding(@NonNull LinearLayoutCompat rootView, @NonNull ZoomTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPointsOrderBinding bind(@NonNull View view) {
        // The single id variable tracks which lookup is in progress, so if one fails the exception
        // names that id: tab_layout if the first lookup fails, view_pager if the second does.
        int id = R.id.tab_layout;
        ZoomTabLayout tabLayout = (ZoomTabLayout) ViewBindings.findChildViewById(view, id);
        if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                // The root view is cast without a check, so bind must get the root of
                // fragment_points_order, or a view of the same type.
                return new FragmentPointsOrderBinding((LinearLayoutCompat) view, tabLayout, viewPager);
            }
        }
        // Reached only when a lookup returned null, so id still holds the id that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public static FragmentPointsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPointsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean onConfig) {
        // The layout is always inflated unattached and only then added by hand when onConfig is
        // true; root must be non-null in that case, because addView is called on it.
        View view = inflater.inflate(R.layout.fragment_points_order, root, false);
        if (onConfig) {
            root.addView(view);
        }
        return bind(view);
    }

}

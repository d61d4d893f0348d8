/*
 * Binds the fragment_user_resell layout to typed fields under a ConstraintLayout root:
 * customer-service and home text views, a ZoomTabLayout, an AppToolbar and a ViewPager2. Both
 * inflate overloads inflate the layout unattached and hand its root to bind. bind looks up the
 * five children in a fixed order and constructs the binding only when every one is present;
 * otherwise it throws naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.tab.ZoomTabLayout;

public final class FragmentUserResellBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textCustomerService;

    @NonNull
    public final TextView textHome;

    @NonNull
    public final ZoomTabLayout tabLayout;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The arguments must come in the same order bind passes them; the two TextView parameters
     * would accept each other's views without a compile error.
     */
    public FragmentUserResellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textCustomerService,
            @NonNull TextView textHome, @NonNull ZoomTabLayout tabLayout, @NonNull AppToolbar toolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.textCustomerService = textCustomerService;
        this.textHome = textHome;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserResellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserResellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false to inflate and attaching with addView keeps the returned root equal to the
        // layout's root rather than the parent. A true attachToParent with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_user_resell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserResellBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the first view that
        // could not be found.
        missingId: {
            id = R.id.but_customer_service;
            TextView textCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (textCustomerService == null) {
                break missingId;
            }

            id = R.id.but_home;
            TextView textHome = ViewBindings.findChildViewById(rootView, id);
            if (textHome == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // The views with IDs tab_layout and tool_bar must be ZoomTabLayout and AppToolbar or
            // their subclasses, or the typed assignments throw ClassCastException instead of
            // reaching the missing-view error.
            ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, even after all five children
            // have been found.
            return new FragmentUserResellBinding((ConstraintLayout) rootView, textCustomerService, textHome, tabLayout,
                    toolbar, viewPager);
        }
        // For example, if view_pager is missing, the four earlier lookups succeed and the message
        // ends with the resource name of R.id.view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

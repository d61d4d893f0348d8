/*
 * Holds typed references to the views of a fragment layout, found by id without data binding.
 * inflate creates the view tree and passes it to bind. bind looks up each required child in a
 * fixed order, and either builds the holder or throws with the resource name of the first id it
 * cannot find. The root must be a LinearLayoutCompat, because bind casts it to that type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Each field is set once, in the constructor, and is never null, because bind builds an instance
 * only after every lookup succeeds.
 */
public final class FragmentMainMelnoVikBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout fakeSearchView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout parentTop;
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final ZoomTabLayout tabCategory;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentMainMelnoVikBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner, @NonNull FrameLayout fakeSearchView, @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout parentTop, @NonNull RecyclerView rvTab, @NonNull ZoomTabLayout tabCategory, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.fakeSearchView = fakeSearchView;
        this.refreshLayout = refreshLayout;
        this.parentTop = parentTop;
        this.rvTab = rvTab;
        this.tabCategory = tabCategory;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMelnoVikBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated without parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMelnoVikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so that inflate returns the layout's own
        // root rather than the parent; the explicit addView below does the attaching. A true
        // attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_points_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind validates the inflated tree, so an incomplete layout fails here with a named id
        // instead of later with a null field.
        return bind(root);
    }

    @NonNull
    public static FragmentMainMelnoVikBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // The labeled block ends at the first missing view; only a run with all seven lookups
        // returning non-null reaches the return inside it.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches the root's descendants, so the root's own id is not
            // checked here.
            Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.fake_search_view;
            FrameLayout fakeSearchView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fakeSearchView == null) {
                break missingId;
            }

            id = R.id.parent_refresh;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.parent_top;
            ConstraintLayout parentTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentTop == null) {
                break missingId;
            }

            id = R.id.rv_tab;
            RecyclerView rvTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            id = R.id.tab_category;
            ZoomTabLayout tabCategory = (ZoomTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabCategory == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is some other view type.
            return new FragmentMainMelnoVikBinding((LinearLayoutCompat) rootView, banner, fakeSearchView,
                    refreshLayout, parentTop, rvTab, tabCategory, viewPager);
        }
        // Turns the numeric id into its full resource name, so the message names the view that is
        // absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

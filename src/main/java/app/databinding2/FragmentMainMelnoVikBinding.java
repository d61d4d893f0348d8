package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * View holder for fragment_main_points_mall. Every view is looked up once in bind, and none is
 * optional.
 */
public final class FragmentMainMelnoVikBinding implements e4.c_2 {

    @d.m0_2
    public final LinearLayoutCompat rootView;

    @d.m0_2
    public final Banner banner;
    @d.m0_2
    public final FrameLayout fakeSearchView;
    @d.m0_2
    public final SmartRefreshLayout refreshLayout;
    @d.m0_2
    public final ConstraintLayout parentTop;
    @d.m0_2
    public final RecyclerView rvTab;
    @d.m0_2
    public final ZoomTabLayout tabCategory;
    @d.m0_2
    public final ViewPager2 viewPager;

    public FragmentMainMelnoVikBinding(@d.m0_2 LinearLayoutCompat rootView, @d.m0_2 Banner banner, @d.m0_2 FrameLayout fakeSearchView, @d.m0_2 SmartRefreshLayout refreshLayout, @d.m0_2 ConstraintLayout parentTop, @d.m0_2 RecyclerView rvTab, @d.m0_2 ZoomTabLayout tabCategory, @d.m0_2 ViewPager2 viewPager) {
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
    @d.m0_2
    public LinearLayoutCompat h() {
        // Returns the LinearLayoutCompat root given to the constructor.
        return rootView;
    }

    @d.m0_2
    public static FragmentMainMelnoVikBinding inflate(@d.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.m0_2
    public static FragmentMainMelnoVikBinding inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent supplies layout params, while the view is
        // added only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.fragment_main_points_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @d.m0_2
    public static FragmentMainMelnoVikBinding bind(@d.m0_2 View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Any lookup that returns null breaks out of this block to the throw below. Only a full
        // set of views reaches the return.
        missingId: {
            id = R.id.banner;
            Banner banner = (Banner) e4.d_2.a(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.fake_search_view;
            FrameLayout fakeSearchView = (FrameLayout) e4.d_2.a(rootView, id);
            if (fakeSearchView == null) {
                break missingId;
            }

            // The refresh layout is found through the parent_refresh id.
            id = R.id.parent_refresh;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) e4.d_2.a(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.parent_top;
            ConstraintLayout parentTop = (ConstraintLayout) e4.d_2.a(rootView, id);
            if (parentTop == null) {
                break missingId;
            }

            id = R.id.rv_tab;
            RecyclerView rvTab = (RecyclerView) e4.d_2.a(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            id = R.id.tab_category;
            ZoomTabLayout tabCategory = (ZoomTabLayout) e4.d_2.a(rootView, id);
            if (tabCategory == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) e4.d_2.a(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView must be a LinearLayoutCompat; any other root fails this cast with
            // ClassCastException.
            return new FragmentMainMelnoVikBinding((LinearLayoutCompat) rootView, banner, fakeSearchView,
                    refreshLayout, parentTop, rvTab, tabCategory, viewPager);
        }
        // getResourceName gives the full "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view raises NullPointerException instead of returning null, so callers never
        // get a partly filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

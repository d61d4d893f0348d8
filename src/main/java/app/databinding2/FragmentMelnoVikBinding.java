/*
 * Holds typed references to the views of the fragment_points_mall layout, including a banner, a
 * refresh container, two recycler lists, a tab strip and a pager. Callers get an instance by
 * inflating the layout with either inflate method, which passes the new root to bind, or by
 * binding an already inflated tree directly. bind looks up twelve child ids in a fixed order and
 * throws, naming the first missing one, unless all twelve are present. The fields are final, so
 * the references stay fixed once built.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code fragment_points_mall.xml}.
 */
public final class FragmentMelnoVikBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  /**
   * Bound from id but_earn_points and typed as a plain TextView.
   */
  @NonNull
  public final TextView earnPointsButton;

  @NonNull
  public final FrameLayout fakeSearchView;

  /**
   * Bound from id fake_search_view1, not fake_search_view2; the same pairing holds for topLayout2
   * and parent_top1.
   */
  @NonNull
  public final FrameLayout fakeSearchView2;

  /**
   * Bound from id parent_refresh.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout topLayout2;

  /**
   * Bound from id rv_points; tabList below comes from rv_tab.
   */
  @NonNull
  public final RecyclerView pointsList;

  @NonNull
  public final RecyclerView tabList;

  /**
   * Bound from id tab_category.
   */
  @NonNull
  public final ZoomTabLayout categoryTabs;

  @NonNull
  public final TextView totalPointsTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Keeps the views as passed, with no checks of its own.
   */
  public FragmentMelnoVikBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerView, @NonNull TextView earnPointsButton,
      @NonNull FrameLayout fakeSearchView, @NonNull FrameLayout fakeSearchView2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout topLayout2, @NonNull RecyclerView pointsList,
      @NonNull RecyclerView tabList, @NonNull ZoomTabLayout categoryTabs,
      @NonNull TextView totalPointsTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.earnPointsButton = earnPointsButton;
    this.fakeSearchView = fakeSearchView;
    this.fakeSearchView2 = fakeSearchView2;
    this.refreshLayout = refreshLayout;
    this.topLayout = topLayout;
    this.topLayout2 = topLayout2;
    this.pointsList = pointsList;
    this.tabList = tabList;
    this.categoryTabs = categoryTabs;
    this.totalPointsTitle = totalPointsTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelnoVikBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMelnoVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than
    // parent, and parent only supplies layout params. Attaching is done by hand next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_points_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelnoVikBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id that failed, which
    // skips the return.
    missingId: {
      id = R.id.banner;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.but_earn_points;
      TextView earnPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsButton == null) {
        break missingId;
      }

      id = R.id.fake_search_view;
      FrameLayout fakeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView == null) {
        break missingId;
      }

      // Lookup order affects only the message: if both fake_search_view and fake_search_view1 were
      // absent, only fake_search_view is reported.
      id = R.id.fake_search_view1;
      FrameLayout fakeSearchView2 = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView2 == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.parent_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.parent_top1;
      ConstraintLayout topLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_points;
      RecyclerView pointsList = ViewBindings.findChildViewById(rootView, id);
      if (pointsList == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout categoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabs == null) {
        break missingId;
      }

      id = R.id.title_total_points;
      TextView totalPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new FragmentMelnoVikBinding((ConstraintLayout) rootView, bannerView, earnPointsButton,
          fakeSearchView, fakeSearchView2, refreshLayout, topLayout, topLayout2, pointsList,
          tabList, categoryTabs, totalPointsTitle, viewPager);
    }
    // Resolves the id to its full resource name for the message; an id these resources do not know
    // makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the recommend screen's layout in typed references: an app bar, a banner, a search
 * placeholder, header and mask images, a refresh layout, a top container, a category tab strip and
 * a ViewPager2. inflate always inflates without attaching, optionally adds the root to the parent
 * itself, and then hands the root to bind. bind looks up each child by id in a fixed order. The
 * first missing view aborts the lookup and raises a NullPointerException that names that view's
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * A view Binding object class for the layout file R.layout.fragment_main_recommend
 */
public final class FragmentMainRecommendBinding implements ViewBinding {
  /**
   * The root view of the layout file R.layout.fragment_main_recommend
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * The view with id {@code @id/app_bar_layout}
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The view with id {@code @id/banner}
   */
  @NonNull
  public final Banner banner;

  /**
   * The view with id {@code @id/fake_search_view}
   */
  @NonNull
  public final FrameLayout fakeSearchView;

  /**
   * The view with id {@code @id/iv_header}
   */
  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * The view with id {@code @id/iv_mask}
   */
  @NonNull
  public final ImageView ivMask;

  /**
   * The view with id {@code @id/iv_mask_more}
   */
  @NonNull
  public final ImageView ivMaskMore;

  /**
   * The view with id {@code @id/parent_refresh}
   */
  @NonNull
  public final SmartRefreshLayout parentRefresh;

  /**
   * The view with id {@code @id/parent_top}
   */
  @NonNull
  public final ConstraintLayout parentTop;

  /**
   * The view with id {@code @id/tab_category}
   */
  @NonNull
  public final ZoomTabLayout tabCategory;

  /**
   * The view with id {@code @id/view_pager}
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the given references as is; no null or type checks happen here, so callers other than
   * bind must supply matching views.
   */
  public FragmentMainRecommendBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull AppBarLayout appBar, @NonNull Banner banner,
      @NonNull FrameLayout fakeSearchView, @NonNull AppCompatImageView ivHeader,
      @NonNull ImageView ivMask, @NonNull ImageView ivMaskMore,
      @NonNull SmartRefreshLayout parentRefresh, @NonNull ConstraintLayout parentTop,
      @NonNull ZoomTabLayout tabCategory, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.banner = banner;
    this.fakeSearchView = fakeSearchView;
    this.ivHeader = ivHeader;
    this.ivMask = ivMask;
    this.ivMaskMore = ivMaskMore;
    this.parentRefresh = parentRefresh;
    this.parentTop = parentTop;
    this.tabCategory = tabCategory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root; with true the inflater
    // would return the parent instead. The parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_main_recommend, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRecommendBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any break leaves this labeled block and skips the return, reaching the throw below.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches rootView's descendants. A view found with the wrong class fails
      // the cast with ClassCastException rather than the missing-view error.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fake_search_view;
      FrameLayout fakeSearchView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_mask_more;
      ImageView ivMaskMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaskMore == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout parentRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.parent_top;
      ConstraintLayout parentTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentTop == null) {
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

      // rootView must itself be a LinearLayoutCompat, or this cast throws.
      return new FragmentMainRecommendBinding((LinearLayoutCompat) rootView, appBar, banner,
          fakeSearchView, ivHeader, ivMask, ivMaskMore, parentRefresh, parentTop, tabCategory,
          viewPager);
    }
    // getResourceName returns the package:type/entry form. For example, if the banner is absent,
    // id is R.id.banner and the message ends with that package's ":id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

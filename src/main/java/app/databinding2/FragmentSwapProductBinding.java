/*
 * Binds the views of the fragment_swap_product layout to typed final fields, including library
 * widgets such as Banner, SmartRefreshLayout and ViewPager2 and the custom AppToolbar and
 * ZoomTabLayout. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * the nine child views by id in order and constructs the instance only if all of them exist.
 * Otherwise it throws with the resource name of the first missing id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds references only; it attaches no listeners and keeps no state beyond the views found at
 * bind time.
 */
public final class FragmentSwapProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView butBack;

  @NonNull
  public final FrameLayout fakeSearchView;

  @NonNull
  public final ImageView imgToolbarHead;

  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final ConstraintLayout parentTop;

  @NonNull
  public final ZoomTabLayout tabCategory;

  @NonNull
  public final AppToolbar toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentSwapProductBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView butBack, @NonNull FrameLayout fakeSearchView,
      @NonNull ImageView imgToolbarHead, @NonNull SmartRefreshLayout parentRefresh,
      @NonNull ConstraintLayout parentTop, @NonNull ZoomTabLayout tabCategory,
      @NonNull AppToolbar toolBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.butBack = butBack;
    this.fakeSearchView = fakeSearchView;
    this.imgToolbarHead = imgToolbarHead;
    this.parentRefresh = parentRefresh;
    this.parentTop = parentTop;
    this.tabCategory = tabCategory;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout params; attaching,
    // when requested, is done by addView afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swap_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwapProductBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.banner;
      // The lookups must succeed in turn; the first null breaks out of the block and skips every
      // later lookup.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.but_back;
      ImageView butBack = ViewBindings.findChildViewById(rootView, id);
      if (butBack == null) {
        break missingId;
      }

      id = R.id.fake_search_view;
      FrameLayout fakeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView == null) {
        break missingId;
      }

      id = R.id.img_toolbar_head;
      ImageView imgToolbarHead = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarHead == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.parent_top;
      ConstraintLayout parentTop = ViewBindings.findChildViewById(rootView, id);
      if (parentTop == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is cast to ConstraintLayout only now, so a root of
      // another type throws ClassCastException here.
      return new FragmentSwapProductBinding((ConstraintLayout) rootView, banner, butBack,
          fakeSearchView, imgToolbarHead, parentRefresh, parentTop, tabCategory, toolBar,
          viewPager);
    }
    // Example: if the layout lacked tab_category, id would still equal R.id.tab_category here, and
    // the message would end with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

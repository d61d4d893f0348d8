/*
 * Binds the fragment_mall layout. Its LinearLayoutCompat root holds a top bar, a category button,
 * a search placeholder, a refresh layout, a category tab strip, a view pager and an included mall
 * content section. bind resolves the seven child ids in a fixed order and wraps the included view
 * in its own MallContentBinding. It throws with the first missing id, and both inflate overloads
 * end there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView categoryButton;

  @NonNull
  public final FrameLayout fakeSearchView;

  /**
   * Binding for the included mall_content view, built during bind, rather than a plain view
   * reference.
   */
  @NonNull
  public final MallContentBinding mallContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ZoomTabLayout categoryTabs;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView categoryButton, @NonNull FrameLayout fakeSearchView,
      @NonNull MallContentBinding mallContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout topBar, @NonNull ZoomTabLayout categoryTabs,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.categoryButton = categoryButton;
    this.fakeSearchView = fakeSearchView;
    this.mallContent = mallContent;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.categoryTabs = categoryTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. With attachToParent set to true, the parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it identifies the missing view. When
      // several views are absent, the order of these checks decides which id is reported.
      id = R.id.but_category;
      AppCompatImageView categoryButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryButton == null) {
        break missingId;
      }

      id = R.id.fake_search_view;
      FrameLayout fakeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView == null) {
        break missingId;
      }

      id = R.id.mall_content;
      // Found as a plain View, because its own children are bound separately by
      // MallContentBinding.bind.
      View mallContent = ViewBindings.findChildViewById(rootView, id);
      if (mallContent == null) {
        break missingId;
      }
      // Runs before parent_refresh and the later ids are checked. So the included layout is bound
      // even if a later lookup then fails.
      MallContentBinding binding_mallContent = MallContentBinding.bind(mallContent);

      id = R.id.parent_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.parent_top;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout categoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayoutCompat.
      return new FragmentMallBinding((LinearLayoutCompat) rootView, categoryButton, fakeSearchView,
          binding_mallContent, refreshLayout, topBar, categoryTabs, viewPager);
    }
    // Example: if the layout has no view_pager, the last lookup breaks with id = R.id.view_pager,
    // and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

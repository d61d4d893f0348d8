/*
 * Binds the after-sale screen: a LinearLayoutCompat root holding a zooming tab strip and a
 * ViewPager2. bind looks both up by id and throws with the first missing id's name, so a
 * constructed binding always has both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.tab.ZoomTabLayout;

public final class FragmentAfterSaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ZoomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentAfterSaleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZoomTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the parent still supplies
    // layout params while the returned root stays the inflated layout. parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterSaleBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, which the message below reports.
    missingId: {
      id = R.id.tab_layout;
      ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise the cast throws.
      return new FragmentAfterSaleBinding((LinearLayoutCompat) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

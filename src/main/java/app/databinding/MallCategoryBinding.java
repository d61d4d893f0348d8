/*
 * Binds item_mall_category, a LinearLayoutCompat root holding a ZoomTabLayout and a ViewPager2.
 * inflate creates the tree unattached and passes it to bind, which fetches the tab strip, then the
 * pager, and gives up at the first lookup that returns null. The failure is a NullPointerException
 * carrying the resource name of the missing id, so the layout and this class must keep the same
 * ids.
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

public final class MallCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ZoomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public MallCategoryBinding(@NonNull LinearLayoutCompat rootView, @NonNull ZoomTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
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
  public static MallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflating, so the returned view is the layout
    // root; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_mall_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each failed lookup leaves this block early, with id left on the view that was missing, so
    // the message below names that view.
    missingId: {
      // The tab strip is looked up by tab_category, not by a name matching its field, so that id
      // must stay in the layout.
      id = R.id.tab_category;
      ZoomTabLayout tabLayout = (ZoomTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if item_mall_category's root is not a LinearLayoutCompat.
      return new MallCategoryBinding((LinearLayoutCompat) rootView, tabLayout, viewPager);
    }
    // Turns the failed id into its full resource name for the exception message, e.g. a missing
    // tab_category is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

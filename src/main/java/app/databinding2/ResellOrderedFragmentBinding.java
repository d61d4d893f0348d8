/*
 * Holds typed references to a resell screen's CoordinatorLayout root and six required children: a
 * banner, two text buttons, a zoom tab layout, a title and a ViewPager2. A caller either inflates
 * fragment_resell_ordered through inflate, which then calls bind, or calls bind on an existing
 * view. bind resolves each child by id in a fixed order and throws on the first missing one. As a
 * result, every reference in a constructed binding points at a view from the same layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.youth.banner.Banner;

public final class ResellOrderedFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView checkOrderButton;

  @NonNull
  public final AppCompatTextView openBoxButton;

  @NonNull
  public final ZoomTabLayout categoryTabs;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public ResellOrderedFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatTextView checkOrderButton, @NonNull AppCompatTextView openBoxButton,
      @NonNull ZoomTabLayout categoryTabs, @NonNull TextView successTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.checkOrderButton = checkOrderButton;
    this.openBoxButton = openBoxButton;
    this.categoryTabs = categoryTabs;
    this.successTitle = successTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResellOrderedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResellOrderedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the explicit addView below does the
    // attaching. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_resell_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already inflated at this point, so any missing child is reported by bind rather
    // than by the inflater.
    return bind(root);
  }

  @NonNull
  public static ResellOrderedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all six lookups one error path. Because id is assigned before each
    // lookup, after a break it names the view that was not found.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView, so the root's own id is never
      // matched.
      Banner banner = ViewBindings.findChildViewById(rootView, ((int) id));
      if (banner == null) {
        break missingId;
      }

      id = R.id.but_check_order;
      AppCompatTextView checkOrderButton = ViewBindings.findChildViewById(rootView, ((int) id));
      if (checkOrderButton == null) {
        break missingId;
      }

      id = R.id.but_open_box;
      AppCompatTextView openBoxButton = ViewBindings.findChildViewById(rootView, ((int) id));
      if (openBoxButton == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout categoryTabs = ViewBindings.findChildViewById(rootView, ((int) id));
      if (categoryTabs == null) {
        break missingId;
      }

      id = R.id.title_successfully;
      TextView successTitle = ViewBindings.findChildViewById(rootView, ((int) id));
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, ((int) id));
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here.
      return new ResellOrderedFragmentBinding((CoordinatorLayout) rootView, banner, checkOrderButton,
          openBoxButton, categoryTabs, successTitle, viewPager);
    }
    // Converts the numeric id into its resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View-binding holder for fragment_gift_ordered, whose root must be a CoordinatorLayout. It keeps
 * the banner, two text buttons, the tab layout, the title and the pager found inside that root.
 * inflate builds the view tree and then delegates to bind, which looks up each child id in a fixed
 * order. The holder is constructed only when all six children are present. A missing child stops
 * the lookup at the first absent id and raises NullPointerException naming that resource, so the
 * holder is never built with a null view.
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

public final class FragmentGiftOrderedBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView checkOrderButton;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final ZoomTabLayout categoryTabs;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentGiftOrderedBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatTextView checkOrderButton, @NonNull AppCompatTextView shareButton,
      @NonNull ZoomTabLayout categoryTabs, @NonNull TextView successTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.checkOrderButton = checkOrderButton;
    this.shareButton = shareButton;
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
  public static FragmentGiftOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching is done by hand
    // below. Passing true here would make inflate return the parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.fragment_gift_ordered, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftOrderedBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Labeled block: any break skips the return and falls through to the error path below.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.but_check_order;
      AppCompatTextView checkOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderButton == null) {
        break missingId;
      }

      id = R.id.but_share;
      AppCompatTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout categoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabs == null) {
        break missingId;
      }

      id = R.id.title_successfully;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout.
      return new FragmentGiftOrderedBinding((CoordinatorLayout) rootView, banner, checkOrderButton,
          shareButton, categoryTabs, successTitle, viewPager);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/banner for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

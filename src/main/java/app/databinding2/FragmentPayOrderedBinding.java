/*
 * Gives typed access to the views of the pay-ordered layout: a banner, two text buttons, a tab
 * layout, a title and a view pager. inflate creates the layout under a coordinator root and hands
 * it to bind, which looks up the six children by id in a fixed order. bind returns a complete
 * binding or throws on the first missing child, so every field is non-null once built.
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

public final class FragmentPayOrderedBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView backHome;

  @NonNull
  public final AppCompatTextView checkOrder;

  @NonNull
  public final ZoomTabLayout tabCategory;

  @NonNull
  public final TextView titleSuccessfully;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Keeps the references as given; bind is the only path here that checks they exist.
   */
  public FragmentPayOrderedBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatTextView backHome, @NonNull AppCompatTextView checkOrder,
      @NonNull ZoomTabLayout tabCategory, @NonNull TextView titleSuccessfully,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.backHome = backHome;
    this.checkOrder = checkOrder;
    this.tabCategory = tabCategory;
    this.titleSuccessfully = titleSuccessfully;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned and passed to bind;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_pay_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayOrderedBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor call and reaches the exception, with
    // id still naming the view that was not found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.but_back_home;
      AppCompatTextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.but_check_order;
      AppCompatTextView checkOrder = ViewBindings.findChildViewById(rootView, id);
      if (checkOrder == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.title_successfully;
      TextView titleSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccessfully == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout means a layout with a different root type throws
      // ClassCastException.
      return new FragmentPayOrderedBinding((CoordinatorLayout) rootView, banner, backHome,
          checkOrder, tabCategory, titleSuccessfully, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name so the failure message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

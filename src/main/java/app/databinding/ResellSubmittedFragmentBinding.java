/*
 * View binding for the fragment_resell_product_submitted layout. inflate creates the view tree,
 * and bind resolves six children by id, in order: banner, check-order button, open-box button,
 * category tabs, title and view pager. It returns a holder of those references with the root, or
 * throws a NullPointerException naming the first id that is absent. No model or binding state is
 * kept, and every field is final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevel.acetribe.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResellSubmittedFragmentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView btnCheckOrder;

  @NonNull
  public final AppCompatTextView btnOpenBox;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public ResellSubmittedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull AppCompatTextView btnCheckOrder,
      @NonNull AppCompatTextView btnOpenBox, @NonNull TabLayout tabCategory,
      @NonNull TextView txtTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCheckOrder = btnCheckOrder;
    this.btnOpenBox = btnOpenBox;
    this.tabCategory = tabCategory;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResellSubmittedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResellSubmittedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_resell_product_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResellSubmittedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found, so
    // all six lookups share one error path.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The two button fields are AppCompatTextView views, found by the but_check_order and
      // but_open_box ids.
      id = R.id.but_check_order;
      AppCompatTextView btnCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOrder == null) {
        break missingId;
      }

      id = R.id.but_open_box;
      AppCompatTextView btnOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBox == null) {
        break missingId;
      }

      id = R.id.tab_category;
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      // The txtTitle field is bound to the title_successfully id, not to an id matching its name.
      id = R.id.title_successfully;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ResellSubmittedFragmentBinding((ConstraintLayout) rootView, banner, btnCheckOrder,
          btnOpenBox, tabCategory, txtTitle, viewPager);
    }
    // The resource name of the failing id is used in the message; for example, a missing view
    // pager reports the view_pager entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

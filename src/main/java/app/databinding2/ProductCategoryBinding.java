/*
 * Plain view binding for the product category screen, with no data variables and no rebinding.
 * inflate creates the fragment_product_category tree, optionally adds it to a parent, and hands
 * the root to bind. bind looks up each of nine required child views by id and builds the holder
 * from them. If a lookup fails, bind stops at that view and throws an exception carrying the
 * resource name of the id it was looking for.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;
import com.melnorel.dxui.label.LabelView;
import com.melnorel.dxui.tab.ZoomTabLayout;

/**
 * Final, with every field set once in the constructor; all fields refer to views of the same
 * inflated tree.
 */
public final class ProductCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxAll;

  @NonNull
  public final FrameLayout fakeSearchView;

  @NonNull
  public final LabelView labelSubcategory;

  @NonNull
  public final LinearLayoutCompat parentSubcategoryAll;

  @NonNull
  public final EmptyLayout productEmptyView;

  @NonNull
  public final RecyclerView rvMainCategory;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final View subcategoryOutside;

  @NonNull
  public final ZoomTabLayout tabLayout;

  public ProductCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxAll, @NonNull FrameLayout fakeSearchView,
      @NonNull LabelView labelSubcategory, @NonNull LinearLayoutCompat parentSubcategoryAll,
      @NonNull EmptyLayout productEmptyView, @NonNull RecyclerView rvMainCategory,
      @NonNull RecyclerView rvProduct, @NonNull View subcategoryOutside,
      @NonNull ZoomTabLayout tabLayout) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.fakeSearchView = fakeSearchView;
    this.labelSubcategory = labelSubcategory;
    this.parentSubcategoryAll = parentSubcategoryAll;
    this.productEmptyView = productEmptyView;
    this.rvMainCategory = rvMainCategory;
    this.rvProduct = rvProduct;
    this.subcategoryOutside = subcategoryOutside;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the layout's own top view, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. That way the call
    // returns the layout's own root instead of parent, and bind needs that root to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and the only normal
    // exit is the return. Ids are checked in the listed order, so when several views are absent
    // the first one is reported.
    missingId: {
      id = R.id.checkbox_all;
      // findChildViewById returns null when no child of rootView carries the id.
      AppCompatCheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.fake_search_view;
      FrameLayout fakeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView == null) {
        break missingId;
      }

      id = R.id.label_subcategory;
      LabelView labelSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (labelSubcategory == null) {
        break missingId;
      }

      id = R.id.parent_subcategory_all;
      LinearLayoutCompat parentSubcategoryAll = ViewBindings.findChildViewById(rootView, id);
      if (parentSubcategoryAll == null) {
        break missingId;
      }

      id = R.id.product_empty_view;
      EmptyLayout productEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (productEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_main_category;
      RecyclerView rvMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvMainCategory == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.subcategory_outside;
      View subcategoryOutside = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryOutside == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ProductCategoryBinding((ConstraintLayout) rootView, checkboxAll, fakeSearchView,
          labelSubcategory, parentSubcategoryAll, productEmptyView, rvMainCategory, rvProduct,
          subcategoryOutside, tabLayout);
    }
    // Reached only through a break. For example, if rv_product is absent, id still holds
    // R.id.rv_product and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

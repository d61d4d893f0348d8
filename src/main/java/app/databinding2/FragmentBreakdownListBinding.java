/*
 * Holds typed references to the thirteen views of the breakdown-list fragment layout, so callers
 * use fields instead of repeated id lookups. Both inflate overloads end in bind. bind finds each
 * required child by id, stops at the first one that is absent and reports its resource name;
 * otherwise it builds the binding with the root cast to ConstraintLayout. All fields are final and
 * set once in the constructor, so a binding stays tied to the view tree it was made from.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose single contract is getRoot; it keeps no listeners or state beyond
 * the final view references.
 */
public final class FragmentBreakdownListBinding implements ViewBinding {
  /**
   * The inflated root itself, not a child; bind gets it by casting the view passed in, and getRoot
   * returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton breakdownButton;

  @NonNull
  public final TextView customerServiceButton;

  @NonNull
  public final AppCompatCheckBox checkAllBox;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView totalValueTitle;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView selectedNumText;

  @NonNull
  public final TextView totalValueText;

  /**
   * Stores the views as given without checking them; bind reaches this only after every lookup
   * returned non-null, so code that calls it by hand must keep that rule itself.
   */
  public FragmentBreakdownListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton breakdownButton, @NonNull TextView customerServiceButton,
      @NonNull AppCompatCheckBox checkAllBox, @NonNull EmptyLayout emptyLayout,
      @NonNull ImageView pointsIcon, @NonNull ConstraintLayout bottomLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView listView,
      @NonNull TextView totalValueTitle, @NonNull AppToolbar toolbar,
      @NonNull TextView selectedNumText, @NonNull TextView totalValueText) {
    this.rootLayout = rootLayout;
    this.breakdownButton = breakdownButton;
    this.customerServiceButton = customerServiceButton;
    this.checkAllBox = checkAllBox;
    this.emptyLayout = emptyLayout;
    this.pointsIcon = pointsIcon;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.totalValueTitle = totalValueTitle;
    this.toolbar = toolbar;
    this.selectedNumText = selectedNumText;
    this.totalValueText = totalValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBreakdownListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes and attaches nothing, so
    // the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root itself below; passing parent still lets
    // the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_breakdown_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBreakdownListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.but_breakdown;
      // findChildViewById searches below rootView and returns null instead of throwing when the id
      // is absent, which the break below relies on.
      AppCompatButton breakdownButton = ViewBindings.findChildViewById(rootView, id);
      if (breakdownButton == null) {
        break missingId;
      }

      id = R.id.but_customer_service;
      TextView customerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceButton == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      AppCompatCheckBox checkAllBox = ViewBindings.findChildViewById(rootView, id);
      if (checkAllBox == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.img_points_icon;
      ImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      id = R.id.parent_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_total_value;
      TextView totalValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_selected_num;
      TextView selectedNumText = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumText == null) {
        break missingId;
      }

      id = R.id.txt_total_value;
      TextView totalValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after every lookup has passed.
      return new FragmentBreakdownListBinding((ConstraintLayout) rootView, breakdownButton,
          customerServiceButton, checkAllBox, emptyLayout, pointsIcon, bottomLayout, refreshLayout,
          listView, totalValueTitle, toolbar, selectedNumText, totalValueText);
    }
    // The lookups run in a fixed order, so when several views are missing the message names the
    // first in that order, for example but_breakdown even if every later view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

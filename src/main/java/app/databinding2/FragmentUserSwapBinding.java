/*
 * Holds typed references to the five child views of the fragment_user_swap layout: a toolbar, a
 * service text view, a refresh container, an empty view and a list. Instances come from inflate,
 * which hands the new root to bind, or from bind called on an existing tree. bind throws, naming
 * the first id it cannot find, so a binding it returns always has all five views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code fragment_user_swap.xml}.
 */
public final class FragmentUserSwapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id but_customer_service.
   */
  @NonNull
  public final TextView customerServiceButton;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from id rv_list, the same id the breakdown order detail binding uses for its list.
   */
  @NonNull
  public final RecyclerView orderList;

  /**
   * Bound from id tool_bar.
   */
  @NonNull
  public final AppToolbar toolbar;

  public FragmentUserSwapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerServiceButton, @NonNull EmptyLayout emptyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView orderList,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.customerServiceButton = customerServiceButton;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.orderList = orderList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root, not parent, is returned and bound; parent,
    // if given, only shapes the layout params. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSwapBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Lookups run in the order below; the first one that returns null breaks out with id naming
    // it.
    missingId: {
      id = R.id.but_customer_service;
      TextView customerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentUserSwapBinding((ConstraintLayout) rootView, customerServiceButton,
          emptyView, refreshLayout, orderList, toolbar);
    }
    // Builds the readable resource name; if only the toolbar was missing, the message ends in
    // "id/tool_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

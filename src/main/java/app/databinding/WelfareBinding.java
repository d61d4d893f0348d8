/*
 * Binds fragment_welfare, whose root is a SmartRefreshLayout holding an EmptyLayout and a
 * RecyclerView. inflate creates the tree detached and passes it to bind, which finds empty_view,
 * reuses the root as the refresh layout, then finds rv_coupon, stopping at the first missing
 * child. A missing child ends in a NullPointerException with that id's resource name, so the
 * layout must keep both ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WelfareBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public WelfareBinding(@NonNull SmartRefreshLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attached by hand after inflating so bind always gets the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A failed lookup leaves this block with id still naming the missing view, which the message
    // below reports.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so rootView and refreshLayout hold the same object
      // and no lookup is done; a root of another type throws ClassCastException here, not the
      // missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The list is found under rv_coupon, not under a name matching its field.
      id = R.id.rv_coupon;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new WelfareBinding((SmartRefreshLayout) rootView, emptyView, refreshLayout,
          recyclerView);
    }
    // Turns the failed id into its full resource name for the message, e.g. a missing rv_coupon is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

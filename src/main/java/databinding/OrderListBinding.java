/*
 * Holds typed references to an order_list view tree rooted at the pull-to-refresh layout: inflate
 * builds the tree, and bind finds the empty-state layout and the list beneath the root, then
 * passes both with the root to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for order_list: the order list inside an empty-state layout, under a
 * pull-to-refresh root.
 */
public final class OrderListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private OrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, still supplies the root's
    // layout params, and addView attaches the root once when asked.
    View root = inflater.inflate(R.layout.order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor; id then holds the last id searched for,
    // which is the missing one, and its resource name is put in the exception message.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than looked up, since the layout's root is the
      // refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new OrderListBinding((SmartRefreshLayout) rootView, emptyView,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

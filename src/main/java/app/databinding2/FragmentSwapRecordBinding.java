/*
 * Binds fragment_swap_record, whose root is itself an EmptyLayout holding a SmartRefreshLayout and
 * a RecyclerView. inflate inflates the layout unattached, optionally adds the root to the parent,
 * and passes it to bind. bind finds parent_refresh and rv_list and returns a binding, or throws
 * with the first id that is missing.
 */
package app.databinding2;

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
 * View binding for fragment_swap_record: the member's swaps, a refreshable list over an empty view.
 */
public final class FragmentSwapRecordBinding implements ViewBinding {
  @NonNull
  private final EmptyLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final RecyclerView rvList;

  private FragmentSwapRecordBinding(@NonNull EmptyLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull SmartRefreshLayout parentRefresh, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.parentRefresh = parentRefresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate is offered; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_swap_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwapRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the NullPointerException message names the view that
    // failed; parent_refresh is checked before rv_list.
    missingId: {
      id = R.id.parent_refresh;
      SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }
      // The empty view is not looked up as a child: the root itself is cast to EmptyLayout and
      // stored as both rootView and emptyView, so getRoot() and emptyView return the same object.
      EmptyLayout emptyView = (EmptyLayout) rootView;
      return new FragmentSwapRecordBinding(emptyView, emptyView, parentRefresh, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

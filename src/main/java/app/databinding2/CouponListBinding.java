/*
 * View binding for a screen whose root is a pull-to-refresh layout holding a RecyclerView. Both
 * inflate overloads end in bind, which looks up only the list by id and wraps the root. The
 * refresh layout is not looked up separately; it comes from the root itself.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_coupon_list: one tab's list of the member's coupons inside its refresh
 * layout, which is the root.
 */
public final class CouponListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private CouponListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's layout params apply without
    // adding the view. The view is added next only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is the refresh layout, so rootView and refreshLayout end up as the same object.
      // The cast throws ClassCastException if the root is any other view type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
      return new CouponListBinding((SmartRefreshLayout) rootView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

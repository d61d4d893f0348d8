/*
 * Holds direct references to the views of the breakdown-order fragment layout: a refreshable list,
 * an empty-state view and a points-balance row under a ConstraintLayout root. inflate builds the
 * layout and passes the root to bind. bind looks up each of the seven children by id and either
 * returns a fully filled binding or throws an exception naming the first missing view. No data is
 * bound and nothing is rebound; callers set values on the exposed fields themselves.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBreakdownOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView imgPointsIcon;

  @NonNull
  public final LinearLayoutCompat parentBalance;

  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titlePointsBalance;

  @NonNull
  public final TextView txtPointsBalance;

  public FragmentBreakdownOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView imgPointsIcon,
      @NonNull LinearLayoutCompat parentBalance, @NonNull SmartRefreshLayout parentRefresh,
      @NonNull RecyclerView rvList, @NonNull TextView titlePointsBalance,
      @NonNull TextView txtPointsBalance) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgPointsIcon = imgPointsIcon;
    this.parentBalance = parentBalance;
    this.parentRefresh = parentRefresh;
    this.rvList = rvList;
    this.titlePointsBalance = titlePointsBalance;
    this.txtPointsBalance = txtPointsBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreakdownOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakdownOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned. When attachToParent is
    // true, the root is added to parent afterwards, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_breakdown_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreakdownOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. When a view is missing and the block is left
    // early, id still names that view.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_points_icon;
      ImageView imgPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPointsIcon == null) {
        break missingId;
      }

      id = R.id.parent_balance;
      LinearLayoutCompat parentBalance = ViewBindings.findChildViewById(rootView, id);
      if (parentBalance == null) {
        break missingId;
      }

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

      id = R.id.title_points_balance;
      TextView titlePointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (titlePointsBalance == null) {
        break missingId;
      }

      id = R.id.txt_points_balance;
      TextView txtPointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtPointsBalance == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The root itself is cast to
      // ConstraintLayout, so a root of any other type fails with a ClassCastException.
      return new FragmentBreakdownOrderBinding((ConstraintLayout) rootView, emptyView,
          imgPointsIcon, parentBalance, parentRefresh, rvList, titlePointsBalance,
          txtPointsBalance);
    }
    // Turns the numeric id into its resource name for the message; for example, if rv_list is
    // absent, the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

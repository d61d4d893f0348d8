/*
 * Holds typed references to the views of the favourites layout: a root constraint layout, a
 * buy-all text, a refresh container, two lists and a toolbar. inflate builds the layout detached
 * and, only when asked, adds it to the parent itself. It then hands the root to bind, which looks
 * up each required child by id and throws as soon as one is absent. Every field is final and set
 * once by the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.AppToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView butAllBuy;

  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final AppToolbar toolBar;

  public FragmentFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView butAllBuy,
      @NonNull SmartRefreshLayout parentRefresh, @NonNull RecyclerView rvFavorite,
      @NonNull RecyclerView rvRecommend, @NonNull AppToolbar toolBar) {
    this.rootView = rootView;
    this.butAllBuy = butAllBuy;
    this.parentRefresh = parentRefresh;
    this.rvFavorite = rvFavorite;
    this.rvRecommend = rvRecommend;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false keeps the new view detached; the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is wanted, so inflate returns the
    // layout's own top view rather than the parent. Attachment is done by addView below.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break id names exactly the missing
    // view. For example, if the refresh container is absent, the message names the parent_refresh
    // resource.
    missingId: {
      id = R.id.but_all_buy;
      TextView butAllBuy = ViewBindings.findChildViewById(rootView, id);
      if (butAllBuy == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.rv_favorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, butAllBuy, parentRefresh,
          rvFavorite, rvRecommend, toolBar);
    }
    // Turns the numeric id into its full resource name, so the thrown message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

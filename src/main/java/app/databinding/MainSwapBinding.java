/*
 * Binds the fragment_main_swap layout to a holder of its root and six child views, with no data
 * variables. inflate creates the view tree and hands it to bind. bind looks up each child by id in
 * a fixed order and stops at the first one not found. A missing child raises NullPointerException
 * with that view's resource name; when all six are present, it returns a new holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.AppToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainSwapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final AppCompatButton butToOpen;

  @NonNull
  public final AppCompatButton butToStorehouse;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final RecyclerView rvBox;

  public MainSwapBinding(@NonNull ConstraintLayout root, @NonNull AppToolbar appToolbar,
      @NonNull AppCompatButton butToOpen, @NonNull AppCompatButton butToStorehouse,
      @NonNull LinearLayoutCompat emptyView, @NonNull SmartRefreshLayout parentRefresh,
      @NonNull RecyclerView rvBox) {
    // Each argument is stored as given; bind is the only caller shown, and it passes only views it
    // has found.
    this.root = root;
    this.appToolbar = appToolbar;
    this.butToOpen = butToOpen;
    this.butToStorehouse = butToStorehouse;
    this.emptyView = emptyView;
    this.parentRefresh = parentRefresh;
    this.rvBox = rvBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the inflated layout itself and not the parent.
    // With attachToParent true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSwapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found, and the code after the block reports that id.
    missingId: {
      id = R.id.appToolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.but_to_open;
      AppCompatButton butToOpen = ViewBindings.findChildViewById(rootView, id);
      if (butToOpen == null) {
        break missingId;
      }

      id = R.id.but_to_storehouse;
      AppCompatButton butToStorehouse = ViewBindings.findChildViewById(rootView, id);
      if (butToStorehouse == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.rv_box;
      RecyclerView rvBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new MainSwapBinding((ConstraintLayout) rootView, appToolbar, butToOpen, butToStorehouse,
          emptyView, parentRefresh, rvBox);
    }
    // getResourceName gives the full "package:type/entry" name of the missing id, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the mall header layout in typed references to a top banner, a bottom banner and a tab
 * RecyclerView under a ConstraintLayout root. inflate inflates without attaching, adds the root to
 * the parent when asked, and passes it to bind. bind finds the three children by id in order and
 * stops at the first missing one, throwing a NullPointerException that carries that view's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.youth.banner.Banner;

/**
 * A view Binding object class for the layout file R.layout.item_mall_head
 */
public final class ItemMallHeadBinding implements ViewBinding {
  /**
   * The root view of the layout file R.layout.item_mall_head
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The view with id {@code @id/banner_bottom}
   */
  @NonNull
  public final Banner bannerBottom;

  /**
   * The view with id {@code @id/banner_top}
   */
  @NonNull
  public final Banner bannerTop;

  /**
   * The view with id {@code @id/rv_tab}
   */
  @NonNull
  public final RecyclerView rvTab;

  /**
   * Stores the four references without checks; bind is the path that verifies each view exists.
   */
  public ItemMallHeadBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Banner bannerBottom, @NonNull Banner bannerTop, @NonNull RecyclerView rvTab) {
    this.rootLayout = rootLayout;
    this.bannerBottom = bannerBottom;
    this.bannerTop = bannerTop;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMallHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value equal to the item root while still using parent
    // for layout parameters. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_mall_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHeadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.banner_bottom;
      Banner bannerBottom = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemMallHeadBinding((ConstraintLayout) rootView, bannerBottom, bannerTop, rvTab);
    }
    // For example, when the tab list is missing, id is R.id.rv_tab and the message ends in
    // ":id/rv_tab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the box_detail layout's views to typed fields, so a screen can use them without lookups.
 * inflate turns the layout into a view tree and hands the root to bind. bind finds each required
 * child by id and builds the binding, whose fields are final and filled once in the private
 * constructor. getRoot returns the ConstraintLayout that bind received.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for box_detail: the vertical pager of box pages inside an empty-state layout and a
 * pull-to-refresh layout, under a status-bar spacer and the top bar's title and buttons.
 */
public final class BoxDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View butCheckProducts;

  @NonNull
  public final View butNext;

  @NonNull
  public final View butOpen;

  @NonNull
  public final View butShowBox;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private BoxDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View butCheckProducts,
      @NonNull View butNext, @NonNull View butOpen, @NonNull View butShowBox,
      @NonNull EmptyLayout emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBar, @NonNull TextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.butCheckProducts = butCheckProducts;
    this.butNext = butNext;
    this.butOpen = butOpen;
    this.butShowBox = butShowBox;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because inflate would then return
    // the parent instead of the layout's root. The view is added by hand so that bind still
    // receives the root.
    View root = inflater.inflate(R.layout.box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found.
    // The views are checked in declaration order, from but_check_products to view_pager.
    missingId: {
      id = R.id.but_check_products;
      View butCheckProducts = ViewBindings.findChildViewById(rootView, id);
      if (butCheckProducts == null) {
        break missingId;
      }

      id = R.id.but_next;
      View butNext = ViewBindings.findChildViewById(rootView, id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.but_open;
      View butOpen = ViewBindings.findChildViewById(rootView, id);
      if (butOpen == null) {
        break missingId;
      }

      id = R.id.but_show_box;
      View butShowBox = ViewBindings.findChildViewById(rootView, id);
      if (butShowBox == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails this cast.
      return new BoxDetailBinding((ConstraintLayout) rootView, butCheckProducts, butNext, butOpen,
          butShowBox, emptyView, refreshLayout, statusBar, title, viewPager);
    }
    // Turns the missing id into its resource name, of the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

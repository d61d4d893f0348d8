/*
 * Holds direct, typed references to the views of the breakdown order detail layout, so callers can
 * reach them without their own lookups. A binding is made in one of two ways: by inflating the
 * layout through either inflate method, both of which end in bind, or by calling bind on a view
 * tree that is already inflated. bind looks up twenty child ids in a fixed order and builds the
 * object only when all of them are found; otherwise it throws, naming the first id that was
 * absent. Every field is final, so the references never change after construction.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code fragment_breakdown_order_detail.xml}.
 */
public final class FragmentBreakdownOrderDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view: the view bind was given, cast to ConstraintLayout, and what
   * getRoot hands back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id but_back.
   */
  @NonNull
  public final AppCompatButton backButton;

  /**
   * Bound from id but_fold; it is a check box, so it carries a checked state and not only clicks.
   */
  @NonNull
  public final AppCompatCheckBox foldCheckBox;

  /**
   * Bound from id but_restore.
   */
  @NonNull
  public final AppCompatButton restoreButton;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView pointsIcon;

  /**
   * Bound from id parent_bottom.
   */
  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * Bound from id parent_points; parent_product and parent_time map to the next two fields.
   */
  @NonNull
  public final ConstraintLayout pointsLayout;

  @NonNull
  public final LinearLayoutCompat productLayout;

  @NonNull
  public final ConstraintLayout timeLayout;

  /**
   * Bound from id rv_list.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView orderIdTitle;

  @NonNull
  public final TextView quantityTitle;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView totalPointsTitle;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView productCountText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalPointsText;

  /**
   * Bound from id web_view, the last id bind checks.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores the views exactly as given and does no lookups or checks of its own, so views passed
   * here are not checked against the layout.
   */
  public FragmentBreakdownOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backButton, @NonNull AppCompatCheckBox foldCheckBox,
      @NonNull AppCompatButton restoreButton, @NonNull EmptyLayout emptyView,
      @NonNull ImageView pointsIcon, @NonNull RelativeLayout bottomBar,
      @NonNull ConstraintLayout pointsLayout, @NonNull LinearLayoutCompat productLayout,
      @NonNull ConstraintLayout timeLayout, @NonNull RecyclerView listView,
      @NonNull TextView orderIdTitle, @NonNull TextView quantityTitle, @NonNull TextView timeTitle,
      @NonNull TextView totalPointsTitle, @NonNull TextView orderIdText,
      @NonNull TextView productCountText, @NonNull TextView quantityText, @NonNull TextView timeText,
      @NonNull TextView totalPointsText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.foldCheckBox = foldCheckBox;
    this.restoreButton = restoreButton;
    this.emptyView = emptyView;
    this.pointsIcon = pointsIcon;
    this.bottomBar = bottomBar;
    this.pointsLayout = pointsLayout;
    this.productLayout = productLayout;
    this.timeLayout = timeLayout;
    this.listView = listView;
    this.orderIdTitle = orderIdTitle;
    this.quantityTitle = quantityTitle;
    this.timeTitle = timeTitle;
    this.totalPointsTitle = totalPointsTitle;
    this.orderIdText = orderIdText;
    this.productCountText = productCountText;
    this.quantityText = quantityText;
    this.timeText = timeText;
    this.totalPointsText = totalPointsText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call; this is the view to hand to a fragment or container
    // as this layout's content.
    return rootView;
  }

  @NonNull
  public static FragmentBreakdownOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakdownOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. Passing parent still lets the root's
    // XML layout params be built, while attaching here would make LayoutInflater return parent
    // instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_breakdown_order_detail, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; the view becomes the parent's last child before any
      // of its children are looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreakdownOrderDetailBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Each lookup sets id first and breaks out of this labeled block if the view is missing. Only
    // the path where all views are found reaches the return inside; every other path falls through
    // to the throw. ViewBindings.findChildViewById searches below rootView, not rootView itself.
    missingId: {
      // Ids are checked in this order. If but_back exists but but_fold does not, the method stops
      // at the second lookup with id set to R.id.but_fold, and the later views are never looked
      // up.
      id = R.id.but_back;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.but_fold;
      AppCompatCheckBox foldCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (foldCheckBox == null) {
        break missingId;
      }

      id = R.id.but_restore;
      AppCompatButton restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_points_icon;
      ImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      id = R.id.parent_bottom;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.parent_points;
      ConstraintLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.parent_product;
      LinearLayoutCompat productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.parent_time;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_order_id;
      TextView orderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTitle == null) {
        break missingId;
      }

      id = R.id.title_quantity;
      TextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitle == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.title_total_points;
      TextView totalPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsTitle == null) {
        break missingId;
      }

      id = R.id.txt_order_id;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.txt_product_count;
      TextView productCountText = ViewBindings.findChildViewById(rootView, id);
      if (productCountText == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.txt_total_points;
      TextView totalPointsText = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsText == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other type throws
      // ClassCastException here even when every child was found.
      return new FragmentBreakdownOrderDetailBinding((ConstraintLayout) rootView, backButton,
          foldCheckBox, restoreButton, emptyView, pointsIcon, bottomBar, pointsLayout,
          productLayout, timeLayout, listView, orderIdTitle, quantityTitle, timeTitle,
          totalPointsTitle, orderIdText, productCountText, quantityText, timeText, totalPointsText,
          webView);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message is
    // readable. This throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message names the id; in the case
    // above the message ends in "id/but_fold".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

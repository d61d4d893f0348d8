/*
 * Wraps an inflated breakdown layout so callers get typed references to its checkbox, button,
 * list, web view, text views and containers instead of looking each one up. Both inflate overloads
 * funnel into bind, which searches the root for each required child by id. It either returns a
 * binding holding all fifteen views or throws naming the first id it could not find. Once built,
 * the binding holds no other state and its fields never change, so it can be kept for the life of
 * the view hierarchy.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;

/**
 * Each field points into the same hierarchy as rootView, so the binding must not outlive the views
 * it was built from or be reused for another inflation.
 */
public final class FragmentBreakdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkFold;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final FrameLayout bottomParent;

  @NonNull
  public final ConstraintLayout pointsParent;

  @NonNull
  public final LinearLayoutCompat productParent;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleQuantity;

  @NonNull
  public final TextView titleTotalPoints;

  @NonNull
  public final TextView txtProductCount;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtTotalPoints;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views exactly as passed, without checking them; only bind verifies that each view
   * was actually found.
   */
  public FragmentBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkFold, @NonNull AppCompatButton confirmButton,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView pointsIcon,
      @NonNull FrameLayout bottomParent, @NonNull ConstraintLayout pointsParent,
      @NonNull LinearLayoutCompat productParent, @NonNull RecyclerView listView,
      @NonNull TextView titleQuantity, @NonNull TextView titleTotalPoints,
      @NonNull TextView txtProductCount, @NonNull TextView txtQuantity,
      @NonNull TextView txtTotalPoints, @NonNull WebView webView) {
    this.rootView = rootView;
    this.checkFold = checkFold;
    this.confirmButton = confirmButton;
    this.emptyLayout = emptyLayout;
    this.pointsIcon = pointsIcon;
    this.bottomParent = bottomParent;
    this.pointsParent = pointsParent;
    this.productParent = productParent;
    this.listView = listView;
    this.titleQuantity = titleQuantity;
    this.titleTotalPoints = titleTotalPoints;
    this.txtProductCount = txtProductCount;
    this.txtQuantity = txtQuantity;
    this.txtTotalPoints = txtTotalPoints;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and the inflater has no container to derive
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_breakdown, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because the view is
    // added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreakdownBinding bind(@NonNull View rootView) {
    int id;
    // All lookups sit inside this labeled block, so any missing view jumps straight past the
    // return to the error path with no nested ifs.
    missingId: {
      // The id is assigned before each lookup so that after a break it still holds the id that
      // failed, which the error message then names.
      id = R.id.but_fold;
      AppCompatCheckBox checkFold = ViewBindings.findChildViewById(rootView, id);
      if (checkFold == null) {
        break missingId;
      }

      id = R.id.but_ok;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.img_points_icon;
      ImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      id = R.id.parent_bottom;
      FrameLayout bottomParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomParent == null) {
        break missingId;
      }

      id = R.id.parent_points;
      ConstraintLayout pointsParent = ViewBindings.findChildViewById(rootView, id);
      if (pointsParent == null) {
        break missingId;
      }

      id = R.id.parent_product;
      LinearLayoutCompat productParent = ViewBindings.findChildViewById(rootView, id);
      if (productParent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_quantity;
      TextView titleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (titleQuantity == null) {
        break missingId;
      }

      id = R.id.title_total_points;
      TextView titleTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalPoints == null) {
        break missingId;
      }

      id = R.id.txt_product_count;
      TextView txtProductCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCount == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_total_points;
      TextView txtTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPoints == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentBreakdownBinding((ConstraintLayout) rootView, checkFold, confirmButton,
          emptyLayout, pointsIcon, bottomParent, pointsParent, productParent, listView,
          titleQuantity, titleTotalPoints, txtProductCount, txtQuantity, txtTotalPoints, webView);
    }
    // For example, if but_ok is absent the checkbox lookup succeeds, the button lookup breaks out,
    // and the message carries the full resource name of but_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the sixteen child views of the points layout under its
 * ConstraintLayout root: image and compat buttons, an image view, a nested ConstraintLayout, a tab
 * layout, text views, plain views, a toolbar and a ViewPager2. Both inflate overloads create the
 * layout and pass its root to bind, and bind can also wrap a view inflated elsewhere. Lookups run
 * in a fixed order and stop at the first absent id, whose resource name goes into the thrown
 * exception, so a returned instance never has a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.tab.ZoomTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPointsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton butExchange;

  @NonNull
  public final AppCompatButton butGet;

  @NonNull
  public final ImageButton butRules;

  @NonNull
  public final AppCompatButton butUse;

  @NonNull
  public final ImageView imgPointsIcon;

  @NonNull
  public final ConstraintLayout parentTotal;

  @NonNull
  public final ZoomTabLayout tabLayout;

  @NonNull
  public final TextView titleConsumedTotal;

  @NonNull
  public final TextView titleGrandTotal;

  @NonNull
  public final AppToolbar toolBar;

  @NonNull
  public final TextView txtConsumedTotal;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtPointsTotal;

  /**
   * vTotalLine and view2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vTotalLine;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPointsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton butExchange,
      @NonNull AppCompatButton butGet, @NonNull ImageButton butRules,
      @NonNull AppCompatButton butUse, @NonNull ImageView imgPointsIcon,
      @NonNull ConstraintLayout parentTotal, @NonNull ZoomTabLayout tabLayout,
      @NonNull TextView titleConsumedTotal, @NonNull TextView titleGrandTotal,
      @NonNull AppToolbar toolBar, @NonNull TextView txtConsumedTotal,
      @NonNull TextView txtGrandTotal, @NonNull TextView txtPointsTotal, @NonNull View vTotalLine,
      @NonNull View view2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.butExchange = butExchange;
    this.butGet = butGet;
    this.butRules = butRules;
    this.butUse = butUse;
    this.imgPointsIcon = imgPointsIcon;
    this.parentTotal = parentTotal;
    this.tabLayout = tabLayout;
    this.titleConsumedTotal = titleConsumedTotal;
    this.titleGrandTotal = titleGrandTotal;
    this.toolBar = toolBar;
    this.txtConsumedTotal = txtConsumedTotal;
    this.txtGrandTotal = txtGrandTotal;
    this.txtPointsTotal = txtPointsTotal;
    this.vTotalLine = vTotalLine;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Does not attach the view and applies no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching happens by hand just below, so bind always gets
    // the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_points, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every break leaves this block with id holding the failed lookup. If both tab_layout and
    // view_pager were absent, only tab_layout would be named, because it is checked first.
    missingId: {
      id = R.id.but_exchange;
      ImageButton butExchange = ViewBindings.findChildViewById(rootView, id);
      if (butExchange == null) {
        break missingId;
      }

      id = R.id.but_get;
      // The declared type of the local sets the cast on the lookup result: a but_get of another
      // class throws ClassCastException at this assignment and does not reach the missing-id path.
      AppCompatButton butGet = ViewBindings.findChildViewById(rootView, id);
      if (butGet == null) {
        break missingId;
      }

      id = R.id.but_rules;
      ImageButton butRules = ViewBindings.findChildViewById(rootView, id);
      if (butRules == null) {
        break missingId;
      }

      id = R.id.but_use;
      AppCompatButton butUse = ViewBindings.findChildViewById(rootView, id);
      if (butUse == null) {
        break missingId;
      }

      id = R.id.img_points_icon;
      ImageView imgPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPointsIcon == null) {
        break missingId;
      }

      id = R.id.parent_total;
      ConstraintLayout parentTotal = ViewBindings.findChildViewById(rootView, id);
      if (parentTotal == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_consumed_total;
      TextView titleConsumedTotal = ViewBindings.findChildViewById(rootView, id);
      if (titleConsumedTotal == null) {
        break missingId;
      }

      id = R.id.title_grand_total;
      TextView titleGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (titleGrandTotal == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txt_consumed_total;
      TextView txtConsumedTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumedTotal == null) {
        break missingId;
      }

      id = R.id.txt_grand_total;
      TextView txtGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtGrandTotal == null) {
        break missingId;
      }

      id = R.id.txt_points_total;
      TextView txtPointsTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtPointsTotal == null) {
        break missingId;
      }

      id = R.id.v_total_line;
      // Looked up as a plain View, so any view class in the layout is accepted for this id.
      View vTotalLine = ViewBindings.findChildViewById(rootView, id);
      if (vTotalLine == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order. Several arguments share the
      // type TextView, so swapping txtConsumedTotal and txtGrandTotal would still compile but wire
      // the wrong views; the root cast also requires a ConstraintLayout.
      return new FragmentPointsBinding((ConstraintLayout) rootView, butExchange, butGet, butRules,
          butUse, imgPointsIcon, parentTotal, tabLayout, titleConsumedTotal, titleGrandTotal,
          toolBar, txtConsumedTotal, txtGrandTotal, txtPointsTotal, vTotalLine, view2, viewPager);
    }
    // getResourceName gives the id in package:type/entry form, which makes the message name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the sixteen child views of the fragment_balance layout: buttons, total
 * labels, a toolbar, a tab layout and a ViewPager2. Every path to an instance goes through bind.
 * The inflate overloads create the view tree and then call bind. bind checks each id in a fixed
 * order and either returns a binding holding every view or throws for the first one it cannot
 * find. The fields are final, so a binding stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.tab.ZoomTabLayout;

public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton butExchange;

  @NonNull
  public final AppCompatButton butRecharge;

  @NonNull
  public final ImageButton butRules;

  @NonNull
  public final AppCompatButton butWithdraw;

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
  public final TextView txtBalanceTotal;

  @NonNull
  public final TextView txtConsumedTotal;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final View vTotalLine;

  /**
   * Filled from the view2 id, so the field name and the layout id differ. Search the layout for
   * view2, not viewSpacer.
   */
  @NonNull
  public final View viewSpacer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views exactly as given without checking them. Code that calls this directly instead
   * of bind must pass views from the same tree itself.
   */
  public FragmentBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton butExchange, @NonNull AppCompatButton butRecharge,
      @NonNull ImageButton butRules, @NonNull AppCompatButton butWithdraw,
      @NonNull ImageView imgPointsIcon, @NonNull ConstraintLayout parentTotal,
      @NonNull ZoomTabLayout tabLayout, @NonNull TextView titleConsumedTotal,
      @NonNull TextView titleGrandTotal, @NonNull AppToolbar toolBar,
      @NonNull TextView txtBalanceTotal, @NonNull TextView txtConsumedTotal,
      @NonNull TextView txtGrandTotal, @NonNull View vTotalLine, @NonNull View viewSpacer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.butExchange = butExchange;
    this.butRecharge = butRecharge;
    this.butRules = butRules;
    this.butWithdraw = butWithdraw;
    this.imgPointsIcon = imgPointsIcon;
    this.parentTotal = parentTotal;
    this.tabLayout = tabLayout;
    this.titleConsumedTotal = titleConsumedTotal;
    this.titleGrandTotal = titleGrandTotal;
    this.toolBar = toolBar;
    this.txtBalanceTotal = txtBalanceTotal;
    this.txtConsumedTotal = txtConsumedTotal;
    this.txtGrandTotal = txtGrandTotal;
    this.vTotalLine = vTotalLine;
    this.viewSpacer = viewSpacer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout that bind cast from the inflated root; this is the view a
    // fragment hands back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached by addView instead, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below
    int id;
    // The sixteen lookups run in the same order as the fields. If both but_rules and tool_bar are
    // absent, the exception names but_rules, because it is checked first.
    missingId: {
      id = R.id.but_exchange;
      // findChildViewById searches below rootView, and the assignment infers the view type from
      // the local variable. A view whose id matches but whose class differs fails with
      // ClassCastException here, not with the missing-id exception.
      ImageButton butExchange = ViewBindings.findChildViewById(rootView, id);
      if (butExchange == null) {
        break missingId;
      }

      id = R.id.but_recharge;
      AppCompatButton butRecharge = ViewBindings.findChildViewById(rootView, id);
      if (butRecharge == null) {
        break missingId;
      }

      id = R.id.but_rules;
      ImageButton butRules = ViewBindings.findChildViewById(rootView, id);
      if (butRules == null) {
        break missingId;
      }

      id = R.id.but_withdraw;
      AppCompatButton butWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (butWithdraw == null) {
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

      // This id is written in camelCase, unlike the snake_case ids around it. A renamed layout id
      // has to be changed here as well as in the layout.
      id = R.id.txtBalanceTotal;
      TextView txtBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceTotal == null) {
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

      id = R.id.v_total_line;
      View vTotalLine = ViewBindings.findChildViewById(rootView, id);
      if (vTotalLine == null) {
        break missingId;
      }

      id = R.id.view2;
      View viewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbouring
      // parameters share a type (TextView, ImageButton, View), so swapping two of them would still
      // compile but would bind the wrong views.
      return new FragmentBalanceBinding((ConstraintLayout) rootView, butExchange, butRecharge,
          butRules, butWithdraw, imgPointsIcon, parentTotal, tabLayout, titleConsumedTotal,
          titleGrandTotal, toolBar, txtBalanceTotal, txtConsumedTotal, txtGrandTotal, vTotalLine,
          viewSpacer, viewPager);
    }
    // id still holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Abstract data binding for the fragment_box2 layout. It holds final references to that layout's
 * buttons, pagers, barrage list and text views, plus the bindable Box and Winner that subclasses
 * apply. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads that take no component use the default one, and the library
 * picks the concrete binding from the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welbevel.acetribe.R;
import com.welbevel.acetribe.main.barrage.BoxBarrageRecyclerView;
import com.melnorel.dxrepository.data.model.Box;
import com.melnorel.dxrepository.data.model.Winner;
import com.melnorel.dxui.EmptyLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton butClose;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageButton butShare;

  @NonNull
  public final ImageButton butDelete;

  @NonNull
  public final ImageButton butPlay;

  @NonNull
  public final GifImageView gifBackground;

  @NonNull
  public final ImageButton butLeft;

  @NonNull
  public final ImageButton butRight;

  @NonNull
  public final ImageButton butRefresh;

  @NonNull
  public final ImageButton butInfo;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ConstraintLayout parentTop;

  @NonNull
  public final ConstraintLayout parentBottom;

  @NonNull
  public final BoxBarrageRecyclerView rvBarrage;

  @NonNull
  public final TextView txtProbability;

  @NonNull
  public final TextView txtPrize;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final ViewPager2 pagerFirst;

  @NonNull
  public final ViewPager2 pagerSecond;

  /**
   * Returned by getBox; assigning this field directly does not go through setBox.
   */
  @Bindable
  public Box box;

  /**
   * Counterpart of box for the winner: written through setWinner, read by getWinner.
   */
  @Bindable
  public Winner winner;

  public FragmentBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton butClose, TextView txtTitle, ImageButton butShare, ImageButton butDelete,
      ImageButton butPlay, GifImageView gifBackground, ImageButton butLeft, ImageButton butRight,
      ImageButton butRefresh, ImageButton butInfo, EmptyLayout emptyLayout,
      ConstraintLayout parentTop, ConstraintLayout parentBottom,
      BoxBarrageRecyclerView rvBarrage, TextView txtProbability, TextView txtPrize,
      TextView txtCount, ViewPager2 pagerFirst, ViewPager2 pagerSecond) {
    // _localFieldCount is the number of observable fields the library tracks for change callbacks
    // on this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.butClose = butClose;
    this.txtTitle = txtTitle;
    this.butShare = butShare;
    this.butDelete = butDelete;
    this.butPlay = butPlay;
    this.gifBackground = gifBackground;
    this.butLeft = butLeft;
    this.butRight = butRight;
    this.butRefresh = butRefresh;
    this.butInfo = butInfo;
    this.emptyLayout = emptyLayout;
    this.parentTop = parentTop;
    this.parentBottom = parentBottom;
    this.rvBarrage = rvBarrage;
    this.txtProbability = txtProbability;
    this.txtPrize = txtPrize;
    this.txtCount = txtCount;
    this.pagerFirst = pagerFirst;
    this.pagerSecond = pagerSecond;
  }

  /**
   * Abstract so the layout-specific subclass decides how a new box reaches the views; null is
   * allowed.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return box;
  }

  public abstract void setWinner(@Nullable Winner winner);

  @Nullable
  public Winner getWinner() {
    return winner;
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to parent is left to inflateInternal, so
    // attachToParent is passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_box2, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the root stays detached until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_box2, null, false, component);
  }

  public static FragmentBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // to this type.
    return (FragmentBoxBinding) ViewDataBinding.bind(component, view, R.layout.fragment_box2);
  }
}

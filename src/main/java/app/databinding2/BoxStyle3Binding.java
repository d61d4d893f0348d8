/*
 * Holds typed references to the views of the item_box_style3_2d layout and a bindable Box
 * variable, on top of the data binding runtime's ViewDataBinding. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. The overloads without a component fill in DataBindingUtil's default
 * component and then delegate to the deprecated overloads that take one. The constructor only
 * stores the views it is given. setBox is abstract, so a concrete subclass decides how a Box
 * reaches those views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;
import com.melnorel.dxui.EmptyLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract because setBox has no body here. Instances come from the static inflate and bind
 * methods, which return what ViewDataBinding builds for R.layout.item_box_style3_2d, typed or cast
 * to this class.
 */
public abstract class BoxStyle3Binding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so the references
   * never change after construction.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  /**
   * avatar through avatar15 are fifteen CircleImageView references taken in constructor order.
   * Renaming or renumbering one means changing the field, the parameter list and the matching
   * assignment together.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final CircleImageView avatar4;

  @NonNull
  public final CircleImageView avatar5;

  @NonNull
  public final CircleImageView avatar6;

  @NonNull
  public final CircleImageView avatar7;

  @NonNull
  public final CircleImageView avatar8;

  @NonNull
  public final CircleImageView avatar9;

  @NonNull
  public final CircleImageView avatar10;

  @NonNull
  public final CircleImageView avatar11;

  @NonNull
  public final CircleImageView avatar12;

  @NonNull
  public final CircleImageView avatar13;

  @NonNull
  public final CircleImageView avatar14;

  @NonNull
  public final CircleImageView avatar15;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ConstraintLayout pageLayout1;

  @NonNull
  public final ConstraintLayout pageLayout2;

  @NonNull
  public final NestedScrollView parentLayout1;

  @NonNull
  public final NestedScrollView parentLayout2;

  @NonNull
  public final ConstraintLayout pagerBottom;

  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final RecyclerView recycleView2;

  @NonNull
  public final RecyclerView recycleView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  /**
   * Backing field for the bindable box variable, which getBox returns as is. Nothing in this class
   * assigns it, so it stays null until setBox in a subclass, or other code, sets it.
   */
  @Bindable
  public Box mBox;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it for its tracking of
   * observable fields. The view arguments must arrive in the same order as the fields they fill.
   */
  public BoxStyle3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, GifImageView gifImageView, ImageButton backButton,
      EmptyLayout emptyLayout, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
      ImageView icon5, CircleImageView avatar, CircleImageView avatar2, CircleImageView avatar3,
      CircleImageView avatar4, CircleImageView avatar5, CircleImageView avatar6,
      CircleImageView avatar7, CircleImageView avatar8, CircleImageView avatar9,
      CircleImageView avatar10, CircleImageView avatar11, CircleImageView avatar12,
      CircleImageView avatar13, CircleImageView avatar14, CircleImageView avatar15,
      ImageView image1, ImageView image2, ImageView image3, ImageView image4,
      MotionLayout motionLayout, ConstraintLayout pageLayout1, ConstraintLayout pageLayout2,
      NestedScrollView parentLayout1, NestedScrollView parentLayout2,
      ConstraintLayout pagerBottom, RecyclerView recycleView1, RecyclerView recycleView2,
      RecyclerView recycleView3, TextView textView, View view2, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.gifImageView = gifImageView;
    this.backButton = backButton;
    this.emptyLayout = emptyLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.avatar = avatar;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.avatar6 = avatar6;
    this.avatar7 = avatar7;
    this.avatar8 = avatar8;
    this.avatar9 = avatar9;
    this.avatar10 = avatar10;
    this.avatar11 = avatar11;
    this.avatar12 = avatar12;
    this.avatar13 = avatar13;
    this.avatar14 = avatar14;
    this.avatar15 = avatar15;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.motionLayout = motionLayout;
    this.pageLayout1 = pageLayout1;
    this.pageLayout2 = pageLayout2;
    this.parentLayout1 = parentLayout1;
    this.parentLayout2 = parentLayout2;
    this.pagerBottom = pagerBottom;
    this.recycleView1 = recycleView1;
    this.recycleView2 = recycleView2;
    this.recycleView3 = recycleView3;
    this.textView = textView;
    this.view2 = view2;
    this.view4 = view4;
  }

  /**
   * Declared without a body, so each concrete binding defines what storing a Box does, including
   * what happens for null.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  @NonNull
  public static BoxStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which passes a null
    // parent and attachToRoot false, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoxStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in. root
    // supplies the layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the layout id fixed to item_box_style3_2d,
    // so the layout id is changed in these two places only.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_style3_2d, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BoxStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_style3_2d, null, false, component);
  }

  public static BoxStyle3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoxStyle3Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the view under item_box_style3_2d. The cast
    // assumes that result is a BoxStyle3Binding.
    return (BoxStyle3Binding)ViewDataBinding.bind(component, view, R.layout.item_box_style3_2d);
  }
}

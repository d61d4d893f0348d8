/*
 * Holds references to the views of a box detail item: three images, fifteen circular avatars, two
 * guidelines and the root layout, plus one bindable Box. Static inflate and bind go through
 * ViewDataBinding with the default component unless one is given. The abstract setBox leaves its
 * body to a subclass, while getBox only returns mBox.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBox2DetailBinding extends ViewDataBinding {
  /**
   * Declared first, but passed as the last constructor argument.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Avatar fields are declared in name order (1, 10 to 15, 2 to 9), while the constructor takes
   * them numerically from avatar1 to avatar15.
   */
  @NonNull
  public final CircleImageView avatar1;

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
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Public and not final; it is null until a Box is stored, and getBox returns it unchanged.
   */
  @Bindable
  public Box mBox;

  /**
   * Positional order is imageView1, the start and end guidelines, imageView2 and imageView3,
   * avatars 1 to 15, then rootLayout. Two same-typed views swapped here still compile.
   */
  public ItemBox2DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, Guideline guidelineStart, Guideline guidelineEnd, ImageView imageView2,
      ImageView imageView3, CircleImageView avatar1, CircleImageView avatar2,
      CircleImageView avatar3, CircleImageView avatar4, CircleImageView avatar5,
      CircleImageView avatar6, CircleImageView avatar7, CircleImageView avatar8,
      CircleImageView avatar9, CircleImageView avatar10, CircleImageView avatar11,
      CircleImageView avatar12, CircleImageView avatar13, CircleImageView avatar14,
      CircleImageView avatar15, ConstraintLayout rootLayout) {
    // The component, root and local field count go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.avatar1 = avatar1;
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
    this.rootLayout = rootLayout;
  }

  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  @NonNull
  public static ItemBox2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBox2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It inflates R.layout.item_box2_detail through the given component, and the
   * cast relies on that layout yielding an ItemBox2DetailBinding.
   */
  @NonNull
  @Deprecated
  public static ItemBox2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBox2DetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box2_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBox2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return (ItemBox2DetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box2_detail, null, false, component);
  }

  public static ItemBox2DetailBinding bind(@NonNull View view) {
    // Wraps an item view already inflated from the same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBox2DetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Marked deprecated. The binding is resolved by R.layout.item_box2_detail, so a view from
    // another layout does not produce this type.
    return (ItemBox2DetailBinding)ViewDataBinding.bind(component, view, R.layout.item_box2_detail);
  }
}

/*
 * Serves as the abstract base for the open-box item layout. It holds references to fifteen avatar
 * images, two guidelines, two side images and the root layout, along with the bindable box.
 * Subclasses implement setBox and the rebinding logic. The static inflate and bind methods create
 * or attach a binding for the layout through ViewDataBinding's internal helpers, either with the
 * default data binding component or with one supplied by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemOpenBoxBoxBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarA;

  @NonNull
  public final CircleImageView avatarB;

  @NonNull
  public final CircleImageView avatarC;

  @NonNull
  public final CircleImageView avatarD;

  @NonNull
  public final CircleImageView avatarE;

  @NonNull
  public final CircleImageView avatarF;

  @NonNull
  public final CircleImageView avatarG;

  @NonNull
  public final CircleImageView avatarH;

  @NonNull
  public final CircleImageView avatarJ;

  @NonNull
  public final CircleImageView avatarK;

  @NonNull
  public final CircleImageView avatarL;

  @NonNull
  public final CircleImageView avatarM;

  @NonNull
  public final CircleImageView avatarN;

  @NonNull
  public final CircleImageView avatarO;

  @NonNull
  public final CircleImageView avatarZ;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses write this field in setBox, and getBox reads it.
   */
  @Bindable
  public Box mBox;

  /**
   * Parameter names do not match the field names. guideLine becomes guidelineEnd, guideline2
   * becomes guidelineStart, imgLeft and imgRight become the image fields, and rootLayoutOpenBox
   * becomes rootLayout.
   */
  public ItemOpenBoxBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, Guideline guideline2, ImageView imgLeft, ImageView imgRight,
      CircleImageView avatarA, CircleImageView avatarB, CircleImageView avatarC,
      CircleImageView avatarD, CircleImageView avatarE, CircleImageView avatarF,
      CircleImageView avatarG, CircleImageView avatarH, CircleImageView avatarJ,
      CircleImageView avatarK, CircleImageView avatarL, CircleImageView avatarM,
      CircleImageView avatarN, CircleImageView avatarO, CircleImageView avatarZ,
      ConstraintLayout rootLayoutOpenBox) {
    // The local field count is passed unchanged to the library, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarA = avatarA;
    this.avatarB = avatarB;
    this.avatarC = avatarC;
    this.avatarD = avatarD;
    this.avatarE = avatarE;
    this.avatarF = avatarF;
    this.avatarG = avatarG;
    this.avatarH = avatarH;
    this.avatarJ = avatarJ;
    this.avatarK = avatarK;
    this.avatarL = avatarL;
    this.avatarM = avatarM;
    this.avatarN = avatarN;
    this.avatarO = avatarO;
    this.avatarZ = avatarZ;
    this.guidelineEnd = guideLine;
    this.guidelineStart = guideline2;
    this.imageLeft = imgLeft;
    this.imageRight = imgRight;
    this.rootLayout = rootLayoutOpenBox;
  }

  /**
   * Each concrete binding decides how storing a box marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  @NonNull
  public static ItemOpenBoxBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which DataBindingUtil returns and which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpenBoxBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_open_box_box and uses the default component.
   */
  public static ItemOpenBoxBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenBoxBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding class, cast here to this
    // abstract type.
    return ViewDataBinding.<ItemOpenBoxBoxBinding>inflateInternal(inflater, R.layout.item_open_box_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOpenBoxBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenBoxBoxBinding>inflateInternal(inflater, R.layout.item_open_box_box, null, false, component);
  }

  @Deprecated
  public static ItemOpenBoxBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by layout id, and the result is cast to this type.
    return (ItemOpenBoxBoxBinding)bind(component, view, R.layout.item_open_box_box);
  }
}

/*
 * Holds typed references to the views of the box-opening layout and ten bindable BoxProduct slots.
 * The views are a video player, an animated GIF, a scroll view, and repeated groups of buttons,
 * images, text views and constraint layouts. The static inflate and bind methods all go through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed, and cast the
 * result to this type. The ten setters are abstract and left to a subclass, while each getter only
 * returns its stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.BoxProduct;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentBoxOpenShowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final AppCompatButton button3;

  @NonNull
  public final AppCompatButton button4;

  @NonNull
  public final AppCompatImageButton imageButton;

  /**
   * Image fields are declared in name order (1, 10 to 19, 2, 20 to 24, 3 to 9), but the
   * constructor takes them numerically from imageView1 to imageView24.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Layouts follow the same name ordering as the images. In the constructor, scrollView sits
   * between layout1 and layout2.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout10;

  @NonNull
  public final ConstraintLayout layout11;

  @NonNull
  public final ConstraintLayout layout12;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final ConstraintLayout layout7;

  @NonNull
  public final ConstraintLayout layout8;

  @NonNull
  public final ConstraintLayout layout9;

  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The text fields run from text1 to text23 and are declared in name order, not numeric order.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text14;

  @NonNull
  public final TextView text15;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text17;

  @NonNull
  public final TextView text18;

  @NonNull
  public final TextView text19;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text20;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text23;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final PlayerView playerView;

  /**
   * The product fields are public and not final, so assigning one directly skips whatever the
   * subclass setter does. Each stays null until something is stored in it.
   */
  @Bindable
  public BoxProduct mBoxProduct1;

  @Bindable
  public BoxProduct mBoxProduct10;

  @Bindable
  public BoxProduct mBoxProduct2;

  @Bindable
  public BoxProduct mBoxProduct3;

  @Bindable
  public BoxProduct mBoxProduct4;

  @Bindable
  public BoxProduct mBoxProduct5;

  @Bindable
  public BoxProduct mBoxProduct6;

  @Bindable
  public BoxProduct mBoxProduct7;

  @Bindable
  public BoxProduct mBoxProduct8;

  @Bindable
  public BoxProduct mBoxProduct9;

  /**
   * Arguments are positional and do not follow field order. imageButton comes between button3 and
   * button4, gifImage after button4, and scrollView between layout1 and layout2. Swapping two
   * views of the same type still compiles but wires the wrong view.
   */
  public FragmentBoxOpenShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button1, AppCompatButton button2, AppCompatButton button3,
      AppCompatImageButton imageButton, AppCompatButton button4, GifImageView gifImage,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12,
      ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16,
      ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView20,
      ImageView imageView21, ImageView imageView22, ImageView imageView23, ImageView imageView24,
      ConstraintLayout layout1, NestedScrollView scrollView, ConstraintLayout layout2,
      ConstraintLayout layout3, ConstraintLayout layout4, ConstraintLayout layout5,
      ConstraintLayout layout6, ConstraintLayout layout7, ConstraintLayout layout8,
      ConstraintLayout layout9, ConstraintLayout layout10, ConstraintLayout layout11,
      ConstraintLayout layout12, PlayerView playerView, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6, TextView text7,
      TextView text8, TextView text9, TextView text10, TextView text11, TextView text12,
      TextView text13, TextView text14, TextView text15, TextView text16, TextView text17,
      TextView text18, TextView text19, TextView text20, TextView text21, TextView text22,
      TextView text23) {
    // _localFieldCount sizes ViewDataBinding's tracking of observable local fields. The component
    // and root are handed over unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.imageButton = imageButton;
    this.button4 = button4;
    this.gifImage = gifImage;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.layout1 = layout1;
    this.scrollView = scrollView;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.layout12 = layout12;
    this.playerView = playerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
    this.text19 = text19;
    this.text20 = text20;
    this.text21 = text21;
    this.text22 = text22;
    this.text23 = text23;
  }

  /**
   * Abstract, so the body for slot 1 lives in a subclass; the same holds for the other nine
   * product setters.
   */
  public abstract void setBoxProduct1(@Nullable BoxProduct boxProduct1);

  @Nullable
  public BoxProduct getBoxProduct1() {
    return mBoxProduct1;
  }

  public abstract void setBoxProduct10(@Nullable BoxProduct boxProduct10);

  @Nullable
  public BoxProduct getBoxProduct10() {
    return mBoxProduct10;
  }

  public abstract void setBoxProduct2(@Nullable BoxProduct boxProduct2);

  @Nullable
  public BoxProduct getBoxProduct2() {
    return mBoxProduct2;
  }

  public abstract void setBoxProduct3(@Nullable BoxProduct boxProduct3);

  @Nullable
  public BoxProduct getBoxProduct3() {
    return mBoxProduct3;
  }

  public abstract void setBoxProduct4(@Nullable BoxProduct boxProduct4);

  @Nullable
  public BoxProduct getBoxProduct4() {
    return mBoxProduct4;
  }

  public abstract void setBoxProduct5(@Nullable BoxProduct boxProduct5);

  @Nullable
  public BoxProduct getBoxProduct5() {
    return mBoxProduct5;
  }

  public abstract void setBoxProduct6(@Nullable BoxProduct boxProduct6);

  @Nullable
  public BoxProduct getBoxProduct6() {
    return mBoxProduct6;
  }

  public abstract void setBoxProduct7(@Nullable BoxProduct boxProduct7);

  @Nullable
  public BoxProduct getBoxProduct7() {
    return mBoxProduct7;
  }

  public abstract void setBoxProduct8(@Nullable BoxProduct boxProduct8);

  @Nullable
  public BoxProduct getBoxProduct8() {
    return mBoxProduct8;
  }

  public abstract void setBoxProduct9(@Nullable BoxProduct boxProduct9);

  @Nullable
  public BoxProduct getBoxProduct9() {
    return mBoxProduct9;
  }

  /**
   * Inflates with no parent and the default component by way of the two-argument overload.
   */
  @NonNull
  public static FragmentBoxOpenShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoxOpenShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form most callers use; it supplies the default component to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. inflateInternal inflates R.layout.fragment_box_open_show through the given
   * component, and the cast relies on that layout producing a FragmentBoxOpenShowBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentBoxOpenShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBoxOpenShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_box_open_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBoxOpenShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return (FragmentBoxOpenShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_box_open_show, null, false, component);
  }

  public static FragmentBoxOpenShowBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxOpenShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Marked deprecated. ViewDataBinding.bind resolves the binding by
    // R.layout.fragment_box_open_show, so the view passed in must come from that layout for the
    // cast to hold.
    return (FragmentBoxOpenShowBinding)ViewDataBinding.bind(component, view, R.layout.fragment_box_open_show);
  }
}

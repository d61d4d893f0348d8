/*
 * Declares the abstract data-binding base for the after-sale order detail layout. It holds final
 * references to the layout's buttons, images, containers, goods RecyclerView, numbered labels and
 * dividers, plus a bindable AfterSaleDetail. A concrete subclass supplies the views through the
 * constructor and implements setAfterSaleDetail, which is where the model is meant to reach the
 * views. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. When no binding component is given, they
 * use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.AfterSaleDetail;

public abstract class FragmentAfterSaleOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  /**
   * The container references below are held for callers; this class sets nothing on them.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout orderInfoLayout;

  @NonNull
  public final LinearLayoutCompat goodsLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Only the list view reference is held here; its adapter and items are not set by this class.
   */
  @NonNull
  public final RecyclerView goodsRecycler;

  /**
   * The labels are numbered, not named. Which text each one shows is decided by the layout and the
   * subclass, not here.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label16;

  @NonNull
  public final TextView label17;

  @NonNull
  public final TextView label18;

  @NonNull
  public final TextView label19;

  @NonNull
  public final TextView label20;

  @NonNull
  public final TextView label21;

  @NonNull
  public final TextView label22;

  /**
   * The dividers are plain View references with no binding logic in this class.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  /**
   * Holds the detail that getAfterSaleDetail returns. Because setAfterSaleDetail is abstract,
   * writing this field and scheduling a rebind is left to the subclass. The field stays null until
   * then.
   */
  @Bindable
  public AfterSaleDetail afterSaleDetail;

  /**
   * Every view arrives already located, typically from the subclass's bindings array, and is
   * stored as given without checks.
   */
  public FragmentAfterSaleOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, TextView titleText, AppCompatButton secondaryButton,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      ImageView imageFive, ImageView imageSix, ImageView imageSeven, ImageView imageEight,
      ConstraintLayout contentLayout, FrameLayout frameContainer, ConstraintLayout orderInfoLayout,
      LinearLayoutCompat goodsLayout, ConstraintLayout addressLayout, LinearLayoutCompat priceLayout,
      ConstraintLayout bottomLayout, RecyclerView goodsRecycler, TextView label1, TextView label2,
      TextView label3, TextView label4, TextView label5, TextView label6, TextView label7,
      TextView label8, TextView label9, TextView label10, TextView label11, TextView label12,
      TextView label13, TextView label14, TextView label15, TextView label16, TextView label17,
      TextView label18, TextView label19, TextView label20, TextView label21, TextView label22,
      View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
      View divider7) {
    // ViewDataBinding keeps the component and root and sizes its observable-field tracking from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.orderInfoLayout = orderInfoLayout;
    this.goodsLayout = goodsLayout;
    this.addressLayout = addressLayout;
    this.priceLayout = priceLayout;
    this.bottomLayout = bottomLayout;
    this.goodsRecycler = goodsRecycler;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
    this.label20 = label20;
    this.label21 = label21;
    this.label22 = label22;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
  }

  /**
   * The implementation decides how the detail is stored and which views are refreshed; null is
   * allowed by the annotation.
   */
  public abstract void setAfterSaleDetail(@Nullable AfterSaleDetail afterSaleDetail);

  @Nullable
  public AfterSaleDetail getAfterSaleDetail() {
    return afterSaleDetail;
  }

  @NonNull
  public static FragmentAfterSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfterSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the concrete binding
    // registered for this layout id, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_sale_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAfterSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfterSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_sale_order_detail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_after_sale_order_detail layout.
   */
  public static FragmentAfterSaleOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAfterSaleOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's resource id.
    return (FragmentAfterSaleOrderDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_after_sale_order_detail);
  }
}

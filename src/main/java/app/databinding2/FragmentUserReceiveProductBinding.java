/*
 * Gives typed access to the views of the user-receive-product fragment layout through a
 * data-binding class that, unlike the order binding, declares no bindable variables and so no
 * setters. The class is abstract; inflate and bind create instances by passing the layout id to
 * ViewDataBinding and casting the result. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. The
 * view fields are final and set once in the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;

/**
 * Extends ViewDataBinding, which keeps the root view and the binding component; this class adds
 * only the view references.
 */
public abstract class FragmentUserReceiveProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox selectAllCheck;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EmptyLayout emptyState;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayoutCompat footerRow;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countValueText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final View divider;

  /**
   * Views are matched to fields only by position; with many TextView parameters in a row, a
   * reordered call still compiles but binds the wrong views.
   */
  public FragmentUserReceiveProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox selectAllCheck, AppCompatButton submitButton,
      TextView headerText, EmptyLayout emptyState, ImageView leftIcon, ImageView rightIcon,
      AppCompatImageView badgeIcon, ConstraintLayout mainLayout, FrameLayout frameLayout,
      LinearLayoutCompat linearLayout, ConstraintLayout headerLayout,
      ConstraintLayout footerLayout, LinearLayoutCompat footerRow, TextView countText,
      RecyclerView listView, TextView priceText, TextView nameText, TextView dateText,
      TextView statusText, TextView addressText, TextView phoneText, TextView remarkText,
      TextView amountText, TextView countValueText, TextView totalText, TextView discountText,
      TextView shippingText, TextView taxText, TextView payText, TextView noteText, View divider) {
    // super must run before the fields are set; _localFieldCount sizes ViewDataBinding's table of
    // observed values, which for a layout without variables may be zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllCheck = selectAllCheck;
    this.submitButton = submitButton;
    this.headerText = headerText;
    this.emptyState = emptyState;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.badgeIcon = badgeIcon;
    this.mainLayout = mainLayout;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.footerRow = footerRow;
    this.countText = countText;
    this.listView = listView;
    this.priceText = priceText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.amountText = amountText;
    this.countValueText = countValueText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.shippingText = shippingText;
    this.taxText = taxText;
    this.payText = payText;
    this.noteText = noteText;
    this.divider = divider;
  }

  @NonNull
  public static FragmentUserReceiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component once here, so callers that don't pick a component get the
    // same binding adapters as the rest of the app's data binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserReceiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, inflateInternal adds the new views to root; the
    // cast holds because the layout id maps to a subclass of this type.
    return (FragmentUserReceiveProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_receive_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserReceiveProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no root, so the views come back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserReceiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the root's layout_ attributes are ignored until a caller adds it
    // to a parent.
    return (FragmentUserReceiveProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_receive_product, null, false, component);
  }

  public static FragmentUserReceiveProductBinding bind(@NonNull View view) {
    // For views already inflated from this layout; it fills in the default component the same way
    // inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserReceiveProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_user_receive_product, since the binding built
    // depends on the layout id given here.
    return (FragmentUserReceiveProductBinding) ViewDataBinding.bind(component, view, R.layout.fragment_user_receive_product);
  }
}

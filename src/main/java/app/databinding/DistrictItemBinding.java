/*
 * Abstract data-binding base for the item_district layout. It holds the name and subtitle text
 * views and the bindable district, and leaves setDistrict and the binding work to a subclass. Each
 * static inflate or bind call passes DataBindingUtil's default component when none is given and
 * casts the library's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.District;

public abstract class DistrictItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * The field is public, so code that assigns it directly bypasses setDistrict and whatever rebind
   * the subclass performs there.
   */
  @Bindable
  public District district;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  public DistrictItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtName, TextView txtSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
    this.txtSubtitle = txtSubtitle;
  }

  public abstract void setDistrict(@Nullable District district);

  @Nullable
  public District getDistrict() {
    return district;
  }

  @NonNull
  public static DistrictItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DistrictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DistrictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast, which throws ClassCastException if item_district resolves to a binding
    // of another type.
    return (DistrictItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_district, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DistrictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DistrictItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_district, null, false, component);
  }

  public static DistrictItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistrictItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_district instead of creating a new one.
    return (DistrictItemBinding)ViewDataBinding.bind(component, view, R.layout.item_district);
  }
}

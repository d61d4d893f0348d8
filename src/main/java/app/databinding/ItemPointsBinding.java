/*
 * Declares the data-binding type for the item_points layout, holding four text views and a
 * bindable PointsLog.Log entry. Each inflate overload reaches ViewDataBinding.inflateInternal and
 * each bind overload reaches ViewDataBinding's bind, both with the item_points layout id, and the
 * default component is used when none is passed. The concrete subclass returned from those calls
 * implements setLog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.PointsLog;

public abstract class ItemPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView pointsTitle;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final TextView pointsDate;

  @NonNull
  public final TextView pointsDesc;

  @Bindable
  public PointsLog.Log mLog;

  /**
   * Stores the four text views in the order given; all share the type TextView, so callers must
   * pass them in parameter order or the fields point at the wrong views.
   */
  public ItemPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pointsTitle, TextView pointsValue, TextView pointsDate, TextView pointsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsTitle = pointsTitle;
    this.pointsValue = pointsValue;
    this.pointsDate = pointsDate;
    this.pointsDesc = pointsDesc;
  }

  /**
   * Implemented by the subclass. getLog returns mLog directly, so it matches a set entry only if
   * the subclass assigns that field.
   */
  public abstract void setLog(@Nullable PointsLog.Log log);

  @Nullable
  public PointsLog.Log getLog() {
    return mLog;
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id must be item_points for the cast to ItemPointsBinding to hold.
    return ViewDataBinding.<ItemPointsBinding>inflateInternal(inflater, R.layout.item_points, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointsBinding>inflateInternal(inflater, R.layout.item_points, null, false, component);
  }

  public static ItemPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was inflated from a layout other than item_points.
    return (ItemPointsBinding)bind(component, view, R.layout.item_points);
  }
}

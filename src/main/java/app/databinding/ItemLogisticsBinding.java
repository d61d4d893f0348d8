/*
 * Abstract data-binding base for the item_logistics layout, with seven view fields and two
 * bindable variables: a status Integer and a LogisticPack. The concrete subclass implements both
 * setters, and the getters only read back the stored fields. The static factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_logistics. The
 * default component is used when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.LogisticPack;

public abstract class ItemLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  /**
   * Boxed Integer, so null means no status has been assigned, which is distinct from a status of
   * 0.
   */
  @Bindable
  public Integer mStatus;

  /**
   * LogisticPack for this row, returned as is by getLogistic. It is null until assigned.
   */
  @Bindable
  public LogisticPack mLogistic;

  public ItemLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, ImageView imageFirst, ImageView imageSecond, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  /**
   * Accepts null; the concrete binding decides how the status affects the views.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  /**
   * The two setters are independent; setting one leaves the other variable unchanged.
   */
  public abstract void setLogistic(@Nullable LogisticPack logistic);

  @Nullable
  public LogisticPack getLogistic() {
    return mLogistic;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached item with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated item_logistics tree to root only when attachToRoot is true.
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, null, false, component);
  }

  public static ItemLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_logistics root. The cast narrows the base type that
    // ViewDataBinding.bind returns.
    return (ItemLogisticsBinding)bind(component, view, R.layout.item_logistics);
  }
}

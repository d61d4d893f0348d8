/*
 * Abstract data-binding base for the item_recommend_box_prize layout. It holds a single prize
 * image view and the bindable Box.Prize, and leaves setPrize and the binding work to a subclass.
 * The inflate and bind overloads all go through ViewDataBinding, use DataBindingUtil's default
 * component when none is passed, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class RecommendBoxPrizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPrize;

  /**
   * The field is public, so writing it directly skips setPrize and any rebind that a subclass
   * triggers there.
   */
  @Bindable
  public Box.Prize prize;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is handed
   * unchanged to ViewDataBinding.
   */
  public RecommendBoxPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrize = imgPrize;
  }

  public abstract void setPrize(@Nullable Box.Prize prize);

  @Nullable
  public Box.Prize getPrize() {
    return prize;
  }

  @NonNull
  public static RecommendBoxPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendBoxPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendBoxPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's result is cast, which throws ClassCastException if the layout maps to
    // another binding type.
    return (RecommendBoxPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_box_prize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecommendBoxPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecommendBoxPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_box_prize, null, false, component);
  }

  public static RecommendBoxPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendBoxPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_recommend_box_prize.
    return (RecommendBoxPrizeBinding)ViewDataBinding.bind(component, view, R.layout.item_recommend_box_prize);
  }
}

/*
 * Abstract data-binding base for the fragment_account layout. It exposes twenty view fields and
 * one bindable User, and a concrete subclass implements setUser. Every static factory ends in one
 * of two library calls. The inflate overloads reach ViewDataBinding.inflateInternal, and the bind
 * overloads reach ViewDataBinding.bind, both with R.layout.fragment_account. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent as the component. getUser only reads back the mUser
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.db.entity.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleAccount;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final AppCompatTextView textAccount;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final LinearLayoutCompat layoutList;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final AppCompatTextView buttonFirst;

  @NonNull
  public final AppCompatTextView buttonSecond;

  @NonNull
  public final AppCompatTextView buttonThird;

  @NonNull
  public final AppCompatTextView buttonFourth;

  /**
   * Last User assigned to this binding, returned as is by getUser. It is null until assigned.
   */
  @Bindable
  public User mUser;

  public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleAccount, RelativeLayout layoutFirst, RelativeLayout layoutSecond,
      ConstraintLayout layoutRoot, RelativeLayout layoutThird, AppCompatTextView textAccount,
      AppCompatImageView iconFirst, CircleImageView avatar, AppCompatImageView iconSecond,
      AppCompatImageView iconThird, LinearLayoutCompat layoutList, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth,
      AppCompatTextView buttonFirst, AppCompatTextView buttonSecond, AppCompatTextView buttonThird,
      AppCompatTextView buttonFourth) {
    // ViewDataBinding takes the component, the root view and the number of observed local fields.
    // It uses that number to size its field-change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleAccount = titleAccount;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutRoot = layoutRoot;
    this.layoutThird = layoutThird;
    this.textAccount = textAccount;
    this.iconFirst = iconFirst;
    this.avatar = avatar;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.layoutList = layoutList;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.buttonFourth = buttonFourth;
  }

  /**
   * Abstract here, so the concrete binding decides how a new user reaches the views. User is the
   * only bindable variable this class declares.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component. That component is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_account into root, attaching it only if attachToRoot is
    // true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_account layout. The cast narrows the base
    // ViewDataBinding that bind returns.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}

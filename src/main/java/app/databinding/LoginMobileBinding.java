/*
 * Holds references to the views of the fragment_login_mobile layout, including a phone input and a
 * code input, a clear button, an agreement check box with its text, a login button and a countdown
 * view, together with a bindable LoginReq. The inflate overloads and bind overloads all use
 * R.layout.fragment_login_mobile, even though the class name is different. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the overload that takes one. A
 * concrete subclass supplies the fourteen views and implements setLoginReq, which stores the
 * request that getLoginReq returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.network.request.LoginReq;
import com.melnorel.dxui.TimerTextView;

public abstract class LoginMobileBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TimerTextView countdownTimer;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final AppCompatImageButton clearButton;
    @NonNull
    public final AppCompatCheckBox agreementCheckBox;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final LinearLayoutCompat phoneLayout;
    @NonNull
    public final LinearLayoutCompat codeLayout;
    @NonNull
    public final TextView sendCodeText;

    /**
     * Null until setLoginReq stores a request. Binding expressions in the layout read and write
     * through this field.
     */
    @Bindable
    public LoginReq loginReq;

    /**
     * Each view reference is assigned once and is final, so callers may hold on to the input
     * fields and buttons. _localFieldCount is passed to ViewDataBinding so it can track observable
     * fields.
     */
    public LoginMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, AppCompatButton loginButton, TextView titleText, TextView tipText, TimerTextView countdownTimer, TextView agreementText, AppCompatImageButton clearButton, AppCompatCheckBox agreementCheckBox, EditText phoneInput, EditText codeInput, AppCompatImageView logoImage, LinearLayoutCompat phoneLayout, LinearLayoutCompat codeLayout, TextView sendCodeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.loginButton = loginButton;
        this.titleText = titleText;
        this.tipText = tipText;
        this.countdownTimer = countdownTimer;
        this.agreementText = agreementText;
        this.clearButton = clearButton;
        this.agreementCheckBox = agreementCheckBox;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.logoImage = logoImage;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.sendCodeText = sendCodeText;
    }

    /**
     * Null is accepted. How the views react to a null request depends on the implementing binding.
     */
    public abstract void setLoginReq(@Nullable LoginReq LoginReq);

    /**
     * Returns the stored request directly, so changes a caller makes to it are seen by the binding
     * too.
     */
    public @Nullable LoginReq getLoginReq() {
        return loginReq;
    }

    public static @NonNull LoginMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull LoginMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads all use the fragment_login_mobile layout id; changing it here
        // alone would make the overloads disagree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_mobile, root, attachToRoot, component);
    }

    public static @NonNull LoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view has no container layout parameters until it is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull LoginMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the layout is inflated on its own and is not attached
        // anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_mobile, null, false, component);
    }

    public static LoginMobileBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from fragment_login_mobile, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding registered for that layout, and the cast narrows it to
        // this type.
        return (LoginMobileBinding)ViewDataBinding.bind(component, view, R.layout.fragment_login_mobile);
    }
}

/*
 * Abstract data binding for fragment_setting_nickname that holds the form's buttons, nickname
 * field and label, plus the bindable UserReq that a subclass writes into them. The static inflate
 * goes through ViewDataBinding.inflateInternal with the default binding component, which creates
 * the concrete binding registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.network.request.UserReq;
import com.welbevel.acetribe.R;

/**
 * Generated-style base of UserInfoEditBinding: the views it passes to super, in that order, and
 * its bound variables.
 */
public abstract class BaseFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton butClear;

    @NonNull
    public final AppCompatButton butSave;

    @NonNull
    public final AppCompatEditText etNickname;

    @NonNull
    public final TextView textView2;

    @Bindable
    protected UserReq mUserReq;

    /**
     * Views are stored in the order they are passed; _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    protected BaseFormBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageButton butClear,
            AppCompatButton butSave,
            AppCompatEditText etNickname,
            TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butClear = butClear;
        this.butSave = butSave;
        this.etNickname = etNickname;
        this.textView2 = textView2;
    }

    public abstract void setUserReq(@Nullable UserReq userReq);

    @NonNull
    public static BaseFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The result is cast without a check, so the binding created for fragment_setting_nickname
        // must extend this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_nickname, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

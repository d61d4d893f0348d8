/*
 * Holds typed references to the views of the fragment_address_edit layout, an address form with
 * name, phone and detail inputs, a default checkbox, region and tag texts, a hint, an error text
 * and a save button. It also holds an AddressReq layout variable. The static inflate and bind
 * methods delegate to ViewDataBinding with a binding component, and the constructor stores the
 * views in the order it receives them. The variable is written only through the abstract
 * setAddress and read through getAddress.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.network.request.AddressReq;

public abstract class FragmentAddressEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkDefault;

    @NonNull
    public final AppCompatEditText editDetail;

    @NonNull
    public final AppCompatEditText editName;

    @NonNull
    public final AppCompatEditText editPhone;

    @Bindable
    public AddressReq mAddress;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final TextView textHint;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public final AppCompatTextView textError;

    @NonNull
    public final TextView textRegion;

    @NonNull
    public final TextView textTagOne;

    @NonNull
    public final TextView textTagTwo;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its array of
     * observable-field listeners from it.
     */
    public FragmentAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave,
            AppCompatEditText editName, AppCompatEditText editPhone, AppCompatEditText editDetail,
            AppCompatCheckBox checkDefault, TextView textRegion, TextView textLabel, TextView textTagOne,
            TextView textTagTwo, TextView textHint, AppCompatTextView textError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.editName = editName;
        this.editPhone = editPhone;
        this.editDetail = editDetail;
        this.checkDefault = checkDefault;
        this.textRegion = textRegion;
        this.textLabel = textLabel;
        this.textTagOne = textTagOne;
        this.textTagTwo = textTagTwo;
        this.textHint = textHint;
        this.textError = textError;
    }

    /**
     * Declared abstract, so the variable can be written only through a concrete subclass's
     * implementation.
     */
    public abstract void setAddress(@Nullable AddressReq address);

    @Nullable
    public AddressReq getAddress() {
        return mAddress;
    }

    @NonNull
    public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        // The forms without a component argument pass DataBindingUtil's default component, which
        // stays null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by ID and returns the binding that DataBindingUtil
        // creates for it; with attachToRoot true the inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_edit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_edit, null, false, component);
    }

    public static FragmentAddressEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks the binding up by this layout ID, so the cast requires the
        // view to have been inflated from fragment_address_edit.
        return (FragmentAddressEditBinding) ViewDataBinding.bind(component, view, R.layout.fragment_address_edit);
    }
}

/*
 * Holds the views of the specification dialog together with the bound ProductStock. The views are
 * a close icon, a confirm button, minus and plus icons around a count input, a spec list and
 * several text lines and dividers. Subclasses implement setStock, while this type supplies the
 * typed view fields and the static factories. Every inflate overload ends in inflateInternal with
 * the dialog_specification layout, and both bind overloads attach to a view already inflated from
 * that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ProductStock;

public abstract class DialogSpecificationBinding extends ViewDataBinding {
    @Bindable public ProductStock mStock;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final ImageView minusIcon;

    @NonNull
    public final AppCompatEditText countInput;

    @NonNull
    public final ImageView plusIcon;

    @NonNull
    public final RecyclerView specList;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView stockView;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final View topLine;

    public DialogSpecificationBinding(Object bindingComponent, View view, int localFieldCount,
            ImageView closeIcon, AppCompatButton confirmButton, ImageView minusIcon,
            AppCompatEditText countInput, ImageView plusIcon, RecyclerView specList, TextView hintView,
            TextView priceView, TextView stockView, TextView tipView, TextView titleView,
            View bottomLine, View topLine) {
        // localFieldCount is passed to the base class, which sizes its tracking of observable
        // fields by it.
        super(bindingComponent, view, localFieldCount);
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.minusIcon = minusIcon;
        this.countInput = countInput;
        this.plusIcon = plusIcon;
        this.specList = specList;
        this.hintView = hintView;
        this.priceView = priceView;
        this.stockView = stockView;
        this.tipView = tipView;
        this.titleView = titleView;
        this.bottomLine = bottomLine;
        this.topLine = topLine;
    }

    public abstract void setStock(@Nullable ProductStock stock);
    @Nullable
    public ProductStock getStock() {
        return mStock;
    }

    @NonNull
    public static DialogSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and ends in inflateInternal with no parent, so the
        // new root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the dialog_specification layout maps to this binding type.
        return (DialogSpecificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_specification, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogSpecificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_specification, null, false, bindingComponent);
    }

    public static DialogSpecificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSpecificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a tree inflated from dialog_specification for the cast to hold.
        return (DialogSpecificationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_specification);
    }
}

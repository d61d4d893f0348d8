/*
 * Holds typed references to the views of the points-specification dialog layout together with the
 * ProductStock bound to it, so dialog code reads fields instead of looking views up. Instances
 * come from the static inflate and bind methods, which hand this layout's resource id to the data
 * binding library so it can build the concrete subclass. That subclass must implement
 * setProductStock and decide which views it refreshes from the stock. The view fields are fixed
 * once constructed, while mProductStock holds the latest stock and getProductStock reads it back.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ProductStock;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogPointsSpecificationBinding extends ViewDataBinding {

    @Bindable
    public ProductStock mProductStock;
    @NonNull
    public final AppCompatButton buttonDecrease;
    @NonNull
    public final AppCompatButton buttonIncrease;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final AppCompatEditText editQuantity;
    @NonNull
    public final ImageView iconClose;
    @NonNull
    public final ImageView iconDecrease;
    @NonNull
    public final ImageView iconIncrease;
    @NonNull
    public final ImageView iconSpec;
    @NonNull
    public final RecyclerView specList;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textSelectedSpec;
    @NonNull
    public final TextView textStock;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textUnit;

    /**
     * The binding component, root and local field count come first, then the views in the order
     * the subclass passes them, which differs from the field declaration order, so arguments must
     * be matched by position.
     */
    public DialogPointsSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton buttonDecrease, ImageView iconDecrease, AppCompatButton buttonIncrease,
        ImageView iconIncrease, AppCompatEditText editQuantity, ImageView iconClose, ImageView iconSpec,
        RecyclerView specList, TextView textHint, TextView textLabel, TextView textPrice,
        TextView textSelectedSpec, TextView textStock, TextView textTitle, TextView textUnit,
        View dividerBottom, View dividerTop) {
        // _localFieldCount sizes the base class's table of observed fields; the views are stored
        // only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDecrease = buttonDecrease;
        this.iconDecrease = iconDecrease;
        this.buttonIncrease = buttonIncrease;
        this.iconIncrease = iconIncrease;
        this.editQuantity = editQuantity;
        this.iconClose = iconClose;
        this.iconSpec = iconSpec;
        this.specList = specList;
        this.textHint = textHint;
        this.textLabel = textLabel;
        this.textPrice = textPrice;
        this.textSelectedSpec = textSelectedSpec;
        this.textStock = textStock;
        this.textTitle = textTitle;
        this.textUnit = textUnit;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
    }

    /**
     * Abstract so the concrete binding decides how the stock is stored and which views are
     * refreshed; assigning mProductStock directly bypasses whatever this method does.
     */
    public abstract void setProductStock(@Nullable ProductStock productStock);

    @Nullable
    public ProductStock getProductStock() {
        return mProductStock;
    }

    // 初始化绑定类，定义了一个静态的 inflate 方法用于初始化绑定，还定义了一个静态的 bind 方法用于绑定。
    @NonNull
    public static DialogPointsSpecificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default component from DataBindingUtil, so any binding adapters
        // registered there apply to this dialog.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPointsSpecificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this dialog's layout, attaching it to parent only when
        // attachToParent is true, and returns the binding the library creates for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_points_specification,
            parent, attachToParent, component);
    }

    @NonNull
    public static DialogPointsSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout params of the root are not resolved against a container; the
        // caller adds getRoot() where it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPointsSpecificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_points_specification, null, false, component);
    }

    public static DialogPointsSpecificationBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the same default
        // component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPointsSpecificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (DialogPointsSpecificationBinding)ViewDataBinding.bind(component, view, (int)R.layout.dialog_points_specification);
    }
}

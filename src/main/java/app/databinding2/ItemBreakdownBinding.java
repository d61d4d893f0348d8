/*
 * Connects the item_breakdown layout to one BreakdownOrder.Product and exposes an icon view plus
 * title, quantity and price text views alongside the bound product. bind wraps a view that already
 * exists, and inflate creates the layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to another overload. The last step is
 * ViewDataBinding.bind or inflateInternal with the item_breakdown id, and the result is cast to
 * this class; setProduct is left to a concrete subclass.
 */
package app.databinding2;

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

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.BreakdownOrder;

public abstract class ItemBreakdownBinding extends ViewDataBinding {
    /**
     * Protected, so only subclasses and classes in this package can write it; getProduct exposes
     * the current value, which is null until set.
     */
    @Bindable
    protected BreakdownOrder.Product product;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textQuantity;
    @NonNull
    public final TextView textPrice;

    /**
     * Passes the binding component, root and local field count up to ViewDataBinding before
     * keeping the four views.
     */
    public ItemBreakdownBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon, TextView textTitle, TextView textQuantity, TextView textPrice) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textQuantity = textQuantity;
        this.textPrice = textPrice;
    }

    public static ItemBreakdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
        // A view inflated from another layout yields a different binding type, so this cast would
        // fail for it.
        return (ItemBreakdownBinding)ViewDataBinding.bind(component, view, R.layout.item_breakdown);
    }

    @NonNull
    public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies the layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemBreakdownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_breakdown, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemBreakdownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_breakdown, null, false, component);
    }

    /**
     * The only setter; the subclass decides how the product reaches the views.
     */
    public abstract void setProduct(@Nullable BreakdownOrder.Product product);

    @Nullable
    public BreakdownOrder.Product getProduct() {
        return this.product;
    }
}

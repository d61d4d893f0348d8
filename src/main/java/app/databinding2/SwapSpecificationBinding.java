/*
 * Declares the view fields and factory methods for a data-bound specification dialog, and leaves
 * the ProductStock setter to a subclass. The inflate and bind overloads all delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for dialog_swap_specification, and those
 * without a component use DataBindingUtil's default component. The binding created for that layout
 * must extend this class, or the casts throw.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ProductStock;

/**
 * Nine views come from a subclass's mapped array; this class only stores them.
 */
public abstract class SwapSpecificationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final RecyclerView specList;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView txtDiffPrice;
    @Bindable
    public ProductStock productStock;

    public SwapSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, ImageView productImage, RecyclerView specList, TextView nameText, TextView priceText, TextView quantityText, TextView countText, View divider, TextView txtDiffPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.productImage = productImage;
        this.specList = specList;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.countText = countText;
        this.divider = divider;
        this.txtDiffPrice = txtDiffPrice;
    }

    @NonNull
    public static SwapSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the binding class registered for this layout being a subclass of this
        // one.
        return (SwapSpecificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_swap_specification, null, false, component);
    }

    @NonNull
    public static SwapSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the inflated view to root, which must then be non-null.
        return (SwapSpecificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_swap_specification, root, attachToRoot, component);
    }

    public static SwapSpecificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwapSpecificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the registered binding for a view that is already inflated, keyed by the layout
        // id.
        return (SwapSpecificationBinding) ViewDataBinding.bind(component, view, R.layout.dialog_swap_specification);
    }

    /**
     * Implementations store the stock, mark it dirty and request a rebind, so the views change on
     * the next pass.
     */
    public abstract void setProductStock(@Nullable ProductStock productStock);

    @Nullable
    public ProductStock getProductStock() {
        // Returns the stored field, which is null until a stock is set.
        return productStock;
    }
}

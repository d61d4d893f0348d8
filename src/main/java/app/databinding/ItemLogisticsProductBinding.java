/*
 * Exposes the views of the item_logistics_product layout together with a bindable Logistics.Order
 * for one product row. The inflate and bind factories create the binding through ViewDataBinding,
 * using DataBindingUtil.getDefaultComponent() unless a component is given. A concrete subclass
 * supplies the five views and implements setOrder, which fills the field that getOrder reads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Logistics;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLogisticsProductBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView productImage;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView productSpecText;
    @NonNull
    public final TextView productCountText;
    @NonNull
    public final TextView productPriceText;

    /**
     * Null until setOrder runs. Binding expressions in the layout read their values from here.
     */
    @Bindable
    public Logistics.Order order;

    /**
     * Each view is assigned once and is final. _localFieldCount is forwarded so ViewDataBinding
     * knows how many observable fields to track.
     */
    public ItemLogisticsProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView productImage, TextView productNameText, TextView productSpecText, TextView productCountText,
            TextView productPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productNameText = productNameText;
        this.productSpecText = productSpecText;
        this.productCountText = productCountText;
        this.productPriceText = productPriceText;
    }

    /**
     * Accepts null, so a row can be bound without an order.
     */
    public abstract void setOrder(@Nullable Logistics.Order Order);

    /**
     * Returns whatever setOrder last stored, with no copy made.
     */
    public @Nullable Logistics.Order getOrder() {
        return order;
    }

    public static @NonNull ItemLogisticsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only contributes layout parameters and the caller must add
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ItemLogisticsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is forwarded to inflateInternal, where binding adapters that need one
        // receive it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_logistics_product, root, attachToRoot, component);
    }

    public static @NonNull ItemLogisticsProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the view has no container layout parameters until it is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ItemLogisticsProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_logistics_product, null, false, component);
    }

    public static ItemLogisticsProductBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_logistics_product, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLogisticsProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding found for this layout id to the concrete type.
        return (ItemLogisticsProductBinding)ViewDataBinding.bind(component, view, R.layout.item_logistics_product);
    }
}

/*
 * Declares the view fields and factory methods for a data-bound gift product item, and leaves the
 * ResellProduct setter to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for item_gift_submit_product, and the
 * overloads without a component argument pass DataBindingUtil's default component. The concrete
 * binding that data binding creates for that layout must be a GiftSubmitProductBinding, or the
 * casts fail.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellProduct;

/**
 * A subclass receives the views from its mapped bindings array and hands them to this constructor.
 */
public abstract class GiftSubmitProductBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView countText;
    @Bindable
    public ResellProduct resellProduct;

    public GiftSubmitProductBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView productImage, TextView nameText, TextView priceText, TextView quantityText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.countText = countText;
    }

    @NonNull
    public static GiftSubmitProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftSubmitProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal creates the binding class registered for this layout, and that class
        // must be a subclass of this type.
        return (GiftSubmitProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_submit_product, null, false, component);
    }

    @NonNull
    public static GiftSubmitProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftSubmitProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, so root must then be
        // non-null.
        return (GiftSubmitProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_submit_product, root, attachToRoot, component);
    }

    public static GiftSubmitProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftSubmitProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the layout id tells ViewDataBinding which binding class
        // to create for it.
        return (GiftSubmitProductBinding) ViewDataBinding.bind(component, view, R.layout.item_gift_submit_product);
    }

    /**
     * Implementations store the product, mark it dirty and request a rebind, so a new value
     * appears after the next binding pass.
     */
    public abstract void setResellProduct(@Nullable ResellProduct resellProduct);

    @Nullable
    public ResellProduct getResellProduct() {
        // Returns the last value stored in the field, or null before any product is set.
        return resellProduct;
    }
}

/*
 * Holds typed references to the thirteen views of one resell product list item (four images, eight
 * texts and a divider) and exposes a nullable ResellProduct variable whose setter a subclass
 * implements. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * item_fast_resell_list_product. Both bind overloads end in ViewDataBinding.bind with that same
 * layout. The shorter forms supply DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellProduct;

public abstract class ResellProductItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final AppCompatImageView imageBadge;
    @NonNull
    public final AppCompatImageView imageSource;
    @NonNull
    public final ImageView imageSelect;
    // variables
    @Bindable
    public ResellProduct resellProduct;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textSales;
    @NonNull
    public final TextView textTag;
    @NonNull
    public final TextView textOriginalPrice;
    @NonNull
    public final TextView textExtra;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final AppCompatTextView textSubtitle;
    @NonNull
    public final TextView textStock;

    /**
     * Takes the resolved views in an order that differs from the field order: cover, source,
     * badge, select, then the eight texts and the divider. Callers must keep this order, because
     * several views share a type and a swap would still compile.
     */
    public ResellProductItemBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView imageCover
        , AppCompatImageView imageSource
        , AppCompatImageView imageBadge
        , ImageView imageSelect
        , TextView textName
        , AppCompatTextView textSubtitle
        , TextView textPrice
        , TextView textOriginalPrice
        , TextView textSales
        , TextView textStock
        , TextView textTag
        , TextView textExtra
        , View dividerLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageCover = imageCover;
        this.imageSource = imageSource;
        this.imageBadge = imageBadge;
        this.imageSelect = imageSelect;
        this.textName = textName;
        this.textSubtitle = textSubtitle;
        this.textPrice = textPrice;
        this.textOriginalPrice = textOriginalPrice;
        this.textSales = textSales;
        this.textStock = textStock;
        this.textTag = textTag;
        this.textExtra = textExtra;
        this.dividerLine = dividerLine;
    }

    /**
     * Implemented by the concrete binding, which records the value and schedules a rebind; null is
     * allowed.
     */
    public abstract void setResellProduct(@Nullable ResellProduct resellProduct);
    /**
     * Returns the last stored product, or null before any has been set.
     */
    public @Nullable ResellProduct getResellProduct() {
        return resellProduct;
    }

    @NonNull
    public static ResellProductItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the caller must attach the
        // returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResellProductItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResellProductItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for item_fast_resell_list_product being a
        // subclass of this type.
        return (ResellProductItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_resell_list_product, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ResellProductItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ResellProductItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_resell_list_product, null, false, bindingComponent);
    }

    @Deprecated
    public static ResellProductItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_fast_resell_list_product instead of inflating a
        // new one.
        return (ResellProductItemBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.item_fast_resell_list_product);
    }

    public static ResellProductItemBinding2 bind(@NonNull View view) {
        // A convenience form that passes DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}

package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellProduct;

/**
 * Abstract binding for the item_fast_resell_list_product layout. A generated subclass supplies
 * setResellProduct.
 */
public abstract class ResellProductItemBinding2 extends ViewDataBinding {
    @d.m0_2
    public final ImageView imageCover;
    @d.m0_2
    public final AppCompatImageView imageBadge;
    @d.m0_2
    public final AppCompatImageView imageSource;
    @d.m0_2
    public final ImageView imageSelect;
    // variables
    @Bindable
    public ResellProduct resellProduct;
    @d.m0_2
    public final View dividerLine;
    @d.m0_2
    public final TextView textName;
    @d.m0_2
    public final TextView textSales;
    @d.m0_2
    public final TextView textTag;
    @d.m0_2
    public final TextView textOriginalPrice;
    @d.m0_2
    public final TextView textExtra;
    @d.m0_2
    public final TextView textPrice;
    @d.m0_2
    public final AppCompatTextView textSubtitle;
    @d.m0_2
    public final TextView textStock;

    /**
     * The parameter order is not the field order: imageSource comes before imageBadge, and
     * dividerLine comes last. Subclasses must pass the views in this order.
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

    public abstract void setResellProduct(@d.o0_2 ResellProduct resellProduct);
    /**
     * Returns the last value stored in resellProduct, which may be null before anything is bound.
     */
    public @d.o0_2 ResellProduct getResellProduct() {
        return resellProduct;
    }

    @d.m0_2
    public static ResellProductItemBinding2 inflate(@d.m0_2 LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @d.m0_2
    public static ResellProductItemBinding2 inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @d.m0_2
    public static ResellProductItemBinding2 inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 ViewGroup root, boolean attachToRoot, @d.o0_2 Object bindingComponent) {
        // The cast relies on item_fast_resell_list_product producing this binding type. Every
        // inflate and bind overload here uses that layout.
        return (ResellProductItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_resell_list_product, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @d.m0_2
    public static ResellProductItemBinding2 inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 Object bindingComponent) {
        return (ResellProductItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_resell_list_product, null, false, bindingComponent);
    }

    @Deprecated
    public static ResellProductItemBinding2 bind(@d.m0_2 View view, @d.o0_2 Object bindingComponent) {
        return (ResellProductItemBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.item_fast_resell_list_product);
    }

    public static ResellProductItemBinding2 bind(@d.m0_2 View view) {
        // Uses the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}

/*
 * Holds typed references to the views of the item_box_detail_product_list layout: a prize image
 * and title, subtitle, count, price and status texts. It also holds a Box.Prize layout variable.
 * The static inflate and bind methods delegate to ViewDataBinding, which creates the binding for
 * this layout with a binding component. The constructor stores the six views in parameter order,
 * and the variable is written through the abstract setPrize and read through getPrize.
 */
package app.databinding;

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

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class ItemBoxDetailProductListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagePrize;

    @Bindable
    public Box.Prize mPrize;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textStatus;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its array of observable-field
     * listeners from it; the five TextView parameters must keep this order or they bind the wrong
     * views.
     */
    public ItemBoxDetailProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imagePrize, TextView textTitle, TextView textSubtitle, TextView textCount, TextView textPrice,
            TextView textStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePrize = imagePrize;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textCount = textCount;
        this.textPrice = textPrice;
        this.textStatus = textStatus;
    }

    /**
     * Declared abstract, so the variable is written only through a concrete subclass's
     * implementation.
     */
    public abstract void setPrize(@Nullable Box.Prize prize);

    @Nullable
    public Box.Prize getPrize() {
        return mPrize;
    }

    @NonNull
    public static ItemBoxDetailProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forms without a component argument use DataBindingUtil's default component, which stays
        // null unless the app sets one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoxDetailProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoxDetailProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; either way the result is the
        // binding created for this layout ID.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail_product_list, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static ItemBoxDetailProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail_product_list, null, false, component);
    }

    public static ItemBoxDetailProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxDetailProductListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding by this layout ID, so the cast requires the
        // view to come from item_box_detail_product_list.
        return (ItemBoxDetailProductListBinding) ViewDataBinding.bind(component, view, R.layout.item_box_detail_product_list);
    }
}

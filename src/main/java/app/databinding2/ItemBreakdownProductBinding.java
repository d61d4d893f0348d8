/*
 * Declares the data-binding holder for the item_breakdown_product layout: eleven views (three
 * images, seven texts and a divider) and a bindable UserProduct.Product whose setter a concrete
 * subclass supplies. The static inflate and bind overloads all reach ViewDataBinding's
 * inflateInternal or bind with this layout id. They take the component from DataBindingUtil when
 * none is given and cast the result to this type.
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
import com.melnorel.dxrepository.data.model.UserProduct;

public abstract class ItemBreakdownProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final View divider;

    /**
     * Protected, so code outside the class hierarchy reads it through getProduct and changes it
     * only through setProduct; it is null until set.
     */
    @Bindable
    protected UserProduct.Product product;

    /**
     * Passes the first three arguments to ViewDataBinding and keeps each view reference as given,
     * without looking anything up.
     */
    public ItemBreakdownProductBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView productImage, AppCompatImageView iconImage, ImageView badgeImage, AppCompatTextView nameText, TextView priceText, AppCompatTextView subtitleText, TextView quantityText, TextView totalText, TextView statusText, TextView noteText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.divider = divider;
    }

    /**
     * Abstract, so how a product, or null, reaches the views is decided by the concrete subclass.
     */
    public abstract void setProduct(@Nullable UserProduct.Product product);

    @Nullable
    public UserProduct.Product getProduct() {
        return product;
    }

    @NonNull
    public static ItemBreakdownProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one; the deprecated four-argument
        // overload performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBreakdownProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBreakdownProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the view is built detached and without parent layout params;
        // attaching it is left to the caller.
        return (ItemBreakdownProductBinding)inflateInternal(inflater, R.layout.item_breakdown_product, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemBreakdownProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBreakdownProductBinding)inflateInternal(inflater, R.layout.item_breakdown_product, root, attachToRoot, component);
    }

    public static ItemBreakdownProductBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component; the view should be the root
        // of item_breakdown_product for the cast in the two-argument form to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBreakdownProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBreakdownProductBinding)bind(component, view, R.layout.item_breakdown_product);
    }
}

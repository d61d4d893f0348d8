/*
 * Holds typed references to the views of the item_user_resell_selling_product layout: primary and
 * secondary buttons, a product image, name, price, status, quantity, time and order-number texts,
 * and top and bottom dividers. It also holds a UserProduct.Product layout variable. The static
 * inflate and bind methods delegate to ViewDataBinding, which builds the binding for this layout
 * with a binding component. The constructor stores the eleven views in parameter order, and the
 * variable is written through the abstract setProduct and read through getProduct.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.UserProduct;

public abstract class ItemUserResellSellingProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnPrimary;

    @NonNull
    public final AppCompatButton btnSecondary;

    @NonNull
    public final AppCompatImageView imageProduct;

    @Bindable
    public UserProduct.Product mProduct;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textQuantity;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textOrderNo;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    /**
     * Six TextView parameters sit next to each other, so a reordering compiles and binds the wrong
     * texts; _localFieldCount passes unchanged to ViewDataBinding, which sizes its
     * observable-field listeners from it.
     */
    public ItemUserResellSellingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnPrimary, AppCompatButton btnSecondary, AppCompatImageView imageProduct,
            TextView textName, TextView textPrice, TextView textStatus, TextView textQuantity, TextView textTime,
            TextView textOrderNo, View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.imageProduct = imageProduct;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textStatus = textStatus;
        this.textQuantity = textQuantity;
        this.textTime = textTime;
        this.textOrderNo = textOrderNo;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Declared abstract, so the variable is written only through a concrete subclass's
     * implementation.
     */
    public abstract void setProduct(@Nullable UserProduct.Product product);

    @Nullable
    public UserProduct.Product getProduct() {
        return mProduct;
    }

    @NonNull
    public static ItemUserResellSellingProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Forms without a component argument use DataBindingUtil's default component, which stays
        // null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserResellSellingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserResellSellingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The inflated view is added to root only when attachToRoot is true; the binding returned
        // is the one created for this layout ID.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_resell_selling_product, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static ItemUserResellSellingProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_resell_selling_product, null, false,
                component);
    }

    public static ItemUserResellSellingProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserResellSellingProductBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding by this layout ID, so the cast requires the
        // view to come from item_user_resell_selling_product.
        return (ItemUserResellSellingProductBinding) ViewDataBinding.bind(component, view, R.layout.item_user_resell_selling_product);
    }
}

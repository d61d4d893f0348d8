/*
 * Declares the view fields and the two bindable variables, checked and product, for the
 * item_pay_submit_order_product layout, along with static entry points that build a binding from
 * that layout. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads call
 * inflateInternal or bind with this layout id. The setters are abstract, so a subclass decides how
 * a new value marks views for rebinding, while the getters just return the fields.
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
import com.melnorel.dxrepository.data.model.Product;

public abstract class ItemPaySubmitOrderProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final TextView tvProductCount;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductPrice;
    @NonNull
    public final TextView tvProductRemark;
    @NonNull
    public final TextView tvProductSpec;
    @NonNull
    public final TextView tvProductTotal;
    @Bindable
    public Boolean checked;
    @Bindable
    public Product product;

    /**
     * A subclass must pass the views in this parameter order: image, then name, price, count,
     * spec, total and remark. That order differs from the order of the field assignments below.
     */
    public ItemPaySubmitOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivProductImage, TextView tvProductName, TextView tvProductPrice, TextView tvProductCount, TextView tvProductSpec,
        TextView tvProductTotal, TextView tvProductRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImage = ivProductImage;
        this.tvProductCount = tvProductCount;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvProductRemark = tvProductRemark;
        this.tvProductSpec = tvProductSpec;
        this.tvProductTotal = tvProductTotal;
    }

    /**
     * Subclasses implement this; the getter below only reads the field they are expected to set.
     */
    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        return checked;
    }

    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return product;
    }

    @NonNull
    public static ItemPaySubmitOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaySubmitOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPaySubmitOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_submit_order_product, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemPaySubmitOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout root's layout-parameter attributes are not applied until
        // the view is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_submit_order_product, null, false, component);
    }

    public static ItemPaySubmitOrderProductBinding bind(@NonNull View view) {
        // Delegates with the default component, so the result matches whatever bind(view,
        // component) returns.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaySubmitOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, because the layout id selects
        // which binding bind returns.
        return (ItemPaySubmitOrderProductBinding)bind(component, view, R.layout.item_pay_submit_order_product);
    }
}

/*
 * Abstract base keeping the six views of a mall-product item and the bound MallProduct. A subclass
 * supplies the views through the constructor and implements setProduct.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.MallProduct;
import com.melnorel.dxui.label.LabelView;

/**
 * Generated-style base of MallProductBinding: the views it passes to super, in that order, and its
 * bound variables.
 */
public abstract class MallProductBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgProduct;

    @NonNull
    public final LabelView labelActivity;

    @NonNull
    public final TextView txtDiffPrice;

    @NonNull
    public final TextView txtAmountRmb;

    @NonNull
    public final TextView txtExchangeQuantity;

    @NonNull
    public final TextView txtName;

    /**
     * Protected and null until a subclass stores a product; nothing in this class reads it.
     */
    @Bindable
    protected MallProduct product;

    /**
     * The four TextView arguments share a type and are matched only by position, so the subclass
     * must pass them in exactly this order.
     */
    protected MallProductBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageView imgProduct,
            LabelView labelActivity,
            TextView txtDiffPrice,
            TextView txtAmountRmb,
            TextView txtExchangeQuantity,
            TextView txtName) {
        // Views are assigned after super returns. The @NonNull marks are not checked here, so a
        // null argument is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProduct = imgProduct;
        this.labelActivity = labelActivity;
        this.txtDiffPrice = txtDiffPrice;
        this.txtAmountRmb = txtAmountRmb;
        this.txtExchangeQuantity = txtExchangeQuantity;
        this.txtName = txtName;
    }

    public abstract void setProduct(@Nullable MallProduct product);
}

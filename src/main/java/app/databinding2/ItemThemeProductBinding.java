/*
 * Abstract base that owns the five views of a theme-product row and the bound ThemeProduct,
 * leaving setProduct to a subclass.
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

import com.melnorel.dxrepository.data.model.ThemeProduct;
import com.melnorel.dxui.label.LabelView;

/**
 * Generated-style base of ItemThemeProductBindingImpl: the views it passes to super, in that
 * order, and its bound variables.
 */
public abstract class ItemThemeProductBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgProduct;

    @NonNull
    public final LabelView labelActivity;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtSoldQuantity;

    @NonNull
    public final TextView txtName;

    /**
     * Protected so a subclass's setProduct can write it; it is null until one does.
     */
    @Bindable
    protected ThemeProduct mProduct;

    /**
     * Views are matched by position only. The three TextView arguments share a type, so passing
     * them in another order still compiles but wires text to the wrong view.
     */
    protected ItemThemeProductBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageView imgProduct,
            LabelView labelActivity,
            TextView txtPrice,
            TextView txtSoldQuantity,
            TextView txtName) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProduct = imgProduct;
        this.labelActivity = labelActivity;
        this.txtPrice = txtPrice;
        this.txtSoldQuantity = txtSoldQuantity;
        this.txtName = txtName;
    }

    public abstract void setProduct(@Nullable ThemeProduct product);
}

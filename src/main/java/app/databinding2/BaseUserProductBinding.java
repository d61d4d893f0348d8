/*
 * Holds eleven views of a user-product row and its bound UserProduct.Product. The subclass passes
 * the views in constructor order and implements setProduct. There is no getter, so only this
 * package and subclasses can read product.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.UserProduct;

/**
 * Generated-style base of UserProductItemBinding: the views it passes to super, in that order, and
 * its bound variables.
 */
public abstract class BaseUserProductBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton butCheckSwap;

    /**
     * content is the only container passed in; changing its visibility affects every view inside
     * it.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final TextView quantityView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView payView;

    @NonNull
    public final TextView specView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView nameView;

    /**
     * The two line views are typed only as View, so any View subclass can fill them.
     */
    @NonNull
    public final View vLineBottom;

    @NonNull
    public final View vLineTop;

    @Bindable
    protected UserProduct.Product product;

    /**
     * Six TextView parameters share a type, so a swapped argument still compiles and binds text to
     * the wrong view; the order here is the contract.
     */
    protected BaseUserProductBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton butCheckSwap,
            ConstraintLayout content,
            AppCompatImageView productImage,
            TextView quantityView,
            TextView priceView,
            TextView payView,
            TextView specView,
            TextView statusView,
            TextView nameView,
            View vLineBottom,
            View vLineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butCheckSwap = butCheckSwap;
        this.content = content;
        this.productImage = productImage;
        this.quantityView = quantityView;
        this.priceView = priceView;
        this.payView = payView;
        this.specView = specView;
        this.statusView = statusView;
        this.nameView = nameView;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    public abstract void setProduct(@Nullable UserProduct.Product product);
}

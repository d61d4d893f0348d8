/*
 * Abstract base for a second user-product item binding with the same shape as
 * UserProductBindingBase but different view names. It holds two buttons, the content container, a
 * rounded image, five text views (quantity, price, spec, header, name) and two plain Views, plus a
 * bindable product. The subclass supplies every view through the constructor and implements
 * setProduct. Nothing here reads the product back.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxrepository.data.model.UserProduct;

/**
 * Generated-style base of UserProductBinding: the views it passes to super, in that order, and its
 * bound variables.
 */
public abstract class UserProductBindingBase2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton butCheckOrder;

    @NonNull
    public final AppCompatButton butCheckSwap;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RoundedImageView imgProduct;

    @NonNull
    public final TextView txtQuantity;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtSpec;

    @NonNull
    public final TextView txtHeader;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final View vLineBottom;

    @NonNull
    public final View vLineTop;

    /**
     * No initializer and no getter: the field is null until assigned and is readable only from
     * this class, its subclasses or the package.
     */
    @Bindable
    protected UserProduct.Product product;

    /**
     * Each parameter goes to the like-named field; same-typed views passed in the wrong order
     * still compile but bind the wrong widget, so the subclass call must follow this order
     * exactly.
     */
    protected UserProductBindingBase2(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton butCheckOrder,
            AppCompatButton butCheckSwap,
            ConstraintLayout content,
            RoundedImageView imgProduct,
            TextView txtQuantity,
            TextView txtPrice,
            TextView txtSpec,
            TextView txtHeader,
            TextView txtName,
            View vLineBottom,
            View vLineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butCheckOrder = butCheckOrder;
        this.butCheckSwap = butCheckSwap;
        this.content = content;
        this.imgProduct = imgProduct;
        this.txtQuantity = txtQuantity;
        this.txtPrice = txtPrice;
        this.txtSpec = txtSpec;
        this.txtHeader = txtHeader;
        this.txtName = txtName;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    public abstract void setProduct(@Nullable UserProduct.Product product);
}

/*
 * Abstract base for a user-product item binding. It holds final references to two buttons, the
 * content container, a rounded product image, five text views and two plain Views, plus a bindable
 * product. A subclass passes all eleven views to the constructor and implements setProduct. No
 * getter is declared, so the product is reached only through the protected field.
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
 * Generated-style base of ItemUserProductBinding: the views it passes to super, in that order, and
 * its bound variables.
 */
public abstract class UserProductBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatButton butCheckOrder;

    @NonNull
    public final AppCompatButton butCheckSwap;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RoundedImageView productImage;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView specText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View vLineBottom;

    @NonNull
    public final View vLineTop;

    @Bindable
    protected UserProduct.Product product;

    /**
     * Each parameter goes to the like-named field, so a subclass that passes same-typed views,
     * such as the five TextViews, in the wrong order still compiles but binds the wrong widget.
     */
    protected UserProductBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton butCheckOrder,
            AppCompatButton butCheckSwap,
            ConstraintLayout content,
            RoundedImageView productImage,
            TextView quantityText,
            TextView priceText,
            TextView specText,
            TextView statusText,
            TextView titleText,
            View vLineBottom,
            View vLineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butCheckOrder = butCheckOrder;
        this.butCheckSwap = butCheckSwap;
        this.content = content;
        this.productImage = productImage;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.specText = specText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    public abstract void setProduct(@Nullable UserProduct.Product product);
}

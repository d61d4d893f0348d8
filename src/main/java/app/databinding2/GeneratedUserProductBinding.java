/*
 * Abstract data-binding base for a user's product row: a content container, a rounded product
 * image, five texts and a top divider line, plus the bindable UserProduct.Product. A concrete
 * subclass passes the views to the constructor in parameter order and implements setProduct. The
 * base itself only stores the views and the field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxrepository.data.model.UserProduct;

/**
 * Generated-style base of UserProductBinding2: the views it passes to super, in that order, and
 * its bound variables.
 */
public abstract class GeneratedUserProductBinding extends ViewDataBinding {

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
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View vLineTop;

    /**
     * Holds the nested Product type rather than UserProduct itself; subclasses write it in
     * setProduct, and no getter is declared here.
     */
    @Bindable
    protected UserProduct.Product product;

    /**
     * Five of the arguments are TextViews, so quantityText, priceText, specText, titleText and
     * contentText are told apart only by position; a subclass that reorders them binds text to the
     * wrong view without a compile error.
     */
    protected GeneratedUserProductBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            ConstraintLayout content,
            RoundedImageView productImage,
            TextView quantityText,
            TextView priceText,
            TextView specText,
            TextView titleText,
            TextView contentText,
            View vLineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.productImage = productImage;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.specText = specText;
        this.titleText = titleText;
        this.contentText = contentText;
        this.vLineTop = vLineTop;
    }

    public abstract void setProduct(@Nullable UserProduct.Product product);
}

/*
 * Abstract data-binding base for a mall product card with an image, an activity label, price,
 * sold-count and title texts, and the bindable product. A concrete subclass passes its views to
 * the constructor in the order of the parameters and implements setProduct; this base only stores
 * the views and the field.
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
 * Generated-style base of MallProductBinding2: the views it passes to super, in that order, and
 * its bound variables.
 */
public abstract class GeneratedMallProductBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final LabelView labelActivity;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView soldNumText;

    @NonNull
    public final TextView titleText;

    /**
     * The subclass's setProduct writes this field; no getter is declared here, so only subclasses
     * read it.
     */
    @Bindable
    protected MallProduct product;

    /**
     * The views are assigned to fields by position, so a subclass must pass them in exactly this
     * order; swapping two of the three TextViews still compiles but sends text to the wrong view.
     */
    protected GeneratedMallProductBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageView productImage,
            LabelView labelActivity,
            TextView priceText,
            TextView soldNumText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.labelActivity = labelActivity;
        this.priceText = priceText;
        this.soldNumText = soldNumText;
        this.titleText = titleText;
    }

    public abstract void setProduct(@Nullable MallProduct product);
}

/*
 * Holds the four views of a product item and its bound MallProduct. The constructor sets up
 * ViewDataBinding and then stores the views, and the abstract setProduct is left to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxrepository.data.model.MallProduct;
import com.melnorel.dxui.label.LabelView;

/**
 * Generated-style base of MallProductItemBinding: the views it passes to super, in that order, and
 * its bound variables.
 */
public abstract class MallProductItemBindingBase extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final LabelView labelActivity;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected MallProduct product;

    /**
     * tvPrice and tvTitle are both TextView, so swapping them in a call still compiles but ties
     * each field to the other view.
     */
    protected MallProductItemBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            RoundedImageView ivCover,
            LabelView labelActivity,
            TextView tvPrice,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.labelActivity = labelActivity;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * No getter is declared, so the product field can be read only within this package and by
     * subclasses.
     */
    public abstract void setProduct(@Nullable MallProduct product);
}

/*
 * Holds the six views of a swap-detail product row and the product they show, for a concrete
 * binding subclass that implements setProduct. The subclass calls the protected constructor once
 * per inflated row, passing the views taken from the layout.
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

import com.melnorel.dxrepository.data.model.UserSwapDetail;

/**
 * Generated-style base of UserSwapDetailItemBinding: the views it passes to super, in that order,
 * and its bound variables.
 */
public abstract class UserSwapDetailItemBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final TextView titleType;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected UserSwapDetail.Product product;

    /**
     * The view arguments are assigned one-to-one to the same-named fields in declared order. Five
     * of them are TextViews, so swapping two still compiles but wires the wrong views.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected UserSwapDetailItemBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageView ivCover,
            TextView titleType,
            TextView tvQuantity,
            TextView tvPrice,
            TextView tvSpec,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.titleType = titleType;
        this.tvQuantity = tvQuantity;
        this.tvPrice = tvPrice;
        this.tvSpec = tvSpec;
        this.tvTitle = tvTitle;
    }

    /**
     * Null is accepted, per the annotation. How the product reaches the views is left to the
     * subclass.
     */
    public abstract void setProduct(@Nullable UserSwapDetail.Product product);
}

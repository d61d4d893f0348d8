/*
 * Holds ten views of a breakdown-order row and the bound BreakdownOrder. A subclass passes the
 * views through the constructor and implements setOrder. mOrder has no getter, so only this
 * package and subclasses can read it.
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
import com.melnorel.dxrepository.data.model.BreakdownOrder;

/**
 * Generated-style base of BreakdownOrderItemBinding: the views it passes to super, in that order,
 * and its bound variables.
 */
public abstract class BreakdownOrderBindingBase extends ViewDataBinding {

    /**
     * butCheckDetail is a TextView, not a Button subclass, so it gets no Button styling or
     * behaviour.
     */
    @NonNull
    public final TextView butCheckDetail;

    @NonNull
    public final RoundedImageView imgProduct;

    @NonNull
    public final TextView txtPayAmount;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtQuantity;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtOrderStatus;

    @NonNull
    public final View vLineBottom;

    @NonNull
    public final View vLineTop;

    @Bindable
    protected BreakdownOrder mOrder;

    /**
     * Six TextView parameters share a type, so a swapped argument still compiles and binds the
     * wrong view. txtOrderStatus comes after txtTitle, breaking the alphabetical order of the
     * other txt* parameters.
     */
    protected BreakdownOrderBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            TextView butCheckDetail,
            RoundedImageView imgProduct,
            TextView txtPayAmount,
            TextView txtPrice,
            TextView txtQuantity,
            TextView txtStatus,
            TextView txtTitle,
            TextView txtOrderStatus,
            View vLineBottom,
            View vLineTop) {
        // _localFieldCount passes unchanged to ViewDataBinding; each view is then stored once in a
        // final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.butCheckDetail = butCheckDetail;
        this.imgProduct = imgProduct;
        this.txtPayAmount = txtPayAmount;
        this.txtPrice = txtPrice;
        this.txtQuantity = txtQuantity;
        this.txtStatus = txtStatus;
        this.txtTitle = txtTitle;
        this.txtOrderStatus = txtOrderStatus;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    public abstract void setOrder(@Nullable BreakdownOrder order);
}

/*
 * Holds the views of an item layout whose model is ReceiveProductOrder.Order. The constructor
 * passes the root and local field count to ViewDataBinding, then stores the image and eight
 * TextViews in public final fields. The abstract setOrder is the only way in for the model, and no
 * getter is declared, so mOrder can be read only from this package and from subclasses.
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

import com.melnorel.dxrepository.data.model.ReceiveProductOrder;

/**
 * Generated-style base of ReceiveProductOrderItemBinding: the views it passes to super, in that
 * order, and its bound variables.
 */
public abstract class ReceiveProductOrderBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgGoods;

    @NonNull
    public final TextView titleReturnPoints;

    @NonNull
    public final TextView titleSpecification;

    @NonNull
    public final TextView txtGoodsPrice;

    @NonNull
    public final TextView txtQuantity;

    @NonNull
    public final TextView txtPayAmount;

    @NonNull
    public final TextView txtReturnPoints;

    @NonNull
    public final TextView txtSpecification;

    @NonNull
    public final TextView txtGoodsStatus;

    /**
     * The type is the nested Order class of ReceiveProductOrder, not the repository Order type
     * used by the order bindings.
     */
    @Bindable
    protected ReceiveProductOrder.Order mOrder;

    /**
     * After imgGoods every argument is a TextView, so a swap such as txtReturnPoints with
     * txtPayAmount compiles and shows each value in the wrong view.
     */
    protected ReceiveProductOrderBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageView imgGoods,
            TextView titleReturnPoints,
            TextView titleSpecification,
            TextView txtGoodsPrice,
            TextView txtQuantity,
            TextView txtPayAmount,
            TextView txtReturnPoints,
            TextView txtSpecification,
            TextView txtGoodsStatus) {
        // The superclass must be built before the fields are set; until the assignments below run,
        // every view field is still null.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGoods = imgGoods;
        this.titleReturnPoints = titleReturnPoints;
        this.titleSpecification = titleSpecification;
        this.txtGoodsPrice = txtGoodsPrice;
        this.txtQuantity = txtQuantity;
        this.txtPayAmount = txtPayAmount;
        this.txtReturnPoints = txtReturnPoints;
        this.txtSpecification = txtSpecification;
        this.txtGoodsStatus = txtGoodsStatus;
    }

    public abstract void setOrder(@Nullable ReceiveProductOrder.Order order);
}

/*
 * Holds nineteen views of an order-product row and two bound variables, an Order and an
 * Order.Product. A subclass passes the views through the constructor and implements both setters.
 * Neither variable has a getter, so only this package and subclasses can read them.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxrepository.data.model.Order;

/**
 * Generated-style base of OrderProductItemBinding: the views it passes to super, in that order,
 * and its bound variables.
 */
public abstract class BaseOrderProductBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton butCheckOrder;

    @NonNull
    public final AppCompatButton butCheckSwapOrder;

    @NonNull
    public final AppCompatImageView productImage;

    /**
     * The five RoundedImageView fields are declared third, fourth, fifth, first, second. The
     * constructor takes them in that same order, not in numeric order.
     */
    @NonNull
    public final RoundedImageView thirdImageView;

    @NonNull
    public final RoundedImageView fourthImageView;

    @NonNull
    public final RoundedImageView fifthImageView;

    @NonNull
    public final RoundedImageView firstImageView;

    @NonNull
    public final RoundedImageView secondImageView;

    @NonNull
    public final LinearLayoutCompat parentQuantity;

    @NonNull
    public final TextView quantityView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView txtQuantity;

    @NonNull
    public final TextView diffPriceView;

    @NonNull
    public final TextView specView;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView txtTotalAmount;

    /**
     * vLineBottom and vLineTop are typed only as View, so any View subclass can fill these slots.
     */
    @NonNull
    public final View vLineBottom;

    @NonNull
    public final View vLineTop;

    /**
     * order and product are separate variables that are set independently; nothing here checks
     * that product belongs to order.
     */
    @Bindable
    protected Order order;

    @Bindable
    protected Order.Product product;

    /**
     * The argument order is the contract with the subclass. Eight TextView parameters share a
     * type, so swapping any two still compiles and shows data in the wrong view.
     */
    protected BaseOrderProductBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton butCheckOrder,
            AppCompatButton butCheckSwapOrder,
            AppCompatImageView productImage,
            RoundedImageView thirdImageView,
            RoundedImageView fourthImageView,
            RoundedImageView fifthImageView,
            RoundedImageView firstImageView,
            RoundedImageView secondImageView,
            LinearLayoutCompat parentQuantity,
            TextView quantityView,
            TextView priceView,
            TextView txtQuantity,
            TextView diffPriceView,
            TextView specView,
            TextView txtTime,
            TextView nameView,
            TextView txtTotalAmount,
            View vLineBottom,
            View vLineTop) {
        // _localFieldCount is passed unchanged to ViewDataBinding; each view is then stored once
        // in a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.butCheckOrder = butCheckOrder;
        this.butCheckSwapOrder = butCheckSwapOrder;
        this.productImage = productImage;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.parentQuantity = parentQuantity;
        this.quantityView = quantityView;
        this.priceView = priceView;
        this.txtQuantity = txtQuantity;
        this.diffPriceView = diffPriceView;
        this.specView = specView;
        this.txtTime = txtTime;
        this.nameView = nameView;
        this.txtTotalAmount = txtTotalAmount;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    public abstract void setOrder(@Nullable Order order);

    public abstract void setProduct(@Nullable Order.Product product);
}

/*
 * Declares the views and the bindable order for the breakdown order row's binding. The constructor
 * passes the root, component and observable-field count to ViewDataBinding and keeps each child
 * view in a public final field. setOrder is left abstract for the concrete binding, which stores
 * the order in mOrder.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxrepository.data.model.BreakdownOrder;

/**
 * Generated-style base of ItemBreakdownOrderBindingImpl: the views it passes to super, in that
 * order, and its bound variables.
 */
public abstract class ItemBreakdownOrderBinding extends ViewDataBinding {

    @NonNull
    public final TextView butCheckDetail;

    @NonNull
    public final RoundedImageView imgProduct;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtQuantity;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final View vLineBottom;

    @NonNull
    public final View vLineTop;

    @Bindable
    protected BreakdownOrder mOrder;

    /**
     * Views of the same type, such as the five TextViews and the two plain Views, are told apart
     * only by position. A subclass that passes them in a different order puts them in the wrong
     * fields without any error.
     */
    protected ItemBreakdownOrderBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            TextView butCheckDetail,
            RoundedImageView imgProduct,
            ImageView imgIcon,
            TextView txtName,
            TextView txtQuantity,
            TextView txtStatus,
            TextView txtTime,
            View vLineBottom,
            View vLineTop) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.butCheckDetail = butCheckDetail;
        this.imgProduct = imgProduct;
        this.imgIcon = imgIcon;
        this.txtName = txtName;
        this.txtQuantity = txtQuantity;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    /**
     * Each concrete binding decides how the order reaches the views and which dirty bit it sets.
     */
    public abstract void setOrder(@Nullable BreakdownOrder order);
}

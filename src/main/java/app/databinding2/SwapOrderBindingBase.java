/*
 * Holds the views and the SwapOrder variable of a swap order row for a concrete binding to fill.
 * After super runs, the constructor stores each view, in a fixed parameter order, into a final
 * field. setOrder is abstract, so the concrete binding decides how a new order is stored and
 * rebound.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxrepository.data.model.SwapOrder;

/**
 * Generated-style base of ItemSwapOrderBinding: the views it passes to super, in that order, and
 * its bound variables.
 */
public abstract class SwapOrderBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatButton butCheckDetail;

    /**
     * This field and the next three share one type, so only the constructor's argument order
     * decides which view lands in which field.
     */
    @NonNull
    public final RoundedImageView firstNameText;

    @NonNull
    public final RoundedImageView secondNameText;

    @NonNull
    public final RoundedImageView thirdNameText;

    @NonNull
    public final RoundedImageView fourthNameText;

    @NonNull
    public final LinearLayoutCompat parentQuantity;

    @NonNull
    public final TextView titleType;

    @NonNull
    public final TextView txtQuantity;

    @NonNull
    public final TextView txtTotalAmount;

    @NonNull
    public final View vLine;

    /**
     * Null until a subclass assigns it, so any binding code that reads it must handle null.
     */
    @Bindable
    protected SwapOrder order;

    /**
     * Ten views follow the local field count and must match the field order below. Same-typed
     * views swapped here still compile.
     */
    protected SwapOrderBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton butCheckDetail,
            RoundedImageView firstNameText,
            RoundedImageView secondNameText,
            RoundedImageView thirdNameText,
            RoundedImageView fourthNameText,
            LinearLayoutCompat parentQuantity,
            TextView titleType,
            TextView txtQuantity,
            TextView txtTotalAmount,
            View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butCheckDetail = butCheckDetail;
        this.firstNameText = firstNameText;
        this.secondNameText = secondNameText;
        this.thirdNameText = thirdNameText;
        this.fourthNameText = fourthNameText;
        this.parentQuantity = parentQuantity;
        this.titleType = titleType;
        this.txtQuantity = txtQuantity;
        this.txtTotalAmount = txtTotalAmount;
        this.vLine = vLine;
    }

    /**
     * The concrete binding supplies how a new order is stored and rebound.
     */
    public abstract void setOrder(@Nullable SwapOrder order);
}

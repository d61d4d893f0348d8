/*
 * Stores the views of a resell record row and its ResellRecord variable for a concrete binding to
 * fill. Views arrive through the constructor in a fixed parameter order and land in final fields,
 * so they never change after construction. The record sits in a protected field, and the subclass
 * supplies setResellRecord to accept it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.ResellRecord;

/**
 * Generated-style base of ResellRecordBinding2: the views it passes to super, in that order, and
 * its bound variables.
 */
public abstract class ResellRecordBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton butCheckDetail;

    @NonNull
    public final ImageView butExplain;

    @NonNull
    public final AppCompatImageView imgCover;

    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final TextView titleQuantity;

    @NonNull
    public final AppCompatTextView titleResellIncome;

    @NonNull
    public final TextView tvResellIncome;

    @NonNull
    public final TextView tvResellPrice;

    @NonNull
    public final TextView tvResellQuantity;

    @NonNull
    public final TextView tvSourcePrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLineBottom;

    /**
     * Null until a subclass assigns it, so any binding code that reads it must handle null.
     */
    @Bindable
    protected ResellRecord mResellRecord;

    /**
     * Twelve views follow in a fixed order. Several share a type, with five TextViews in a row
     * from tvResellIncome to tvTitle. A subclass that passes them in the wrong order still
     * compiles and binds the wrong widgets.
     */
    protected ResellRecordBaseBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton butCheckDetail,
            ImageView butExplain,
            AppCompatImageView imgCover,
            ImageView imgProduct,
            TextView titleQuantity,
            AppCompatTextView titleResellIncome,
            TextView tvResellIncome,
            TextView tvResellPrice,
            TextView tvResellQuantity,
            TextView tvSourcePrice,
            TextView tvTitle,
            View vLineBottom) {
        // super must run first; each final view field is then set exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.butCheckDetail = butCheckDetail;
        this.butExplain = butExplain;
        this.imgCover = imgCover;
        this.imgProduct = imgProduct;
        this.titleQuantity = titleQuantity;
        this.titleResellIncome = titleResellIncome;
        this.tvResellIncome = tvResellIncome;
        this.tvResellPrice = tvResellPrice;
        this.tvResellQuantity = tvResellQuantity;
        this.tvSourcePrice = tvSourcePrice;
        this.tvTitle = tvTitle;
        this.vLineBottom = vLineBottom;
    }

    /**
     * Each subclass supplies how a new record is stored and how the rebind is requested.
     */
    public abstract void setResellRecord(@Nullable ResellRecord resellRecord);
}

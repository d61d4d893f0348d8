/*
 * Holds the views and the product variable for a resell product row, so a concrete binding only
 * has to map the views and write them. The concrete class passes each view by position to the
 * constructor, which stores it in a final field. The concrete class also implements setProduct to
 * accept new products.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.ResellProduct;

/**
 * Generated-style base of ResellProductItemBinding: the views it passes to super, in that order,
 * and its bound variables.
 */
public abstract class ResellProductItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView butExplain;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView titleQuantity;

    @NonNull
    public final AppCompatTextView titleResellIncome;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvResellIncome;

    @NonNull
    public final TextView tvTotalSales;

    @NonNull
    public final TextView tvPhaseDesc;

    @NonNull
    public final TextView tvTotal;

    @Bindable
    protected ResellProduct product;

    protected ResellProductItemBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            ImageView butExplain,
            AppCompatImageView ivCover,
            ImageView ivImage,
            TextView titleQuantity,
            AppCompatTextView titleResellIncome,
            TextView tvPrice,
            TextView tvResellIncome,
            TextView tvTotalSales,
            TextView tvPhaseDesc,
            TextView tvTotal) {
        // _localFieldCount tells ViewDataBinding how many observable fields it can register
        // listeners for. The views are assigned after super returns, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.butExplain = butExplain;
        this.ivCover = ivCover;
        this.ivImage = ivImage;
        this.titleQuantity = titleQuantity;
        this.titleResellIncome = titleResellIncome;
        this.tvPrice = tvPrice;
        this.tvResellIncome = tvResellIncome;
        this.tvTotalSales = tvTotalSales;
        this.tvPhaseDesc = tvPhaseDesc;
        this.tvTotal = tvTotal;
    }

    /**
     * The concrete binding decides how a new product sets dirty bits and schedules a rebind.
     */
    public abstract void setProduct(@Nullable ResellProduct product);
}

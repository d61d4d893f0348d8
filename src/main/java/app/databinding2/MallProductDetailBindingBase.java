/*
 * Holds the views and the one bound product-detail model of a product detail binding, and leaves
 * the setter to a concrete subclass. The subclass passes its views to the constructor. The
 * constructor hands the root and field count to ViewDataBinding, then stores each view in a public
 * final field. Callers read those fields and call setMallProductDetail, and getMallProductDetail
 * returns the field that the setter is meant to fill.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.EmptyLayout;

/**
 * Generated-style base of MallProductDetailBinding4: the views it passes to super, in that order,
 * and its bound variables.
 */
public abstract class MallProductDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView butAddToCar;

    @NonNull
    public final AppCompatTextView butBuy;

    @NonNull
    public final AppCompatTextView butCustomerService;

    @NonNull
    public final AppCompatTextView butFavorite;

    /**
     * Unlike its neighbours, this holds a MallProductDetailBinding rather than a View, so the
     * subclass must pass a binding object in this position.
     */
    @NonNull
    public final MallProductDetailBinding detailContent;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final ConstraintLayout parentBottom;

    @NonNull
    public final RecyclerView rvRecommend;

    @Bindable
    protected MallProductDetail mallProductDetail;

    protected MallProductDetailBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatTextView butAddToCar,
            AppCompatTextView butBuy,
            AppCompatTextView butCustomerService,
            AppCompatTextView butFavorite,
            MallProductDetailBinding detailContent,
            EmptyLayout emptyLayout,
            ConstraintLayout parentBottom,
            RecyclerView rvRecommend) {
        // The base class is built first; _localFieldCount tells ViewDataBinding how many
        // observable local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.butAddToCar = butAddToCar;
        this.butBuy = butBuy;
        this.butCustomerService = butCustomerService;
        this.butFavorite = butFavorite;
        this.detailContent = detailContent;
        this.emptyLayout = emptyLayout;
        this.parentBottom = parentBottom;
        this.rvRecommend = rvRecommend;
    }

    public abstract void setMallProductDetail(@Nullable MallProductDetail mallProductDetail);

    @Nullable
    public MallProductDetail getMallProductDetail() {
        // This class never writes the field, so the result stays null unless the subclass stores a
        // value in it.
        return mallProductDetail;
    }
}

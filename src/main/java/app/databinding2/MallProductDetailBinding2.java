/*
 * Abstract base holding the 31 views of a product-detail section and the bound MallProductDetail
 * in mProductDetail, with setProductDetail left to a subclass. MallProductDetailBaseBinding keeps
 * an instance of this type as its content field, so these views are reached through it. The
 * constructor stores each view in a final field; nothing here reads mProductDetail or writes to a
 * view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.CollapsibleToolbar;
import com.melnorel.dxui.label.LabelView;
import com.youth.banner.Banner;

/**
 * Generated-style base of MallProductDetailBindingImpl2: the views it passes to super, in that
 * order, and its bound variables.
 */
public abstract class MallProductDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final Banner bannerProduct;

    @NonNull
    public final ImageButton butBarEnd;

    @NonNull
    public final TextView butCheckActivity;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Typed as a plain ImageView, so the argument may be any ImageView subclass,
     * AppCompatImageView included.
     */
    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final LabelView labelProduct;

    /**
     * Typed CollapsibleToolbar, the type that MallProductDetailBinding names collapsibleToolbar.
     */
    @NonNull
    public final CollapsibleToolbar layoutRoot;

    @NonNull
    public final ConstraintLayout parentMoneyPrice;

    @NonNull
    public final LinearLayoutCompat parentProduct;

    @NonNull
    public final ConstraintLayout parentSpec;

    @NonNull
    public final AppCompatTextView titleDetail;

    @NonNull
    public final AppCompatTextView titleFare;

    @NonNull
    public final AppCompatTextView titleGiveaway;

    @NonNull
    public final AppCompatTextView titleExchangeQuantity;

    @NonNull
    public final TextView titleMoneyPrice;

    @NonNull
    public final AppCompatTextView txtPointsPrefix;

    @NonNull
    public final AppCompatTextView titlePoints;

    @NonNull
    public final AppToolbar toolBar;

    @NonNull
    public final ConstraintLayout toolBarContainer;

    @NonNull
    public final TextView txtPointsExchange;

    @NonNull
    public final TextView txtBannerCount;

    @NonNull
    public final AppCompatTextView txtSubtitle;

    @NonNull
    public final TextView txtExchangeQuantity;

    @NonNull
    public final AppCompatTextView txtFare;

    @NonNull
    public final TextView txtFreightHint;

    @NonNull
    public final AppCompatTextView txtPoints;

    @NonNull
    public final AppCompatTextView txtMoneyPrice;

    @NonNull
    public final TextView txtUnit;

    @NonNull
    public final AppCompatTextView txtPointsUnit;

    @NonNull
    public final AppCompatTextView txtProductName;

    @NonNull
    public final AppCompatTextView unitMoneyPrice;

    /**
     * Null until a subclass stores a value. It is named mProductDetail here but detail in
     * MallProductDetailBinding, so code shared between the two must use each class's own name.
     */
    @Bindable
    protected MallProductDetail mProductDetail;

    /**
     * Views are matched by position alone. Thirteen parameters are AppCompatTextView, seven are
     * TextView and four are ConstraintLayout, so swapping two of the same type compiles and shows
     * data in the wrong view. A TextView slot also accepts an AppCompatTextView, since that type
     * extends it.
     */
    protected MallProductDetailBinding2(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            Banner bannerProduct,
            ImageButton butBarEnd,
            TextView butCheckActivity,
            ConstraintLayout content,
            ImageView imgProduct,
            LabelView labelProduct,
            CollapsibleToolbar layoutRoot,
            ConstraintLayout parentMoneyPrice,
            LinearLayoutCompat parentProduct,
            ConstraintLayout parentSpec,
            AppCompatTextView titleDetail,
            AppCompatTextView titleFare,
            AppCompatTextView titleGiveaway,
            AppCompatTextView titleExchangeQuantity,
            TextView titleMoneyPrice,
            AppCompatTextView txtPointsPrefix,
            AppCompatTextView titlePoints,
            AppToolbar toolBar,
            ConstraintLayout toolBarContainer,
            TextView txtPointsExchange,
            TextView txtBannerCount,
            AppCompatTextView txtSubtitle,
            TextView txtExchangeQuantity,
            AppCompatTextView txtFare,
            TextView txtFreightHint,
            AppCompatTextView txtPoints,
            AppCompatTextView txtMoneyPrice,
            TextView txtUnit,
            AppCompatTextView txtPointsUnit,
            AppCompatTextView txtProductName,
            AppCompatTextView unitMoneyPrice) {
        // Java requires super to run first. It receives the local field count, which sizes the
        // table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter list; because the fields are final, each is set exactly
        // once, here.
        this.bannerProduct = bannerProduct;
        this.butBarEnd = butBarEnd;
        this.butCheckActivity = butCheckActivity;
        this.content = content;
        this.imgProduct = imgProduct;
        this.labelProduct = labelProduct;
        this.layoutRoot = layoutRoot;
        this.parentMoneyPrice = parentMoneyPrice;
        this.parentProduct = parentProduct;
        this.parentSpec = parentSpec;
        this.titleDetail = titleDetail;
        this.titleFare = titleFare;
        this.titleGiveaway = titleGiveaway;
        this.titleExchangeQuantity = titleExchangeQuantity;
        this.titleMoneyPrice = titleMoneyPrice;
        this.txtPointsPrefix = txtPointsPrefix;
        this.titlePoints = titlePoints;
        this.toolBar = toolBar;
        this.toolBarContainer = toolBarContainer;
        this.txtPointsExchange = txtPointsExchange;
        this.txtBannerCount = txtBannerCount;
        this.txtSubtitle = txtSubtitle;
        this.txtExchangeQuantity = txtExchangeQuantity;
        this.txtFare = txtFare;
        this.txtFreightHint = txtFreightHint;
        this.txtPoints = txtPoints;
        this.txtMoneyPrice = txtMoneyPrice;
        this.txtUnit = txtUnit;
        this.txtPointsUnit = txtPointsUnit;
        this.txtProductName = txtProductName;
        // The last parameter must stay unitMoneyPrice. Adding a view means adding a parameter, a
        // field and an assignment in matching positions, plus the argument in the subclass's call.
        this.unitMoneyPrice = unitMoneyPrice;
    }

    /**
     * The subclass receives the detail to show; the annotation allows null.
     */
    public abstract void setProductDetail(@Nullable MallProductDetail productDetail);
}

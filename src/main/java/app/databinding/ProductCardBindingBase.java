/*
 * Holds final references to the twenty-six views of a product card layout, handed over once by a
 * subclass constructor. It declares no bound variable and no abstract setter, so no binding logic
 * or view update happens in this type. The public fields let code that holds the binding reach
 * each view without a lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxui.label.LabelView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generated-style base of ProductCardBinding: the views it passes to super, in that order.
 */
public abstract class ProductCardBindingBase extends ViewDataBinding {

    @NonNull
    public final Banner bannerProductPicture;

    /**
     * The five but* views are TextView or AppCompatTextView, not Button subclasses, so they get no
     * Button styling or behaviour.
     */
    @NonNull
    public final AppCompatTextView butAddToCar;

    @NonNull
    public final AppCompatTextView butBuy;

    @NonNull
    public final TextView butCheckActivity;

    @NonNull
    public final AppCompatTextView butFavorite;

    @NonNull
    public final AppCompatTextView butToCar;

    @NonNull
    public final CircleImageView imgSellerIcon;

    @NonNull
    public final LabelView labelProduct;

    /**
     * These four fields are ConstraintLayouts; changing the visibility of one of them affects
     * every view inside it.
     */
    @NonNull
    public final ConstraintLayout parentActivity;

    @NonNull
    public final ConstraintLayout parentBottom;

    @NonNull
    public final ConstraintLayout parentContent;

    @NonNull
    public final ConstraintLayout parentProduct;

    @NonNull
    public final AppCompatTextView titleFare;

    @NonNull
    public final AppCompatTextView titleGiveaway;

    @NonNull
    public final AppCompatTextView titleSpecification;

    @NonNull
    public final TextView txtActivity;

    @NonNull
    public final AppCompatTextView txtContent;

    @NonNull
    public final AppCompatTextView txtFare;

    @NonNull
    public final AppCompatTextView txtGiveaway;

    /**
     * txtOriginalPrice is a plain TextView, as are txtActivity, txtProductPictureCount and
     * txtSellerName, unlike the AppCompatTextView txt* fields, so AppCompat-only text features are
     * not available on them.
     */
    @NonNull
    public final TextView txtOriginalPrice;

    @NonNull
    public final AppCompatTextView txtPrice;

    @NonNull
    public final TextView txtProductPictureCount;

    @NonNull
    public final TextView txtSellerName;

    @NonNull
    public final AppCompatTextView txtSpecification;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final AppCompatTextView unitPrice;

    /**
     * The parameters follow the field order, which is alphabetical by name. Fourteen of them are
     * AppCompatTextView, so swapping two of those still compiles but wires a view to the wrong
     * field.
     */
    protected ProductCardBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            Banner bannerProductPicture,
            AppCompatTextView butAddToCar,
            AppCompatTextView butBuy,
            TextView butCheckActivity,
            AppCompatTextView butFavorite,
            AppCompatTextView butToCar,
            CircleImageView imgSellerIcon,
            LabelView labelProduct,
            ConstraintLayout parentActivity,
            ConstraintLayout parentBottom,
            ConstraintLayout parentContent,
            ConstraintLayout parentProduct,
            AppCompatTextView titleFare,
            AppCompatTextView titleGiveaway,
            AppCompatTextView titleSpecification,
            TextView txtActivity,
            AppCompatTextView txtContent,
            AppCompatTextView txtFare,
            AppCompatTextView txtGiveaway,
            TextView txtOriginalPrice,
            AppCompatTextView txtPrice,
            TextView txtProductPictureCount,
            TextView txtSellerName,
            AppCompatTextView txtSpecification,
            AppCompatTextView txtTitle,
            AppCompatTextView unitPrice) {
        // @NonNull is only a lint annotation and nothing here rejects a null view, so a missing
        // view shows up later as a NullPointerException when its field is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerProductPicture = bannerProductPicture;
        this.butAddToCar = butAddToCar;
        this.butBuy = butBuy;
        this.butCheckActivity = butCheckActivity;
        this.butFavorite = butFavorite;
        this.butToCar = butToCar;
        this.imgSellerIcon = imgSellerIcon;
        this.labelProduct = labelProduct;
        this.parentActivity = parentActivity;
        this.parentBottom = parentBottom;
        this.parentContent = parentContent;
        this.parentProduct = parentProduct;
        this.titleFare = titleFare;
        this.titleGiveaway = titleGiveaway;
        this.titleSpecification = titleSpecification;
        this.txtActivity = txtActivity;
        this.txtContent = txtContent;
        this.txtFare = txtFare;
        this.txtGiveaway = txtGiveaway;
        this.txtOriginalPrice = txtOriginalPrice;
        this.txtPrice = txtPrice;
        this.txtProductPictureCount = txtProductPictureCount;
        this.txtSellerName = txtSellerName;
        this.txtSpecification = txtSpecification;
        this.txtTitle = txtTitle;
        // Every field is final, so these references cannot be replaced after construction; a new
        // layout instance needs a new binding object.
        this.unitPrice = unitPrice;
    }
}

/*
 * Abstract base holding the 27 views of a product-detail page and the bound MallProductDetail. A
 * subclass hands the views in through the constructor, which stores each one in a final field, and
 * the subclass also implements setDetail. Nothing here reads detail or writes to a view, and this
 * class offers no getter for detail.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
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
 * Generated-style base of MallProductDetailBindingImpl: the views it passes to super, in that
 * order, and its bound variables.
 */
public abstract class MallProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final Banner bannerProduct;

    @NonNull
    public final ImageButton butBarEnd;

    @NonNull
    public final TextView butCheckActivity;

    /**
     * Here content is a plain ConstraintLayout, whereas in MallProductDetailBaseBinding a field of
     * the same name is a whole MallProductDetailBinding2.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final LabelView labelProduct;

    @NonNull
    public final CollapsibleToolbar collapsibleToolbar;

    @NonNull
    public final ConstraintLayout freightLayout;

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
    public final AppCompatTextView titleRecommend;

    @NonNull
    public final AppCompatTextView outOfStockTitle;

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
    public final AppCompatTextView txtFare;

    @NonNull
    public final AppCompatTextView txtPoints;

    @NonNull
    public final TextView txtMarketPrice;

    @NonNull
    public final AppCompatTextView txtFirstUnitPrice;

    @NonNull
    public final AppCompatTextView outOfStockText;

    @NonNull
    public final AppCompatTextView txtName;

    @NonNull
    public final AppCompatTextView unitPrice;

    @NonNull
    public final WebView webViewDetail;

    /**
     * Protected, with no getter in this class; it is null until a subclass stores a value.
     */
    @Bindable
    protected MallProductDetail detail;

    /**
     * Each view is bound by position alone. Twelve parameters are AppCompatTextView, four are
     * TextView and four are ConstraintLayout, so swapping two of the same type compiles and shows
     * data in the wrong view. Since AppCompatTextView extends TextView, a TextView slot also
     * accepts any of the twelve.
     */
    protected MallProductDetailBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            Banner bannerProduct,
            ImageButton butBarEnd,
            TextView butCheckActivity,
            ConstraintLayout content,
            LabelView labelProduct,
            CollapsibleToolbar collapsibleToolbar,
            ConstraintLayout freightLayout,
            LinearLayoutCompat parentProduct,
            ConstraintLayout parentSpec,
            AppCompatTextView titleDetail,
            AppCompatTextView titleFare,
            AppCompatTextView titleGiveaway,
            AppCompatTextView titleRecommend,
            AppCompatTextView outOfStockTitle,
            AppToolbar toolBar,
            ConstraintLayout toolBarContainer,
            TextView txtPointsExchange,
            TextView txtBannerCount,
            AppCompatTextView txtSubtitle,
            AppCompatTextView txtFare,
            AppCompatTextView txtPoints,
            TextView txtMarketPrice,
            AppCompatTextView txtFirstUnitPrice,
            AppCompatTextView outOfStockText,
            AppCompatTextView txtName,
            AppCompatTextView unitPrice,
            WebView webViewDetail) {
        // Java requires super to run first. It receives the local field count, which sizes the
        // table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter list, and because the fields are final, each is set
        // exactly once, here.
        this.bannerProduct = bannerProduct;
        this.butBarEnd = butBarEnd;
        this.butCheckActivity = butCheckActivity;
        this.content = content;
        this.labelProduct = labelProduct;
        this.collapsibleToolbar = collapsibleToolbar;
        this.freightLayout = freightLayout;
        this.parentProduct = parentProduct;
        this.parentSpec = parentSpec;
        this.titleDetail = titleDetail;
        this.titleFare = titleFare;
        this.titleGiveaway = titleGiveaway;
        this.titleRecommend = titleRecommend;
        this.outOfStockTitle = outOfStockTitle;
        this.toolBar = toolBar;
        this.toolBarContainer = toolBarContainer;
        this.txtPointsExchange = txtPointsExchange;
        this.txtBannerCount = txtBannerCount;
        this.txtSubtitle = txtSubtitle;
        this.txtFare = txtFare;
        this.txtPoints = txtPoints;
        this.txtMarketPrice = txtMarketPrice;
        this.txtFirstUnitPrice = txtFirstUnitPrice;
        this.outOfStockText = outOfStockText;
        this.txtName = txtName;
        // unitPrice and txtFirstUnitPrice sit far apart in the parameter list even though both are
        // AppCompatTextView, so editing one position needs a check of the other.
        this.unitPrice = unitPrice;
        this.webViewDetail = webViewDetail;
    }

    /**
     * The subclass receives the detail to show; the annotation allows null.
     */
    public abstract void setDetail(@Nullable MallProductDetail detail);
}

/*
 * Abstract base for a product-detail screen. It keeps four AppCompatTextView buttons, an
 * EmptyLayout, a ConstraintLayout, a WebView, and content. The content field is itself a
 * MallProductDetailBinding2 for an included layout rather than a plain view. The bound
 * MallProductDetail lives in mDetail, is written by a subclass's setDetail and is read through
 * getDetail.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.EmptyLayout;

/**
 * Generated-style base of MallProductDetailBinding5: the views it passes to super, in that order,
 * and its bound variables.
 */
public abstract class MallProductDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView butBuy;

    @NonNull
    public final AppCompatTextView butCart;

    @NonNull
    public final AppCompatTextView butCustomerService;

    @NonNull
    public final AppCompatTextView butFavorite;

    /**
     * The included layout's views are reached through this binding's own fields, for example
     * content.txtProductName.
     */
    @NonNull
    public final MallProductDetailBinding2 content;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final ConstraintLayout parentBottom;

    @NonNull
    public final WebView webViewDetail;

    @Bindable
    protected MallProductDetail mDetail;

    /**
     * Arguments are matched by position. The four AppCompatTextView buttons share a type, so their
     * order must match the subclass's call.
     */
    protected MallProductDetailBaseBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatTextView butBuy,
            AppCompatTextView butCart,
            AppCompatTextView butCustomerService,
            AppCompatTextView butFavorite,
            MallProductDetailBinding2 content,
            EmptyLayout emptyLayout,
            ConstraintLayout parentBottom,
            WebView webViewDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butBuy = butBuy;
        this.butCart = butCart;
        this.butCustomerService = butCustomerService;
        this.butFavorite = butFavorite;
        this.content = content;
        this.emptyLayout = emptyLayout;
        this.parentBottom = parentBottom;
        this.webViewDetail = webViewDetail;
    }

    public abstract void setDetail(@Nullable MallProductDetail detail);

    /**
     * Returns null until a subclass has stored a detail in mDetail.
     */
    @Nullable
    public MallProductDetail getDetail() {
        return mDetail;
    }
}

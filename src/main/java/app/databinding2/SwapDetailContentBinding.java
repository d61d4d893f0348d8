/*
 * Declares the data-binding holder for the swap_detail_content layout, exposing twenty-nine views
 * of that screen and a bindable MallProductDetail. The views cover a banner and close button,
 * collapsible and app toolbars, a label view, price, shipping and payment rows, remark and hint
 * texts, a submit text and a web view. Setting the product is left abstract to a concrete
 * subclass. The static inflate and bind overloads all go through ViewDataBinding's inflateInternal
 * or bind with this layout id, using the default component when none is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.CollapsibleToolbar;
import com.melnorel.dxui.label.LabelView;
import com.youth.banner.Banner;

/**
 * Abstract because setProduct has no body here; callers hold this type while the instance comes
 * from inflateInternal or bind.
 */
public abstract class SwapDetailContentBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LabelView labelView;

    @NonNull
    public final CollapsibleToolbar collapsingToolbar;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final LinearLayoutCompat buttonBar;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final LinearLayoutCompat infoBar;

    @NonNull
    public final AppCompatTextView shipQuantityText;

    @NonNull
    public final AppCompatTextView diffPriceText;

    @NonNull
    public final AppCompatTextView shipPriceText;

    @NonNull
    public final AppCompatTextView paymentMethodText;

    @NonNull
    public final AppCompatTextView paymentAliText;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final ConstraintLayout remarkLayout;

    @NonNull
    public final TextView remarkTitleText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final AppCompatTextView orderInfoText;

    @NonNull
    public final TextView paymentTitleText;

    @NonNull
    public final AppCompatTextView aliCheckText;

    @NonNull
    public final AppCompatTextView wxCheckText;

    @NonNull
    public final TextView addressHintText;

    @NonNull
    public final AppCompatTextView orderHintText;

    @NonNull
    public final AppCompatTextView submitText;

    @NonNull
    public final AppCompatTextView sourceTitleText;

    @NonNull
    public final AppCompatTextView swapTitleText;

    @NonNull
    public final WebView webView;

    /**
     * Public, so it can be assigned without setProduct; getProduct returns it unchanged, and it
     * stays null until something sets it.
     */
    @Bindable
    public MallProductDetail product;

    /**
     * The view arguments must come in the same order as the fields. Adjacent parameters of one
     * type, such as the ConstraintLayouts or the AppCompatTextViews, could be swapped without a
     * compile error.
     */
    public SwapDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageButton closeButton, TextView titleText, ConstraintLayout contentLayout, LabelView labelView, CollapsibleToolbar collapsingToolbar, ConstraintLayout footerLayout, LinearLayoutCompat buttonBar, ConstraintLayout priceLayout, LinearLayoutCompat infoBar, AppCompatTextView shipQuantityText, AppCompatTextView diffPriceText, AppCompatTextView shipPriceText, AppCompatTextView paymentMethodText, AppCompatTextView paymentAliText, AppToolbar toolbar, ConstraintLayout remarkLayout, TextView remarkTitleText, TextView remarkText, AppCompatTextView orderInfoText, TextView paymentTitleText, AppCompatTextView aliCheckText, AppCompatTextView wxCheckText, TextView addressHintText, AppCompatTextView orderHintText, AppCompatTextView submitText, AppCompatTextView sourceTitleText, AppCompatTextView swapTitleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.labelView = labelView;
        this.collapsingToolbar = collapsingToolbar;
        this.footerLayout = footerLayout;
        this.buttonBar = buttonBar;
        this.priceLayout = priceLayout;
        this.infoBar = infoBar;
        this.shipQuantityText = shipQuantityText;
        this.diffPriceText = diffPriceText;
        this.shipPriceText = shipPriceText;
        this.paymentMethodText = paymentMethodText;
        this.paymentAliText = paymentAliText;
        this.toolbar = toolbar;
        this.remarkLayout = remarkLayout;
        this.remarkTitleText = remarkTitleText;
        this.remarkText = remarkText;
        this.orderInfoText = orderInfoText;
        this.paymentTitleText = paymentTitleText;
        this.aliCheckText = aliCheckText;
        this.wxCheckText = wxCheckText;
        this.addressHintText = addressHintText;
        this.orderHintText = orderHintText;
        this.submitText = submitText;
        this.sourceTitleText = sourceTitleText;
        this.swapTitleText = swapTitleText;
        this.webView = webView;
    }

    /**
     * Abstract: the concrete subclass decides how a new product, or null, is stored and shown in
     * the views.
     */
    public abstract void setProduct(@Nullable MallProductDetail product);

    @Nullable
    public MallProductDetail getProduct() {
        return product;
    }

    @NonNull
    public static SwapDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwapDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: the view is inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwapDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's own layout id.
        return (SwapDetailContentBinding)inflateInternal(inflater, R.layout.swap_detail_content, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SwapDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's root and flag straight through, so attachment and layout params
        // follow LayoutInflater's rules for that pair.
        return (SwapDetailContentBinding)inflateInternal(inflater, R.layout.swap_detail_content, root, attachToRoot, component);
    }

    public static SwapDetailContentBinding bind(@NonNull View view) {
        // For a view inflated elsewhere; it must be the swap_detail_content root for the cast in
        // the two-argument bind to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwapDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is asked for the binding of swap_detail_content specifically, and
        // the result is then narrowed to this type.
        return (SwapDetailContentBinding)bind(component, view, R.layout.swap_detail_content);
    }
}

/*
 * Fills a product detail page from one MallProductDetail: the name, swap intro, several formatted
 * prices, points texts and the visibility of the swap-only views. setProduct and invalidateAll
 * raise bits in mDirtyFlags and request a rebind. executeBindings clears those bits under the lock
 * and, if either bit is set, recomputes every value from the product. Only pointsView and swapView
 * are declared here. The other views belong to SwapDetailContentBinding, which receives them slot
 * by slot in the constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.CollapsibleToolbar;
import com.melnorel.dxui.label.LabelView;
import com.youth.banner.Banner;
import format.PriceFormatter;

public class MallProductDetailBinding3 extends SwapDetailContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 12 to 30 hold views with nothing bound to them, found by resource id. Slots 0 to
        // 11 are the bound views, found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.banner_product, 13);
        sViewsWithIds.put(R.id.txt_banner_count, 14);
        sViewsWithIds.put(R.id.parent_product, 15);
        sViewsWithIds.put(R.id.unit_price, 16);
        sViewsWithIds.put(R.id.parent_swap_price, 17);
        sViewsWithIds.put(R.id.parent_activity, 18);
        sViewsWithIds.put(R.id.but_check_activity, 19);
        sViewsWithIds.put(R.id.label_product, 20);
        sViewsWithIds.put(R.id.parent_spec, 21);
        sViewsWithIds.put(R.id.title_fare, 22);
        sViewsWithIds.put(R.id.title_giveaway, 23);
        sViewsWithIds.put(R.id.txt_fare, 24);
        sViewsWithIds.put(R.id.title_detail, 25);
        sViewsWithIds.put(R.id.web_view_detail, 26);
        sViewsWithIds.put(R.id.title_recommend, 27);
        sViewsWithIds.put(R.id.tool_bar_container, 28);
        sViewsWithIds.put(R.id.tool_bar, 29);
        sViewsWithIds.put(R.id.but_bar_end, 30);
    }

    /**
     * Bit 0 marks a new product and bit 1 a full invalidation. executeBindings also sets bit 2 or
     * bit 3 in its local copy to record the result of the swap test.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final AppCompatTextView pointsView;
    @NonNull
    public final AppCompatTextView swapView;

    public MallProductDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, covering slots 0 to 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public MallProductDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[13]
                , (ImageButton) bindings[30]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[12]
                , (LabelView) bindings[20]
                , (CollapsibleToolbar) bindings[0]
                , (ConstraintLayout) bindings[18]
                , (LinearLayoutCompat) bindings[15]
                , (ConstraintLayout) bindings[21]
                , (LinearLayoutCompat) bindings[17]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[9]
                , (AppToolbar) bindings[29]
                , (ConstraintLayout) bindings[28]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (AppCompatTextView) bindings[8]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[11]
                , (TextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[16]
                , (WebView) bindings[26]
        );
        // Slots 2 and 5 are the only bound slots not passed to the superclass, so they are kept in
        // the two fields declared here.
        this.pointsView = (AppCompatTextView) bindings[2];
        this.pointsView.setTag(null);
        this.swapView = (AppCompatTextView) bindings[5];
        this.swapView.setTag(null);
        // The remaining bound views, which the superclass now references, have their layout tags
        // cleared.
        this.collapsingToolbar.setTag(null);
        this.paymentAliText.setTag(null);
        this.remarkTitleText.setTag(null);
        this.orderInfoText.setTag(null);
        this.paymentTitleText.setTag(null);
        this.wxCheckText.setTag(null);
        this.addressHintText.setTag(null);
        this.orderHintText.setTag(null);
        this.submitText.setTag(null);
        this.sourceTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the product variable id is handled, and other ids return false with no change.
        if (BR.product == variableId) {
            setProduct((MallProductDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable MallProductDetail product) {
        this.product = product;
        synchronized (this) {
            // ORing keeps an earlier invalidation bit, so flags of 0x2 become 0x3 and one pass
            // serves both causes.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock. A setProduct that arrives
            // during the pass therefore raises bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float aProductCopyPrice = 0f;
        int visibilitySwap = 0;
        java.lang.String goodsPrice = null;
        java.lang.String activityPrice = null;
        java.lang.String swapIntro = null;
        java.lang.String pointsExchange = null;
        float marketPrice = 0f;
        com.melnorel.dxrepository.data.model.MallProductDetail product = this.product;
        java.lang.String againstPrice = null;
        boolean swapVisibility = false;
        java.lang.String pointsObtained = null;
        java.lang.String pointsTips = null;
        java.lang.String orderInfo = null;
        java.lang.String copyPrice = null;

        // With a null product every local keeps its default: null strings, 0f prices and
        // swapVisibility false. Those defaults still pass through the formatters and resource
        // lookups, and the swap-only views end up hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                if (product != null) {
                    // read product.getSwapIntro()
                    swapIntro = product.getSwapIntro();
                    // read product.getDiffPrice()
                    pointsExchange = product.getDiffPrice();
                    // read product.getExchangePoints()
                    goodsPrice = product.getExchangePoints();
                    // read product.getPrice()
                    aProductCopyPrice = product.getPrice();
                    // read product.isSwap()
                    swapVisibility = product.isSwap();
                    // read product.getTitle()
                    orderInfo = product.getName();
                    // read product.getMarketPrice()
                    marketPrice = product.getMarketPrice();
                    // read product.getPointsTips()
                    pointsTips = product.getPointsTips();
                    // read product.getPoints()
                    pointsObtained = product.getPoints();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 3 records a swap product and bit 2 a non-swap one. These bits are set only
                // in the local copy, and the update block below tests 0x3 alone.
                if(swapVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read PriceFormatter.format(product.getDiffPrice())
                againstPrice = PriceFormatter.format(pointsExchange);


                // read PriceFormatter.format(product.getPrice())
                copyPrice = PriceFormatter.format(aProductCopyPrice);


                // read swapVisibility ? View.VISIBLE : View.GONE
                visibilitySwap = swapVisibility ? View.VISIBLE : View.GONE;


                // read PriceFormatter.formatPrice(product.getMarketPrice())
                activityPrice = PriceFormatter.formatPrice(marketPrice);


                // read remarkTitleText.getResources().getString(R.string.mall_product_detail_points_exchange, product.getExchangePoints(), product.getPointsTips(), product.getExchangePoints())
                pointsTips = remarkTitleText.getResources().getString(R.string.mall_product_detail_points_exchange, goodsPrice, pointsTips, goodsPrice);


                // read wxCheckText.getResources().getString(R.string.points, product.getPoints())
                pointsObtained = wxCheckText.getResources().getString(R.string.points, pointsObtained);


                // read paymentTitleText.getResources().getString(R.string.swap_diff_price, PriceFormatter.format(product.getDiffPrice()))
                againstPrice = paymentTitleText.getResources().getString(R.string.swap_diff_price, againstPrice);


                // read addressHintText.getResources().getString(R.string.mall_product_detail_detail_market_price, PriceFormatter.formatPrice(product.getMarketPrice()))
                activityPrice = addressHintText.getResources().getString(R.string.mall_product_detail_detail_market_price, activityPrice);
        }
        // The swap-only views pointsView, swapView, paymentAliText and submitText share one
        // visibility. It is VISIBLE when isSwap() is true and otherwise GONE, which also removes
        // their space from the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.pointsView.setVisibility(visibilitySwap);
            this.swapView.setVisibility(visibilitySwap);
            this.paymentAliText.setVisibility(visibilitySwap);
            // pointsTips no longer holds the raw tips here. It holds the points_exchange string,
            // built from the exchange points, then the tips, then the exchange points again.
            TextViewBindingAdapter.setText(this.remarkTitleText, pointsTips);
            TextViewBindingAdapter.setText(this.orderInfoText, orderInfo);
            // againstPrice is the diff price run through PriceFormatter.format and then placed
            // into the swap_diff_price string.
            TextViewBindingAdapter.setText(this.paymentTitleText, againstPrice);
            // pointsObtained is the raw points value wrapped by the points string resource.
            TextViewBindingAdapter.setText(this.wxCheckText, pointsObtained);
            // activityPrice is the market price formatted by PriceFormatter.formatPrice and then
            // placed into the market price string.
            TextViewBindingAdapter.setText(this.addressHintText, activityPrice);
            // copyPrice is the product price formatted by PriceFormatter.format, with no
            // surrounding string resource.
            TextViewBindingAdapter.setText(this.orderHintText, copyPrice);
            this.submitText.setVisibility(visibilitySwap);
            TextViewBindingAdapter.setText(this.sourceTitleText, swapIntro);
        }
    }
}

/*
 * Fills a product detail screen from one MallProductDetail. It sets the name, subtitle, price and
 * points texts, and the visibility of the freight and out-of-stock views. setDetail, also reached
 * through setVariable, stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears the bits under the object's lock.
 * If either bit was set, it recomputes every displayed value from the model and pushes it to the
 * views. The constructor collects the layout's views into a 28-slot array, passes most of them to
 * the base class and starts with one full bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;

public class MallProductDetailBindingImpl extends MallProductDetailBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 11 to 27 for the 17 views found by id. Slots 0 to 10 are not
     * listed here; mapBindings fills them from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.banner_product, 12);
        sViewsWithIds.put(R.id.txt_banner_count, 13);
        sViewsWithIds.put(R.id.parent_product, 14);
        sViewsWithIds.put(R.id.unit_price, 15);
        sViewsWithIds.put(R.id.but_check_activity, 16);
        sViewsWithIds.put(R.id.label_product, 17);
        sViewsWithIds.put(R.id.parent_spec, 18);
        sViewsWithIds.put(R.id.title_fare, 19);
        sViewsWithIds.put(R.id.title_giveaway, 20);
        sViewsWithIds.put(R.id.txt_fare, 21);
        sViewsWithIds.put(R.id.title_detail, 22);
        sViewsWithIds.put(R.id.web_view_detail, 23);
        sViewsWithIds.put(R.id.title_recommend, 24);
        sViewsWithIds.put(R.id.tool_bar_container, 25);
        sViewsWithIds.put(R.id.tool_bar, 26);
        sViewsWithIds.put(R.id.but_bar_end, 27);
    }
    // views
    @NonNull
    public final AppCompatTextView pointsExchangeText;
    // variables
    public long mDirtyFlags = -1L;

    public MallProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 28 slots is 11 tag-located views (0–10) plus 17 id-located views (11–27).
        this(component, view, mapBindings(component, view, 28, sIncludes, sViewsWithIds));
    }
    public MallProductDetailBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange has nothing to handle. The argument order must match the base
        // constructor's parameters exactly.
        super(component, root, 0
            , (com.youth.banner.Banner) bindings[12]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.melnorel.dxui.label.LabelView) bindings[17]
            , (com.melnorel.dxui.CollapsibleToolbar) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.melnorel.dxui.AppToolbar) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.webkit.WebView) bindings[23]
            );
        // This is the only view not handed to the base constructor, so this class keeps its own
        // reference.
        this.pointsExchangeText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // Resets to null the tag of each of the 11 tag-located views once it has been captured.
        this.pointsExchangeText.setTag(null);
        this.collapsibleToolbar.setTag(null);
        this.freightLayout.setTag(null);
        this.outOfStockTitle.setTag(null);
        this.txtPointsExchange.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtPoints.setTag(null);
        this.txtMarketPrice.setTag(null);
        this.txtFirstUnitPrice.setTag(null);
        this.outOfStockText.setTag(null);
        this.txtName.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if setDetail
        // is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings treats bit 0x2 alone as a full
                // update and other pending bits would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell the value was not
        // applied. A non-null value that is not a MallProductDetail throws ClassCastException.
        if (BR.detail == variableId) {
            setDetail((MallProductDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable MallProductDetail Detail) {
        // The model is stored before bit 0x1 is set and the rebind is requested, so the pending
        // pass reads this value.
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setDetail during a pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all values in this pass from one model, even if setDetail
        // runs meanwhile.
        com.melnorel.dxrepository.data.model.MallProductDetail detail = this.detail;
        int detailIsOutOfStockViewVISIBLEViewGONE = 0;
        int detailIsFreightFreeViewVISIBLEViewGONE = 0;
        java.lang.String detailName = null;
        java.lang.String detailSubtitle = null;
        java.lang.String firstUnitPriceString = null;
        java.lang.String pointsExchangeString = null;
        java.lang.String pointsString = null;
        java.lang.String marketPriceString = null;

        // Mask 0x3 covers the model bit and the full-invalidate bit. Example: after construction
        // the flags are 0x2, 0x2 & 0x3 = 2, so the first pass binds everything.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean dashIsFreightFree = false;
                boolean dashIsOutOfStock = false;
                float detailFirstUnitPrice = 0.0F;
                float detailMarketPrice = 0.0F;
                java.lang.String detailExchangePoints = null;
                java.lang.String detailExchangePrice = null;
                java.lang.String detailPoints = null;
                // With a null model the strings stay null, both booleans stay false and both
                // prices stay 0. The freight and out-of-stock views then end up GONE.
                if (detail != null) {
                    // read detail.getName()
                    detailName = detail.getName();
                    // read detail.getExchangePoints()
                    detailExchangePoints = detail.getExchangePoints();
                    // read detail.isFreightFree()
                    dashIsFreightFree = detail.isFreightFree();
                    // read detail.getFirstUnitPrice()
                    detailFirstUnitPrice = detail.getFirstUnitPrice();
                    // read detail.isOutOfStock()
                    dashIsOutOfStock = detail.isOutOfStock();
                    // read detail.getMarketPrice()
                    detailMarketPrice = detail.getMarketPrice();
                    // read detail.getSubtitle()
                    detailSubtitle = detail.getSubtitle();
                    // read detail.getExchangePrice()
                    detailExchangePrice = detail.getExchangePrice();
                    // read detail.getPoints()
                    detailPoints = detail.getPoints();
                }
                // Records the freight branch in the local flag copy: 0x8 when freight is free, 0x4
                // otherwise.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dashIsFreightFree) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Records the stock branch the same way: 0x20 when out of stock, 0x10 otherwise.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dashIsOutOfStock) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read detail.isFreightFree() ? View.VISIBLE : View.GONE
                detailIsFreightFreeViewVISIBLEViewGONE = ((dashIsFreightFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read PriceFormatter.format(detail.getFirstUnitPrice())
                firstUnitPriceString = format.PriceFormatter.format(detailFirstUnitPrice);
                // read detail.isOutOfStock() ? View.VISIBLE : View.GONE
                detailIsOutOfStockViewVISIBLEViewGONE = ((dashIsOutOfStock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read PriceFormatter.format(detail.getMarketPrice())
                java.lang.String formattedMarketPrice = format.PriceFormatter.format(detailMarketPrice);
                // Exchange points fill the first and third format arguments and the exchange price
                // fills the second. The resources come from the target view.
                pointsExchangeString = this.txtPointsExchange.getResources().getString(R.string.mall_product_detail_points_exchange, detailExchangePoints, detailExchangePrice, detailExchangePoints);
                // The points value is inserted into the points resource string unformatted.
                pointsString = this.txtPoints.getResources().getString(R.string.points, detailPoints);
                // The market price goes through PriceFormatter first, and the result is then
                // wrapped in the market-price label resource.
                marketPriceString = this.txtMarketPrice.getResources().getString(R.string.mall_product_detail_detail_market_price, formattedMarketPrice);
        }
        // Uses the same mask as the computation block, so views are written exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // pointsExchangeText, outOfStockTitle and outOfStockText all take the out-of-stock
            // visibility, so they appear and hide together.
            this.pointsExchangeText.setVisibility(detailIsOutOfStockViewVISIBLEViewGONE);
            this.freightLayout.setVisibility(detailIsFreightFreeViewVISIBLEViewGONE);
            this.outOfStockTitle.setVisibility(detailIsOutOfStockViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPointsExchange, pointsExchangeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubtitle, detailSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoints, pointsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMarketPrice, marketPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFirstUnitPrice, firstUnitPriceString);
            this.outOfStockText.setVisibility(detailIsOutOfStockViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, detailName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag 2 (0x4L): detail.isFreightFree() false
        flag 3 (0x8L): detail.isFreightFree() true
        flag 4 (0x10L): detail.isOutOfStock() false
        flag 5 (0x20L): detail.isOutOfStock() true
    flag mapping end*/
}

/*
 * Binds a ResellProduct to one item row. Two image views receive URLs through
 * BindingAdapters.bindUrl, and five text views receive the price, resell income, total sales,
 * phase description and total. setProduct, reached directly or through setVariable, stores the
 * product, raises dirty bit 0x1 and asks for a rebind. executeBindings snapshots and clears the
 * bits under the lock, reads every value from the product at once, formats them and writes all
 * seven views. The constructor wires the views from an 11-slot bindings array and schedules the
 * first pass through invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapters;
import binding.BR;
import com.melnorel.dxcommon.R;
import format.PriceFormatter;

public class ResellProductItemBinding extends ResellProductItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps only the three views that have no binding expression; slots 1 to 7 are filled from
        // binding tags.
        sViewsWithIds.put(R.id.title_quantity, 8);
        sViewsWithIds.put(R.id.title_resell_income, 9);
        sViewsWithIds.put(R.id.but_explain, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ResellProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indices 0 through 10: the root at 0, bound views at 1 to 7, and
        // the id-mapped views at 8 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ResellProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed slot that must match the layout. For example, slot 10, mapped
        // from but_explain, is passed first as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags of the seven bound views and the root after capture.
        this.ivCover.setTag(null);
        this.ivImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice.setTag(null);
        this.tvResellIncome.setTag(null);
        this.tvTotalSales.setTag(null);
        this.tvPhaseDesc.setTag(null);
        this.tvTotal.setTag(null);
        // Stores this binding on the root view so the library can retrieve it from the view.
        setRootTag(root);
        // Schedules the first pass, so the rows fill even before a product is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.product is accepted; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
            if (BR.product == variableId) {
                setProduct((com.melnorel.dxrepository.data.model.ResellProduct) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks everything dirty; executeBindings treats it the same as a product
            // change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.ResellProduct Product) {
        // The field is assigned before the bit is raised, so the rebind reads the new product.
        this.product = Product;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A setProduct during the pass raises a fresh bit
        // instead of being cleared here.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productCoverUrl = null;
        java.lang.String productTotal = null;
        java.lang.String productResellProductResellIncomeText = null;
        com.melnorel.dxrepository.data.model.ResellProduct Product = this.product;
        java.lang.String stringValueOfProductTotalSales = null;
        java.lang.String stringValueOfProductStockCount = null;
        java.lang.String productCoverUrlText = null;
        java.lang.String productSubtitle = null;
        java.lang.String productPriceText = null;
        // Defaults for a null product: the int stays 0 and every string stays null.
        int productTotalSales = 0;

        // The 0x3 mask passes after setProduct (0x1), after invalidateAll (0x2), or after both.
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven getters are read together; with a null product none of them runs.
            if (Product != null) {
                // read Product.getCoverUrl()
                productCoverUrl = Product.getCoverUrl();
                // read Product.getImage()
                productTotal = Product.getImage();
                // read Product.getTotalSales()
                productTotalSales = Product.getTotalSales();
                // read Product.getResellIncome()
                productResellProductResellIncomeText = Product.getResellIncome();
                // read Product.getTotal()
                stringValueOfProductStockCount = Product.getTotal();
                // read Product.getPrice()
                productCoverUrlText = Product.getPrice();
                // read Product.getPhaseDesc()
                productSubtitle = Product.getPhaseDesc();
            }

            // String.valueOf on the int turns a missing product's 0 into "0" and never yields
            // null. The price and income strings are then formatted before display, and the income
            // text is read from tvResellIncome's resources.
            stringValueOfProductTotalSales = String.valueOf(productTotalSales);
            // format Product.getPrice()
            productCoverUrlText = PriceFormatter.format(productCoverUrlText);
            // resell income as an amount in RMB
            productResellProductResellIncomeText = tvResellIncome.getResources().getString(R.string.amount_rmb, productResellProductResellIncomeText);
            // Product.getPhaseDesc() as plain text
            productPriceText = productSubtitle;
        }
        // Same mask as above, so the two blocks always run together and all seven views are
        // rewritten on each pass with any bit set.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null product, bindUrl receives null for both image views.
            BindingAdapters.bindUrl(this.ivCover, productCoverUrl);
            BindingAdapters.bindUrl(this.ivImage, productTotal);
            TextViewBindingAdapter.setText(this.tvPrice, productCoverUrlText);
            TextViewBindingAdapter.setText(this.tvResellIncome, productResellProductResellIncomeText);
            TextViewBindingAdapter.setText(this.tvTotalSales, stringValueOfProductTotalSales);
            TextViewBindingAdapter.setText(this.tvPhaseDesc, productPriceText);
            TextViewBindingAdapter.setText(this.tvTotal, stringValueOfProductStockCount);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping

        flag 0 (0x1L): Product

        flag 1 (0x2L): null

    flag mapping end*/

}

/*
 * Binds a MallProduct model to the views of a mall product item through Android data binding. The
 * constructor maps seven view slots, passes six of them to MallProductBindingBase and keeps the
 * root itself. It clears the views' tags and schedules a full bind. setProduct marks bit 0 of
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags under the
 * object's lock, then reads the product's fields. It formats three of them through string
 * resources and pushes the image URL and four texts into the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProduct;
import com.melnorel.dxui.label.LabelView;

import binding.BindingAdapters;
import format.PriceFormatter;
import binding.BR;

public class MallProductBinding extends MallProductBindingBase {

    /**
     * There are no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only label_activity is found by id, into slot 6. Slots 0 to 5 come from the data-binding
        // tags that the constructor clears.
        sViewsWithIds.put(R.id.label_activity, 6);
    }

    /**
     * Slot 0, the layout root itself, which this class keeps in addition to the views held by the
     * base class.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // bit 0: product changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    public MallProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MallProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LabelView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.imgProduct.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDiffPrice.setTag(null);
        this.txtAmountRmb.setTag(null);
        this.txtExchangeQuantity.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 0x2 so that the next pass takes the full-rebind branch
            // regardless of whether a product was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.product is accepted; other ids return false.
        if (BR.product == variableId) {
            setProduct((MallProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable MallProduct product) {
        // The field is written before the dirty bit, so the scheduled pass reads the new product.
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setProduct during a pass leaves a new
        // bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productImageUrl = null;
        java.lang.String productName = null;
        String productId = null, productAmountRmb = null, productDiffPrice = null;
        java.lang.String productSwapDiffPrice = null;
        MallProduct product = this.product;

        if ((dirtyFlags & 0x3L) != 0) {

            // If product is null, every local stays null, yet the three resource strings below are
            // still formatted, with null arguments.
            if (product != null) {
                productName = product.getTitle();
                // Values flow by position rather than by local name. productId holds
                // getDiffPrice(), productAmountRmb holds getSoldNum(), and productDiffPrice holds
                // getPrice().
                productId = product.getDiffPrice();
                productAmountRmb = product.getSoldNum();
                productImageUrl = product.getImageUrl();
                productDiffPrice = product.getPrice();
            }


            // The diff price passes through PriceFormatter before it is inserted into
            // swap_diff_price.
            productId = PriceFormatter.formatPrice(productId);

            // Each getString call fills a format string resource, resolved through that view's
            // Resources. The sold count goes into swap_exchange_quantity, the price into
            // amount_rmb, and the formatted diff price into swap_diff_price.
            productAmountRmb = txtExchangeQuantity.getResources().getString(R.string.swap_exchange_quantity, productAmountRmb);
            productDiffPrice = txtAmountRmb.getResources().getString(R.string.amount_rmb, productDiffPrice);
            productSwapDiffPrice = txtDiffPrice.getResources().getString(R.string.swap_diff_price, productId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these five views are written. labelActivity, in slot 6, is never set by this
            // binding.
            BindingAdapters.bindUrl(this.imgProduct, productImageUrl);
            TextViewBindingAdapter.setText(this.txtDiffPrice, productSwapDiffPrice);
            TextViewBindingAdapter.setText(this.txtAmountRmb, productDiffPrice);
            TextViewBindingAdapter.setText(this.txtExchangeQuantity, productAmountRmb);
            TextViewBindingAdapter.setText(this.txtName, productName);
        }
    }
}

/*
 * Shows a Product in the item_pay_submit_order_product row, with a checked flag that controls
 * whether the count view is shown. The two setters set separate bits, 0x1 for checked and 0x2 for
 * product, and 0x4 marks a full refresh. executeBindings snapshots and clears the flags, then uses
 * two masks. A product or full refresh rewrites the name and spec. A checked change or full
 * refresh sets the count's visibility. setVariable knows only BR.product, so checked is set only
 * through setChecked.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Data binding for item_pay_submit_order_product: the views are found by id and the checked and
 * product kept for the callers, which fill the views themselves. Dirty bits: 0x1 a new checked, 0x2
 * a new product; 0x4 a full refresh.
 */
public class ItemPaySubmitOrderProductBindingImpl extends ItemPaySubmitOrderProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product_image, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_product_price, 3);
        sViewsWithIds.put(R.id.tv_product_count, 4);
        sViewsWithIds.put(R.id.tv_product_spec, 5);
        sViewsWithIds.put(R.id.tv_product_total, 6);
        // Seven ids fill slots 1 to 7 after the root, giving the count of 8 below.
        sViewsWithIds.put(R.id.tv_product_remark, 7);
    }

    public long mDirtyFlags = -1L;

    public ItemPaySubmitOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemPaySubmitOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0x1 and 0x2 belong to the two variables, so the full refresh moves up to 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable java.lang.Object variable) {
        if (binding.BR.product == fieldId) {
            setProduct((com.melnorel.dxrepository.data.model.Product) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset in one locked step, so a setter running after the copy
        // keeps its bit for the next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps the name and spec from the same product object.
        com.melnorel.dxrepository.data.model.Product product = this.product;
        // flag 0 (0x1L): checked (hides the count), flag 1 (0x2L): product, flag 2 (0x4L): all
        if ((dirtyFlags & 0x6L) != 0) {
            // The 0x6 mask skips a change to checked alone. For example, flags of 0x1 give 0x1 &
            // 0x6 = 0, so the texts stay as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, product == null ? null : product.getContent());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSpec, product == null ? null : product.getSpec());
        }
        // The mask 0x5 ignores a product change: 0x2 & 0x5 = 0, so setting a product leaves the
        // count's visibility alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // Boolean.TRUE.equals treats null and false alike, so only an explicit TRUE hides the
            // count, using GONE so it takes no space.
            this.tvProductCount.setVisibility(Boolean.TRUE.equals(this.checked) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        // setChecked sets bit 0x1, so a later pass runs only the visibility step unless another
        // bit is also set.
        this.checked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Unlike setProduct, this sends no property-change notification before asking for the
        // rebind.
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.Product product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // BR.product listeners are told before the rebind that rewrites the name and spec.
        notifyPropertyChanged(binding.BR.product);
        super.requestRebind();
    }
}

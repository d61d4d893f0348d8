/*
 * Shows one BreakdownOrder.Product in the item_breakdown row. setProduct, directly or via
 * setVariable, stores the product, sets 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags under the lock. When either bit is set, it writes the image URL, name,
 * formatted quantity and points into the four views. Each view is written from the same local copy
 * of the product, so a null product clears the row in one pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Data binding for item_breakdown: the product's picture, name, count and points. Dirty bits: 0x1 a new product; 0x2 a full refresh.
 */
public class ItemBreakdownBindingImpl extends ItemBreakdownBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_icon, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_quantity, 3);
        sViewsWithIds.put(R.id.text_price, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 holds the root at 0 plus the four views registered by id at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable java.lang.Object variable) {
        if (binding.BR.product == fieldId) {
            setProduct((com.melnorel.dxrepository.data.model.BreakdownOrder.Product) variable);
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
        long dirtyFlags;
        synchronized(this) {
            // Copying then clearing inside one lock means a setter that runs after this snapshot
            // leaves its bit set and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all four views come from the same object even if setProduct
        // replaces it during the pass.
        com.melnorel.dxrepository.data.model.BreakdownOrder.Product product = this.product;
        // The mask 0x3 matches a new product (0x1) or a full refresh (0x2). For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2 is non-zero, so the views are
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no product, bindUrl is given a null URL; what it shows then is up to that
            // adapter.
            binding.BindingAdapters.bindUrl(this.imageIcon, product == null ? null : product.getImageUrl());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, product == null ? null : product.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuantity,
                textQuantity.getResources().getString(R.string.breakdown_order_product_quantity, product == null ? 0 : product.getQuantity()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, product == null ? null : product.getPoints());
        }
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.BreakdownOrder.Product product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(binding.BR.product);
        super.requestRebind();
    }
}

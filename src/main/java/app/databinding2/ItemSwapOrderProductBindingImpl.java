/*
 * Binds one product row of a swap order. setProduct stores the product, sets bit 0x1 and requests
 * a pass. On that bit or the full-refresh bit 0x2, executeBindings loads the image URL into
 * productImage, the name into statusText and the formatted price into pointsText. The other four
 * views mapped by id are handed to the superclass and left untouched here. A null product blanks
 * both texts and passes null to the URL adapter.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Data binding for item_swap_order_product: the views are found by id and the product kept for the
 * callers, which fill the views themselves. Dirty bits: 0x1 a new product; 0x2 a full refresh.
 */
public class ItemSwapOrderProductBindingImpl extends ItemSwapOrderProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slot indices. The constructor casts slots 1 to 7 in this order into the
        // superclass constructor, so moving an id here means moving its cast too.
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.price_text, 3);
        sViewsWithIds.put(R.id.quantity_text, 4);
        sViewsWithIds.put(R.id.points_text, 5);
        sViewsWithIds.put(R.id.date_text, 6);
        sViewsWithIds.put(R.id.status_text, 7);
    }

    public long mDirtyFlags = -1L;

    public ItemSwapOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemSwapOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable java.lang.Object variable) {
        if (binding.BR.product == fieldId) {
            // Casts to SwapOrder.Product; any other non-null type throws ClassCastException.
            setProduct((com.melnorel.dxrepository.data.model.SwapOrder.Product) variable);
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
        // The bits are copied and reset under the lock, and the views are updated afterwards
        // outside it. A setProduct arriving mid-pass therefore sets a fresh bit and schedules its
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The product's picture, title and value; the callers label the row (nameText) and may
        // write their own price.
        com.melnorel.dxrepository.data.model.SwapOrder.Product product = this.product;
        // 0x3 covers both bits that can be set, so any pass with a pending bit rewrites all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            binding.BindingAdapters.INSTANCE.bindUrl(productImage, product == null ? null : product.getImg());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, product == null ? null : product.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(pointsText,
                product == null ? null : format.PriceFormatter.INSTANCE.format(product.getPrice()));
        }
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.SwapOrder.Product product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(binding.BR.product);
        super.requestRebind();
    }
}

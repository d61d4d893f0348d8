/*
 * Binds one product row of the swap list to a UserProduct.Product. The constructor maps the image
 * and two text views, and setItem stores the item and schedules a rebind. executeBindings takes a
 * snapshot of the dirty bits and clears them under the lock before writing the views.
 * BindingAdapters.bindBreakdownSelectStatus sets how the picture looks for the item, and
 * PriceFormatter builds the price text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;

/**
 * Data binding for item_swap_list_prodcut, one product row of the swap list: the views are found by
 * id and the item kept for the callers, which fill the views themselves. Dirty bits: 0x1 a new
 * item; 0x2 a full refresh.
 */
public class SwapListProductBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three views take slots 1 to 3 and the root takes slot 0, which is why mapBindings is
        // given 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(R.id.txt_price, 3);
    }

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final android.widget.TextView txtName;

    @NonNull
    public final android.widget.TextView txtPrice;

    @Bindable
    protected UserProduct.Product item;

    /**
     * The constructor's invalidateAll overwrites this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public SwapListProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SwapListProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productImage = (ImageView) bindings[1];
        this.txtName = (android.widget.TextView) bindings[2];
        this.txtPrice = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so a new row binds its current item, null at first, even
        // before any setItem call.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: the item is set only through setItem.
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
            // Read and reset in one locked step, so a setItem that arrives mid-pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item's name and value, and its picture marked as chosen or not.
        UserProduct.Product item = this.item;
        // Runs on a new item (0x1) or a full refresh (0x2). A null item clears both texts and
        // passes null to the image adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            binding.BindingAdapters.bindBreakdownSelectStatus(productImage, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtName, item == null ? null : item.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtPrice,
                item == null ? null : format.PriceFormatter.INSTANCE.formatPrice(item.getPrice()));
        }
    }

    public void setItem(@Nullable UserProduct.Product item) {
        this.item = item;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full refresh is not reduced to a new-item bind.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}

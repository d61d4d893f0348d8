/*
 * Binds the swap specification dialog to a ProductStock. The constructor maps nine views into the
 * superclass's order and schedules a full bind. setProductStock stores the stock, sends a notice
 * and schedules another pass. executeBindings copies the stock's name and price into two text
 * views; the other views are only mapped here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Data binding for dialog_swap_specification: the views are found by id and the productStock kept
 * for the callers, which fill the views themselves. Dirty bits: 0x1 a new productStock; 0x2 a full
 * refresh.
 */
public class SwapSpecificationBindingImpl extends SwapSpecificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The nine ids take slots 1 to 9 after the root, giving the 10 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.spec_list, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.quantity_text, 6);
        sViewsWithIds.put(R.id.count_text, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.txt_diff_price, 9);
    }

    /**
     * The constructor's invalidateAll overwrites this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public SwapSpecificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SwapSpecificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters. Several TextViews in a row mean a wrong
        // order still compiles and binds the wrong widgets.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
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
        // Only BR.productStock is accepted. It goes through setProductStock, so the dirty bit and
        // the notice stay consistent.
        if (binding.BR.productStock == fieldId) {
            setProductStock((com.melnorel.dxrepository.data.model.ProductStock) variable);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together under the lock, so a setter that runs during the writes
            // below is not lost.
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.ProductStock stock = this.productStock;
        // Either bit triggers this: 0x1 for a new stock, 0x2 for a full refresh. A null stock
        // skips it, so clearing the stock leaves the last name and price on screen.
        if ((dirtyFlags & 0x3L) != 0 && stock != null) {
            // The chosen SKU's name and price.
            this.nameText.setText(stock.getName());
            this.priceText.setText(stock.getPrice());
        }
    }

    @Override
    public void setProductStock(@Nullable com.melnorel.dxrepository.data.model.ProductStock productStock) {
        this.productStock = productStock;
        synchronized(this) {
            // OR keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.productStock hear of the change before the views are rebound.
        notifyPropertyChanged(binding.BR.productStock);
        super.requestRebind();
    }
}

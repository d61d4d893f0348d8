/*
 * Concrete binding for a gift submission row: mapBindings fills six slots, with the root at 0 and
 * an image plus four texts at 1 to 5, and the constructor casts them into the superclass fields
 * before invalidating. setResellProduct stores the product, sets bit 0x1 and requests a rebind,
 * but sends no property change. setVariable handles no id, so the product can be set only through
 * that setter. executeBindings writes no views and only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Data binding for item_gift_submit_product: the views are found by id and the resellProduct kept
 * for the callers, which fill the views themselves. Dirty bits: 0x1 a new resellProduct; 0x2 a full
 * refresh.
 */
public class GiftSubmitProductBindingImpl extends GiftSubmitProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must line up with the casts in the three-argument constructor:
        // product_image at slot 1 becomes an AppCompatImageView, and the other four become
        // TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.price_text, 3);
        sViewsWithIds.put(R.id.quantity_text, 4);
        sViewsWithIds.put(R.id.count_text, 5);
    }

    /**
     * -1 sets every bit, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public GiftSubmitProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public GiftSubmitProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with 0x2 and requests the first rebind.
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
        // Returns false for every id, including the one for resellProduct, so setting the product
        // by variable id has no effect here.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view reads resellProduct, so the flags are cleared without any view being written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setResellProduct(@Nullable com.melnorel.dxrepository.data.model.ResellProduct resellProduct) {
        this.resellProduct = resellProduct;
        synchronized(this) {
            // The OR keeps a 0x2 full-refresh bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}

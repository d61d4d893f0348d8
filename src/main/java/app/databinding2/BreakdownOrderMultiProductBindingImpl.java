/*
 * Keeps a BreakdownOrder for a multi-product row whose twelve child views are found by id.
 * setBreakdownOrder, or setVariable with the breakdownOrder id, stores the order, sets bit 0x1,
 * notifies property listeners and requests a rebind. executeBindings only resets the bits, so
 * binding changes no view. hasPendingBindings reports whether a store or a full refresh has
 * happened since the last pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Data binding for item_breakdown_order_multi_product: the views are found by id and the
 * breakdownOrder kept for the callers, which fill the views themselves. Dirty bits: 0x1 a new
 * breakdownOrder; 0x2 a full refresh.
 */
public class BreakdownOrderMultiProductBindingImpl extends BreakdownOrderMultiProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every child view has an id, in slots 1 to 12, so the root at slot 0 is the only view
        // found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.thumbnail_image, 3);
        sViewsWithIds.put(R.id.arrow_image, 4);
        sViewsWithIds.put(R.id.status_image, 5);
        sViewsWithIds.put(R.id.check_image, 6);
        sViewsWithIds.put(R.id.badge_image, 7);
        sViewsWithIds.put(R.id.price_text, 8);
        sViewsWithIds.put(R.id.quantity_text, 9);
        sViewsWithIds.put(R.id.total_text, 10);
        sViewsWithIds.put(R.id.divider_view, 11);
        sViewsWithIds.put(R.id.spacer_view, 12);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public BreakdownOrderMultiProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public BreakdownOrderMultiProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is one TextView, six ImageViews, three TextViews and then two plain Views.
        // The base class takes them by position, so this order must match its parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's binding tag is cleared, setRootTag stores this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a store or invalidateAll until the next executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, since a full refresh covers any single pending bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable java.lang.Object variable) {
        // Only the breakdownOrder id is accepted. A value of another type throws
        // ClassCastException, and any other id returns false with no change.
        if (binding.BR.breakdownOrder == fieldId) {
            setBreakdownOrder((com.melnorel.dxrepository.data.model.BreakdownOrder) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed on its own, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the bits is the whole pass. Example: a store leaves 0x1; this sets it to 0
            // and leaves all twelve views unchanged.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setBreakdownOrder(@Nullable com.melnorel.dxrepository.data.model.BreakdownOrder breakdownOrder) {
        this.mBreakdownOrder = breakdownOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for breakdownOrder hear of the change before the rebind is scheduled.
        notifyPropertyChanged(binding.BR.breakdownOrder);
        super.requestRebind();
    }
}

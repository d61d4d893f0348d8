/*
 * Binds the item_box_detail_style_3_product row to a Box.Prize. The constructor maps six view
 * slots, hands five of them to the base class and asks for a full refresh. setPrize, directly or
 * through setVariable, stores the prize, marks it dirty and asks for a rebind. executeBindings
 * then only clears the dirty bits, so the views keep whatever the callers put in them. mDirtyFlags
 * is shared by all these methods, and every read or write of it after construction happens under
 * this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Data binding for item_box_detail_style_3_product: the views are found by tag or id and the prize
 * kept for the callers, which fill the views themselves. Dirty bits: 0x1 a new prize; 0x2 a full
 * refresh.
 */
public class ItemBoxDetailStyle3ProductBindingImpl extends ItemBoxDetailStyle3ProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 and 5 are registered by id; slots 1 to 3 have no entry here, so mapBindings
        // has to fill them from their layout tags.
        sViewsWithIds.put(R.id.prize_badge, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    /**
     * Every bit starts set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemBoxDetailStyle3ProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root at index 0 and the highest child index, 5. A smaller
        // count would leave bindings[5] out of range for the cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemBoxDetailStyle3ProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Ends construction with a full-refresh bit set, so the first pending-binding pass sees
        // 0x2 even though no prize has been set yet.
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
        if (binding.BR.prize == fieldId) {
            setPrize((com.melnorel.dxrepository.data.model.Box.Prize) variable);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setPrize(@Nullable com.melnorel.dxrepository.data.model.Box.Prize prize) {
        this.prize = prize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(binding.BR.prize);
        // Sets the prize bit and notifies BR.prize listeners before scheduling the rebind; the
        // rebind pass later clears that bit again.
        super.requestRebind();
    }
}

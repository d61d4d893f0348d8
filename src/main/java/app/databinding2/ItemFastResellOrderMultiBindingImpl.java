/*
 * Binds the item_fast_resell_order_multi row to a ResellRecord. The constructor maps thirteen
 * views by id, casts each to the type its base-class slot expects, and requests a full refresh.
 * setResellRecord, called directly or through setVariable, keeps the record, sets 0x1, notifies
 * BR.resellRecord and schedules a rebind. executeBindings writes no view and only resets the
 * flags, so filling the buttons, images and texts is left to whoever holds this binding. All
 * changes to mDirtyFlags after construction happen under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Data binding for item_fast_resell_order_multi: the views are found by id and the resellRecord
 * kept for the callers, which fill the views themselves. Dirty bits: 0x1 a new resellRecord; 0x2 a
 * full refresh.
 */
public class ItemFastResellOrderMultiBindingImpl extends ItemFastResellOrderMultiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_action, 1);
        sViewsWithIds.put(R.id.iv_first, 2);
        sViewsWithIds.put(R.id.iv_second, 3);
        sViewsWithIds.put(R.id.iv_third, 4);
        sViewsWithIds.put(R.id.iv_fourth, 5);
        sViewsWithIds.put(R.id.iv_fifth, 6);
        sViewsWithIds.put(R.id.iv_sixth, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_first, 9);
        sViewsWithIds.put(R.id.tv_second, 10);
        sViewsWithIds.put(R.id.tv_third, 11);
        sViewsWithIds.put(R.id.tv_fourth, 12);
        // Slots 1 to 13 are all id-registered here, so none depend on layout tags, and the count
        // passed below is 14.
        sViewsWithIds.put(R.id.divider, 13);
    }

    public long mDirtyFlags = -1L;

    public ItemFastResellOrderMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemFastResellOrderMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the real classes in the layout. Slot 3 must be an
        // AppCompatImageView and slot 8 an AppCompatTextView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view again.
        setRootTag(root);
        // Constructed bindings start with the full-refresh bit 0x2, not the all-ones initial
        // value.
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
        if (binding.BR.resellRecord == fieldId) {
            // A value of the wrong type for BR.resellRecord fails at this cast rather than being
            // ignored.
            setResellRecord((com.melnorel.dxrepository.data.model.ResellRecord) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 above), so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags drop to 0 without touching any view, so hasPendingBindings reports false
            // right after a pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setResellRecord(@Nullable com.melnorel.dxrepository.data.model.ResellRecord resellRecord) {
        this.resellRecord = resellRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(binding.BR.resellRecord);
        // The notification happens before the rebind request, and both happen on every call, even
        // when the same record is set again.
        super.requestRebind();
    }
}

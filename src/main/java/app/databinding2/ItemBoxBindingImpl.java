/*
 * Concrete binding for a box item: mapBindings fills twelve slots, with the root at 0 and a
 * guideline, six image views and four text views at 1 to 11. The constructor casts these into the
 * superclass fields and then invalidates everything. setVariable routes BR.box to setBox, which
 * stores the box, sets bit 0x1, notifies listeners of the box property and requests a rebind.
 * executeBindings only resets the flags and writes no views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Data binding for item_box: the views are found by id and the box kept for the callers, which fill
 * the views themselves. Dirty bits: 0x1 a new box; 0x2 a full refresh.
 */
public class ItemBoxBindingImpl extends ItemBoxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot: guideline at 1, iv_first to iv_sixth at 2 to 7, and tv_first
        // to tv_fourth at 8 to 11, matching the cast order in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.iv_first, 2);
        sViewsWithIds.put(R.id.iv_second, 3);
        sViewsWithIds.put(R.id.iv_third, 4);
        sViewsWithIds.put(R.id.iv_fourth, 5);
        sViewsWithIds.put(R.id.iv_fifth, 6);
        sViewsWithIds.put(R.id.iv_sixth, 7);
        sViewsWithIds.put(R.id.tv_first, 8);
        sViewsWithIds.put(R.id.tv_second, 9);
        sViewsWithIds.put(R.id.tv_third, 10);
        sViewsWithIds.put(R.id.tv_fourth, 11);
    }

    /**
     * -1 marks every bit dirty, so hasPendingBindings is true from the start.
     */
    public long mDirtyFlags = -1L;

    public ItemBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: one for the root plus the eleven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind, so the first pass runs even if setBox is never called.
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
        // Any other id returns false, and a value that is not a Box raises ClassCastException in
        // the cast.
        if (binding.BR.box == fieldId) {
            setBox((com.melnorel.dxrepository.data.model.Box) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are tracked, so every change report is
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both bits are cleared together under the lock, and no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setBox(@Nullable com.melnorel.dxrepository.data.model.Box box) {
        this.box = box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observable listeners on this binding learn that box changed before the rebind is
        // requested.
        notifyPropertyChanged(binding.BR.box);
        super.requestRebind();
    }
}

/*
 * Keeps the Box for one row of the main box list in a ViewDataBinding that is used directly, with
 * no abstract base between them. With no id map and a count of 1, only the root is mapped, and no
 * child views are exposed. setBox, directly or via setVariable, stores the box, sets 0x1, notifies
 * BR.box and requests a rebind. executeBindings only clears the flags, and getBox hands back
 * whatever was stored last.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

import binding.BR;

/**
 * Data binding for item_main_box, one box row of the main box list: the views are found by id and
 * the box kept for the callers, which fill the views themselves. Dirty bits: 0x1 a new box; 0x2 a
 * full refresh.
 */
public class ItemMainBoxBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @Bindable
    protected Box box;

    public long mDirtyFlags = -1L;

    public ItemMainBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 reserves just index 0 for the root, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Private, so the public two-argument constructor is the only way to build this binding.
     */
    private ItemMainBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass is a full refresh (0x2), though it writes nothing.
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
        // Only BR.box is accepted; a non-Box value for it throws at the cast.
        if (BR.box == variableId) {
            setBox((Box) variable);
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

    public void setBox(@Nullable Box box) {
        this.box = box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.box);
        super.requestRebind();
    }

    @Nullable
    public Box getBox() {
        // Returns the last value set, which may be null before any setBox call or after
        // setBox(null).
        return box;
    }
}

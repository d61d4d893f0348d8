/*
 * Data-binding implementation that shows a Box's GIF URL in gifCover. Changes arrive through
 * setVariable or setBox, which set a dirty bit and request a rebind. executeBindings later
 * snapshots and clears the bits, then pushes the URL through BindingAdapters.setGifUrl. dirtyFlags
 * is shared state guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

import app.binding.adapter.BindingAdapters;
import pl.droidsonroids.gif.GifImageView;

public class BugEnterBinding extends ItemBoxVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the bug_enter view in slot 2 of the bindings array, the slot handed to the
        // superclass as its ImageButton.
        sViewsWithIds.put(R.id.bug_enter, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new box and 0x2 marks a full invalidation; executeBindings acts when either
     * is set.
     */
    public long dirtyFlags = -1;

    public BugEnterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BugEnterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (GifImageView) bindings[1]);
        this.gifCover.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Sets the invalidation bit so the first executeBindings pass binds the box, even while it
        // is still null.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the box; any other id returns false, telling the caller this binding
        // does not handle it.
        if (3 == variableId) {
            setBox((Box) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable Box sbox) {
        this.mBox = sbox;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: after setBox, dirtyFlags is 0x1. It is copied and cleared under the lock, so a
        // setBox arriving mid-pass sets a fresh bit for the next pass. Because 0x1 & 0x3 is
        // nonzero, the URL is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String boxCover = null;
        Box box = this.mBox;

        if ((dirtyFlags & 0x3L) != 0) {
            if (box != null) {
                // A null box leaves boxCover null, and that null is still passed to setGifUrl.
                boxCover = box.getGifUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setGifUrl(this.gifCover, boxCover);
        }
    }
}

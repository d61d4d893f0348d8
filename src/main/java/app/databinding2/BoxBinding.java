/*
 * Binds a Box's GIF URL onto the image view of its layout. The constructor maps the inflated view
 * tree into a three-slot array, passes the image button and the GIF view to the base binding, and
 * marks everything dirty. setBox stores the value and sets a dirty bit; executeBindings later
 * takes and clears the bits under the instance lock and pushes the URL through
 * BindingAdapters.bindGifUrl. Bit 0x1 stands for the box variable and 0x2 for a full invalidation,
 * so the 0x3 mask reacts to either.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

import binding.BindingAdapters;
import binding.BR;
import pl.droidsonroids.gif.GifImageView;

public class BoxBinding extends BoxBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bug_enter, 2);
    }
    // views for binding
    @NonNull
    public final ConstraintLayout rootLayout;
    // Dirty flag
    public long mDirtyFlags = -1L;

    public BoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (GifImageView) bindings[1]
            );
        // Clearing the tags after mapping frees the views' tag slot, and setRootTag ties the root
        // to this binding.
        this.imgBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full invalidation covers the box bit too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (BR.box == variableId) {
            setBox((Box) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable Box box) {
        this.mBox = box;
        synchronized(this) {
            // The lock guards the flags against executeBindings, which reads and clears them;
            // requestRebind defers the view update to that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.box);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero local fields, so nothing is observed and this always
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setBox arriving mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String boxGifUrl = null;
        Box box = mBox;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null box leaves the URL null, and the adapter is still called with it.
                if (box != null) {
                    // read box.getGifUrl()
                    boxGifUrl = box.getGifUrl();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindGifUrl(this.imgBox, boxGifUrl);
        }
    }

    /* flag mapping
        flag 0 (0x1L): box
        flag 1 (0x2L): null
    flag mapping end*/
}

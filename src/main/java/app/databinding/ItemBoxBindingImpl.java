/*
 * Data-binding implementation for a box list item that shows a Box's image and title. setBox
 * stores the box and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings later takes and clears the flags under the object's lock and, if either bit is
 * set, pushes the box's image URL and title into the two views. A null box sends null to both
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ItemBoxBindingImpl extends ItemBox2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CardView root;
    /**
     * All bits stay set from construction until invalidateAll in the constructor narrows the flags
     * to 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into three slots: index 0 is the card root, and
        // indexes 1 and 2 are the image and the title passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags that mapBindings used to find these views, since each view is now
        // held in a field.
        this.boxImage.setTag(null);
        this.root = (androidx.cardview.widget.CardView) bindings[0];
        this.root.setTag(null);
        this.boxTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int fieldId, @Nullable java.lang.Object variable) {
        boolean variableSet = true;
        if (3 == fieldId) {
            
            setBox((com.melnorel.dxrepository.data.model.Box) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setBox that races with this pass sets its bit
        // afresh and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boxTitleR = null;
        java.lang.String boxIcon = null;
        com.melnorel.dxrepository.data.model.Box boxGetValue = null;

        boxGetValue = mBox;


if ((dirtyFlags & 0x3L) != 0) {
    
        if (boxGetValue != null) {
            // read box.title
            boxTitleR = boxGetValue.getTitle();
            // read box.icon
            boxIcon = boxGetValue.getImage();
        }
}
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.adapter.BindingAdapters.setUrl(this.boxImage, boxIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boxTitle, boxTitleR);
        }
    }
    @Override
    public void setBox(@Nullable com.melnorel.dxrepository.data.model.Box Box) {
        this.mBox = Box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}

/*
 * Data-binding implementation for a winner list item that shows the winner's avatar image and
 * name. setWinner stores the winner and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings then takes and clears the flags under the lock and writes the
 * avatar URL and the name through the binding adapters. The constructor runs invalidateAll, so the
 * first pass always binds, even when no winner has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemWinnerBindingImpl extends ItemBoxWinnerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;
    public ItemWinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 holds the ConstraintLayout root, and indexes 1 and 2 hold the image
        // view and the name text view handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemWinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.winnerImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.winnerName.setTag(null);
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
        // setVariable is the generic entry point keyed by variable ID; only ID 39 is accepted, and
        // any other ID returns false, so the caller knows the variable does not belong to this
        // layout.
        if (39 == fieldId) {
            
            setWinner((com.melnorel.dxrepository.data.model.Winner) variable);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String winnerAvatar = null;
        com.melnorel.dxrepository.data.model.Winner winnerGetValue = null;
        java.lang.String winnerLoginName = null;

        winnerGetValue = mWinner;


// Bit 0x1 comes from setWinner and bit 0x2 from invalidateAll, so mask 0x3 runs this after either
// one; with flags 0x1 and a null winner, both adapters below are called with null.
if ((dirtyFlags & 0x3L) != 0) {
    
        if (winnerGetValue != null) {
            // read winner.avatar
            winnerAvatar = winnerGetValue.getWinnerAvatarUrl();
            // read winner.loginName
            winnerLoginName = winnerGetValue.getWinnerName();
        }
}
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.adapter.BindingAdapters.setUrl(this.winnerImage, winnerAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winnerName, winnerLoginName);
        }
    }
    @Override
    public void setWinner(@Nullable com.melnorel.dxrepository.data.model.Winner Winner) {
        this.mWinner = Winner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
}

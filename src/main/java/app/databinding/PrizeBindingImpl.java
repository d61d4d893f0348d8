/*
 * Loads a Box.Prize's image into one image view under a ConstraintLayout root. setPrize sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears both under the lock before
 * acting. The only output is a call to BindingAdapters.setUrl with the prize's image URL.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingAdapters;

public class PrizeBindingImpl extends PrizeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root and index 1 is the prize image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imgPrize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still makes executeBindings push the current prize's URL,
                // because the check tests mask 0x3.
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
        // Id 19 is the only variable this binding takes. Other ids return false, and a value of
        // the wrong type fails the cast.
        if (19 == variableId) {
            setPrize((com.melnorel.dxrepository.data.model.Box.Prize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrize(@Nullable com.melnorel.dxrepository.data.model.Box.Prize Prize) {
        this.prize = Prize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners that variable 19 changed. requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(19);
        super.requestRebind();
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
        java.lang.String prizePhotoUrl = null;
        com.melnorel.dxrepository.data.model.Box.Prize prize = this.prize;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null prize leaves prizePhotoUrl null, and that null is still passed to setUrl
                // below.
                if (prize != null) {
                    // read prize.getImageUrl()
                    prizePhotoUrl = prize.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setUrl(this.imgPrize, prizePhotoUrl);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prize
        flag 1 (0x2L): null
    flag mapping end*/
}

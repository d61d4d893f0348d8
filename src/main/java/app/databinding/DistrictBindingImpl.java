/*
 * Keeps a LinearLayoutCompat's two text views in step with a District object. setDistrict stores
 * the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2; each then requests a rebind.
 * executeBindings later takes and clears the bits under the lock and, if any were set, writes the
 * name and the upper-cased group into the text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DistrictBindingImpl extends DistrictBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DistrictBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for three tagged views and returns them in an array, with the
        // root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DistrictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        this.txtSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending district bit is dropped. Bit
                // 0x2 alone still makes executeBindings refresh both texts from the current
                // district.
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
        // Only variable id 9 is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setDistrict((com.melnorel.dxrepository.data.model.District) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistrict(@Nullable com.melnorel.dxrepository.data.model.District District) {
        this.district = District;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the super constructor registers no observable fields, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String districtName = null;
        com.melnorel.dxrepository.data.model.District district = this.district;
        java.lang.String districtSubtitleUpperCase = null;
        java.lang.String districtSubtitle = null;

        // Both checks use mask 0x3, so either a new district or a full invalidation triggers the
        // same update of both text views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (district != null) {
                    // read district.getName()
                    districtName = district.getName();
                    // read district.getGroup()
                    districtSubtitle = district.getGroup();
                }
                // For a district with name "North" and group "east", txtName shows "North" and
                // txtSubtitle shows "EAST". A null district or null group passes null text
                // instead. toUpperCase uses the default locale.
                if (districtSubtitle != null) {
                    // read district.getGroup().toUpperCase()
                    districtSubtitleUpperCase = districtSubtitle.toUpperCase();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, districtName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubtitle, districtSubtitleUpperCase);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll call replaces that
     * value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): district
        flag 1 (0x2L): null
    flag mapping end*/
}

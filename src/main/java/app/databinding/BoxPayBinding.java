/*
 * Maps the eleven views of an order dialog and accepts a Box variable, but binds no data.
 * invalidateAll raises bit 0x2 and requests a rebind. executeBindings only clears the flags.
 * setBox stores the box without raising any bit, so it never triggers a pass. The only shared
 * state is mDirtyFlags, which is guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

public class BoxPayBinding extends OrderDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Every view except the root is located by resource id, in slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.img_agree_prompt, 2);
        sViewsWithIds.put(R.id.checkbox_agree, 3);
        sViewsWithIds.put(R.id.prompt_pay_agreement, 4);
        sViewsWithIds.put(R.id.but_pay_agreement, 5);
        sViewsWithIds.put(R.id.parent_coupon, 6);
        sViewsWithIds.put(R.id.title_coupon, 7);
        sViewsWithIds.put(R.id.txt_coupon_amount, 8);
        sViewsWithIds.put(R.id.rv_rule, 9);
        sViewsWithIds.put(R.id.img_top, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout mRoot;
    // dirty flag
    public long mDirtyFlags = -1L;

    public BoxPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, one more than the highest registered index, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BoxPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, not slot order: slot 5 is passed
        // first and slot 8 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root tag is reset here; the ten id-mapped views are only held.
        this.mRoot.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2 and schedules a pass; that pass only clears the bit and
        // changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only place that sets a bit, so hasPendingBindings can report true
                // only after construction or after a call here.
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
        // 3 is the variable id of box
        if (3 == variableId) {
            // Id 3 is the only accepted variable; a null passes the cast, any other type throws
            // ClassCastException, and other ids return false.
            setBox((Box) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable Box Box) {
        // The reference is only stored: no dirty bit is set, no property change is reported and no
        // rebind is requested.
        this.mBox = Box;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass, so afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Resolves the 31 views of a shipping screen into typed superclass fields but binds no data: there
 * is no variable to set, and executeBindings only clears the pending bits. The root empty-state
 * layout in slot 0 is found by its tag, which the constructor then clears. Views in slots 1 to 30
 * are found through the id map. invalidateAll sets bit 0x1 and requests a rebind; each pass then
 * resets mDirtyFlags to 0, so hasPendingBindings turns false after the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

public class ShipProductBindingImpl extends FragmentUserReceiveProductBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot, 1 to 30, and these must match the indices the array
     * constructor casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parent_address, 1);
        sViewsWithIds.put(R.id.img_line, 2);
        sViewsWithIds.put(R.id.img_address_icon, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
        sViewsWithIds.put(R.id.txt_contact_name, 5);
        sViewsWithIds.put(R.id.txt_contact_phone_num, 6);
        sViewsWithIds.put(R.id.txt_address, 7);
        sViewsWithIds.put(R.id.prompt_address_select, 8);
        sViewsWithIds.put(R.id.parent_product, 9);
        sViewsWithIds.put(R.id.parent_ship_coupon, 10);
        sViewsWithIds.put(R.id.txt_free_ship_activity, 11);
        sViewsWithIds.put(R.id.but_ship_coupon, 12);
        sViewsWithIds.put(R.id.rv_product, 13);
        sViewsWithIds.put(R.id.but_fold, 14);
        sViewsWithIds.put(R.id.parent_ship, 15);
        sViewsWithIds.put(R.id.title_ship_num, 16);
        sViewsWithIds.put(R.id.title_ship_fare, 17);
        sViewsWithIds.put(R.id.title_discount, 18);
        sViewsWithIds.put(R.id.txt_ship_num, 19);
        sViewsWithIds.put(R.id.txt_ship_fare, 20);
        sViewsWithIds.put(R.id.txt_discount, 21);
        sViewsWithIds.put(R.id.parent_ship_amount, 22);
        sViewsWithIds.put(R.id.v_amount_line, 23);
        sViewsWithIds.put(R.id.txt_preview_quantity, 24);
        sViewsWithIds.put(R.id.txt_preview_discount, 25);
        sViewsWithIds.put(R.id.txt_preview_amount, 26);
        sViewsWithIds.put(R.id.title_preview_discount, 27);
        sViewsWithIds.put(R.id.title_preview_amount, 28);
        sViewsWithIds.put(R.id.parent_bottom, 29);
        sViewsWithIds.put(R.id.but_ship, 30);
    }
    /**
     * All bits are set until the constructor's invalidateAll stores 0x1; no other bit is used
     * afterwards.
     */
    public long mDirtyFlags = -1L;

    public ShipProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 31 slots, 0 to 30, with slot 0 holding the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ShipProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot in the superclass's parameter order; a view of another type in
        // that slot fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (com.melnorel.dxui.EmptyLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[23]
            );
        // Only the root empty-state view carried a lookup tag, so its tag is the only one cleared.
        this.emptyState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only marks that a pass is owed, since executeBindings writes
                // nothing to the views.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing, since no variable field exists to receive
        // the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending bits under the lock; no view content is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

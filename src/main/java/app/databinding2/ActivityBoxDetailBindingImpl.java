/*
 * Binds a nullable Box to a box-detail screen: the box view receives the box itself, and the open
 * button receives a localized label built from the box price. Setting the box, or invalidating
 * everything, raises bits in a shared dirty mask and requests a rebind. executeBindings later
 * takes and clears that mask under the object lock and pushes the values to the views. Eleven view
 * slots are mapped from the layout, and only slots 1 and 2 receive bound values; slots 3 to 10 are
 * typed references found through the id table.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.BR;
import binding.BindingAdapters;
import com.melnorel.dxbox.BoxView;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

public class ActivityBoxDetailBindingImpl extends ActivityBoxDetailBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. The constructor below casts
        // slots 3 through 10 at these same positions, so moving an id here means moving the
        // matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_product, 3);
        sViewsWithIds.put(R.id.img_product_title, 4);
        sViewsWithIds.put(R.id.but_check_products, 5);
        sViewsWithIds.put(R.id.rv_product, 6);
        sViewsWithIds.put(R.id.rv_winners, 7);
        sViewsWithIds.put(R.id.parent_bottom, 8);
        sViewsWithIds.put(R.id.txt_notification, 9);
        sViewsWithIds.put(R.id.but_next, 10);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so the
     * first executeBindings sees the full-invalidation bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityBoxDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 11 entries, one per slot 0 to 10,
        // which the next constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityBoxDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BoxView) bindings[1]
                , (ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[9]
        );
        // Clears the tags the bound views carry from the layout. setRootTag then records this
        // binding on the root, before invalidateAll schedules a first full bind.
        this.boxView.setTag(null);
        this.butOpen.setTag(null);
        this.parentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that setBox, invalidateAll and executeBindings use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the box variable returns false, so the caller learns that the variable
        // does not belong to this layout. A value that is not a Box fails the cast.
        if (BR.box == variableId) {
            setBox((Box) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBox(@Nullable Box Box) {
        this.mBox = Box;
        synchronized (this) {
            // Bit 0 is ORed in rather than assigned, so a full invalidation (bit 1) still pending
            // is kept until the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.box);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bit 0. Nothing is lost, because
            // executeBindings treats bit 1 alone the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives a local field count of 0, so no observable field is registered and
        // there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed in one locked step. A setBox arriving during the bind
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String openBoxText = null;
        com.melnorel.dxrepository.data.model.Box box = mBox;
        float boxPrice = 0.0f;

        // Bit 0: box changed, bit 1: everything invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            if (box != null) {
                // With a null box the price stays 0.0f, so the label is still formatted with 0.0,
                // and bindBox receives null.
                boxPrice = box.getPrice();
            }
            openBoxText = butOpen.getResources().getString(R.string.box_detail_open_box, boxPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindBox(this.boxView, box);
            TextViewBindingAdapter.setText(this.butOpen, openBoxText);
        }
    }

}

/*
 * Binds one logistics row. setLogistic and setStatus each store their value, set their own dirty
 * bit and request a rebind. executeBindings then reads and clears the bits under the object lock
 * and rewrites only the text views whose inputs changed. The constructor maps the inflated views,
 * clears their binding tags and ends with invalidateAll, so the first pass writes both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.LogisticPack;

/**
 * One parcel of an order: its express number (text_first) and its number in the order
 * (text_second, from status). Bits: 0x1 status, 0x2 logistic, 0x4 everything.
 */
public class ItemLogisticsBindingImpl extends ItemLogisticsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids mapped to their slots in the bindings array, 3 to 7. Slots 1 and 2 are not
     * listed, so mapBindings reaches those views through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_first, 3);
        sViewsWithIds.put(R.id.image_second, 4);
        sViewsWithIds.put(R.id.text_third, 5);
        sViewsWithIds.put(R.id.text_fourth, 6);
        sViewsWithIds.put(R.id.text_fifth, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
     * binding pass.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemLogisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the two tagged text views at 1 and 2, and the five id-mapped
        // views at 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings located these three views by their binding tags; clearing the tags frees
        // View.setTag for other code.
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because the full-refresh bit alone already selects both
            // branches of executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // item_logistics declares no variable the BR class numbers: the adapter calls the setters.
        return false;
    }

    @Override
    public void setStatus(@Nullable Integer status) {
        this.mStatus = status;
        synchronized(this) {
            // Example: setStatus(2) leaves 0x1, so the next pass rewrites only text_second.
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLogistic(@Nullable LogisticPack logistic) {
        this.mLogistic = logistic;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a count of 0 observable fields, so no field change ever
        // arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step matters: a setter that runs during the pass
            // sets its bit after the clear, which triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The mask 0x6 matches a new logistic or a full refresh. A null LogisticPack clears the
        // text by passing null.
        if ((dirtyFlags & 0x6L) != 0) {
            LogisticPack logistic = mLogistic;
            TextViewBindingAdapter.setText(this.textFirst, logistic != null ? logistic.getExpressNumber() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null status shows as 0. The number fills the format argument of
            // logistics_pack_title; for example, status 3 formats that string with 3.
            int number = mStatus != null ? mStatus : 0;
            TextViewBindingAdapter.setText(this.textSecond,
                textSecond.getResources().getString(R.string.logistics_pack_title, number));
        }
    }
}

/*
 * Wires a box-detail layout into the view fields of its parent binding class and tracks whether a
 * rebind is pending. The first constructor has mapBindings collect views into a 19-slot array,
 * placing each id listed in sViewsWithIds at a fixed slot and the root at slot 0. The second
 * constructor casts those slots into the parent constructor, tags the root and marks the binding
 * dirty. setVariable routes box and winner values to setters that only store them, and
 * executeBindings clears the dirty flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welbevel.acetribe.R;
import com.welbevel.acetribe.main.barrage.BoxBarrageRecyclerView;
import com.melnorel.dxrepository.data.model.Box;
import com.melnorel.dxrepository.data.model.Winner;
import com.melnorel.dxui.EmptyLayout;

import pl.droidsonroids.gif.GifImageView;

public class FragmentBoxDetailBinding extends FragmentBoxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; each slot must match an
        // index cast in the second constructor. For example, but_coupon is put at 17 and read back
        // as bindings[17] cast to ImageButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_box_detail, 1);
        sViewsWithIds.put(R.id.rv_barrage, 2);
        sViewsWithIds.put(R.id.parent_status_bar, 3);
        sViewsWithIds.put(R.id.but_storehouse, 4);
        sViewsWithIds.put(R.id.but_customer_service2, 5);
        sViewsWithIds.put(R.id.but_music, 6);
        sViewsWithIds.put(R.id.but_customer_service, 7);
        sViewsWithIds.put(R.id.but_scroll_left, 8);
        sViewsWithIds.put(R.id.but_scroll_right, 9);
        sViewsWithIds.put(R.id.but_rules, 10);
        sViewsWithIds.put(R.id.view_pager_box, 11);
        sViewsWithIds.put(R.id.parent_open, 12);
        sViewsWithIds.put(R.id.but_open, 13);
        sViewsWithIds.put(R.id.txt_box_price_type, 14);
        sViewsWithIds.put(R.id.txt_box_price, 15);
        sViewsWithIds.put(R.id.txt_box_unit, 16);
        sViewsWithIds.put(R.id.but_coupon, 17);
        sViewsWithIds.put(R.id.but_free_open, 18);
    }

    public FragmentBoxDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: slots 1 to 18 come from sViewsWithIds, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentBoxDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[17]
            , (TextView) bindings[7]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[18]
            , (ImageButton) bindings[6]
            , (GifImageView) bindings[13]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[4]
            , (EmptyLayout) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (BoxBarrageRecyclerView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (ViewPager2) bindings[11]
            , (ViewPager2) bindings[1]
            );
        // emptyLayout is the root from bindings[0]; its plain tag is cleared before setRootTag
        // stores this binding on the root.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is already
        // replaced by 0x4 when the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. Any non-zero value makes hasPendingBindings report true
                // until executeBindings resets it.
                mDirtyFlags = 0x4L;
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
        // 3 and 39 are the generated ids of the box and winner variables.
        if (3 == variableId) {
            // A value of the wrong type throws ClassCastException from this cast; it does not
            // return false.
            setBox((Box) variable);
        }
        else if (39 == variableId) {
            setWinner((Winner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable Box Box) {
        // Only keeps the reference; no dirty bit is set and no rebind is requested.
        this.box = Box;
    }
    @Override
    public void setWinner(@Nullable Winner Winner) {
        this.winner = Winner;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets under the same lock that invalidateAll uses, so hasPendingBindings on another
            // thread sees either the old flags or zero.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}

package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxbox.BoxView;
import com.melnorel.dxcommon.R;
import com.youth.banner.Banner;

import binding.BindingAdapters;
import binding.BR;

/**
 * The single variable is box. Bit 0x1 of dirtyFlags marks a box change, and bit 0x2 marks a full
 * invalidation from invalidateAll.
 */
public class BoxDetailBinding2 extends ItemBoxDetailBinding2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1 sets every bit, so the first run of executeBindings treats all bindings as
     * stale.
     */
    public long dirtyFlags = -1L;

    static {
        // These indices must match the casts at line 356 and stay below 11. Index 0 is the root,
        // and indices 1 and 2 come from tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_head, 3);
        sViewsWithIds.put(R.id.gl_banner, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.but_check_products, 6);
        sViewsWithIds.put(R.id.rv_winners, 7);
        sViewsWithIds.put(R.id.parent_bottom, 8);
        sViewsWithIds.put(R.id.txt_notification, 9);
        sViewsWithIds.put(R.id.but_next, 10);
    }

    public BoxDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest index used, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public BoxDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner) bindings[5], (BoxView) bindings[1], (TextView) bindings[6], (AppCompatButton) bindings[10], (AppCompatButton) bindings[2], (Guideline) bindings[4], (Guideline) bindings[3], (ConstraintLayout) bindings[8], (RecyclerView) bindings[7], (TextView) bindings[9]);

        // The binding tags are needed only while mapping. Clearing them keeps them from being read
        // as ordinary view tags afterwards.
        this.boxView.setTag((Object)null);
        this.sellButton.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This sets only 0x2, but executeBindings tests the mask 0x3, so a full invalidation
            // still rebinds everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int dirtyFlagsIndex) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setBox call during executeBindings
        // sets 0x1 again for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String boxDetailOpenBox = null;
        float priceValue = 0.0f;
        float openBoxPrice = 0.0f;
        com.melnorel.dxrepository.data.model.Box box = this.box;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null box leaves the price at 0, so the button text is still formatted, with 0 as
            // the price.
            if (box != null) {
                // read box.getPrice()
                priceValue = box.getPrice();
            }


            openBoxPrice = priceValue;
            // read @{@string/box_detail_open_box(box.getPrice())}
            boxDetailOpenBox = sellButton.getResources().getString(R.string.box_detail_open_box, openBoxPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindBox(this.boxView, box);
            TextViewBindingAdapter.setText(this.sellButton, boxDetailOpenBox);
        }
    }

    @Override
    public void setBox(@Nullable com.melnorel.dxrepository.data.model.Box box) {
        this.box = box;

        synchronized(this) {
            // This must happen before notifyPropertyChanged and requestRebind, so the pass they
            // lead to sees the box bit set.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.box);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.box, and nothing is stored in that case.
        if (BR.box == variableId) {
            setBox((com.melnorel.dxrepository.data.model.Box) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

}

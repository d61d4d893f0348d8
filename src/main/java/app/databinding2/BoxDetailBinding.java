/*
 * Binds a Box model to a box detail layout. The constructor maps the inflated view tree into an
 * 11-slot array, hands the views to the superclass and schedules a first binding pass. setBox,
 * reached directly or through setVariable, stores the box, raises dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, then pushes
 * the box to boxView and a formatted price label to btnBuy. The dirty bits are the state that the
 * setters and the binding pass share.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapters;
import binding.BR;
import com.melnorel.dxcommon.R;

public class BoxDetailBinding extends ItemBoxDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have no binding expression to their slot in the bindings array.
        // Slots 0 to 2 are absent because those views are located through their binding tags,
        // which the constructor clears later.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_bar, 3);
        sViewsWithIds.put(R.id.gl_banner, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.but_check_products, 6);
        sViewsWithIds.put(R.id.rv_winners, 7);
        sViewsWithIds.put(R.id.parent_bottom, 8);
        sViewsWithIds.put(R.id.txt_notification, 9);
        sViewsWithIds.put(R.id.but_next, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BoxDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot per mapped view, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BoxDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Each cast takes a fixed slot, so the
        // indices must agree with sViewsWithIds; for example, slot 5 is banner and slot 10 is
        // but_next.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (com.melnorel.dxbox.BoxView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags once the views are captured.
        this.boxView.setTag(null);
        this.btnBuy.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Schedules the first pass with the invalidate-all bit, so the views are filled even
        // before any box is set.
        invalidateAll();
    }

    /**
     * Routes a generic variable id to the typed setter. It returns false for any id other than
     * BR.box. A value of the wrong type for BR.box fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.box == variableId) {
                setBox((com.melnorel.dxrepository.data.model.Box) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the flags instead of OR-ing them. Bit 0x2 alone is enough because
            // executeBindings tests the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setBox(@Nullable com.melnorel.dxrepository.data.model.Box Box) {
        // The field is assigned before the bit is raised, so the pass started by requestRebind
        // reads the new box.
        this.box = Box;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the box property changed.
        notifyPropertyChanged(BR.box);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable fields are tracked, so no field change ever
        // asks for a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock. A setBox call that arrives during the
        // pass then raises a fresh bit and gets its own rebind instead of being cleared here.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringFormatBoxDetailOpenBoxDoubleBoxGetPriceBox = null;
        com.melnorel.dxrepository.data.model.Box Box = this.box;
        // Stays 0.0 when the box is null, so the button still shows the price string, formatted
        // with 0.0.
        float boxPrice = 0.0F;


        // The 0x3 mask covers the box bit and the invalidate-all bit. After setBox the flags are
        // 0x1, and after invalidateAll they are 0x2; either passes the test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Box != null) {
                    // read Box.getPrice()
                    boxPrice = Box.getPrice();
                }


                // Formats the box_detail_open_box string resource with the float price as its
                // argument, using the resources of btnBuy's context.
                stringFormatBoxDetailOpenBoxDoubleBoxGetPriceBox = btnBuy.getResources().getString(R.string.box_detail_open_box, boxPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the box to the custom adapter for boxView; the box may be null.
            BindingAdapters.bindBox(this.boxView, Box);
            TextViewBindingAdapter.setText(this.btnBuy, stringFormatBoxDetailOpenBoxDoubleBoxGetPriceBox);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): box
        flag 1 (0x2L): null
    flag mapping end*/
}

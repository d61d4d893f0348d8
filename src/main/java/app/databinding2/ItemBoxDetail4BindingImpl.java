/*
 * Concrete binding for a box detail card. A BoxView, cover and icon images, two buttons, three
 * constraint layouts, two RecyclerViews and a label are found by id into slots 1 to 11 and cast
 * into the superclass fields. A BR.box value passed through setVariable reaches setBox, which
 * stores the box in mBox, sets bit 0x1, notifies listeners and requests a rebind. executeBindings
 * writes no views and only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Data binding for item_box_detail4: the views are found by id and the box kept for the callers,
 * which fill the views themselves. Dirty bits: 0x1 a new box; 0x2 a full refresh.
 */
public class ItemBoxDetail4BindingImpl extends ItemBoxDetail4Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // box_view at slot 1 is cast to BoxView, the buttons at slots 3 and 4 to AppCompatButton,
        // and rv_first and rv_second at slots 9 and 10 to RecyclerView; a layout view of any other
        // type fails its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.box_view, 1);
        sViewsWithIds.put(R.id.image_cover, 2);
        sViewsWithIds.put(R.id.button_first, 3);
        sViewsWithIds.put(R.id.button_second, 4);
        sViewsWithIds.put(R.id.image_icon, 5);
        sViewsWithIds.put(R.id.layout_one, 6);
        sViewsWithIds.put(R.id.layout_two, 7);
        sViewsWithIds.put(R.id.layout_three, 8);
        sViewsWithIds.put(R.id.rv_first, 9);
        sViewsWithIds.put(R.id.rv_second, 10);
        sViewsWithIds.put(R.id.text_label, 11);
    }

    /**
     * -1 sets all bits, so the binding counts as dirty from construction.
     */
    public long mDirtyFlags = -1L;

    public ItemBoxDetail4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemBoxDetail4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melnorel.dxbox.BoxView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with the full-refresh bit 0x2 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
        // Only BR.box is accepted; other ids return false, and a value that is not a Box fails the
        // cast.
        if (binding.BR.box == fieldId) {
            setBox((com.melnorel.dxrepository.data.model.Box) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both 0x1 and 0x2 in one step under the lock.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setBox(@Nullable com.melnorel.dxrepository.data.model.Box box) {
        // The value is stored in mBox, not in a field named box, so code that reads the box from
        // this binding must use mBox.
        this.mBox = box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(binding.BR.box);
        // Listeners of the box property are notified before the rebind is requested.
        super.requestRebind();
    }
}

/*
 * Keeps a Box for a box card whose ten child views are found by id. setBox stores the box, sets
 * bit 0x1, tells property listeners and asks for a rebind. Because executeBindings only clears the
 * bits, a rebind changes no view. Setting a box only makes hasPendingBindings true until the next
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Data binding for item_box_style3_box: the views are found by id and the box kept for the callers,
 * which fill the views themselves. Dirty bits: 0x1 a new box; 0x2 a full refresh.
 */
public class BoxStyle3Binding2Impl extends BoxStyle3Binding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are the ten child views; only the root at slot 0 is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_cover, 1);
        sViewsWithIds.put(R.id.image_left, 2);
        sViewsWithIds.put(R.id.image_right, 3);
        sViewsWithIds.put(R.id.image_top_left, 4);
        sViewsWithIds.put(R.id.image_top_right, 5);
        sViewsWithIds.put(R.id.image_bottom, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.text_price, 8);
        sViewsWithIds.put(R.id.text_count, 9);
        sViewsWithIds.put(R.id.text_tag, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public BoxStyle3Binding2Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public BoxStyle3Binding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six RoundedImageViews, then four TextViews, in slot order. The base class assigns them
        // by position, so this order must match its parameters.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's binding tag is cleared, setRootTag stores this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setBox or invalidateAll until the next executeBindings clears the bits.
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
        // Only the box id is accepted. A non-Box value throws ClassCastException at the cast, and
        // any other id returns false with no change.
        if (binding.BR.box == fieldId) {
            setBox((com.melnorel.dxrepository.data.model.Box) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed on its own, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, and no bit selects a view update. Example:
            // setBox leaves 0x1; this resets it to 0 and leaves every view as it was.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setBox(@Nullable com.melnorel.dxrepository.data.model.Box box) {
        this.box = box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for box are told before the rebind is requested.
        notifyPropertyChanged(binding.BR.box);
        super.requestRebind();
    }
}

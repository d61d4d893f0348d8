/*
 * Concrete data binding for item_box2_detail that finds the row's images, guidelines and fifteen
 * avatar views through an id-to-index table and passes them to the base constructor. It tracks a
 * single Box: setBox stores it and requests a rebind, and setVariable sends the generic box id to
 * setBox. executeBindings only clears the dirty flags and writes nothing to the views. Dirty state
 * is read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;

/**
 * Data binding for item_box2_detail: the bubble row's views are found by id and the box is kept for the adapter,
 * which draws and animates the row itself. Dirty bit 0x1 marks a new box and 0x2 a full refresh.
 */
public class ItemBox2DetailBindingImpl extends ItemBox2DetailBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root; for
        // example avatar1 maps to 6, and bindings[6] is cast to the first CircleImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view1, 1);
        sViewsWithIds.put(R.id.guideline_start, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.image_view2, 4);
        sViewsWithIds.put(R.id.image_view3, 5);
        sViewsWithIds.put(R.id.avatar1, 6);
        sViewsWithIds.put(R.id.avatar2, 7);
        sViewsWithIds.put(R.id.avatar3, 8);
        sViewsWithIds.put(R.id.avatar4, 9);
        sViewsWithIds.put(R.id.avatar5, 10);
        sViewsWithIds.put(R.id.avatar6, 11);
        sViewsWithIds.put(R.id.avatar7, 12);
        sViewsWithIds.put(R.id.avatar8, 13);
        sViewsWithIds.put(R.id.avatar9, 14);
        sViewsWithIds.put(R.id.avatar10, 15);
        sViewsWithIds.put(R.id.avatar11, 16);
        sViewsWithIds.put(R.id.avatar12, 17);
        sViewsWithIds.put(R.id.avatar13, 18);
        sViewsWithIds.put(R.id.avatar14, 19);
        sViewsWithIds.put(R.id.avatar15, 20);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before invalidateAll narrows the
     * flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemBox2DetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: the root at 0 plus the 20 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ItemBox2DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the box is set rather than observed; the casts follow the
        // index table, and the root from slot 0 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so that DataBindingUtil can find it from
        // the view later.
        setRootTag(root);
        // Marks the whole binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, the initial full-refresh bit included.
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
        // Only the box id is accepted; any other id returns false to tell the caller the variable
        // is not handled here.
        if (binding.BR.box == fieldId) {
            setBox((com.melnorel.dxrepository.data.model.Box) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole rebind, so a pending rebind only ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setBox(@Nullable com.melnorel.dxrepository.data.model.Box box) {
        this.mBox = box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that box changed, then schedules executeBindings.
        notifyPropertyChanged(binding.BR.box);
        super.requestRebind();
    }
}

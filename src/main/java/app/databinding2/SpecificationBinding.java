/*
 * Binds one specification row. The constructor maps the single label view from the layout.
 * setSpecification keeps the Specification it is given. The usual dirty-flag cycle runs, but
 * executeBindings writes no views, so the flags only track whether a pass is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Specification;
import com.melnorel.dxui.label.LabelView;

/**
 * Data binding for item_specification, one specification row of the spec dialog: the views are
 * found by id and the specification kept for the callers, which fill the views themselves. Dirty
 * bits: 0x1 a new specification; 0x2 a full refresh.
 */
public class SpecificationBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and the label view slot 1, which is why mapBindings is given 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_view, 1);
    }

    @NonNull
    public final LabelView<Specification.Attribute> labelView;

    @Bindable
    protected Specification specification;

    /**
     * All bits are set at first; the constructor's invalidateAll then resets this to 0x2.
     */
    public long mDirtyFlags = -1L;

    public SpecificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private SpecificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // This cast is unchecked: the Attribute element type is not verified at runtime, so a
        // mismatch would only surface when the items are read.
        this.labelView = (LabelView<Specification.Attribute>) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted by id; setSpecification is the only way to set one.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false once the
            // scheduled pass runs, with no view changed.
            mDirtyFlags = 0;
        }
    }

    public void setSpecification(@Nullable Specification specification) {
        this.specification = specification;
        synchronized(this) {
            // Sets the new-value bit without losing a pending 0x2, then schedules a pass. No
            // property-change notice is sent.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}

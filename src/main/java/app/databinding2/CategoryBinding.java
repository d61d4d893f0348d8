/*
 * Binds one Category to a row layout, putting category.getName() into the inherited name text
 * view. Setting the category or invalidating the binding sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and writes the text
 * only when a bit is set. The constructor maps the views, clears their tags and calls
 * invalidateAll, so the first pass always runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Category;
import binding.BR;

public class CategoryBinding extends GeneratedCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The indicator has no binding expression, so it is found by its id rather than by a
        // binding tag, and it lands in slot 2 of the mapped array.
        sViewsWithIds.put(R.id.v_indicator, 2);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;
    // bit 0: bound category changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public CategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the root layout at 0, the name text at 1 and
        // the indicator at 2, and the next constructor reads those indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (View) bindings[2]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponentIndex) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 0 is absorbed into bit 1; either value
            // still passes the mask of 3 in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setCategory that arrives during this
            // pass sets bit 0 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final Category category = this.category;
        String categoryCname = null;
        // Mask 3 tests both bits; after construction and one setCategory the flags are 2|1 = 3, so
        // the name is read, and a null category leaves it null for the text view.
        if ((dirtyFlags & 3) != 0) {
            if (category != null) {
                categoryCname = category.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, categoryCname);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((Category) variable);
        } else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable Category Category) {
        this.category = Category;
        synchronized (this) {
            // The bit is set before the rebind request, so the scheduled pass sees the new
            // category.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
}

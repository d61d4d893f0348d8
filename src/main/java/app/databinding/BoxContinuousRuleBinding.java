/*
 * Binds one continuous-box rule to a row by passing the rule object straight to two custom
 * adapters, one for the container background and one for the title image. setVariable or
 * setBoxRule store the rule and raise dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock and runs both adapters when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.BoxContinuousRule;

import app.binding.adapter.BindingAdapters;

public class BoxContinuousRuleBinding extends ItemBoxOpenRule2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 hold the id-only views, and slots 1 and 2 are the two views that get bound
        // values.
        sViewsWithIds.put(R.id.txt_pay_amount, 3);
        sViewsWithIds.put(R.id.txt_amount, 4);
        sViewsWithIds.put(R.id.tv_reduce, 5);
        sViewsWithIds.put(R.id.iv_reduce, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public BoxContinuousRuleBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Slot 0 is the root layout, so 7 slots cover indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BoxContinuousRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tags left on the two bound views and the root.
        this.container.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit, which does no harm because
            // executeBindings treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 34 is the rule's variable id, the same one setBoxRule announces through
        // notifyPropertyChanged.
        if (34 == variableId) {
            setBoxRule((BoxContinuousRule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBoxRule(@Nullable BoxContinuousRule BoxRule) {
        this.mBoxRule = BoxRule;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.BoxContinuousRule boxRule = this.mBoxRule;

        // The rule goes to the adapters even when it is null, so any handling of a missing rule
        // happens inside BindingAdapters.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setRuleBackground(this.container, boxRule);
            BindingAdapters.setRuleTitle(this.iconImage, boxRule);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boxRule
        flag 1 (0x2L): null
    flag mapping end*/
}

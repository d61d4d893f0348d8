/*
 * Binds one user-box row. setProduct, or setVariable with the product id, stores a
 * UserProduct.Product, sets bit 0x1, notifies property listeners and requests a rebind.
 * executeBindings then takes and clears the bits under the lock. When a new product or a full
 * refresh is pending, it writes the product's name to the title view. The other seven views are
 * passed to the base constructor and never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;

/**
 * Data binding for item_user_box: the row's views are found by id, and the product's name is bound
 * to the title. Dirty bit 0x1 marks a new product and 0x2 a full refresh.
 */
public class ItemUserBoxBindingImpl extends ItemUserBoxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every child view has an id, in slots 1 to 8, so only the root is found by its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.text_first, 3);
        sViewsWithIds.put(R.id.text_second, 4);
        sViewsWithIds.put(R.id.text_third, 5);
        sViewsWithIds.put(R.id.text_fourth, 6);
        sViewsWithIds.put(R.id.text_fifth, 7);
        sViewsWithIds.put(R.id.text_sixth, 8);
    }

    @NonNull
    public final ConstraintLayout root;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemUserBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemUserBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the root's binding tag returns it to normal use; setRootTag then stores this
        // binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whether from setProduct (0x1) or from invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // Only the product id is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false and changes nothing.
        if (binding.BR.product == fieldId) {
            setProduct((com.melnorel.dxrepository.data.model.UserProduct.Product) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setProduct that runs during the pass sets
            // its bit again and causes a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.UserProduct.Product product = mProduct;
        java.lang.String productName = null;
        // The mask 0x3 matches a new product or a full refresh. Example: after invalidateAll with
        // no product, the flags are 0x2, product is null and the title receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                // read product.name
                productName = product.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, productName);
        }
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.UserProduct.Product product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for the product property hear of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(binding.BR.product);
        super.requestRebind();
    }
}

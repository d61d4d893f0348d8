/*
 * Binds one collected-product row. mapBindings fills three slots (root, txt_name, txt_price), and
 * the constructor keeps the two text views and calls invalidateAll. Each setProduct or setVariable
 * sets a dirty bit and asks for a rebind. When the library runs executeBindings, it takes and
 * clears the flags under the lock and writes the product's name and price, provided a product is
 * set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;

import binding.BR;

/**
 * Data binding for item_user_box_collected_product, one collected product of the user box: the
 * views are found by id and the product kept for the callers, which fill the views themselves.
 * Dirty bits: 0x1 a new product; 0x2 a full refresh.
 */
public class UserBoxCollectedProductBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so txt_name gets 1
     * and txt_price gets 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_name, 1);
        sViewsWithIds.put(R.id.txt_price, 2);
    }

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtPrice;

    @Bindable
    protected UserProduct.Product product;

    /**
     * Starts at -1, every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public UserBoxCollectedProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserBoxCollectedProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtName = (TextView) bindings[1];
        this.txtPrice = (TextView) bindings[2];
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
        if (BR.product == variableId) {
            setProduct((UserProduct.Product) variable);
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProduct.Product product = this.product;
        // 0x3 tests both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // views are written; a null product skips the writes and leaves the old text.
        if ((dirtyFlags & 0x3L) != 0 && product != null) {
            this.txtName.setText(product.getName());
            this.txtPrice.setText(product.getPrice());
        }
    }

    /**
     * The field is written before the bit is set, so a change that arrives after an
     * executeBindings snapshot still leaves its bit for the next pass.
     */
    public void setProduct(@Nullable UserProduct.Product product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
}

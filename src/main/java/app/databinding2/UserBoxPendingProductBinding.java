/*
 * Binds one pending-product row. mapBindings fills nine slots: the root, a select-status image,
 * four tag texts, and the name, price and spec texts. setProduct and setVariable set a dirty bit
 * and request a rebind. executeBindings then takes and clears the flags under the lock. With a
 * non-null product, it writes the name, the price and a formatted spec, and passes the
 * select-status image to a shared binding adapter.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
 * Data binding for item_user_box_pending_product, one pending product of the user box: the views
 * are found by id and the product kept for the callers, which fill the views themselves. Dirty
 * bits: 0x1 a new product; 0x2 a full refresh.
 */
public class UserBoxPendingProductBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_status, 1);
        sViewsWithIds.put(R.id.tag_collected, 2);
        sViewsWithIds.put(R.id.tag_open, 3);
        sViewsWithIds.put(R.id.tag_pending, 4);
        sViewsWithIds.put(R.id.tag_sell, 5);
        sViewsWithIds.put(R.id.txt_name, 6);
        sViewsWithIds.put(R.id.txt_price, 7);
        sViewsWithIds.put(R.id.txt_spec, 8);
    }

    @NonNull
    public final ImageView selectStatus;

    /**
     * The four tag views are mapped, but executeBindings never writes them; whatever they show
     * comes from the layout or from code outside this class.
     */
    @NonNull
    public final TextView tagCollected;

    @NonNull
    public final TextView tagOpen;

    @NonNull
    public final TextView tagPending;

    @NonNull
    public final TextView tagSell;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtSpec;

    @Bindable
    protected UserProduct.Product product;

    /**
     * -1 until the constructor's invalidateAll sets it to 0x2; any non-zero value counts as
     * pending.
     */
    public long mDirtyFlags = -1L;

    public UserBoxPendingProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserBoxPendingProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.selectStatus = (ImageView) bindings[1];
        this.tagCollected = (TextView) bindings[2];
        this.tagOpen = (TextView) bindings[3];
        this.tagPending = (TextView) bindings[4];
        this.tagSell = (TextView) bindings[5];
        this.txtName = (TextView) bindings[6];
        this.txtPrice = (TextView) bindings[7];
        this.txtSpec = (TextView) bindings[8];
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

    /**
     * Only BR.product is accepted and any other id returns false; a value of the wrong type fails
     * the cast with ClassCastException.
     */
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
        // Both 0x1 and 0x2 pass this mask, so a new product or a full refresh rewrites every view
        // below; with a null product nothing is written.
        if ((dirtyFlags & 0x3L) != 0 && product != null) {
            // The item's name, its price and the spec chosen for it (none yet: empty).
            this.txtName.setText(product.getName());
            this.txtPrice.setText(product.getPrice());
            // A null spec name sets empty text, so the previous product's spec does not stay on
            // screen; otherwise the name is the format argument of user_box_spec_name.
            this.txtSpec.setText(product.getSpecName() == null ? "" : getRoot().getResources()
                    .getString(R.string.user_box_spec_name, product.getSpecName()));
            // Runs after the text setters with the same product, so whatever it sets on
            // selectStatus follows the product just bound.
            binding.BindingAdapters.bindBoxSelectStatus(this.selectStatus, product);
        }
    }

    public void setProduct(@Nullable UserProduct.Product product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
}

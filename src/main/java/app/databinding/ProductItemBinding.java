/*
 * Fills a product list item from a UserProduct.Product. setProduct, or setVariable with id 30,
 * stores the product, raises dirty flag 0x1 and requests a rebind. executeBindings then reads the
 * order number, image URL, quantity, price, spec and time, formats three of them through string
 * resources and writes all six into the views. There is no path back from the views to the
 * product. The dirty flags are read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;

import app.binding.adapter.BindingAdapters;

public class ProductItemBinding extends ItemUserResellSellingProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Places five ids at slots 7 to 11 of the 12-slot array. Slots 0 to 6 come from the layout's
     * binding tags, and the constructor casts all of them by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_status, 7);
        sViewsWithIds.put(R.id.v_line_top, 8);
        sViewsWithIds.put(R.id.v_line_bottom, 9);
        sViewsWithIds.put(R.id.but_share, 10);
        sViewsWithIds.put(R.id.but_cancel, 11);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size and the indices cast in the next constructor must match this map and the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[8]
        );
        // Clears the binding tags on the root and on the six views that executeBindings writes to.
        this.imageProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textQuantity.setTag(null);
        this.textPrice.setTag(null);
        this.textStatus.setTag(null);
        this.textTime.setTag(null);
        this.textOrderNo.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pass fills every view even before a product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags. 0x2 alone passes the same 0x3 test as 0x1, so nothing pending is
            // lost.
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
        // Only variable id 30 is handled; other ids return false and change nothing.
        if (30 == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.UserProduct.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.UserProduct.Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 30, matching setVariable.
        notifyPropertyChanged(30);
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
            // Reading and zeroing together under the lock means a product set during this pass
            // raises a new flag and gets its own pass.
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.UserProduct.Product product = this.mProduct;
        java.lang.String time = null;
        java.lang.String orderNumber = null;
        java.lang.String productNumberText = null;
        java.lang.String coverUrl = null;
        java.lang.String priceText = null;
        java.lang.String specText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Defaults used when no product is set.
            int productNumber = 0;
            String price = null;
            String spec = null;

            if (product != null) {
                orderNumber = product.getOrderNumber();
                coverUrl = product.getImageUrl();
                productNumber = product.getQuantity();
                price = product.getPrice();
                spec = product.getSpec();
                time = product.getTime();
            }

            // Formatting runs even without a product, so the quantity resource receives 0 and the
            // price and spec resources receive null. With a product whose quantity is 3, the
            // format argument is 3.
            productNumberText = textQuantity.getResources().getString(R.string.quantity, productNumber);
            priceText = textPrice.getResources().getString(R.string.amount_rmb, price);
            specText = textStatus.getResources().getString(R.string.spec_show, spec);
        }
        // Same 0x3 test as above. For this binding the full-refresh flag 0x2 brings no extra work.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL goes to the project's BindingAdapters.setUrl; null is passed when no
            // product is set.
            BindingAdapters.setUrl(this.imageProduct, coverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuantity, productNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, priceText);
            // textStatus receives the formatted spec text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, specText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderNo, orderNumber);
        }
    }

    /**
     * Starts with every bit set. invalidateAll in the constructor then replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}

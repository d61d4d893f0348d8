/*
 * Binds one user product to an item layout: its image, name, status, price, quantity and spec
 * text. setProduct records the product and marks it dirty, then executeBindings snapshots the
 * flags, reads the product's fields, formats quantity, price and spec, and pushes everything to
 * the views. The dirty flags are the state shared by the setter, invalidateAll, hasPendingBindings
 * and executeBindings, and each reads or writes them under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapters;
import binding.BR;
import format.PriceFormatter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemUserProductBinding extends UserProductBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids take slots 7 to 11 of the bindings array; slots 0 to 6 are the layout's
        // tagged views, which the constructor clears below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line_top, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.v_line_bottom, 9);
        sViewsWithIds.put(R.id.but_check_swap, 10);
        sViewsWithIds.put(R.id.but_check_order, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0x1: product changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1;

    public ItemUserProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 12 covers indexes 0 to 11, the highest index read in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemUserProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[11], (AppCompatButton) bindings[10],
                (ConstraintLayout) bindings[8], (RoundedImageView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[1],
                (TextView) bindings[3], (View) bindings[9], (View) bindings[7]);
        // The tags that identified these bound views in the layout are no longer needed once the
        // references are held, so they are set to null.
        this.productImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityText.setTag(null);
        this.priceText.setTag(null);
        this.specText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for the
            // product id.
            setProduct((UserProduct.Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable UserProduct.Product product) {
        this.product = product;
        // Setting the bit under the lock keeps it from being cleared unseen by a concurrent
        // executeBindings snapshot.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit; executeBindings treats it the
                // same as a product change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String productName = null;
        String productImageUrl = null;
        int productQuantity = 0;
        String productPrice = null;
        String productSpec = null;
        String productStatus = null;
        String quantityShow = null;
        String priceShow = null;
        String specShow = null;
        // Taking and zeroing the flags together means a change made after this point triggers
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProduct.Product product = this.product;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null product leaves the name, URL, price, spec and status null and the
                // quantity 0, and those defaults are still formatted and bound below.
                if (product != null) {
                    productName = product.getName();
                    productImageUrl = product.getImageUrl();
                    productQuantity = product.getQuantity();
                    productPrice = product.getPrice();
                    productSpec = product.getSpec();
                    productStatus = product.getStatus();
                }

            // The formatted strings are built even for a null product; for example a product with
            // quantity 3 passes 3 into the quantity string resource.
            quantityShow = quantityText.getResources().getString(R.string.quantity, productQuantity);
            priceShow = PriceFormatter.format(productPrice);
            specShow = specText.getResources().getString(R.string.spec_show, productSpec);
        }
        // Every view is rewritten on each pass, so text from a previously bound product is
        // replaced, including with null values.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindUrl(this.productImage, productImageUrl);
            TextViewBindingAdapter.setText(this.quantityText, quantityShow);
            TextViewBindingAdapter.setText(this.priceText, priceShow);
            TextViewBindingAdapter.setText(this.specText, specShow);
            TextViewBindingAdapter.setText(this.statusText, productStatus);
            TextViewBindingAdapter.setText(this.titleText, productName);
        }
    }

}

/*
 * Fills one order product row from a nullable Order.Product: the image from a URL and five text
 * views from the product's fields, four of them formatted through string resources. setProduct
 * stores the product, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 for the
 * first full pass. executeBindings takes and clears the bits under the object lock and redraws all
 * six views when either bit is set. All seven views, the root included, are resolved by layout
 * tag, since no id map is supplied.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Order;
import binding.BindingAdapters;

public class OrderProductItemBindingImpl extends ItemOrderDetailProductBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout from slot 0, kept here because the superclass constructor does not
     * take it.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public OrderProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves slots 0 to 6 by tag alone, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public OrderProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.productImage.setTag(null);
        // Assigned after super returns, and its tag is cleared like those of the other six views.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.productName.setTag(null);
        this.productSpec.setTag(null);
        this.productPrice.setTag(null);
        this.productCount.setTag(null);
        this.productTotal.setTag(null);
        // Registers this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending 0x1; the 0x3 mask in
                // executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((Order.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Order.Product Product) {
        // Stores the product before setting bit 0x1 under the lock, so the next executeBindings
        // reads the new product.
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock; bits set during this pass stay for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productTotal = null;
        java.lang.String productSpecJavaLangStringResourcesGetStringR0StringAmountRmbProductUnitPrice = null;
        int productCount = 0;
        Order.Product product = this.product;
        java.lang.String productPriceJavaLangStringResourcesGetStringR0StringAmountRmbProductPrice = null;
        java.lang.String productSpec = null;
        java.lang.String productUnitPrice = null;
        java.lang.String productPrice = null;
        java.lang.String productNameJavaLangStringResourcesGetStringR0StringOrderDetailProductQuantityProductCount = null;
        java.lang.String productImageUrl = null;
        java.lang.String productProductSpecJavaLangStringResourcesGetStringR0StringSpecShowProductSpec = null;

        // Either bit triggers a full refresh. After setProduct the flags are 0x1, and 0x1 & 0x3 is
        // 1; after invalidateAll they are 0x2, and 0x2 & 0x3 is 2. With a null product the strings
        // stay null and the quantity stays 0, and the four resource strings are still formatted
        // from those values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                productTotal = product.getTotal();
                productImageUrl = product.getImageUrl();
                productUnitPrice = product.getUnitPrice();
                productPrice = product.getPrice();
                productCount = product.getQuantity();
                productSpec = product.getSpec();
            }
            // Each getString call uses a view only for its Resources. Unit price, price and spec
            // are passed as format arguments, and the quantity is boxed as an Integer.
            productSpecJavaLangStringResourcesGetStringR0StringAmountRmbProductUnitPrice = this.productSpec.getResources().getString(R.string.amount_rmb, productUnitPrice);
            productPriceJavaLangStringResourcesGetStringR0StringAmountRmbProductPrice = this.productPrice.getResources().getString(R.string.amount_rmb, productPrice);
            productNameJavaLangStringResourcesGetStringR0StringOrderDetailProductQuantityProductCount = this.productName.getResources().getString(R.string.order_detail_product_quantity, Integer.valueOf(productCount));
            productProductSpecJavaLangStringResourcesGetStringR0StringSpecShowProductSpec = this.productCount.getResources().getString(R.string.spec_show, productSpec);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Sets the image through BindingAdapters.bindUrl with the URL read above, which is
            // null when there is no product.
            BindingAdapters.bindUrl(this.productImage, productImageUrl);
            TextViewBindingAdapter.setText(this.productName, productNameJavaLangStringResourcesGetStringR0StringOrderDetailProductQuantityProductCount);
            TextViewBindingAdapter.setText(this.productSpec, productSpecJavaLangStringResourcesGetStringR0StringAmountRmbProductUnitPrice);
            TextViewBindingAdapter.setText(this.productPrice, productPriceJavaLangStringResourcesGetStringR0StringAmountRmbProductPrice);
            TextViewBindingAdapter.setText(this.productCount, productProductSpecJavaLangStringResourcesGetStringR0StringSpecShowProductSpec);
            // The total is the only text set as read, without a resource format.
            TextViewBindingAdapter.setText(this.productTotal, productTotal);
        }
    }
}

/*
 * Binds one UserProduct.Product to a list row, showing its image, name, content, quantity, price
 * and spec. setProduct and invalidateAll set dirty bits and request a rebind. executeBindings
 * copies and clears those bits under the lock, formats quantity, price and spec, and writes all
 * six views in one step. The constructor maps nine view slots and calls invalidateAll so the first
 * pass always runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapters;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;
import com.makeramen.roundedimageview.RoundedImageView;
import format.PriceFormatter;
import binding.BR;

public class UserProductBinding2 extends GeneratedUserProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The top line and the content container have no binding expressions, so they are located
        // by id into slots 7 and 8, and their tags are left alone.
        sViewsWithIds.put(R.id.v_line_top, 7);
        sViewsWithIds.put(R.id.content, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0: bound product changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public UserProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, six bound views at 1 to 6, and the two id-only views at 7 and 8,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public UserProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (RoundedImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[7]
        );
        this.productImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityText.setTag(null);
        this.priceText.setTag(null);
        this.specText.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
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
            // Overwrites the flags with bit 1; under mask 3 it behaves the same as a pending
            // setProduct.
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
            // Copying and clearing under the lock lets a setProduct made mid-pass mark bit 0 again
            // and trigger a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final UserProduct.Product product = this.product;
        String productImageUrl = null;
        String price = null;
        String content = null;
        String title = null;
        String quantity = null;
        String spec = null;
        String specText = null;
        // Defaults to 0, so the quantity string is still built with 0 when there is no product;
        // for example a quantity of 3 is passed to R.string.quantity as 3.
        int quantityVal = 0;
        // Mask 3 holds after construction (2) or after setProduct (1), so each pending rebind
        // recomputes every derived string.
        if ((dirtyFlags & 3) != 0) {
            if (product != null) {
                title = product.getName();
                content = product.getContent();
                productImageUrl = product.getImageUrl();
                quantityVal = product.getQuantity();
                price = product.getPrice();
                spec = product.getSpec();
            }
            quantity = this.quantityText.getResources().getString(R.string.quantity, quantityVal);
            // Replaces the raw price with its formatted form, and this runs even when price is
            // null; only the formatted value reaches the view.
            price = PriceFormatter.format(price);
            // The spec is placed into R.string.spec_show, with a null argument if there is no
            // product, read through the spec view's Resources.
            specText = this.specText.getResources().getString(R.string.spec_show, spec);
        }
        if ((dirtyFlags & 3) != 0) {
            // bindUrl receives null when there is no product.
            BindingAdapters.bindUrl(this.productImage, productImageUrl);
            TextViewBindingAdapter.setText(this.quantityText, quantity);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.specText, specText);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.contentText, content);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            // The cast throws ClassCastException if the value for BR.product is not a
            // UserProduct.Product.
            setProduct((UserProduct.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable UserProduct.Product Product) {
        this.product = Product;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled pass sees the new product.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
}

/*
 * Binds one MallProduct to a product card, showing its image URL, title, sold count and price.
 * setProduct and invalidateAll set dirty bits and request a rebind. executeBindings takes and
 * clears those bits under the lock, builds the display strings and then writes all four views. The
 * constructor maps six view slots and runs invalidateAll so the first pass always happens.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapters;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProduct;
import com.melnorel.dxui.label.LabelView;
import binding.BR;

public class MallProductBinding2 extends GeneratedMallProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The activity label has no binding expression, so it is located by id into slot 5, and
        // its tag is not cleared below.
        sViewsWithIds.put(R.id.label_activity, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0: bound product changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public MallProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, image 1, title 2, price 3, sold count 4 and label 5, matching the
        // casts passed to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MallProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LabelView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.productImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.soldNumText.setTag(null);
        this.titleText.setTag(null);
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
            // Assignment, not OR: a pending bit 0 is replaced by bit 1, and both satisfy mask 3.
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
            // Reading and zeroing under the lock means a setProduct call during the pass marks bit
            // 0 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final MallProduct product = this.product;
        String productImageUrl = null;
        String priceText = null;
        String title = null;
        String soldNum = null;
        String price = null;
        // Mask 3 is true after construction (2) or after setProduct (1), so every pending rebind
        // refreshes all four views together.
        if ((dirtyFlags & 3) != 0) {
            if (product != null) {
                title = product.getTitle();
                soldNum = product.getSoldNum();
                productImageUrl = product.getImageUrl();
                price = product.getPrice();
            }
            // Formatting runs even when product is null, then with a null argument; this
            // overwrites soldNum with the finished text, so the raw count is not used after this
            // line.
            soldNum = this.soldNumText.getResources().getString(R.string.swap_success_sold_num, soldNum);
            // The local priceText holds the formatted string, while this.priceText names the view;
            // the string resource is read from that view's Resources.
            priceText = this.priceText.getResources().getString(R.string.amount_rmb, price);
        }
        if ((dirtyFlags & 3) != 0) {
            // bindUrl receives null when there is no product.
            BindingAdapters.bindUrl(this.productImage, productImageUrl);
            TextViewBindingAdapter.setText(this.priceText, priceText);
            TextViewBindingAdapter.setText(this.soldNumText, soldNum);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            // The cast throws ClassCastException if the value for BR.product is not a MallProduct.
            setProduct((MallProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable MallProduct Product) {
        this.product = Product;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
}

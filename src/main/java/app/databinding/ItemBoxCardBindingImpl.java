/*
 * Concrete data binding for item_box_card. It finds the card's guidelines, images, texts, front
 * panel and back image through an id-to-index table and holds one BoxProduct. On each rebind it
 * writes the product's level frame, image url, name and refund amount into four of those views.
 * setProduct and setVariable store the product and schedule a rebind; executeBindings copies and
 * clears the dirty flags under the lock before touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingAdapters;
import com.melnorel.dxrepository.data.model.BoxProduct;
import com.welbevel.acetribe.R;

/**
 * Data binding for item_box_card: the drawn product's level frame, picture, name and amount on the card's face.
 * Dirty bit 0x1 marks a new product and 0x2 a full refresh.
 */
public class ItemBoxCardBindingImpl extends ItemBoxCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; for example image_fourth maps to 6, so bindings[6] is the fourth
        // ImageView passed to the base.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 1);
        sViewsWithIds.put(R.id.guideline_end, 2);
        sViewsWithIds.put(R.id.image_first, 3);
        sViewsWithIds.put(R.id.image_second, 4);
        sViewsWithIds.put(R.id.image_third, 5);
        sViewsWithIds.put(R.id.image_fourth, 6);
        sViewsWithIds.put(R.id.text_first, 7);
        sViewsWithIds.put(R.id.text_second, 8);
        sViewsWithIds.put(R.id.parent_front, 9);
        sViewsWithIds.put(R.id.img_back, 10);
    }

    /**
     * Starts with every bit set, so bindings count as pending until invalidateAll narrows the
     * flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemBoxCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the 10 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemBoxCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from bindings[0] is passed seventh, after the images, so its place is set by
        // the base's parameter order, not by its index.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, which the 0x3 mask accepts even if no product has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the product id is accepted; any other id returns false.
        if (binding.BR.product == variableId) {
            setProduct((BoxProduct) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable BoxProduct product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(binding.BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The product is not observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared under the lock, so a setProduct that arrives while views are
            // written sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four views use the same product.
        BoxProduct product = mProduct;
        // 0x3 covers both a new product and a full refresh; after invalidateAll alone the flags
        // are 0x2, and 0x2 & 0x3 is non-zero, so the views are written even when the product is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // setBoxPrizeLevel receives the product as is, null included, while the url and the
            // two texts fall back to null through the checks.
            BindingAdapters.setBoxPrizeLevel(this.imageFirst, product);
            BindingAdapters.setUrl(this.imageFourth, product != null ? product.getImageUrl() : null);
            // The name goes to textSecond and the refund amount to textFirst.
            this.textSecond.setText(product != null ? product.getName() : null);
            this.textFirst.setText(product != null ? product.getRefundAmount() : null);
        }
    }
}

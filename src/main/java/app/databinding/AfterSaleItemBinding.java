/*
 * Binds one after-sale record to a list row. The constructor turns the inflated views into slots,
 * passes them to the superclass and schedules a first bind. setVariable and setAfterSale store the
 * record and raise a dirty bit. executeBindings later reads the record and its order and writes
 * the image and five texts. The dirty flags are shared by these methods and guarded by
 * synchronizing on this, so several changes made before a pass are merged into that one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.AfterSale;

import app.binding.adapter.BindingAdapters;

public class AfterSaleItemBinding extends ItemAfterSaleOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots 7 to 9. Slots 0 to 6 are
     * the views the constructor reads by index, with slot 0 the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.v_line2, 8);
        sViewsWithIds.put(R.id.but_check, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public AfterSaleItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 10 covers every slot from 0 to 9 that the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public AfterSaleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
        );
        // Clears the data binding tags that mapBindings used to find these views.
        this.productImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        // The field initializer has already run by now, so invalidateAll replaces the all-ones
        // start value with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 2 is the same id setAfterSale passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setAfterSale((AfterSale) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAfterSale(@Nullable AfterSale AfterSale) {
        this.mAfterSale = AfterSale;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a local field count of
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A setAfterSale that runs during this pass sets a new bit after the clear, so it gets
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.AfterSale.Order orderOrderProduct = null;
        java.lang.String orderText = null;
        java.lang.String countText = null;
        com.melnorel.dxrepository.data.model.AfterSale afterSale = this.mAfterSale;
        java.lang.String afterSaleNumber = null;
        java.lang.String orderProductImage = null;
        int afterSaleOrderCount = 0;
        java.lang.String afterSaleStatus = null;
        java.lang.String afterSaleTime = null;
        java.lang.String afterSaleOrderSpecification = null;

        // Mask 0x3 accepts both the afterSale bit and the invalidateAll bit. After setAfterSale,
        // for example, the flags are 0x1, and 0x1 & 0x3 = 1, so the row is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                if (afterSale != null) {
                    // read afterSale.order
                    orderOrderProduct = afterSale.getOrder();
                    // read afterSale.number
                    afterSaleNumber = afterSale.getNumber();
                    // read afterSale.status
                    afterSaleStatus = afterSale.getStatus();
                }
                // A null record leaves order null as well, so every string stays null and the
                // count stays 0.
                if (orderOrderProduct != null) {
                    // read afterSale.order.specification
                    afterSaleOrderSpecification = orderOrderProduct.getSpecification();
                    // read afterSale.order.count
                    afterSaleOrderCount = orderOrderProduct.getCount();
                    // read afterSale.order.image
                    orderProductImage = orderOrderProduct.getImage();
                    // read afterSale.order.time
                    afterSaleTime = orderOrderProduct.getTime();
                }

                // Both strings are formatted even for a null record, using null and 0. The
                // specification text goes to priceText and the count text goes to productNameText.
                orderText = this.priceText.getResources().getString(R.string.spec_show, afterSaleOrderSpecification);
                countText = this.productNameText.getResources().getString(R.string.quantity_x, afterSaleOrderCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setUrl(this.productImage, orderProductImage);
            TextViewBindingAdapter.setText(this.productNameText, countText);
            TextViewBindingAdapter.setText(this.priceText, orderText);
            // The after-sale number is shown in quantityText.
            TextViewBindingAdapter.setText(this.quantityText, afterSaleNumber);
            TextViewBindingAdapter.setText(this.statusText, afterSaleStatus);
            TextViewBindingAdapter.setText(this.timeText, afterSaleTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): afterSale
        flag 1 (0x2L): null
    flag mapping end*/
}

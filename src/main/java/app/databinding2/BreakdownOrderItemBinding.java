/*
 * Binds one BreakdownOrder to an order row by writing the order's name, quantity, image URL and
 * status into four views. setOrder and invalidateAll only raise bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the same lock, and pushes fresh
 * values into every bound view if either bit is set. The constructor ends with invalidateAll, so
 * the first pass fills the row even before an order is set.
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

import binding.BR;
import binding.BindingAdapters;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.BreakdownOrder;
import com.makeramen.roundedimageview.RoundedImageView;

public class BreakdownOrderItemBinding extends BreakdownOrderBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with no bound expression are found by resource id and placed in slots 5 to 10 of
        // the bindings array. Slots 0 to 4 hold the bound views, which are found through their
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_status, 5);
        sViewsWithIds.put(R.id.v_line_top, 6);
        sViewsWithIds.put(R.id.txt_price, 7);
        sViewsWithIds.put(R.id.txt_pay_amount, 8);
        sViewsWithIds.put(R.id.v_line_bottom, 9);
        sViewsWithIds.put(R.id.but_check_detail, 10);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit 0 marks a changed order and bit 1 a full invalidation. The starting -1 is replaced by 2
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public BreakdownOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each indexed view from 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public BreakdownOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (RoundedImageView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[9]
                , (View) bindings[6]
        );
        // The bound views' layout tags serve only for lookup during mapping, so they are cleared
        // once the references are held.
        this.imgProduct.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtQuantity.setTag(null);
        this.txtTitle.setTag(null);
        this.txtOrderStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the order variable id is handled, and any other id returns false with no change. A
        // value that is not a BreakdownOrder fails the cast.
        if (BR.order == variableId) {
            setOrder((BreakdownOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public void setOrder(@Nullable BreakdownOrder order) {
        this.mOrder = order;
        synchronized (this) {
            // ORing in bit 0 keeps a pending invalidation bit intact. For example, flags of 0x2
            // become 0x3, and the next pass still refreshes everything once.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setOrder that runs during
            // this pass raises new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aTitle = null;
        com.melnorel.dxrepository.data.model.BreakdownOrder order = mOrder;
        java.lang.String quantityPrompt = null;
        java.lang.String picUrl = null;
        java.lang.String status = null;
        int aQuantity = 0;

        // Mask 0x3 covers both bits, so setOrder (0x1) and invalidateAll (0x2) lead to the same
        // full refresh. With a null order the texts and URL stay null and the quantity stays 0, so
        // the quantity string is still formatted, with 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (order != null) {
                    // read order.getTitle()
                    aTitle = order.getName();
                    // read order.getQuantity()
                    aQuantity = order.getQuantity();
                    // read order.getPicUrl()
                    picUrl = order.getImage();
                    // read order.getStatus()
                    status = order.getStatus();
                }
                // read txtQuantity.getResources().getString(R.string.breakdown_order_product_quantity, order.getQuantity())
                quantityPrompt = txtQuantity.getResources().getString(R.string.breakdown_order_product_quantity, aQuantity);
            }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindUrl(this.imgProduct, picUrl);
            TextViewBindingAdapter.setText(this.txtQuantity, quantityPrompt);
            TextViewBindingAdapter.setText(this.txtTitle, aTitle);
            TextViewBindingAdapter.setText(this.txtOrderStatus, status);
        }
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}

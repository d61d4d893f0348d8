/*
 * Binds a nullable BreakdownOrder to a list row: two images get URLs, and the name, status, time
 * and a formatted quantity go to four text views. Setting the order, or a full invalidation, sets
 * bits in a shared dirty mask and requests a rebind. executeBindings clears the mask under lock,
 * reads each order field once and updates all six bound views together. Ten view slots come from
 * the layout: slot 0 is the row root, slots 1 to 6 receive bound values, and slots 7 to 9 are
 * reached only through the id table.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class ItemBreakdownOrderBindingImpl extends ItemBreakdownOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7, 8 and 9 must line up with the constructor's casts. There, slot 9 is the first
        // view argument and slots 8 and 7 are the last two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line_top, 7);
        sViewsWithIds.put(R.id.v_line_bottom, 8);
        sViewsWithIds.put(R.id.but_check_detail, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * All bits are set at construction, then overwritten to 0x2 by invalidateAll before any bind
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ItemBreakdownOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 10 entries for slots 0 to 9 from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemBreakdownOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (View) bindings[8]
                , (View) bindings[7]
        );
        this.imgProduct.setTag(null);
        this.imgIcon.setTag(null);
        this.txtName.setTag(null);
        this.txtQuantity.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTime.setTag(null);
        // The root constraint layout is kept in this class, not the parent. Its tag is cleared
        // like the other bound views before setRootTag records this binding on the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // The id checked is BR.breakdownOrder, while the setter is setOrder. Only that id is
        // accepted; any other returns false.
        if (BR.breakdownOrder == variableId) {
            setOrder((BreakdownOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable BreakdownOrder order) {
        this.mOrder = order;
        synchronized (this) {
            // ORing bit 0 keeps bit 1 if a full invalidation is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.breakdownOrder);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards bit 0. This loses no update, because executeBindings
            // refreshes everything for either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is ever registered here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setOrder during the bind
            // leaves its bit for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String orderIcon = null;
        int orderQuantity = 0;
        java.lang.String orderImage = null;
        com.melnorel.dxrepository.data.model.BreakdownOrder order = mOrder;
        java.lang.String quantityText = null;
        java.lang.String orderStatus = null;
        java.lang.String orderName = null;
        java.lang.String orderTime = null;

        // Bit 0: order changed, bit 1: everything invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            if (order != null) {
                // A null order leaves every string null and the quantity 0. The images then get
                // null URLs, the four texts get null values, and the quantity line is still
                // formatted, for example with 0.
                orderIcon = order.getIcon();
                orderStatus = order.getStatus();
                orderQuantity = order.getQuantity();
                orderImage = order.getImage();
                orderName = order.getName();
                orderTime = order.getTime();
            }
            // Formatted outside the null check, so the quantity text is always rewritten; the int
            // quantity is the format argument.
            quantityText = txtQuantity.getResources().getString(R.string.breakdown_order_product_quantity, orderQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindUrl(this.imgProduct, orderImage);
            BindingAdapters.bindUrl(this.imgIcon, orderIcon);
            TextViewBindingAdapter.setText(this.txtName, orderName);
            TextViewBindingAdapter.setText(this.txtQuantity, quantityText);
            TextViewBindingAdapter.setText(this.txtStatus, orderStatus);
            TextViewBindingAdapter.setText(this.txtTime, orderTime);
        }
    }

}

/*
 * Binds an Order model to the views of an order list item through Android data binding. The
 * constructor builds a 30-slot view array with mapBindings, passes the views to OrderBindingBase,
 * clears their tags and schedules a full bind. setOrder and invalidateAll mark bits in mDirtyFlags
 * and request a rebind. The framework later calls executeBindings, which takes the flags under a
 * lock and resets them to zero. It then reads the order's id, address, amounts, time and shipping
 * state and writes them into the text views, the head image and the button visibility. The
 * object's monitor guards mDirtyFlags, which is shared between these setters and the binding pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Order;
import com.melnorel.dxui.EmptyLayout;

import binding.BindingAdapters;
import binding.BR;

public class ItemOrderBinding extends OrderBindingBase {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through this value.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps plain view ids to bindings-array slots 15 to 29. The lower slots are filled from
        // the data-binding tags that the constructor clears afterwards.
        sViewsWithIds.put(R.id.parent_status, 15);
        sViewsWithIds.put(R.id.img_head, 16);
        sViewsWithIds.put(R.id.parent_address, 17);
        sViewsWithIds.put(R.id.img_line, 18);
        sViewsWithIds.put(R.id.img_address_icon, 19);
        sViewsWithIds.put(R.id.parent_product, 20);
        sViewsWithIds.put(R.id.rv_product, 21);
        sViewsWithIds.put(R.id.title_remark, 22);
        sViewsWithIds.put(R.id.parent_amount, 23);
        sViewsWithIds.put(R.id.title_total_amount, 24);
        sViewsWithIds.put(R.id.parent_order, 25);
        sViewsWithIds.put(R.id.title_serial_number, 26);
        sViewsWithIds.put(R.id.title_time, 27);
        sViewsWithIds.put(R.id.parent_bottom, 28);
        sViewsWithIds.put(R.id.but_after_sale, 29);
    }

    /**
     * txtOrderNumber and txtOrderStatus are declared in this class instead of the base and are
     * taken from slots 1 and 2.
     */
    @NonNull
    public final TextView txtOrderNumber;
    @NonNull
    public final TextView txtOrderStatus;

    // bit 0: order changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    public ItemOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the length of the bindings array, one more than the highest slot, 29, read by the
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public ItemOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which tracks no observable fields.
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[29]
                , (AppCompatButton) bindings[13]
                , (AppCompatButton) bindings[14]
                , (EmptyLayout) bindings[0]
                , (ImageView) bindings[19]
                , (ImageView) bindings[16]
                , (AppCompatImageView) bindings[18]
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[23]
                , (RelativeLayout) bindings[28]
                , (ConstraintLayout) bindings[25]
                , (ConstraintLayout) bindings[20]
                , (CardView) bindings[15]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[24]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
        );
        // Clears the tags that mapBindings used to locate these views, leaving them null after
        // setup.
        this.butPrimary.setTag(null);
        this.butSecondary.setTag(null);
        this.emptyOrder.setTag(null);
        this.imgHead.setTag(null);
        this.txtOrderNumber = (TextView) bindings[1];
        this.txtOrderNumber.setTag(null);
        this.txtOrderStatus = (TextView) bindings[2];
        this.txtOrderStatus.setTag(null);
        this.txtUserStatus.setTag(null);
        this.txtDetailAddress.setTag(null);
        this.txtReceiverName.setTag(null);
        this.txtReceiverPhone.setTag(null);
        this.txtPostage.setTag(null);
        this.txtSerialNumber.setTag(null);
        this.txtShippingFee.setTag(null);
        this.txtTotalAmount.setTag(null);
        this.txtTimeText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a binding pass still has work to do. The lock pairs with the snapshot
        // taken in executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the flags become exactly 0x2. The next pass sees the
            // full-rebind bit and binds every view even if no order was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.order is handled; any other id returns false and changes nothing.
        if (BR.order == variableId) {
            setOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order order) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new order.
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered with this binding.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A setOrder that arrives mid-pass then sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderStatus = null;
        Order.Address orderAddress = null;
        Order order = this.order;
        int orderIsShipping1State = 0;
        boolean orderIsShipping1Boolean = false;
        java.lang.String orderAddressName = null, orderHeadUrl = null, orderId = null, orderAddressPhone = null, orderAmount = null, orderAddressDetail = null, orderTime = null, orderPostage = null,
                orderSerialCode = null;

        // The mask 0x3 covers bit 0 (order set) and bit 1 (full rebind). For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass binds everything.
        if ((dirtyFlags & 0x3L) != 0) {

            // If order is null, every string stays null and orderIsShipping1Boolean stays false.
            // The text views then receive null text and the secondary button is hidden.
            if (order != null) {
                orderHeadUrl = order.getHeadUrl();
                orderId = order.getOrderId();
                orderAddress = order.getAddress();
                orderAmount = order.getAmount();
                orderTime = order.getOrderTime();
                orderPostage = order.getTransportAmount();
                orderIsShipping1Boolean = order.isShipping();
                orderSerialCode = order.getOrderNumber();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (orderIsShipping1Boolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // For example, when isShipping() returns true the secondary button gets 0 and shows; when it
            // returns false it gets 8 and is removed from layout.
            orderIsShipping1State = orderIsShipping1Boolean ? 0 : 8;

            // These three are read only when getAddress() returned an object, otherwise they stay
            // null. The phone comes from the order itself but is likewise read only when an
            // address is present.
            orderAddressName = (orderAddress != null) ? orderAddress.getName() : null;
            orderAddressPhone = (orderAddress != null) ? order.getAddressPhone() : null;
            orderAddressDetail = (orderAddress != null) ? orderAddress.getDetail() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The primary button and both status views receive the whole order, which can be null.
            // The text views receive the strings computed above.
            BindingAdapters.bindOrderDetailAction(this.butPrimary, order);
            this.butSecondary.setVisibility(orderIsShipping1State);
            BindingAdapters.bindUrl(this.imgHead, orderHeadUrl);
            TextViewBindingAdapter.setText(this.txtOrderNumber, orderId);
            BindingAdapters.bindUserOrderStatusSlogan(this.txtOrderStatus, order);
            BindingAdapters.bindUserOrderStatusSlogan(this.txtUserStatus, order);
            TextViewBindingAdapter.setText(this.txtDetailAddress, orderAddressDetail);
            TextViewBindingAdapter.setText(this.txtReceiverName, orderAddressName);
            TextViewBindingAdapter.setText(this.txtReceiverPhone, orderAddressPhone);
            TextViewBindingAdapter.setText(this.txtPostage, orderPostage);
            TextViewBindingAdapter.setText(this.txtSerialNumber, orderSerialCode);
            TextViewBindingAdapter.setText(this.txtShippingFee, orderPostage);
            TextViewBindingAdapter.setText(this.txtTotalAmount, orderAmount);
            TextViewBindingAdapter.setText(this.txtTimeText, orderTime);
        }
    }
}

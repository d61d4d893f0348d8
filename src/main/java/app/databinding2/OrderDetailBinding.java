/*
 * Binds an order to the order-detail screen: status, slogans, address, product count, amounts,
 * order number, time, payment and the action and live buttons. The root is an EmptyLayout in slot
 * 0; tagged views occupy slots 1 to 26 and id-only views 27 to 53. setOrder stores the order and
 * raises flag 0x1, invalidateAll sets flag 0x2, and executeBindings takes the flags under the
 * lock, reads the order getters and its address, formats money values through R.string.amount_rmb
 * and the product count through R.string.title_order_detail_product_num, then writes the views.
 * Slogans, the action button and the payment method go through BindingAdapters helpers that
 * receive the whole order or its pay type.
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

import binding.BindingAdapters;
import binding.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Order;
import com.melnorel.dxui.EmptyLayout;

import java.util.List;

public class OrderDetailBinding extends OrderDetailBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids listed here belong to views with no binding expression; they take slots 27 to 53,
        // after the tagged slots 0 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_status1, 27);
        sViewsWithIds.put(R.id.parent_logistics_status, 28);
        sViewsWithIds.put(R.id.v_head_bottom, 29);
        sViewsWithIds.put(R.id.parent_logistics, 30);
        sViewsWithIds.put(R.id.img_receipt_arrow, 31);
        sViewsWithIds.put(R.id.parent_status, 32);
        sViewsWithIds.put(R.id.img_head, 33);
        sViewsWithIds.put(R.id.parent_address, 34);
        sViewsWithIds.put(R.id.img_line, 35);
        sViewsWithIds.put(R.id.img_address_icon, 36);
        sViewsWithIds.put(R.id.parent_product, 37);
        sViewsWithIds.put(R.id.rv_product, 38);
        sViewsWithIds.put(R.id.title_remark, 39);
        sViewsWithIds.put(R.id.parent_amount, 40);
        sViewsWithIds.put(R.id.title_total_amount, 41);
        sViewsWithIds.put(R.id.title_transport_amount, 42);
        sViewsWithIds.put(R.id.title_coupon_amount, 43);
        sViewsWithIds.put(R.id.title_full_minus_amount, 44);
        sViewsWithIds.put(R.id.title_points_cash_out_amount, 45);
        sViewsWithIds.put(R.id.v_amount_line, 46);
        sViewsWithIds.put(R.id.title_real_amount, 47);
        sViewsWithIds.put(R.id.parent_order, 48);
        sViewsWithIds.put(R.id.title_serial_number, 49);
        sViewsWithIds.put(R.id.title_time, 50);
        sViewsWithIds.put(R.id.title_payment_method, 51);
        sViewsWithIds.put(R.id.parent_bottom, 52);
        sViewsWithIds.put(R.id.title_after_sale, 53);
    }
    /**
     * Held here rather than in the base class; slot 1, filled with the order status string.
     */
    @NonNull
    public final TextView mTextStatus;
    /**
     * Slot 2, filled by bindUserOrderStatusSlogan like the two slogan views.
     */
    @NonNull
    public final TextView mTextStatusHint;

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 slots in total: the root, 26 tagged views and 27 id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view type in each slot; the EmptyLayout in slot 0 is both the root
        // and the emptyLayout field.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[25]
            , (AppCompatButton) bindings[26]
            , (EmptyLayout) bindings[0]
            , (ImageView) bindings[36]
            , (ImageView) bindings[33]
            , (AppCompatImageView) bindings[35]
            , (ImageView) bindings[31]
            , (ConstraintLayout) bindings[34]
            , (ConstraintLayout) bindings[40]
            , (RelativeLayout) bindings[52]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[48]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[32]
            , (CardView) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[38]
            , (TextView) bindings[53]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[51]
            , (TextView) bindings[45]
            , (TextView) bindings[47]
            , (TextView) bindings[39]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[46]
            , (View) bindings[29]
        );

        // Clears the binding tag of every tagged slot once its reference is held.
        this.butAction.setTag(null);
        this.butLive.setTag(null);
        this.emptyLayout.setTag(null);
        this.mTextStatus = (TextView) bindings[1];
        this.mTextStatus.setTag(null);
        this.mTextStatusHint = (TextView) bindings[2];
        this.mTextStatusHint.setTag(null);
        this.txtSlogan1.setTag(null);
        this.txtSlogan2.setTag(null);
        this.txtAddressName.setTag(null);
        this.txtAddressDetail.setTag(null);
        this.txtAddressArea.setTag(null);
        this.txtTotalAmount.setTag(null);
        this.txtOrderItemCount.setTag(null);
        this.txtProductCount.setTag(null);
        this.txtPriceCoupon.setTag(null);
        this.txtOrderStatus.setTag(null);
        this.txtPayType.setTag(null);
        this.txtTransportAmount.setTag(null);
        this.txtProductNum.setTag(null);
        this.txtPayTypeStr.setTag(null);
        this.txtDiscountAmount.setTag(null);
        this.txtOrderNumber.setTag(null);
        this.txtAddressPhone.setTag(null);
        this.txtOrderTime.setTag(null);
        this.txtProductCount2.setTag(null);
        this.txtRemark.setTag(null);
        this.txtPriceArea.setTag(null);
        this.txtRealAmount.setTag(null);
        // setRootTag lets the binding be found from the root view; invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial 0x2, means a bind is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.order is accepted; other ids return false, and a non-Order value throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        // Stores the order before raising flag 0x1, notifies BR.order listeners, then requests a
        // rebind instead of binding inline.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which still falls in mask 3 and forces a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step so a concurrent setOrder keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressPhone = null;
        String orderNumber = null;
        String orderTime = null;
        String strTotalAmount = null;
        Order order = mOrder;
        String orderItemCount = null;
        String strCouponAmount = null;
        Order.Address logisticsAddress = null;
        int tradePriceCount = 0;
        String strDeductAmount = null;
        String amountStr = null;
        String remark = null;
        String priceAreaStr = null;
        String strPayType = null;
        String strRealAmount = null;
        String addressCity = null;
        String addressName = null;
        String productCountStr = null;
        // Mask 3 joins flag 0 (order set) and flag 1 (invalidateAll); either means every view is
        // recomputed.
        long dirtyFlagsspecial0 = (dirtyFlags & 3L);
        String addressDetail = null;
        int payType = 0;
        boolean isLive = false;
        String realPrice = null;
        List<Order.Product> productList = null;
        String str = null;

        if (dirtyFlagsspecial0 != 0) {
            // Several locals hold a different value than their name suggests: priceAreaStr takes
            // getPriceCouponStr, strCouponAmount takes getPriceAreaStr, realPrice the transport
            // amount, strTotalAmount the product count text and str the order status.
            if (order != null) {
                //read Order.totalAmount
                amountStr = order.getTotalAmount();
                //read Order.orderNumber
                orderNumber = order.getOrderNumber();
                //read Order.orderTime
                orderTime = order.getOrderTime();
                //read Order.orderStatusStr
                str = order.getOrderStatusStr();
                //read Order.address
                logisticsAddress = order.getAddress();
                //read Order.priceCouponStr
                priceAreaStr = order.getPriceCouponStr();
                //read Order.transportAmount
                realPrice = order.getTransportAmount();
                //read Order.priceAreaStr
                strCouponAmount = order.getPriceAreaStr();
                //read Order.payTypeStr
                strPayType = order.getPayTypeStr();
                //read Order.payType
                payType = order.getPayType();
                //read Order.addressPhone
                addressPhone = order.getAddressPhone();
                //read Order.live
                isLive = order.isLive();
                //read Order.productCountStr
                strTotalAmount = order.getProductCountStr();
                //read Order.realAmount
                strRealAmount = order.getRealAmount();
                //read Order.products
                productList = order.getProducts();
                //read Order.orderItemCount
                orderItemCount = order.getOrderItemCount();
                //read Order.remark
                remark = order.getRemark();
                //read Order.discountAmountStr
                strDeductAmount = order.getDiscountAmountStr();
            }
            // After this branch, seven values, strPayType and orderItemCount among them, are each
            // passed as the single argument of R.string.amount_rmb and replaced by the result;
            // with no order each argument is null.
            if((dirtyFlags & 3L) != 0) {
                if(isLive) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            //read R.string.amount_rmb
            amountStr = txtTotalAmount.getResources().getString(R.string.amount_rmb, amountStr);
            //read R.string.amount_rmb
            priceAreaStr = txtPriceCoupon.getResources().getString(R.string.amount_rmb, priceAreaStr);
            //read R.string.amount_rmb
            realPrice = txtTransportAmount.getResources().getString(R.string.amount_rmb, realPrice);
            //read R.string.amount_rmb
            strCouponAmount = txtPriceArea.getResources().getString(R.string.amount_rmb, strCouponAmount);
            //read R.string.amount_rmb
            strPayType = txtPayTypeStr.getResources().getString(R.string.amount_rmb, strPayType);
            // live orders show the button (View.VISIBLE), others hide it (View.GONE)
            tradePriceCount = isLive ? 0 : 8;
            //read R.string.amount_rmb
            strRealAmount = txtRealAmount.getResources().getString(R.string.amount_rmb, strRealAmount);
            //read R.string.amount_rmb
            orderItemCount = txtOrderItemCount.getResources().getString(R.string.amount_rmb, orderItemCount);
            // Address fields stay null when the order or its address is null, which clears the
            // three address views.
            if (logisticsAddress != null) {
                // read Order.address.detail
                addressDetail = logisticsAddress.getDetail();
                // read Order.address.area
                addressCity = logisticsAddress.getArea();
                // read Order.address.name
                addressName = logisticsAddress.getName();
            }
            // Size defaults to 0 when the product list is null. Example: three products give size
            // 3, which is boxed into objSize and passed as the format argument, so txtProductNum
            // shows that template filled with 3.
            int size = 0;
            if (productList != null) {
                // read Order.productList.size()
                size = productList.size();
            }
            Object objSize = (size);
            // read R.string.title_order_detail_product_num
            productCountStr = txtProductNum.getResources().getString(R.string.title_order_detail_product_num, objSize);
        }
        // Every bound view is written on each full pass, even with a null order; the
        // BindingAdapters helpers then get a null order and bindPaymentMethod gets payType 0.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindOrderDetailAction(this.butAction, order);
            // With no order isLive stays false, so tradePriceCount is 8 and butLive is hidden.
            this.butLive.setVisibility(tradePriceCount);
            TextViewBindingAdapter.setText(this.mTextStatus, str);
            // One order feeds the same slogan helper for mTextStatusHint, txtSlogan1 and
            // txtSlogan2.
            BindingAdapters.bindUserOrderStatusSlogan(this.mTextStatusHint, order);
            //Binding User Order Status Slogan (TextView,Order)
            BindingAdapters.bindUserOrderStatusSlogan(this.txtSlogan1, order);
            //Binding User Order Status Slogan (TextView,Order)
            BindingAdapters.bindUserOrderStatusSlogan(this.txtSlogan2, order);
            TextViewBindingAdapter.setText(this.txtAddressName, addressName);
            TextViewBindingAdapter.setText(this.txtAddressDetail, addressDetail);
            TextViewBindingAdapter.setText(this.txtAddressArea, addressCity);
            TextViewBindingAdapter.setText(this.txtTotalAmount, amountStr);
            TextViewBindingAdapter.setText(this.txtOrderItemCount, orderItemCount);
            // strTotalAmount, the product count text, is written to both txtProductCount and
            // txtProductCount2.
            TextViewBindingAdapter.setText(this.txtProductCount, strTotalAmount);
            TextViewBindingAdapter.setText(this.txtPriceCoupon, priceAreaStr);
            // str, the order status string, fills both mTextStatus and txtOrderStatus.
            TextViewBindingAdapter.setText(this.txtOrderStatus, str);
            // bindPaymentMethod works from the numeric pay type, while txtPayTypeStr below shows
            // the formatted payTypeStr.
            BindingAdapters.bindPaymentMethod(this.txtPayType, payType);
            TextViewBindingAdapter.setText(this.txtTransportAmount, realPrice);
            TextViewBindingAdapter.setText(this.txtProductNum, productCountStr);
            TextViewBindingAdapter.setText(this.txtPayTypeStr, strPayType);
            // strDeductAmount is shown as read, without the amount_rmb format the other money
            // values get.
            TextViewBindingAdapter.setText(this.txtDiscountAmount, strDeductAmount);
            TextViewBindingAdapter.setText(this.txtOrderNumber, orderNumber);
            TextViewBindingAdapter.setText(this.txtAddressPhone, addressPhone);
            TextViewBindingAdapter.setText(this.txtOrderTime, orderTime);
            TextViewBindingAdapter.setText(this.txtProductCount2, strTotalAmount);
            TextViewBindingAdapter.setText(this.txtRemark, remark);
            TextViewBindingAdapter.setText(this.txtPriceArea, strCouponAmount);
            TextViewBindingAdapter.setText(this.txtRealAmount, strRealAmount);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): !order.live
        flag 3 (0x8L): order.live
    flag mapping end*/
}

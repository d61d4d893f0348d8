/*
 * Binds an order detail screen to two nullable variables, an OrderReq and an OrderInfo, and writes
 * the OrderReq remark back from the edit field. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose source bits are set. Bit 0x1 stands for orderReq,
 * 0x2 for orderInfo and 0x4 for the first full binding, which is the only pass that attaches
 * remarkCallback as the remark field's text watcher. The constructor resolves 58 views from the
 * root, hands them to the superclass and then forces that first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.network.request.OrderReq;

public class OrderDetailBindingImpl extends FragmentPaySubmitOrderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, slots 13
     * to 57; slots 0 to 12 are not listed here and are found by their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the index the array constructor casts for the same
        // view, or a view lands in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.parent_content, 13);
        sViewsWithIds.put(R.id.parent_address, 14);
        sViewsWithIds.put(R.id.img_line, 15);
        sViewsWithIds.put(R.id.img_address_icon, 16);
        sViewsWithIds.put(R.id.img_arrow, 17);
        sViewsWithIds.put(R.id.txt_contact_name, 18);
        sViewsWithIds.put(R.id.txt_contact_phone_num, 19);
        sViewsWithIds.put(R.id.txt_address, 20);
        sViewsWithIds.put(R.id.prompt_address_select, 21);
        sViewsWithIds.put(R.id.parent_order, 22);
        sViewsWithIds.put(R.id.rv_order, 23);
        sViewsWithIds.put(R.id.title_product_num, 24);
        sViewsWithIds.put(R.id.but_minus_product, 25);
        sViewsWithIds.put(R.id.et_product_num, 26);
        sViewsWithIds.put(R.id.but_plus_product, 27);
        sViewsWithIds.put(R.id.title_order_remark, 28);
        sViewsWithIds.put(R.id.parent_coupon, 29);
        sViewsWithIds.put(R.id.title_coupon, 30);
        sViewsWithIds.put(R.id.txt_coupon, 31);
        sViewsWithIds.put(R.id.parent_use_points, 32);
        sViewsWithIds.put(R.id.v_coupon_line, 33);
        sViewsWithIds.put(R.id.title_points_discount_max, 34);
        sViewsWithIds.put(R.id.switch_points_discount, 35);
        sViewsWithIds.put(R.id.title_point_cash_out, 36);
        sViewsWithIds.put(R.id.but_minus_points, 37);
        sViewsWithIds.put(R.id.et_points, 38);
        sViewsWithIds.put(R.id.but_plus_points, 39);
        sViewsWithIds.put(R.id.title_points_discount, 40);
        sViewsWithIds.put(R.id.parent_amount, 41);
        sViewsWithIds.put(R.id.title_product_amount, 42);
        sViewsWithIds.put(R.id.title_transport_amount, 43);
        sViewsWithIds.put(R.id.title_coupon_amount, 44);
        sViewsWithIds.put(R.id.title_full_minus_amount, 45);
        sViewsWithIds.put(R.id.title_points_cash_out_amount, 46);
        sViewsWithIds.put(R.id.v_amount_line, 47);
        sViewsWithIds.put(R.id.title_real_amount, 48);
        sViewsWithIds.put(R.id.parent_payment_method, 49);
        sViewsWithIds.put(R.id.title_payment_method, 50);
        sViewsWithIds.put(R.id.title_payment_method_ali, 51);
        sViewsWithIds.put(R.id.title_payment_method_wx, 52);
        sViewsWithIds.put(R.id.checkbox_ali, 53);
        sViewsWithIds.put(R.id.checkbox_wx, 54);
        sViewsWithIds.put(R.id.parent_pay, 55);
        sViewsWithIds.put(R.id.but_submit, 56);
        sViewsWithIds.put(R.id.title_real_pay, 57);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener remarkCallback = new InverseBindingListener() {
        // Runs when the remark field's text changes: it reads the current text and copies it into
        // the bound OrderReq, and drops the edit when no OrderReq is set. No dirty bit is set
        // here, so the field is not rebound from the value it just produced.
        @Override
        public void onChange() {
            // Inverse of orderReq.remark
            java.lang.String remark = TextViewBindingAdapter.getTextString(inputEdit);
            // orderReq
            OrderReq orderReq = OrderDetailBindingImpl.this.orderReq;
            // orderReq != null
            boolean orderReqJavaLangObjectNull = false;

            orderReqJavaLangObjectNull = (orderReq) != (null);
            if (orderReqJavaLangObjectNull) {
                orderReq.setRemark(remark);
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4, so
     * hasPendingBindings already reports true during construction.
     */
    public long mDirtyFlags = -1L;

    /**
     * Resolves the views under root into a 58-slot array, indices 0 to 57, using layout tags and
     * sViewsWithIds, then delegates to the array constructor.
     */
    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes one slot of the bindings array, in the superclass's parameter order; a slot
     * holding a different view type fails here with a ClassCastException.
     */
    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[53]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[54]
            , (com.melnorel.dxui.EmptyLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.EditText) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[33]
            );
        // Clears the lookup tag on each of the thirteen tagged views, slots 0 to 12, now that they
        // are held in fields.
        this.statusText.setTag(null);
        this.emptyState.setTag(null);
        this.inputEdit.setTag(null);
        this.payText.setTag(null);
        this.sumText.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        this.summaryText.setTag(null);
        this.infoText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        this.labelText.setTag(null);
        // Links the root view back to this binding, so DataBindingUtil can find the binding from
        // the view later.
        setRootTag(root);
        // Queues the first full pass; no view text is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-binding bit. Both masks in executeBindings, 0x5 and 0x6,
                // include 0x4, so this one bit refreshes every view and also attaches the text
                // watcher. Assigning instead of OR-ing drops any pending bits, which this full
                // pass covers anyway.
                mDirtyFlags = 4L;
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
        if (BR.orderReq == variableId) {
            setOrderReq((OrderReq) variable);
        }
        else if (BR.orderInfo == variableId) {
            setOrderInfo((com.melnorel.dxrepository.data.model.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderReq(@Nullable OrderReq OrderReq) {
        // Stores the value before setting bit 0x1 under the lock, so a pass that sees the bit also
        // reads the new OrderReq.
        this.orderReq = OrderReq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.orderReq, then asks for a rebind that runs executeBindings
        // later.
        notifyPropertyChanged(BR.orderReq);
        super.requestRebind();
    }
    @Override
    public void setOrderInfo(@Nullable com.melnorel.dxrepository.data.model.OrderInfo OrderInfo) {
        // Follows the same pattern as setOrderReq with bit 0x2; a new OrderInfo leaves the remark
        // field and its watcher untouched.
        this.orderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the pending bits and clears them in one locked step; bits that setters set
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderReqRemark = null;
        java.lang.String orderInfoValueJavaLangStringResourcesGetStringR0StringTitleOrderDetailProductNumOrderInfoProductNum = null;
        java.lang.String orderInfoStatus = null;
        java.lang.String orderInfoPay = null;
        // Reads both variables once into locals, so the whole pass works from one pair even if a
        // setter runs meanwhile.
        com.melnorel.dxrepository.data.model.OrderInfo orderInfo = this.orderInfo;
        OrderReq orderReq = this.orderReq;
        java.lang.String orderInfoHint = null;
        java.lang.String orderInfoLabel = null;
        java.lang.String orderInfoInfo = null;
        java.lang.String orderInfoDetail = null;
        java.lang.String orderInfoSummary = null;
        java.lang.String orderInfoSum = null;
        long orderInfoProductNum = 0;

        // Runs on bit 0x1 or 0x4. After setOrderReq alone the flags are 0x1, and 0x1 & 0x5 is 1,
        // so the remark is read again. After setOrderInfo alone, 0x2 & 0x5 is 0 and this step is
        // skipped. A null OrderReq leaves the remark null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (orderReq != null) {
                orderReqRemark = orderReq.getRemark();
            }
        }
        // Runs on bit 0x2 or 0x4. With a null OrderInfo every string stays null and the product
        // count stays 0, so the text views are cleared and the count line is still formatted, with
        // 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if (orderInfo != null) {
                orderInfoHint = orderInfo.getHint();
                orderInfoDetail = orderInfo.getDetail();
                orderInfoLabel = orderInfo.getLabel();
                orderInfoInfo = orderInfo.getInfo();
                orderInfoPay = orderInfo.getPay();
                orderInfoSummary = orderInfo.getSummary();
                orderInfoSum = orderInfo.getSum();
                orderInfoProductNum = orderInfo.getProductNum();
                orderInfoStatus = orderInfo.getStatus();
            }
            // Formatted even when orderInfo is null, using title_order_detail_product_num with the
            // count boxed as a Long; hintText only supplies the Resources.
            orderInfoValueJavaLangStringResourcesGetStringR0StringTitleOrderDetailProductNumOrderInfoProductNum = this.hintText.getResources().getString(R.string.title_order_detail_product_num, Long.valueOf(orderInfoProductNum));
        }
        // Views are written only after all values are read, in a second pass over the same masks.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, orderReqRemark);
        }
        // Some views share a source: payText and subtitleText both receive the pay value, and
        // detailText and footerText both receive the detail value.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, orderInfoStatus);
            TextViewBindingAdapter.setText(this.payText, orderInfoPay);
            TextViewBindingAdapter.setText(this.sumText, orderInfoSum);
            TextViewBindingAdapter.setText(this.valueText, orderInfoHint);
            TextViewBindingAdapter.setText(this.detailText, orderInfoDetail);
            TextViewBindingAdapter.setText(this.subtitleText, orderInfoPay);
            TextViewBindingAdapter.setText(this.summaryText, orderInfoLabel);
            TextViewBindingAdapter.setText(this.infoText, orderInfoInfo);
            TextViewBindingAdapter.setText(this.hintText, orderInfoValueJavaLangStringResourcesGetStringR0StringTitleOrderDetailProductNumOrderInfoProductNum);
            TextViewBindingAdapter.setText(this.footerText, orderInfoDetail);
            TextViewBindingAdapter.setText(this.labelText, orderInfoSummary);
        }
        // Only the initial-binding bit attaches remarkCallback, so later setter passes do not
        // attach it again. The callback reads orderReq each time the text changes, so it follows
        // whichever OrderReq is current.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, remarkCallback);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderReq
        flag 1 (0x2L): orderInfo
        flag 2 (0x4L): initial binding
    flag mapping end*/
}

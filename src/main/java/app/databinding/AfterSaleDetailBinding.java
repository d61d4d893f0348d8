/*
 * Binds one AfterSaleDetail to an after-sale detail screen of 49 mapped views, of which seven text
 * views receive data. setAfterSaleDetail or invalidateAll raises a bit in mDirtyFlags and requests
 * a rebind. executeBindings then copies and clears the bits under the lock. If bit 0x1 or 0x2 was
 * set, it reads six values from the detail, formats each through its own string resource, and sets
 * the seven texts. Computing the strings and applying them are two separate steps guarded by the
 * same 0x3 mask, and the shared flags are only touched inside synchronized(this).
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
import com.melnorel.dxrepository.data.model.AfterSaleDetail;

public class AfterSaleDetailBinding extends FragmentAfterSaleOrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The 41 views found by resource id fill slots 8 to 48. Slot 0 (root) and slots 1 to 7,
        // the text views that receive data, are located by mapBindings without an id entry here.
        sViewsWithIds.put(R.id.parent_bottom, 8);
        sViewsWithIds.put(R.id.but_revoke, 9);
        sViewsWithIds.put(R.id.v_head, 10);
        sViewsWithIds.put(R.id.parent_process, 11);
        sViewsWithIds.put(R.id.txt_process, 12);
        sViewsWithIds.put(R.id.title_process_report, 13);
        sViewsWithIds.put(R.id.title_process_check, 14);
        sViewsWithIds.put(R.id.title_process_warehouse, 15);
        sViewsWithIds.put(R.id.title_process_refund, 16);
        sViewsWithIds.put(R.id.title_process_customer_confirm, 17);
        sViewsWithIds.put(R.id.title_process_finished, 18);
        sViewsWithIds.put(R.id.img_process_report, 19);
        sViewsWithIds.put(R.id.img_process_check, 20);
        sViewsWithIds.put(R.id.img_process_warehouse_receipt, 21);
        sViewsWithIds.put(R.id.img_process_refund, 22);
        sViewsWithIds.put(R.id.img_process_customer_confirm, 23);
        sViewsWithIds.put(R.id.img_process_finished, 24);
        sViewsWithIds.put(R.id.v_progress_bar_check, 25);
        sViewsWithIds.put(R.id.v_progress_bar_warehouse_receipt, 26);
        sViewsWithIds.put(R.id.v_progress_bar_refun, 27);
        sViewsWithIds.put(R.id.v_progress_bar_customer_confirm, 28);
        sViewsWithIds.put(R.id.v_progress_bar_finished, 29);
        sViewsWithIds.put(R.id.title_refund_total, 30);
        sViewsWithIds.put(R.id.parent_return_product, 31);
        sViewsWithIds.put(R.id.parent_address, 32);
        sViewsWithIds.put(R.id.img_address_location, 33);
        sViewsWithIds.put(R.id.txt_contact_name, 34);
        sViewsWithIds.put(R.id.txt_mobile, 35);
        sViewsWithIds.put(R.id.txt_address, 36);
        sViewsWithIds.put(R.id.but_copy_address, 37);
        sViewsWithIds.put(R.id.txt_ship_description, 38);
        sViewsWithIds.put(R.id.parent_shipment, 39);
        sViewsWithIds.put(R.id.img_shipment_icon, 40);
        sViewsWithIds.put(R.id.title_shipment, 41);
        sViewsWithIds.put(R.id.txt_shipment_number, 42);
        sViewsWithIds.put(R.id.but_fill_in_shipment_number, 43);
        sViewsWithIds.put(R.id.parent_product, 44);
        sViewsWithIds.put(R.id.rv_product, 45);
        sViewsWithIds.put(R.id.parent_refund, 46);
        sViewsWithIds.put(R.id.title_refund, 47);
        sViewsWithIds.put(R.id.v_line, 48);
    }

    // views
    @NonNull
    public final ConstraintLayout mRoot;
    // dirty flag
    public long mDirtyFlags = -1L;

    public AfterSaleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 49 slots, one more than the highest index, 48, registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public AfterSaleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the superclass constructor, not slot order. For
        // example, slot 37 comes first and slot 1 appears near the end; reordering them would give
        // fields the wrong views or fail the casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[26]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Tags are reset on the root and on the seven text views written in executeBindings; the
        // other 41 views are only held.
        this.txtRefundAmountEarnestAccount.setTag(null);
        this.txtRefundAmountReturnsAccount.setTag(null);
        this.txtRefundAmountReturnsGoods.setTag(null);
        this.txtRefundAmountReturnsReason.setTag(null);
        this.txtRefundAmountReturnsSn.setTag(null);
        this.txtRefundAmountReturnsSpec.setTag(null);
        this.txtRefundAmountReturnsWay.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2 and requests the first pass, which fills all seven texts even
        // while the detail is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 alone still
                // passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, 0x1 from the setter or 0x2 from invalidateAll, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of afterSaleDetail
        if (8 == variableId) {
            // Only id 8 is accepted. The cast lets null through and throws ClassCastException for
            // any other type; every other id returns false.
            setAfterSaleDetail((AfterSaleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAfterSaleDetail(@Nullable AfterSaleDetail AfterSaleDetail) {
        // The field is stored before the bit is raised, so a pass that runs after the bit is set
        // also sees the new detail.
        this.afterSaleDetail = AfterSaleDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 8 changed; the rebind request that
        // follows is what refreshes the views.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since the count passed to the base is 0, so this never
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String afterSaleDetailGetQuantity = null;
        String afterSaleDetailGetReason = null;
        String afterSaleDetailGetSn = null;
        String afterSaleDetailGetWay = null;
        String afterSaleDetailGetTrueMoney = null;
        String afterSaleDetailGetCreateTime = null;
        AfterSaleDetail afterSaleDetail = null;
        // Clearing under the lock before reading the field means a detail set during this pass
        // raises the bit again and triggers one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String quantityText = null;
        String snText = null;
        String amountText = null;
        String reasonText = null;
        String timeText = null;
        String wayText = null;

        afterSaleDetail = this.afterSaleDetail;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null detail all six values stay null, but the six format calls below still
                // run, so every text gets its format applied to null arguments.
                if (afterSaleDetail != null) {
                    afterSaleDetailGetQuantity = afterSaleDetail.getQuantity();
                    afterSaleDetailGetSn = afterSaleDetail.getSn();
                    afterSaleDetailGetTrueMoney = afterSaleDetail.getTrueMoney();
                    afterSaleDetailGetReason = afterSaleDetail.getReason();
                    afterSaleDetailGetCreateTime = afterSaleDetail.getCreateTime();
                    afterSaleDetailGetWay = afterSaleDetail.getWay();
                }

                // Each text is formatted through the resources of the view that receives it. The
                // views take values other than their names suggest: the quantity goes to
                // txtRefundAmountEarnestAccount, and the creation time goes to
                // txtRefundAmountReturnsAccount.
                quantityText = this.txtRefundAmountEarnestAccount.getResources().getString(R.string.after_sale_detail_refund_quantity, afterSaleDetailGetQuantity);
                snText = this.txtRefundAmountReturnsSn.getResources().getString(R.string.after_sale_detail_refund_sn, afterSaleDetailGetSn);
                amountText = this.txtRefundAmountReturnsGoods.getResources().getString(R.string.after_sale_detail_refund_amount, afterSaleDetailGetTrueMoney);
                reasonText = this.txtRefundAmountReturnsReason.getResources().getString(R.string.after_sale_detail_refund_reason, afterSaleDetailGetReason);
                timeText = this.txtRefundAmountReturnsAccount.getResources().getString(R.string.after_sale_detail_refund_time, afterSaleDetailGetCreateTime);
                wayText = this.txtRefundAmountReturnsWay.getResources().getString(R.string.after_sale_detail_refund_way, afterSaleDetailGetWay);

        }
        // The same mask is tested again, so with flags 0 neither the formatting nor any setText
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtRefundAmountEarnestAccount, quantityText);
            TextViewBindingAdapter.setText(this.txtRefundAmountReturnsAccount, timeText);
            TextViewBindingAdapter.setText(this.txtRefundAmountReturnsGoods, amountText);
            TextViewBindingAdapter.setText(this.txtRefundAmountReturnsReason, reasonText);
            TextViewBindingAdapter.setText(this.txtRefundAmountReturnsSn, snText);
            // This view gets the raw getTrueMoney value with no format, while
            // txtRefundAmountReturnsGoods shows the same value through
            // after_sale_detail_refund_amount.
            TextViewBindingAdapter.setText(this.txtRefundAmountReturnsSpec, afterSaleDetailGetTrueMoney);
            TextViewBindingAdapter.setText(this.txtRefundAmountReturnsWay, wayText);
        }
    }
}

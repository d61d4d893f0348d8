/*
 * Binds a user swap order detail onto a status card, a consignee address block, amount rows and
 * two order info blocks. setDetail stores the detail and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits under the lock, copies each needed field of the
 * detail into locals, formats the amounts and quantity, then writes all twenty-one bound views in
 * one step. Several values go to two views each: status name, status slogan, create time, swap
 * number, difference price and ship quantity. The slogan adapter receives the whole detail rather
 * than a single field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserSwapDetail;
import com.melnorel.dxui.EmptyLayout;

import binding.BindingAdapters;
import binding.BR;
import format.PriceFormatter;

public class UserSwapDetailBinding2 extends UserSwapDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirty views with no binding expression are found by id at slots 22 to 51. Slots 0 to 21 are
     * the root empty layout and the bound views, found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parent_status, 22);
        sViewsWithIds.put(R.id.parent_head, 23);
        sViewsWithIds.put(R.id.img_head, 24);
        sViewsWithIds.put(R.id.parent_address, 25);
        sViewsWithIds.put(R.id.img_line, 26);
        sViewsWithIds.put(R.id.img_address_icon, 27);
        sViewsWithIds.put(R.id.parent_product, 28);
        sViewsWithIds.put(R.id.rv_source_product, 29);
        sViewsWithIds.put(R.id.img_swap, 30);
        sViewsWithIds.put(R.id.rv_swap_product, 31);
        sViewsWithIds.put(R.id.parent_order2, 32);
        sViewsWithIds.put(R.id.title_ship_quantity2, 33);
        sViewsWithIds.put(R.id.title_diff_price2, 34);
        sViewsWithIds.put(R.id.title_ship_amount2, 35);
        sViewsWithIds.put(R.id.title_time2, 36);
        sViewsWithIds.put(R.id.title_sn2, 37);
        sViewsWithIds.put(R.id.parent_remark, 38);
        sViewsWithIds.put(R.id.parent_amount, 39);
        sViewsWithIds.put(R.id.title_ship_quantity, 40);
        sViewsWithIds.put(R.id.title_swap_total_amount, 41);
        sViewsWithIds.put(R.id.title_origin_total_amount, 42);
        sViewsWithIds.put(R.id.title_diff_price, 43);
        sViewsWithIds.put(R.id.prompt_after, 44);
        sViewsWithIds.put(R.id.parent_order, 45);
        sViewsWithIds.put(R.id.title_swap_order_id, 46);
        sViewsWithIds.put(R.id.title_order_id, 47);
        sViewsWithIds.put(R.id.title_time, 48);
        sViewsWithIds.put(R.id.title_pay_method, 49);
        sViewsWithIds.put(R.id.parent_bottom, 50);
        sViewsWithIds.put(R.id.but_end, 51);
    }
    /**
     * Bound views 1 and 2 (status name and slogan) have no id, so they are held as fields here
     * instead of being passed to the base constructor.
     */
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    // Dirty flag
    public long mDirtyFlags = -1L;

    public UserSwapDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 slots: indices 0 to 21 from binding tags plus the 30 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    public UserSwapDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[51]
            , (EmptyLayout) bindings[0]
            , (ImageView) bindings[27]
            , (ImageView) bindings[24]
            , (AppCompatImageView) bindings[26]
            , (ImageView) bindings[30]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[39]
            , (RelativeLayout) bindings[50]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[28]
            , (LinearLayoutCompat) bindings[38]
            , (CardView) bindings[22]
            , (TextView) bindings[44]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[31]
            , (TextView) bindings[43]
            , (TextView) bindings[34]
            , (TextView) bindings[47]
            , (TextView) bindings[42]
            , (TextView) bindings[49]
            , (TextView) bindings[35]
            , (TextView) bindings[40]
            , (TextView) bindings[33]
            , (TextView) bindings[37]
            , (TextView) bindings[46]
            , (TextView) bindings[41]
            , (TextView) bindings[48]
            , (TextView) bindings[36]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            );
        // Tags are cleared on the root empty layout and on every view the bindings write to;
        // setRootTag then attaches this binding to the root.
        this.emptyLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvStatusSlogan.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressName.setTag(null);
        this.tvAddressPhone.setTag(null);
        this.tvDiffPrice.setTag(null);
        this.tvDiffPrice2.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOriginTotalAmount.setTag(null);
        this.tvPayMethod.setTag(null);
        this.tvRemark.setTag(null);
        this.tvShipAmount2.setTag(null);
        this.tvShipQuantity.setTag(null);
        this.tvShipQuantity2.setTag(null);
        this.tvSn2.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSwapOrderId.setTag(null);
        this.tvSwapTotalAmount.setTag(null);
        this.tvTime.setTag(null);
        this.tvTime2.setTag(null);
        setRootTag(root);
        // The first pass binds every view even if setDetail is never called, using the null-detail
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, since a full invalidation covers bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by the constructor, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id yields false, so callers can tell this layout lacks that variable.
        if (BR.detail == variableId) {
            setDetail((UserSwapDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable UserSwapDetail detail) {
        this.mDetail = detail;
        synchronized(this) {
            // The lock is shared with executeBindings; requestRebind defers the view work to the
            // next binding pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observed fields exist, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a detail set during the pass marks new
            // bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when detail is null: both float amounts 0, quantity and pay method
        // 0, and every string null.
        float detailShipAmount = 0;
        float detailDiffPrice = 0;
        String detailConsigneeName = null;
        UserSwapDetail detail = mDetail;
        String detailConsigneePhone = null;
        int detailShipQuantity = 0;
        String detailSwapTotalAmount = null;
        String detailOriginTotalAmount = null;
        String detailRemark = null;
        String detailSwapSn = null;
        String detailStatusName = null;
        String detailOrderSn = null;
        int detailPayMethod = 0;
        String detailCreateTime = null;
        String detailConsigneeAddress = null;
        String formattedShipAmount = null;
        String formattedSwapTotalAmount = null;
        String formattedOriginTotalAmount = null;
        String formattedDiffPrice = null;
        String shipQuantityText = null;
        String shipQuantity2Text = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Every getter is read even if only one view needs it, because the 0x3 mask has no
                // per-field bits.
                if (detail != null) {
                    detailShipAmount = detail.getShipAmount();
                    detailConsigneeName = detail.getConsigneeName();
                    detailConsigneePhone = detail.getConsigneePhone();
                    detailSwapTotalAmount = detail.getSwapTotalAmount();
                    detailOriginTotalAmount = detail.getOriginTotalAmount();
                    detailRemark = detail.getRemark();
                    detailSwapSn = detail.getSwapSn();
                    detailDiffPrice = detail.getDiffPrice();
                    detailStatusName = detail.getStatusName();
                    detailOrderSn = detail.getOrderSn();
                    detailPayMethod = detail.getPayMethod();
                    detailCreateTime = detail.getCreateTime();
                    detailShipQuantity = detail.getShipQuantity();
                    detailConsigneeAddress = detail.getConsigneeAddress();
                }


                // The two float amounts go through formatPrice and the two string totals through
                // format; a null detail still sends 0 to formatPrice.
                formattedShipAmount = PriceFormatter.formatPrice(detailShipAmount);
                formattedSwapTotalAmount = PriceFormatter.format(detailSwapTotalAmount);
                formattedOriginTotalAmount = PriceFormatter.format(detailOriginTotalAmount);
                formattedDiffPrice = PriceFormatter.formatPrice(detailDiffPrice);
                // read tvShipQuantity.getResources().getString(R.string.user_swap_detail_ship_quantity, detail.getShipQuantity())
                shipQuantityText = tvShipQuantity.getResources().getString(R.string.user_swap_detail_ship_quantity, Integer.valueOf(detailShipQuantity));
                // Same resource and same value as above, looked up through the second view's
                // resources.
                shipQuantity2Text = tvShipQuantity2.getResources().getString(R.string.user_swap_detail_ship_quantity, Integer.valueOf(detailShipQuantity));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The status name fills both the status card text and tvStatus.
            TextViewBindingAdapter.setText(this.mboundView1, detailStatusName);
            // The slogan adapter gets the whole detail, possibly null, and is applied to both
            // slogan views.
            BindingAdapters.bindUserSwapStatusSlogan(this.mboundView2, detail);
            BindingAdapters.bindUserSwapStatusSlogan(this.tvStatusSlogan, detail);
            TextViewBindingAdapter.setText(this.tvAddress, detailConsigneeAddress);
            TextViewBindingAdapter.setText(this.tvAddressName, detailConsigneeName);
            TextViewBindingAdapter.setText(this.tvAddressPhone, detailConsigneePhone);
            // One formatted difference price serves both order blocks.
            TextViewBindingAdapter.setText(this.tvDiffPrice, formattedDiffPrice);
            TextViewBindingAdapter.setText(this.tvDiffPrice2, formattedDiffPrice);
            TextViewBindingAdapter.setText(this.tvOrderId, detailOrderSn);
            TextViewBindingAdapter.setText(this.tvOriginTotalAmount, formattedOriginTotalAmount);
            // The pay method is passed as the raw int, 0 when detail is null, for the adapter to
            // render.
            BindingAdapters.bindPaymentMethod(this.tvPayMethod, detailPayMethod);
            TextViewBindingAdapter.setText(this.tvRemark, detailRemark);
            // Only the second order block shows the ship amount.
            TextViewBindingAdapter.setText(this.tvShipAmount2, formattedShipAmount);
            TextViewBindingAdapter.setText(this.tvShipQuantity, shipQuantityText);
            TextViewBindingAdapter.setText(this.tvShipQuantity2, shipQuantity2Text);
            // The swap number fills both tvSn2 and tvSwapOrderId, and the create time below fills
            // both tvTime and tvTime2.
            TextViewBindingAdapter.setText(this.tvSn2, detailSwapSn);
            TextViewBindingAdapter.setText(this.tvStatus, detailStatusName);
            TextViewBindingAdapter.setText(this.tvSwapOrderId, detailSwapSn);
            TextViewBindingAdapter.setText(this.tvSwapTotalAmount, formattedSwapTotalAmount);
            TextViewBindingAdapter.setText(this.tvTime, detailCreateTime);
            TextViewBindingAdapter.setText(this.tvTime2, detailCreateTime);
        }
    }

    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}

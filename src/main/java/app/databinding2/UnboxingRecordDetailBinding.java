/*
 * Fills an unboxing record detail screen from two variables, an UnboxingRecord and a User. The
 * setters store the variable, set its dirty bit (0x1 for the record, 0x2 for the user) and request
 * a rebind, while invalidateAll sets 0x4. executeBindings clears the flags under the lock, derives
 * display strings for the set bits and writes them into the views. Record views refresh when 0x1
 * or 0x4 is set, and the points-discount title when 0x2 or 0x4 is set. Images go through
 * BindingAdapters, and prices pass through PriceFormatter before reaching text views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.UnboxingRecord;
import com.melnorel.dxui.EmptyLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import binding.BindingAdapters;
import format.PriceFormatter;
import binding.BR;

public class UnboxingRecordDetailBinding extends UnboxingRecordDetailBindingBase {

    /**
     * No included layouts, so invalidation and pending checks cover only this binding.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with an ID but no expression go to slots 32 to 56; slots 0 to 31 are the views
        // with expressions, found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_box, 32);
        sViewsWithIds.put(R.id.title_box, 33);
        sViewsWithIds.put(R.id.title_box_price, 34);
        sViewsWithIds.put(R.id.title_box_quantity, 35);
        sViewsWithIds.put(R.id.parent_box_prize, 36);
        sViewsWithIds.put(R.id.title_prize, 37);
        sViewsWithIds.put(R.id.parent_quantity, 38);
        sViewsWithIds.put(R.id.img_prize_mask, 39);
        sViewsWithIds.put(R.id.but_check_prize, 40);
        sViewsWithIds.put(R.id.parent_box_single_prize, 41);
        sViewsWithIds.put(R.id.title_single_prize, 42);
        sViewsWithIds.put(R.id.title_pay_amount, 43);
        sViewsWithIds.put(R.id.parent_amount, 44);
        sViewsWithIds.put(R.id.title_total_amount, 45);
        sViewsWithIds.put(R.id.title_multi_open, 46);
        sViewsWithIds.put(R.id.title_coupon, 47);
        sViewsWithIds.put(R.id.v_amount_line, 48);
        sViewsWithIds.put(R.id.title_amount_total, 49);
        sViewsWithIds.put(R.id.parent_order, 50);
        sViewsWithIds.put(R.id.title_order_time, 51);
        sViewsWithIds.put(R.id.title_record_sn, 52);
        sViewsWithIds.put(R.id.title_pay_method, 53);
        sViewsWithIds.put(R.id.title_sn, 54);
        sViewsWithIds.put(R.id.parent_bottom, 55);
        sViewsWithIds.put(R.id.but_end, 56);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public UnboxingRecordDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 slots in total: 32 tagged views plus the 25 looked up by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    public UnboxingRecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // answers false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[40]
            , (AppCompatButton) bindings[56]
            , (TextView) bindings[16]
            , (EmptyLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            , (RoundedImageView) bindings[11]
            , (ImageView) bindings[18]
            , (RoundedImageView) bindings[5]
            , (RoundedImageView) bindings[6]
            , (RoundedImageView) bindings[7]
            , (RoundedImageView) bindings[8]
            , (ImageView) bindings[39]
            , (ConstraintLayout) bindings[44]
            , (RelativeLayout) bindings[55]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[41]
            , (ConstraintLayout) bindings[50]
            , (LinearLayoutCompat) bindings[38]
            , (TextView) bindings[49]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[47]
            , (TextView) bindings[46]
            , (TextView) bindings[51]
            , (TextView) bindings[43]
            , (TextView) bindings[53]
            , (TextView) bindings[20]
            , (TextView) bindings[37]
            , (TextView) bindings[52]
            , (TextView) bindings[42]
            , (TextView) bindings[54]
            , (TextView) bindings[45]
            , (TextView) bindings[27]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[22]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[19]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[25]
            , (TextView) bindings[29]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[31]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[21]
            , (View) bindings[48]
            );
        // Clears the tags that mapBindings used to find each bound view, so they do not remain on
        // the views.
        this.tvProductAction.setTag(null);
        this.emptyLayout.setTag(null);
        this.imgBox.setTag(null);
        this.imgSinglePrize.setTag(null);
        this.imgProduct.setTag(null);
        this.imgPrize1.setTag(null);
        this.imgPrize2.setTag(null);
        this.imgPrize3.setTag(null);
        this.imgPrize4.setTag(null);
        this.titlePointsDiscount.setTag(null);

        this.tvPayAmount.setTag(null);
        this.tvBoxName.setTag(null);
        this.tvBoxPrice.setTag(null);
        this.tvBoxQuantity.setTag(null);
        this.tvCouponDiscount.setTag(null);
        this.tvPrizeName.setTag(null);
        this.tvMultiOpenDiscount.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvRecordSn.setTag(null);
        this.tvProductSpec.setTag(null);
        this.tvPointsDiscount.setTag(null);
        this.tvProductName.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvProductQuantity.setTag(null);
        this.tvDetailQuantity.setTag(null);
        this.tvPayMethod.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvSn.setTag(null);
        this.tvProductCategory.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvAmountTotal.setTag(null);
        // Stores this binding on the root so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x4 alone satisfies both the 0x5 and
                // 0x6 masks, so the next pass rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x4 left by invalidateAll, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only unboxingRecord and user are accepted; any other ID returns false and leaves the
        // bindings unchanged.
        if (BR.unboxingRecord == variableId) {
            setUnboxingRecord((UnboxingRecord) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUnboxingRecord(@Nullable UnboxingRecord UnboxingRecord) {
        this.mUnboxingRecord = UnboxingRecord;
        synchronized(this) {
            // 0x1 feeds only the 0x5 mask, so a new record refreshes the record views but not the
            // points-discount title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unboxingRecord);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // 0x2 feeds only the 0x6 mask, so a new user recomputes just the points-discount
            // title, which is built from the nickname.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnboxingRecord record = mUnboxingRecord;
        User user = mUser;
        // Each derived value starts null and is written to a view only inside the block whose mask
        // computed it, so a skipped block changes nothing on screen.
        String boxImage = null;
        String boxName = null;
        String boxPriceText = null;
        String quantityText = null;
        String quantityLabel = null;
        String couponDiscountText = null;
        String prizeName = null;
        String multiOpenDiscountText = null;
        String orderTime = null;
        String recordSn = null;
        String payMethod = null;
        String sn = null;
        String payAmountText = null;
        String totalAmountText = null;
        String pointsDiscountText = null;
        String productQuantityText = null;
        String detailQuantityText = null;
        String prizeImage1 = null;
        String prizeImage2 = null;
        String prizeImage3 = null;
        String prizeImage4 = null;
        UnboxingRecord.Product product = null;
        String productName = null;
        String productSpec = null;
        String productImage = null;
        String productCategory = null;
        String productDescription = null;
        String productPriceText = null;
        String pointsDiscountTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
            String multiOpenDiscount = null;
            String payAmount = null;
            String boxPrice = null;
            String couponDiscount = null;
            String totalAmount = null;
            String pointsDiscount = null;
            int quantity = 0;
            int productQuantity = 0;
            // A null record leaves every string null and both quantities 0, and the formatting
            // below still runs; the box quantity view then shows the text 0.
            if (record != null) {
                boxImage = record.getBoxImage();
                multiOpenDiscount = record.getMultiOpenDiscount();
                prizeImage4 = record.getPrizeImage4();
                payAmount = record.getPayAmount();
                prizeImage3 = record.getPrizeImage3();
                boxName = record.getBoxName();
                quantity = record.getQuantity();
                prizeName = record.getPrizeName();
                boxPrice = record.getBoxPrice();
                payMethod = record.getPayMethod();
                couponDiscount = record.getCouponDiscount();
                orderTime = record.getOrderTime();
                totalAmount = record.getTotalAmount();
                prizeImage2 = record.getPrizeImage2();
                sn = record.getSn();
                recordSn = record.getRecordSn();
                productQuantity = record.getProductQuantity();
                prizeImage1 = record.getPrizeImage1();
                product = record.getProduct();
                pointsDiscount = record.getPointsDiscount();
            }
            multiOpenDiscountText = PriceFormatter.format(multiOpenDiscount);
            payAmountText = PriceFormatter.format(payAmount);
            // The same quantity feeds two views: tvBoxQuantity gets the bare number (3 becomes the
            // text 3), while tvQuantity gets it formatted into the quantity string resource.
            quantityText = String.valueOf(quantity);
            // Resources are taken from the target view, so each string follows that view's
            // configuration.
            quantityLabel = tvQuantity.getResources().getString(R.string.quantity, quantity);
            boxPriceText = PriceFormatter.format(boxPrice);
            couponDiscountText = PriceFormatter.format(couponDiscount);
            totalAmountText = PriceFormatter.format(totalAmount);
            // productQuantity is formatted into two different resources, one for tvProductQuantity
            // and one for tvDetailQuantity.
            productQuantityText = tvProductQuantity.getResources().getString(R.string.breakdown_order_product_quantity, productQuantity);
            detailQuantityText = tvDetailQuantity.getResources().getString(R.string.unboxing_record_detail_quantity, productQuantity);
            pointsDiscountText = PriceFormatter.format(pointsDiscount);
            String productPrice = null;
            // Product fields are read only when the record has a product; otherwise they stay null
            // and the product text views receive null.
            if (product != null) {
                productName = product.getTitle();
                productPrice = product.getPrice();
                productSpec = product.getSpec();
                productImage = product.getIcon();
                productCategory = product.getCategory();
                productDescription = product.getDescription();
            }
            // Runs even without a product, so tvProductPrice always gets the pay-amount resource
            // filled with whatever PriceFormatter returns for the price.
            productPriceText = tvProductPrice.getResources().getString(R.string.unboxing_record_detail_pay_amount, PriceFormatter.format(productPrice));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null user passes a null nickname into the title's format arguments.
            String userNickName = (user != null) ? user.getNickname() : null;

            pointsDiscountTitle = titlePointsDiscount.getResources().getString(R.string.title_unboxing_record_detail_points_discount, userNickName);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The product action view receives the product object itself, possibly null, and the
            // adapter decides what to show.
            BindingAdapters.bindUnboxingProductAction(this.tvProductAction, product);
            BindingAdapters.bindUrl(this.imgBox, boxImage);
            // imgSinglePrize and imgPrize1 both load prizeImage1.
            BindingAdapters.bindUrl(this.imgSinglePrize, prizeImage1);
            BindingAdapters.bindUrl(this.imgProduct, productImage);
            BindingAdapters.bindUrl(this.imgPrize1, prizeImage1);
            BindingAdapters.bindUrl(this.imgPrize2, prizeImage2);
            BindingAdapters.bindUrl(this.imgPrize3, prizeImage3);
            BindingAdapters.bindUrl(this.imgPrize4, prizeImage4);
            TextViewBindingAdapter.setText(this.tvPayAmount, payAmountText);
            TextViewBindingAdapter.setText(this.tvBoxName, boxName);
            TextViewBindingAdapter.setText(this.tvBoxPrice, boxPriceText);
            TextViewBindingAdapter.setText(this.tvBoxQuantity, quantityText);
            TextViewBindingAdapter.setText(this.tvCouponDiscount, couponDiscountText);
            TextViewBindingAdapter.setText(this.tvPrizeName, prizeName);
            TextViewBindingAdapter.setText(this.tvMultiOpenDiscount, multiOpenDiscountText);
            TextViewBindingAdapter.setText(this.tvOrderTime, orderTime);
            TextViewBindingAdapter.setText(this.tvRecordSn, recordSn);
            TextViewBindingAdapter.setText(this.tvProductSpec, productSpec);
            TextViewBindingAdapter.setText(this.tvPointsDiscount, pointsDiscountText);
            TextViewBindingAdapter.setText(this.tvProductName, productName);
            // tvTotalAmount and tvAmountTotal both display the same formatted total.
            TextViewBindingAdapter.setText(this.tvTotalAmount, totalAmountText);
            TextViewBindingAdapter.setText(this.tvProductQuantity, productQuantityText);
            TextViewBindingAdapter.setText(this.tvDetailQuantity, detailQuantityText);
            TextViewBindingAdapter.setText(this.tvPayMethod, payMethod);
            TextViewBindingAdapter.setText(this.tvProductPrice, productPriceText);
            TextViewBindingAdapter.setText(this.tvQuantity, quantityLabel);
            TextViewBindingAdapter.setText(this.tvSn, sn);
            TextViewBindingAdapter.setText(this.tvProductCategory, productCategory);
            TextViewBindingAdapter.setText(this.tvProductDescription, productDescription);
            TextViewBindingAdapter.setText(this.tvAmountTotal, totalAmountText);
        }
        // Applied apart from the record views so that a user change alone reaches only this title.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titlePointsDiscount, pointsDiscountTitle);
        }

    }
}

/*
 * Binds one unboxing record row to an UnboxingRecord. The constructor maps thirteen views into the
 * superclass's order and schedules a full bind. setUnboxingRecord stores the record, sends a
 * notice and schedules another pass. executeBindings fills the texts and up to five product
 * images. Every value starts from a default and is replaced only when a record is present, so a
 * null record blanks the row instead of failing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapters;
import format.PriceFormatter;

import com.melnorel.dxcommon.R;

/**
 * Data binding for item_unboxing_record: the views are found by id and filled from the
 * unboxingRecord (box name, time, amount paid, prize name, product count and the first five
 * products' images). Dirty bits: 0x1 a new unboxingRecord; 0x2 a full refresh.
 */
public class UnboxingRecordBindingImpl extends UnboxingRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The thirteen ids take slots 1 to 13 after the root, hence the 14 slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.but_check_detail, 1);
        sViewsWithIds.put(R.id.status_icon, 2);
        sViewsWithIds.put(R.id.product_image1, 3);
        sViewsWithIds.put(R.id.product_image2, 4);
        sViewsWithIds.put(R.id.product_image3, 5);
        sViewsWithIds.put(R.id.product_image4, 6);
        sViewsWithIds.put(R.id.product_image5, 7);
        sViewsWithIds.put(R.id.name_text, 8);
        sViewsWithIds.put(R.id.time_text, 9);
        sViewsWithIds.put(R.id.price_text, 10);
        sViewsWithIds.put(R.id.result_text, 11);
        sViewsWithIds.put(R.id.detail_text, 12);
        sViewsWithIds.put(R.id.divider_view, 13);
    }

    /**
     * The constructor's invalidateAll overwrites this with 0x2, so a new row has one full bind
     * pending.
     */
    public long mDirtyFlags = -1L;

    public UnboxingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public UnboxingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to super in its parameter order. The five image slots share one type, so
        // swapping them compiles but shows the products in the wrong order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable java.lang.Object variable) {
        // Only BR.unboxingRecord is accepted. It goes through the setter, so the dirty bit and the
        // notice stay in step.
        if (binding.BR.unboxingRecord == fieldId) {
            setUnboxingRecord((com.melnorel.dxrepository.data.model.UnboxingRecord) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setter that runs during the writes below leaves
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.UnboxingRecord record = mUnboxingRecord;
        // Either a new record (0x1) or a full refresh (0x2) rewrites every view; there is no bit
        // for a single field.
        if ((dirtyFlags & 0x3L) != 0) {
            String boxName = null;
            String orderTime = null;
            String payAmount = null;
            String prizeName = null;
            int productQuantity = 0;
            // These are the defaults for a null record: blank texts, a quantity of 0 and an empty
            // list, which hides all five images.
            java.util.List<com.melnorel.dxrepository.data.model.UnboxingRecord.Product> products = java.util.Collections.emptyList();
            if (record != null) {
                boxName = record.getBoxName();
                orderTime = record.getOrderTime();
                payAmount = record.getPayAmount();
                prizeName = record.getPrizeName();
                productQuantity = record.getProductQuantity();
                products = record.getProducts();
            }
            TextViewBindingAdapter.setText(this.nameText, boxName);
            TextViewBindingAdapter.setText(this.timeText, orderTime);
            // The pay amount is formatted by PriceFormatter first, then placed into the
            // unboxing_record_detail_pay_amount string.
            TextViewBindingAdapter.setText(this.priceText, this.priceText.getResources().getString(R.string.unboxing_record_detail_pay_amount, PriceFormatter.format(payAmount)));
            TextViewBindingAdapter.setText(this.resultText, prizeName);
            // The quantity is the int argument of the format string; with no record it is 0.
            TextViewBindingAdapter.setText(this.detailText, this.detailText.getResources().getString(R.string.unboxing_record_detail_quantity, productQuantity));
            // There are always five slots. With 3 products, slots 0 to 2 show and load, while
            // slots 3 and 4 are GONE. With 7 products, all five slots show the first five, and
            // products 6 and 7 are not shown.
            com.makeramen.roundedimageview.RoundedImageView[] images = {productImage1, productImage2, productImage3, productImage4, productImage5};
            for (int i = 0; i < images.length; i++) {
                // Only as many images show as the record has products.
                images[i].setVisibility(i < products.size() ? View.VISIBLE : View.GONE);
                // Images load only for shown slots; hidden slots keep whatever they loaded last.
                if (i < products.size()) {
                    BindingAdapters.bindUrl(images[i], products.get(i).getIcon());
                }
            }
        }
    }

    @Override
    public void setUnboxingRecord(@Nullable com.melnorel.dxrepository.data.model.UnboxingRecord unboxingRecord) {
        this.mUnboxingRecord = unboxingRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.unboxingRecord learn of the change before the rebind is scheduled.
        notifyPropertyChanged(binding.BR.unboxingRecord);
        super.requestRebind();
    }
}

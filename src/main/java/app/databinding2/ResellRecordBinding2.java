/*
 * Fills one resell record row: the cover image, title, quantity and resell price text, plus the
 * nested product's image, original price and resell income. setResellRecord stores the record and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears the bits
 * under the lock, reads every value when either bit is set, then writes all seven bound views
 * together. Five views without expressions (two titles, the explain and detail buttons, the bottom
 * line) are found by id at slots 8 to 12; the others are found by their binding tags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellProduct;
import com.melnorel.dxrepository.data.model.ResellRecord;

import binding.BindingAdapters;
import binding.BR;
import format.PriceFormatter;

public class ResellRecordBinding2 extends ResellRecordBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_quantity, 8);
        sViewsWithIds.put(R.id.title_resell_income, 9);
        sViewsWithIds.put(R.id.but_explain, 10);
        sViewsWithIds.put(R.id.v_line_bottom, 11);
        sViewsWithIds.put(R.id.but_check_detail, 12);
    }
    // views for binding
    @NonNull
    public final ConstraintLayout rootLayout;
    // Dirty flag
    public long mDirtyFlags = -1L;

    public ResellRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ResellRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in the layout is observed, so only setResellRecord or
        // invalidateAll trigger a pass.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[12]
            , (ImageView) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[11]
            );
        // Tags on the bound views are cleared after mapping to free the tag slot, and setRootTag
        // then ties the root to this binding.
        this.imgCover.setTag(null);
        this.imgProduct.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvResellIncome.setTag(null);
        this.tvResellPrice.setTag(null);
        this.tvResellQuantity.setTag(null);
        this.tvSourcePrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, since a full invalidation already covers the record bit.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false.
        if (BR.resellRecord == variableId) {
            setResellRecord((ResellRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResellRecord(@Nullable ResellRecord resellRecord) {
        this.mResellRecord = resellRecord;
        synchronized(this) {
            // Set under the lock shared with executeBindings; requestRebind defers the view
            // updates to the next binding pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resellRecord);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a record set during the pass sets a new bit and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int resellRecordQuantity = 0;
        ResellProduct resellProduct = null;
        String resellProductIncome = null;
        ResellRecord resellRecord = mResellRecord;
        String formattedSourcePrice = null;
        String resellProductImageUrl = null;
        String resellProductPrice = null;
        String resellRecordCover = null;
        String resellRecordTitle = null;
        String resellRecordResellPrice = null;
        String resellRecordQuantityText = null;
        String resellPriceText = null;
        String formattedIncome = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record the locals keep their defaults, so the quantity shows "0" and
                // the cover, title and price values are null.
                if (resellRecord != null) {
                    resellRecordCover = resellRecord.getCover();
                    resellRecordTitle = resellRecord.getTitle();
                    resellRecordQuantity = resellRecord.getQuantity();
                    resellRecordResellPrice = resellRecord.getResellPrice();
                    resellProduct = resellRecord.getProduct();
                }


                // read String.valueOf(resellRecord.getQuantity())
                resellRecordQuantityText = String.valueOf(resellRecordQuantity);
                // read tvResellPrice.getResources().getString(R.string.fast_resell_submit_resell_price, resellRecord.getResellPrice())
                resellPriceText = tvResellPrice.getResources().getString(R.string.fast_resell_submit_resell_price, resellRecordResellPrice);
                // The product is read separately and can be null even when the record is not; its
                // three values then stay null.
                if (resellProduct != null) {
                    resellProductIncome = resellProduct.getResellIncome();
                    resellProductImageUrl = resellProduct.getImage();
                    resellProductPrice = resellProduct.getPrice();
                }


                // Income and source price both go through PriceFormatter.format, while the resell
                // price only goes through the string resource above.
                formattedIncome = PriceFormatter.format(resellProductIncome);
                formattedSourcePrice = PriceFormatter.format(resellProductPrice);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The same URL adapter loads both images: one from the record cover, one from the
            // product image.
            BindingAdapters.bindUrl(this.imgCover, resellRecordCover);
            BindingAdapters.bindUrl(this.imgProduct, resellProductImageUrl);
            // Every text view is written on each pass, even if only one value changed, because the
            // 0x3 mask has no per-field bits.
            TextViewBindingAdapter.setText(this.tvResellIncome, formattedIncome);
            TextViewBindingAdapter.setText(this.tvResellPrice, resellPriceText);
            TextViewBindingAdapter.setText(this.tvResellQuantity, resellRecordQuantityText);
            TextViewBindingAdapter.setText(this.tvSourcePrice, formattedSourcePrice);
            TextViewBindingAdapter.setText(this.tvTitle, resellRecordTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): resellRecord
        flag 1 (0x2L): null
    flag mapping end*/
}

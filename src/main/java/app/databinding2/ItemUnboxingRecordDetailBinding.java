/*
 * Data-binding class that fills one product row of an unboxing record from an
 * UnboxingRecord.Product. setProduct, or setVariable with BR.product, stores the product, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under a lock.
 * It then reads the product's fields, builds two formatted strings from string resources and
 * writes the results into nine views. The view fields come from the superclass constructor, fed
 * from the slot array that mapBindings builds.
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

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UnboxingRecord;
import com.makeramen.roundedimageview.RoundedImageView;

import binding.BindingAdapters;
import format.PriceFormatter;
import binding.BR;

/**
 * Fills views declared by the superclass and keeps the product in the inherited mProduct; this
 * class adds only the root field, the dirty flags and the binding logic.
 */
public class ItemUnboxingRecordDetailBinding extends UnboxingRecordProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeIds = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Only title_pay_amount is found by id, in slot 10; slots 0 to 9 are the views whose tags
        // the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_pay_amount, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * 0x1 marks a new product and 0x2 a full refresh; both lead to the same work, because
     * executeBindings tests them together.
     */
    public long dirtyFlags = -1L;

    public ItemUnboxingRecordDetailBinding(@Nullable DataBindingComponent argBindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 to 10.
        this(argBindingComponent, root, ViewDataBinding.mapBindings(argBindingComponent, root, 11, includeIds, viewIdMap));
    }

    public ItemUnboxingRecordDetailBinding(DataBindingComponent argBindingComponent, View root, Object[] bindings) {
        super(argBindingComponent, root, 0
                , (TextView) bindings[6]
                , (RoundedImageView) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Clears the lookup tags of the ten tagged views in slots 0 to 9; slot 10 is absent
        // because it was found by id.
        this.titleView.setTag(null);
        this.productImage.setTag(null);
        this.tagImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.specView.setTag(null);
        this.quantityView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setProduct or invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which the 0x3 test in executeBindings accepts.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Tracks no observable fields, so edits inside a Product object do not refresh the views
        // until setProduct is called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            // Cast without a check: a value of another type under BR.product throws
            // ClassCastException, while other ids return false.
            setProduct((UnboxingRecord.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the flags under the lock, so a setProduct during this pass is kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productTitle = null;
        UnboxingRecord.Product product = this.mProduct;
        java.lang.String productIcon = null;
        int productQuantity = 0;
        java.lang.String productPrice = null;
        java.lang.String productSpec = null;
        java.lang.String productQuantityText = null;
        java.lang.String productCount = null;
        String priceFormat = null;
        java.lang.String productTotal = null;
        java.lang.String tagIcon = null;
        java.lang.String payAmount = null;

        // Both formatted strings are built whenever a refresh bit is set, even with no product.
        // Example: quantity 3 makes priceFormat from R.string.quantity formatted with 3, and
        // productTotal from R.string.unboxing_record_detail_pay_amount formatted with
        // PriceFormatter's result for the price.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null product every string stays null and productQuantity stays 0, so the
            // quantity text is formatted with 0 and formatPrice receives null.
            if (product != null) {
                // read product.title
                productTitle = product.getTitle();
                // read product.spec
                productSpec = product.getSpec();
                // read product.count
                productCount = product.getCount();
                // read product.icon
                productIcon = product.getIcon();
                // read product.tag
                tagIcon = product.getTag();
                // read product.quantity
                productQuantity = product.getQuantity();
                // read product.stock
                productQuantityText = product.getStock();
                // read product.price
                productPrice = product.getPrice();
            }
            // read @string/quantity
            priceFormat = this.priceView.getResources().getString(R.string.quantity, productQuantity);
            // read PriceFormatter.formatPrice(product.price)
            payAmount = PriceFormatter.formatPrice(productPrice);
            // read @string/unboxing_record_detail_pay_amount
            productTotal = this.statusView.getResources().getString(R.string.unboxing_record_detail_pay_amount, payAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the whole product, possibly null, rather than a single field.
            BindingAdapters.bindUnboxingProductAction(this.titleView, product);
            BindingAdapters.bindUrl(this.productImage, productIcon);
            BindingAdapters.bindUrl(this.tagImage, tagIcon);
            TextViewBindingAdapter.setText(this.specView, productSpec);
            TextViewBindingAdapter.setText(this.quantityView, productQuantityText);
            // priceView gets the quantity text and statusView the pay-amount text built above.
            TextViewBindingAdapter.setText(this.priceView, priceFormat);
            TextViewBindingAdapter.setText(this.statusView, productTotal);
            TextViewBindingAdapter.setText(this.countView, productCount);
            // totalView gets the product title.
            TextViewBindingAdapter.setText(this.totalView, productTitle);
        }
    }

    @Override
    public void setProduct(@Nullable UnboxingRecord.Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            // OR keeps any pending 0x2 bit; executeBindings clears both bits together.
            dirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inside this call.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
}

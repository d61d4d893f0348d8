/*
 * Binds one UserProduct.Product to the views of an item layout, tracking changes with two dirty
 * bits. setProduct and setVariable store the product, set bit 0x1 and request a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the object's
 * lock, reads each needed product property once, formats the values into strings and writes them
 * to the views through BindingAdapters and TextViewBindingAdapter. Either bit leads to the same
 * full rebind, so there is no per-view update.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;

import binding.BindingAdapters;
import binding.BR;
import format.PriceFormatter;

/**
 * The single variable is product. Bit 0x1 marks a product change, and bit 0x2 marks a full
 * invalidation from invalidateAll.
 */
public class ProductItemBinding extends ItemBreakdownProductBinding {
    /**
     * Maps the IDs of the three views that have no binding expression to slots 9 to 11 of the
     * bindings array. The root takes slot 0, and the eight bound views take slots 1 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so the first executeBindings call binds all eight views.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_quantity, 9);
        sViewsWithIds.put(R.id.v_line_bottom, 10);
        sViewsWithIds.put(R.id.title_breakdown, 11);
    }

    public ProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: one root, eight bound views and three plain views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must agree with sViewsWithIds and with the way mapBindings fills
        // the array. Passing 0 as the local field count means no observable fields are tracked,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (ImageView) bindings[7], (AppCompatTextView) bindings[11], (TextView) bindings[9], (AppCompatTextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[10]);
        // Resets the tags of the root and the eight bound views to null after mapBindings has
        // located them.
        this.productImage.setTag((Object)null);
        this.iconImage.setTag((Object)null);
        this.badgeImage.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.quantityText.setTag((Object)null);
        this.totalText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.noteText.setTag((Object)null);
        // setRootTag links the root view to this binding. The invalidateAll call after it replaces
        // the initial -1 with 0x2, which still passes the 0x3 test in executeBindings.
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask that executeBindings tests, so a full invalidation
            // rebinds every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int dirtyFlagsIndex) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setProduct call made while
        // executeBindings runs marks the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.UserProduct.Product product = this.product;
        float productNumValue = 0.0f;
        // These defaults apply when product is null. The quantity text becomes
        // String.valueOf(0.0f), which is "0.0", the status shows "0", and the image URLs, badge
        // and note stay null.
        java.lang.String productStatusValue = "0";
        float productAmount = 0.0f;
        java.lang.String productBadge = null;
        java.lang.String productTotal = null;
        java.lang.String productNote = null;
        java.lang.String productIcon = null;
        java.lang.String productNum = null;
        java.lang.String productStatus = null;
        java.lang.String totalString = null;
        java.lang.String productAmountStr = null;
        java.lang.String productAmountString = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a product, each getter is called once and its result is reused below. Quantity
            // is kept as a float, so a quantity of 3 becomes "3.0". A null status becomes the text
            // "null", because String.valueOf on a null reference gives that word.
            if (product != null) {
                // read product.getQuantity()
                productNumValue = product.getQuantity();
                // read product.getBadge()
                productBadge = product.getBadge();
                // read product.getStatus()
                productStatusValue = product.getStatus();
                // read product.getTotal()
                productTotal = product.getTotal();
                // read product.getNote()
                productNote = product.getNote();
                // read product.getImageUrl()
                productIcon = product.getImageUrl();
                // read product.getAmount()
                productAmount = product.getAmount();
            }


            // read String.valueOf(product.getNum())
            productNum = String.valueOf(productNumValue);
            // read String.valueOf(product.getStatus())
            productStatus = String.valueOf(productStatusValue);
            // read @{@string/amount_rmb(product.getTotal())}
            totalString = totalText.getResources().getString(R.string.amount_rmb, productTotal);
            // read PriceFormatter.format(product.getAmount())
            productAmountStr = PriceFormatter.format(productAmount);
            // read @{@string/user_box_real_pay(PriceFormatter.format(product.getAmount()))}
            productAmountString = quantityText.getResources().getString(R.string.user_box_real_pay, productAmountStr);
        }
        // The view writes use the same mask as the reads above. Views change only in a pass where
        // 0x1 or 0x2 was set, and a pass with both bits clear leaves them as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            // This adapter receives the whole product object, which may be null, rather than a
            // single property.
            BindingAdapters.bindBreakdownSelectStatus(this.productImage, product);
            // When there is no product, bindUrl receives null for both the icon and the badge.
            BindingAdapters.bindUrl(this.iconImage, productIcon);
            BindingAdapters.bindUrl(this.badgeImage, productBadge);
            TextViewBindingAdapter.setText(this.subtitleText, productNum);
            // quantityText shows the user_box_real_pay string built from the formatted amount, not
            // the quantity. The quantity goes to subtitleText instead.
            TextViewBindingAdapter.setText(this.quantityText, productAmountString);
            TextViewBindingAdapter.setText(this.totalText, totalString);
            TextViewBindingAdapter.setText(this.statusText, productStatus);
            TextViewBindingAdapter.setText(this.noteText, productNote);
        }
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.UserProduct.Product product) {
        this.product = product;

        // The bit is set before notifyPropertyChanged and requestRebind run, so the pass they lead
        // to sees this change.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.product. A value of another type throws ClassCastException,
        // while null passes the cast and clears the product.
        if (BR.product == variableId) {
            setProduct((UserProduct.Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * null tells mapBindings that this layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
}

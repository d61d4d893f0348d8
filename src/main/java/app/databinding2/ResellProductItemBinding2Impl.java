/*
 * Binds one product row of the quick-resell list to a ResellProduct. The constructor maps the
 * layout's views into the slots the superclass expects. Then a setter or a full refresh raises a
 * dirty bit and schedules a rebind. On the next pass, executeBindings takes a snapshot of those
 * bits and clears them under the lock. If either bit is set, it writes the cover image, checkbox
 * icon, name, phase text and price. The views are written outside the lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Data binding for item_fast_resell_list_product: the item's picture, name, stage, price and whether it
 * is selected. Dirty bits: 0x1 a new resellProduct; 0x2 a
 * full refresh.
 */
public class ResellProductItemBinding2Impl extends ResellProductItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_cover, 1);
        sViewsWithIds.put(R.id.image_source, 2);
        sViewsWithIds.put(R.id.image_badge, 3);
        sViewsWithIds.put(R.id.image_select, 4);
        sViewsWithIds.put(R.id.text_name, 5);
        sViewsWithIds.put(R.id.text_subtitle, 6);
        sViewsWithIds.put(R.id.text_price, 7);
        sViewsWithIds.put(R.id.text_original_price, 8);
        sViewsWithIds.put(R.id.text_sales, 9);
        sViewsWithIds.put(R.id.text_stock, 10);
        sViewsWithIds.put(R.id.text_tag, 11);
        sViewsWithIds.put(R.id.text_extra, 12);
        sViewsWithIds.put(R.id.divider_line, 13);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. So a
     * new binding always has one full refresh pending.
     */
    public long mDirtyFlags = -1L;

    public ResellProductItemBinding2Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ResellProductItemBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to super in the order its constructor declares them. Two views of the same type
        // swapped here would still compile and bind the wrong widget. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root view, so DataBindingUtil.getBinding(root) can find it.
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
        // Accepts no variable by id; the product can only be set through setResellProduct.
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
            // Snapshot and clear under the lock. A setter that runs during the view writes below
            // then raises a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.ResellProduct product = this.resellProduct;
        // 0x3 covers both a new product (0x1) and a full refresh (0x2), and either one rewrites
        // every bound view. A null product is handled for each view: texts become null and the
        // checkbox shows unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
            binding.BindingAdapters.bindUrl(this.imageCover, product == null ? null : product.getImage());
            // The checked icon appears only for a non-null product with isSelected true; a null or
            // unselected product gets the normal icon.
            this.imageSelect.setImageResource(product != null && product.isSelected()
                ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_normal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, product == null ? null : product.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, product == null ? null : product.getPhaseDesc());
            // The price is passed as the argument of the amount_rmb format string, not set as raw
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice,
                textPrice.getResources().getString(R.string.amount_rmb, product == null ? null : product.getPrice()));
        }
    }

    @Override
    public void setResellProduct(@Nullable com.melnorel.dxrepository.data.model.ResellProduct resellProduct) {
        this.resellProduct = resellProduct;
        synchronized(this) {
            // OR, rather than assignment, keeps a pending full refresh (0x2) in place. No
            // property-change notice is sent here.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}

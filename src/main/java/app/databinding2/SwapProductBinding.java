/*
 * Binds a SwapOrder.Product to a swap-order product row: an image, a name and a price line under a
 * ConstraintLayout root. setProduct sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each
 * schedules a rebind. executeBindings takes and clears the bits under the lock, then fills the
 * views when either bit is set. The price is shown in specText through the amount_rmb string, and
 * the view in slot 4 is found only by id and never written here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.SwapOrder;

import binding.BindingAdapters;
import binding.BR;

public class SwapProductBinding extends SwapOrderProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // txt_num has an id but no binding tag, so it is found by id and placed in slot 4; the
        // constructor leaves its tag alone.
        sViewsWithIds.put(R.id.txt_num, 4);
    }
    
    @NonNull
    public final ConstraintLayout mboundView0;

    public SwapProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three bound views from tags, and txt_num at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SwapProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters, not the layout: slot 4 comes second and
        // slot 2 comes last.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.specText.setTag(null);
        this.nameText.setTag(null);
        
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone passes the 0x3 mask, so the next pass refreshes every view even when
            // no product is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.product is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((SwapOrder.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable SwapOrder.Product product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        // Views change only when the scheduled executeBindings runs, not during this call.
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
            // The flags are copied and reset together under the lock, so a setProduct during this
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productGetName = null;
        String productGetPrice = null;
        String productGetImg = null;
        SwapOrder.Product product = this.mProduct;
        String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null product leaves name, image and price null.
                if (product != null) {
                    productGetName = product.getName();
                    productGetPrice = product.getPrice();
                    productGetImg = product.getImg();
                }

                // A null product still yields the amount_rmb format, applied to null.
                priceText = specText.getResources().getString(R.string.amount_rmb, productGetPrice);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindUrl(this.imageView, productGetImg);
            // specText receives the formatted price, while nameText receives the raw name.
            TextViewBindingAdapter.setText(this.specText, priceText);
            TextViewBindingAdapter.setText(this.nameText, productGetName);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a Product to a product row with two images and three text views under a ConstraintLayout
 * root. setProduct stores the product and sets dirty bit 0x1, and invalidateAll sets bit 0x2;
 * either one schedules a rebind. executeBindings takes and clears the flags under the lock and,
 * when either bit is set, loads the image URLs and text from the product. The text fields do not
 * match their names: priceText shows the content and quantityText shows getQuality.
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
import com.melnorel.dxrepository.data.model.Product;

import binding.BindingAdapters;
import binding.BR;

public class ProductSpecBinding extends ExchangeProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every one of the six slots is found through a binding tag, none by id alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    public final ConstraintLayout mboundView0;

    public ProductSpecBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProductSpecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.thumbnailView.setTag(null);
        // The root is held here rather than in the superclass, and its tag is cleared like the
        // others.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.quantityText.setTag(null);
        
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
            // Overwrites the flags with 0x2, which still passes the 0x3 test, so the next pass
            // refreshes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.product is accepted; any other id returns false and changes nothing.
        if (BR.product == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        // Listeners hear of the change at once, but the views update only when the scheduled
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is no field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen in one locked step, so a concurrent setProduct is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        String productGetQuality = null;
        String productGetSpec = null;
        String productGetImg = null;
        Product product = this.mProduct;
        String productGetContent = null;
        String specText = null;
        String productGetThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product, all five strings stay null: both images receive null URLs
                // and two text views get null text. nameText still gets the spec_show format with
                // a null argument.
                if (product != null) {
                    productGetQuality = product.getQuality();
                    productGetImg = product.getImg();
                    productGetContent = product.getContent();
                    productGetThumbnail = product.getThumbnail();
                    productGetSpec = product.getSpec();
                }

                // nameText receives the spec_show-formatted spec, not a name value.
                specText = nameText.getResources().getString(R.string.spec_show, productGetSpec);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindUrl(this.imageView, productGetImg);
            BindingAdapters.bindUrl(this.thumbnailView, productGetThumbnail);
            // priceText shows getContent and quantityText shows getQuality, not a price or a
            // quantity.
            TextViewBindingAdapter.setText(this.priceText, productGetContent);
            TextViewBindingAdapter.setText(this.nameText, specText);
            TextViewBindingAdapter.setText(this.quantityText, productGetQuality);
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll narrows this to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a nullable ThemeProduct to a product card. The image view gets the product's image URL,
 * the name goes to one text, and the price and sold quantity are formatted through string
 * resources. Setting the product, or invalidating everything, raises bits in a dirty mask under
 * the object lock and requests a rebind. executeBindings takes and clears the mask and updates all
 * four bound views at once. Six slots are mapped from the layout; slot 5 holds a label view that
 * is reached only by id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;
import binding.BindingAdapters;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ThemeProduct;
import com.melnorel.dxui.label.LabelView;

public class ItemThemeProductBindingImpl extends ItemThemeProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 5 is the only id-only view, and the constructor casts it to LabelView as the second
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_activity, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts as all ones; invalidateAll in the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemThemeProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six entries, for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemThemeProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (LabelView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.imgProduct.setTag(null);
        // Slot 0 is the card's root layout, held in this class rather than passed to the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtPrice.setTag(null);
        this.txtSoldQuantity.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id of the product variable is accepted.
        if (BR.product == variableId) {
            setProduct((ThemeProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable ThemeProduct product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 0 is ORed so that a pending full invalidation survives until the bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops bit 0, but either bit makes executeBindings refresh every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and reset in one locked step; bits set during the bind wait for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        java.lang.String priceText = null;
        java.lang.String productImage = null;
        java.lang.String soldQuantityText = null;
        java.lang.String productPrice = null;
        long productSoldQuantity = 0;
        com.melnorel.dxrepository.data.model.ThemeProduct product = mProduct;

        // Bit 0: product changed, bit 1: everything invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                productName = product.getName();
                productImage = product.getImageUrl();
                // Sold quantity is a long and the price a string. With a null product, the sold
                // line formats 0 and the price template receives null as its argument.
                productSoldQuantity = product.getSoldQuantity();
                productPrice = product.getPrice();
            }
            // Both texts are rebuilt even when the product is null, so the card never keeps values
            // from a product bound earlier.
            soldQuantityText = txtSoldQuantity.getResources().getString(R.string.product_sold_quantity, productSoldQuantity);
            priceText = txtPrice.getResources().getString(R.string.amount_rmb, productPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image and the three texts are written together for either dirty bit, because
            // this layout has no finer per-field bits.
            BindingAdapters.bindUrl(this.imgProduct, productImage);
            TextViewBindingAdapter.setText(this.txtPrice, priceText);
            TextViewBindingAdapter.setText(this.txtSoldQuantity, soldQuantityText);
            TextViewBindingAdapter.setText(this.txtName, productName);
        }
    }

}

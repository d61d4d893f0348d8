/*
 * Concrete binding for an order-product row that fills a thumbnail, an icon and five text views
 * from one Order.Product. A long of dirty bits, guarded by synchronizing on the instance, records
 * what has changed. setProduct and invalidateAll set bits and request a rebind. executeBindings
 * takes and clears the bits, reads the product, formats texts through string resources and writes
 * them to the views. setVariable lets generic data binding code reach setProduct by variable id.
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
import com.melnorel.dxrepository.data.model.Order;

public class ItemOrderProductBinding extends PointsOrderProductBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout container;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ItemOrderProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 8 views into an array ordered by the layout's binding
        // order; no included layouts or id-only views are listed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemOrderProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, kept here as container; indices 1 to 7 go to the
        // superclass constructor.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[7], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[2]);
        this.thumbnail.setTag(null);
        this.icon.setTag(null);
        this.container = (ConstraintLayout)bindings[0];
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.pointsText.setTag(null);
        this.countText.setTag(null);
        // Each mapped view's tag is cleared, then setRootTag records this binding on the root.
        this.setRootTag(root);
        // Sets bit 1 so the first executeBindings fills every view even when no product has been
        // set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int variableId) {
        // No observable fields are registered (the local field count is 0), so there is never
        // anything to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only the product variable is handled, and any other id returns false; an object that is
        // not an Order.Product makes the cast throw ClassCastException.
        if (binding.BR.product == variableId) {
            this.setProduct((Order.Product)object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable Order.Product product) {
        this.product = product;
        synchronized (this) {
            // Bit 0 marks the product as changed, and the OR keeps a pending full rebind. Example:
            // after invalidateAll the flags are 2, and setting a product makes them 3.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(binding.BR.product);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setProduct during the update sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Order.Product product = this.product;
        String tstring4 = null;
        // Bit 0: product changed, bit 1: full rebind.
        long dirtyFlagsSet = dirtyFlags & 3L;
        String tstring0 = null;
        String tstring1 = null;
        String tint0String = null;
        String tstring2 = null;
        String tstring3 = null;
        String amountText = null;
        int tint0 = 0;
        if (dirtyFlagsSet != 0L) {
            // With a null product every string stays null and the quantity stays 0, yet the
            // formatted strings below are still built from those values.
            if (product != null) {
                tstring0 = product.getLabel();
                tstring4 = product.getImageUrl();
                tstring3 = product.getPrice();
                tstring1 = product.getName();
                tstring2 = product.getIconUrl();
                tint0 = product.getQuantity();
                tint0String = product.getSpec();
            }

            // The price is formatted with amount_rmb and goes to priceText; tstring3 is then
            // reused for the quantity text that quantityText shows.
            amountText = this.quantityText.getResources().getString(R.string.amount_rmb, tstring3);
            tstring3 = this.nameText.getResources().getString(R.string.order_detail_product_quantity, tint0);
            // The spec is formatted with spec_show into the same variable, which pointsText then
            // shows.
            tint0String = this.pointsText.getResources().getString(R.string.spec_show, tint0String);
        }
        if (dirtyFlagsSet != 0L) {
            // Image URLs go through BindingAdapters.bindUrl; the name goes to nameText and the
            // label goes unformatted to countText.
            binding.BindingAdapters.bindUrl(this.thumbnail, tstring4);
            binding.BindingAdapters.bindUrl(this.icon, tstring2);
            TextViewBindingAdapter.setText(this.nameText, tstring1);
            TextViewBindingAdapter.setText(this.priceText, amountText);
            TextViewBindingAdapter.setText(this.quantityText, tstring3);
            TextViewBindingAdapter.setText(this.pointsText, tint0String);
            TextViewBindingAdapter.setText(this.countText, tstring0);
        }
    }
}

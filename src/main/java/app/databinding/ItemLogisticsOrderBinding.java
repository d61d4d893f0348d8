/*
 * Binds one Logistics.Order to a product row: an image from the order's URL and four texts built
 * from quantity, spec, amount and name. The layout has no id-only views, so viewsWithIds is null
 * and the six slots hold the root plus five bound views. setOrder sets bit 0x1 and invalidateAll
 * sets 0x2, and executeBindings refreshes every view whenever either bit of the 0x3 mask is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Logistics;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.BindingAdapters;

public class ItemLogisticsOrderBinding extends ItemLogisticsProductBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // local fields
    public long dirtyFlags = -1;
    public ItemLogisticsOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: slot 0 holds the root and slots 1 to 5 hold the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ItemLogisticsOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // All five bound views and the root have their tags cleared after lookup, then a full pass
        // is queued.
        this.productImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameText.setTag(null);
        this.productSpecText.setTag(null);
        this.productCountText.setTag(null);
        this.productPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; 0x2 lies inside the 0x3 mask, so the full pass rewrites
                // the image and all four texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 reaches setOrder; any other id returns false.
        if (16 == variableId) {
            setOrder((Logistics.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a setOrder during this pass raises a bit for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Logistics.Order order = this.order;
        java.lang.String quantityToString = null;
        java.lang.String amountRmbToString = null;
        java.lang.String specShowToString = null;
        // Quantity defaults to 0 and the strings to null. With a null order, the three resource
        // strings below are still formatted, with arguments of 0 for quantity and null for spec
        // and amount.
        int orderQuantityGet = 0;
        java.lang.String orderImageUrlGet = null;
        java.lang.String orderNameGet = null;
        java.lang.String orderSpecGet = null;
        java.lang.String orderAmountGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (order != null) {
                    // read order.quantity
                    orderQuantityGet = order.getQuantity();
                    // read order.spec
                    orderSpecGet = order.getSpec();
                    // read order.amount
                    orderAmountGet = order.getAmount();
                    // read order.imageUrl
                    orderImageUrlGet = order.getImageUrl();
                    // read order.name
                    orderNameGet = order.getName();
                }


                // read @string/order_detail_product_quantity
                quantityToString = productNameText.getResources().getString(R.string.order_detail_product_quantity, orderQuantityGet);
                // read @string/spec_show
                specShowToString = productCountText.getResources().getString(R.string.spec_show, orderSpecGet);
                // read @string/amount_rmb
                amountRmbToString = productSpecText.getResources().getString(R.string.amount_rmb, orderAmountGet);
        }
        // Which computed string goes into which text view is set only here, so reassigning a view
        // means changing the matching line.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setUrl(this.productImage, orderImageUrlGet);
                TextViewBindingAdapter.setText(this.productNameText, quantityToString);
                TextViewBindingAdapter.setText(this.productSpecText, amountRmbToString);
                TextViewBindingAdapter.setText(this.productCountText, specShowToString);
                TextViewBindingAdapter.setText(this.productPriceText, orderNameGet);
        }
    }

    @Override
    public void setOrder(@Nullable Logistics.Order Order) {
        // The field is assigned before the bit is raised, so the next pass reads the new order. Id
        // 16 matches the id that setVariable routes here.
        this.order = Order;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}

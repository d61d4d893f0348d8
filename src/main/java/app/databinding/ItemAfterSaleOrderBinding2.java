/*
 * Fills an after-sale order row from an AfterSaleDetail.Order. setOrder, called directly or
 * through setVariable, stores the order, sets a dirty bit and schedules a rebind. executeBindings
 * later copies the order's image URL, name, price and quantity into the inherited views. setOrder,
 * invalidateAll, hasPendingBindings and executeBindings share one long of dirty bits. Every access
 * to it happens under the object's lock, so a change made while binding runs is kept for the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.AfterSaleDetail;

public class ItemAfterSaleOrderBinding2 extends ItemAfterSaleProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS = null;

    @NonNull
    public final ConstraintLayout root;
    // dirty flag
    public long dirtyFlags = -1;

    public ItemAfterSaleOrderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and collects five views into an array. The other
        // constructor reads that array by index 0 to 4, with index 0 as the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
                , INCLUDES, VIEW_IDS));
    }
    public ItemAfterSaleOrderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // The tags were needed only to locate these views during mapBindings. They are cleared
        // once the views are held in fields.
        this.productImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the views bind on the first pass even if no order is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts, and it is the same id that setOrder
        // passes to notifyPropertyChanged. Any other id changes nothing and returns false.
        if (16 == variableId) {
            // A variable of any other type makes this cast throw a ClassCastException.
            setOrder((AfterSaleDetail.Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable AfterSaleDetail.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags as one step under the lock. A setOrder arriving mid-pass
            // sets a fresh bit that leads to another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float price = 0.0F;
        java.lang.String orderTitle = null;
        java.lang.String prompt_price = null;
        java.lang.String order_prompt_qty = null;
        int quantity = 0;
        java.lang.String orderImageUrl = null;
        com.melnorel.dxrepository.data.model.AfterSaleDetail.Order order = this.mOrder;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the views still bind: the title and image URL become null, and
                // price 0.0 and quantity 0 are still formatted into their strings.
                if (order != null) {
                    // read order.imageUrl
                    orderImageUrl = order.getImageUrl();
                    // read order.price
                    price = order.getPrice();
                    // read order.quantity
                    quantity = order.getQuantity();
                    // read order.name
                    orderTitle = order.getName();
                }


                // The price is passed as a float format argument and the quantity as an int. Both
                // strings therefore rely on the placeholders in those resources accepting these
                // types.
                prompt_price = priceText.getResources().getString(R.string.after_sale_detail_price, price);
                order_prompt_qty = titleText.getResources().getString(R.string.after_sale_detail_quantity, quantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.adapter.BindingAdapters.setUrl(this.productImage, orderImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, prompt_price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, order_prompt_qty);
        }
    }

}

/*
 * Data-binding class that fills a product specification layout from a ProductStock. Setting the
 * stock, through setStock or through setVariable with BR.stock, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under a lock. If a relevant bit
 * was set, it pushes the stock's icon URL, price, stock count and hint into four views. The view
 * fields come from the superclass constructor, filled from the slot array that mapBindings builds.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ProductStock;

import binding.BindingAdapters;
import binding.BR;

public class ItemProductSpecBinding extends DialogSpecificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeIds = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Maps the ids of views looked up by id to their slots, 5 to 13, in the bindings array;
        // slots 0 to 4 are not listed and are the views whose tags the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_title, 5);
        viewIdMap.put(R.id.rv_specs, 6);
        viewIdMap.put(R.id.v_line, 7);
        viewIdMap.put(R.id.title_num, 8);
        viewIdMap.put(R.id.but_minus_num, 9);
        viewIdMap.put(R.id.et_quantity, 10);
        viewIdMap.put(R.id.but_plus_num, 11);
        viewIdMap.put(R.id.v_line2, 12);
        viewIdMap.put(R.id.but_ok, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new stock and bit 0x2 a full refresh; the value starts with every bit set
     * until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public ItemProductSpecBinding(@Nullable DataBindingComponent argBindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indexes 0 to 13, which is one more than the highest index
        // in viewIdMap.
        this(argBindingComponent, root, ViewDataBinding.mapBindings(argBindingComponent, root, 14, includeIds, viewIdMap));
    }

    public ItemProductSpecBinding(DataBindingComponent argBindingComponent, View root, Object[] bindings) {
        // Passes the slots in the order the superclass constructor expects, so these indexes must
        // stay in step with viewIdMap and the layout's tags.
        super(argBindingComponent, root, 0
                , (ImageView) bindings[9]
                , (AppCompatButton) bindings[13]
                , (ImageView) bindings[11]
                , (AppCompatEditText) bindings[10]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (View) bindings[7]
                , (View) bindings[12]
        );
        // Clears the tags used to locate these views, leaving the views' tags free for other uses.
        this.closeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.stockView.setTag(null);
        this.hintView.setTag(null);
        // Stores this binding on the root so it can be found from the view later; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and again after any
        // setStock or invalidateAll.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 bit; executeBindings tests the 0x3 mask, so this alone refreshes
            // all four views.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Tracks no observable fields, so changes inside a ProductStock object go unseen; only a
        // new setStock call refreshes the views.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.stock == variableId) {
            // Cast without a check: a value of another type under BR.stock throws
            // ClassCastException, while any other id returns false and changes nothing.
            setStock((ProductStock) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setStock that arrives during this
            // pass sets bits again and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stockPrice = null;
        ProductStock stock = this.mStock;
        java.lang.String stockHint = null;
        java.lang.String stockIcon = null;
        java.lang.String stockQuantity = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null stock all four values stay null, so the views receive null text and
            // bindUrl receives a null URL.
            if (stock != null) {
                // read stock.price
                stockPrice = stock.getPrice();
                // read stock.quantity
                stockQuantity = stock.getStockCount();
                // read stock.hint
                stockHint = stock.getHint();
                // read stock.icon
                stockIcon = stock.getIconClose();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindUrl(this.closeIcon, stockIcon);
            TextViewBindingAdapter.setText(this.priceView, stockPrice);
            TextViewBindingAdapter.setText(this.stockView, stockQuantity);
            TextViewBindingAdapter.setText(this.hintView, stockHint);
        }
    }

    @Override
    public void setStock(@Nullable ProductStock Stock) {
        this.mStock = Stock;
        synchronized (this) {
            // OR keeps any pending 0x2 bit from invalidateAll; executeBindings clears both bits
            // together.
            dirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inside this call, so
        // several setters in a row lead to one refresh.
        notifyPropertyChanged(BR.stock);
        super.requestRebind();
    }
}

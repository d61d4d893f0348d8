/*
 * Wires up the views of an order confirmation screen and exposes them through the base class, but
 * binds no data to them. Every view except the root is located by id through sViewsWithIds into
 * slots 1 to 27, and the root ConstraintLayout sits in slot 0. setProduct only stores its argument
 * and executeBindings only clears pending flags, so no view content is set in this class.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;

public class OrderConfirmBinding extends OrderConfirmBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must agree with the indices the second constructor casts, since views
        // are fetched from the array by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.title_category, 2);
        sViewsWithIds.put(R.id.prompt_category, 3);
        sViewsWithIds.put(R.id.parent_address, 4);
        sViewsWithIds.put(R.id.img_line, 5);
        sViewsWithIds.put(R.id.img_address_icon, 6);
        sViewsWithIds.put(R.id.txt_contact_name, 7);
        sViewsWithIds.put(R.id.txt_contact_phone_num, 8);
        sViewsWithIds.put(R.id.txt_address, 9);
        sViewsWithIds.put(R.id.rv_product, 10);
        sViewsWithIds.put(R.id.parent_amount, 11);
        sViewsWithIds.put(R.id.title_total_amount, 12);
        sViewsWithIds.put(R.id.title_coupon, 13);
        sViewsWithIds.put(R.id.title_open_coupon, 14);
        sViewsWithIds.put(R.id.title_real_amount, 15);
        sViewsWithIds.put(R.id.title_serial_number, 16);
        sViewsWithIds.put(R.id.title_time, 17);
        sViewsWithIds.put(R.id.title_payment_method, 18);
        sViewsWithIds.put(R.id.txt_total_amount, 19);
        sViewsWithIds.put(R.id.txt_coupon, 20);
        sViewsWithIds.put(R.id.txt_open_coupon, 21);
        sViewsWithIds.put(R.id.txt_real_amount, 22);
        sViewsWithIds.put(R.id.txt_serial_number, 23);
        sViewsWithIds.put(R.id.txt_time, 24);
        sViewsWithIds.put(R.id.txt_payment_method, 25);
        sViewsWithIds.put(R.id.parent_bottom, 26);
        sViewsWithIds.put(R.id.but_action, 27);
    }
    @NonNull
    public final ConstraintLayout mRootLayout;

    public OrderConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 28 slots: the root plus the 27 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public OrderConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[27]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[26]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[19]
        );

        // The root is the only tagged view, so it is the only binding tag cleared.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // invalidateAll leaves flag 0x2 pending; the first executeBindings pass just clears it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run once after invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.product is routed to setProduct and reported as set; any other id returns false. The
        // value must be a UserProduct.Product or a ClassCastException follows.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((UserProduct.Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable UserProduct.Product Product) {
        // Stores the product without raising a dirty flag or requesting a rebind, and
        // executeBindings never reads mProduct, so this call changes nothing on screen.
        this.mProduct = Product;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 and schedules a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags under the lock is the only effect; hasPendingBindings then returns
        // false until invalidateAll or the constructor sets bits again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a swap order form: a SwapOrder supplies the remark, payment method and ship-quantity
 * texts, and a SwapReq supplies an input text field whose edits flow back into it. setData and
 * setReq store a variable, mark its dirty bit and request a rebind; executeBindings later takes
 * and clears the bits under the lock and updates only the views whose inputs changed.
 * invalidateAll marks a full rebind, which also installs the listener that copies typed text into
 * the current SwapReq. The constructor maps all 32 views once through mapBindings and starts with
 * a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.SwapOrder;
import com.melnorel.dxrepository.data.network.request.SwapReq;

import binding.BR;

public class SwapFormBinding extends FragmentMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 5 to 31 are found by id,
        // while slots 0 to 4 have no entry here and are located another way by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_address, 5);
        sViewsWithIds.put(R.id.img_line, 6);
        sViewsWithIds.put(R.id.img_address_icon, 7);
        sViewsWithIds.put(R.id.img_arrow, 8);
        sViewsWithIds.put(R.id.txt_contact_name, 9);
        sViewsWithIds.put(R.id.txt_contact_phone_num, 10);
        sViewsWithIds.put(R.id.txt_address, 11);
        sViewsWithIds.put(R.id.prompt_address_select, 12);
        sViewsWithIds.put(R.id.parent_order, 13);
        sViewsWithIds.put(R.id.rv_source, 14);
        sViewsWithIds.put(R.id.img_swap, 15);
        sViewsWithIds.put(R.id.rv_swap_order, 16);
        sViewsWithIds.put(R.id.parent_remark, 17);
        sViewsWithIds.put(R.id.title_order_remark, 18);
        sViewsWithIds.put(R.id.parent_order_info, 19);
        sViewsWithIds.put(R.id.title_ship_quantity, 20);
        sViewsWithIds.put(R.id.title_diff_price, 21);
        sViewsWithIds.put(R.id.title_ship_price, 22);
        sViewsWithIds.put(R.id.parent_payment_method, 23);
        sViewsWithIds.put(R.id.title_payment_method, 24);
        sViewsWithIds.put(R.id.title_payment_method_ali, 25);
        sViewsWithIds.put(R.id.title_payment_method_wx, 26);
        sViewsWithIds.put(R.id.checkbox_ali, 27);
        sViewsWithIds.put(R.id.checkbox_wx, 28);
        sViewsWithIds.put(R.id.prompt_order, 29);
        sViewsWithIds.put(R.id.parent_pay, 30);
        sViewsWithIds.put(R.id.but_submit, 31);
    }
    // bit 0x1: data changed, 0x2: req changed, 0x4: full rebind
    public long dirtyFlags = -1L;

    public SwapFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public SwapFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout: a view of another type in any slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            , (com.melnorel.dxui.EmptyLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // After the tags are cleared, setRootTag stores this binding on the root view so it can be
        // fetched from that view later.
        this.emptyLayout.setTag(null);
        this.jsInput.setTag(null);
        this.orderRemarkText.setTag(null);
        this.payMethodText.setTag(null);
        this.shipQuantityText.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than data or req, so the caller can tell the variable was
        // not taken; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((SwapOrder) variable);
        }
        else if (BR.req == variableId) {
            setReq((SwapReq) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SwapOrder Data) {
        this.data = Data;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending req change survives; for
            // example, flags of 0x2 become 0x3 and both groups rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is ever
        // registered and there is no change to handle.
        return false;
    }

    @Override
    public void setReq(@Nullable SwapReq Req) {
        this.req = Req;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.req);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so a setter that runs during the view
            // updates below sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataPayMethod = null;
        java.lang.String shipQuantityString = null;
        java.lang.String dataOrderRemark = null;
        int dataShipQuantity = 0;
        com.melnorel.dxrepository.data.model.SwapOrder data = this.data;
        com.melnorel.dxrepository.data.network.request.SwapReq req = this.req;
        java.lang.String reqInputAddress = null;

        // 0x5 covers a data change or a full rebind. With null data the strings stay null and the
        // quantity stays 0, so the ship-quantity text is still formatted, using 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                dataOrderRemark = data.getOrderRemark();
                dataShipQuantity = data.getShipQuantity();
                dataPayMethod = data.getPayMethod();
            }

            shipQuantityString = shipQuantityText.getResources().getString(R.string.swap_order_swap_ship_quantity, dataShipQuantity);
        }
        // 0x6 covers a req change or a full rebind. For example, after setReq alone the flags are
        // 0x2, so 0x2 & 0x6 = 0x2 refreshes the input text, while 0x2 & 0x5 = 0 leaves the order
        // texts untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                if (req != null) {
                    reqInputAddress = req.getInputAddress();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.jsInput, reqInputAddress);
        }
        // Only a full rebind (bit 0x4) installs the text watcher, so invalidateAll must run at
        // least once before typed text reaches req; the constructor does this.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.jsInput, null, null, null, rtInputTextViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.orderRemarkText, dataOrderRemark);
            TextViewBindingAdapter.setText(this.payMethodText, dataPayMethod);
            TextViewBindingAdapter.setText(this.shipQuantityText, shipQuantityString);
        }
    }
    // two-way binding: writes the edited text back into req
    public androidx.databinding.InverseBindingListener rtInputTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String jsInputText = TextViewBindingAdapter.getTextString(jsInput);
            com.melnorel.dxrepository.data.network.request.SwapReq req = SwapFormBinding.this.req;
            // With a null req the typed text is dropped and never retried, so the first edit
            // recorded is the next one after a req is set.
            if (req != null) {
                req.setInputAddress(jsInputText);
            }
        }
    };
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x4 alone is enough because it falls inside both the 0x5 and 0x6
            // masks, so every view group is refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the constructor's 0x4 before the first
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

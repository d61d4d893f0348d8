/*
 * Keeps an address-editing form and an AddressReq object in step in both directions. setAddress,
 * or setVariable with id 1, stores the address, raises dirty flag 0x1 and asks for a rebind.
 * executeBindings then copies the name, phone, detail and default values into the two edit texts,
 * the detail edit text and the check box, and the district into textError. On a full invalidation
 * (flag 0x2) it also attaches three listeners, so typing writes the new text back into whatever
 * object mAddress holds at that moment. The dirty flags are shared by the setters and
 * executeBindings and are read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;

public class AddressEditBinding extends FragmentAddressEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Places six view ids at slots 6 to 11 of the 12-slot array built by mapBindings. Slots 0 to 5
     * hold the views found through the layout's binding tags, and the constructor below casts
     * every slot by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_name, 6);
        sViewsWithIds.put(R.id.title_phone_num, 7);
        sViewsWithIds.put(R.id.title_district, 8);
        sViewsWithIds.put(R.id.title_detail, 9);
        sViewsWithIds.put(R.id.title_default, 10);
        sViewsWithIds.put(R.id.but_add, 11);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddressEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size and the slot indices cast in the next constructor must agree with
        // sViewsWithIds and the layout, or the casts pick the wrong views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AddressEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the binding tags that mapBindings matched on, for each view that executeBindings
        // writes to.
        this.editName.setTag(null);
        this.editPhone.setTag(null);
        this.editDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkDefault.setTag(null);
        this.textError.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x2 set, so the first executeBindings both fills the views (the 0x3
        // test) and attaches the text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 is not lost, because 0x2 alone already passes
            // the 0x3 value-copy test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the all-ones initial one, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id changes nothing and returns false.
        if (1 == variableId) {
            setAddress((com.melnorel.dxrepository.data.network.request.AddressReq) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.melnorel.dxrepository.data.network.request.AddressReq Address) {
        // A null address is accepted. executeBindings then writes null text to the views and
        // unchecks the box.
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setAddress during the rest
            // of this pass raises a fresh flag and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.network.request.AddressReq address = this.mAddress;
        java.lang.String addressBy = null;
        java.lang.String addressNumber = null;
        java.lang.String addressDistrict = null;
        boolean addressDefault = false;
        java.lang.String addressPhone = null;

        // Passes for either flag. For example, after setAddress the flags are 0x1, and 0x1 & 0x3 =
        // 1, so values are copied but the listeners below are not re-attached.
        if ((dirtyFlags & 0x3L) != 0) {


                if (address != null) {
                    addressBy = address.getName();
                    addressNumber = address.getPhone();
                    addressDistrict = address.getDistrict();
                    // getDetail goes into addressPhone, and that local feeds editDetail below.
                    addressPhone = address.getDetail();
                    addressDefault = address.isDefault();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, addressBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, addressNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDetail, addressPhone);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkDefault, addressDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textError, addressDistrict);
        }
        // Only the full-refresh flag attaches listeners, so they are set once per invalidateAll
        // and not on every address change.
        if ((dirtyFlags & 0x2L) != 0) {
            // Two-way binding: push edited text back into the address
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, detailWatcher);
        }
    }

    /**
     * Reads the current name text and passes it to setName on the address held now. With no
     * address set, the edit is dropped. The phone and detail listeners below do the same with
     * setPhone and setDetail.
     */
    public androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            com.melnorel.dxrepository.data.network.request.AddressReq address = AddressEditBinding.this.mAddress;
            if (address != null) {
                address.setName(callbackArg_0);
            }
        }
    };
    public androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            com.melnorel.dxrepository.data.network.request.AddressReq address = AddressEditBinding.this.mAddress;
            if (address != null) {
                address.setPhone(callbackArg_0);
            }
        }
    };
    public androidx.databinding.InverseBindingListener detailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDetail);
            com.melnorel.dxrepository.data.network.request.AddressReq address = AddressEditBinding.this.mAddress;
            if (address != null) {
                address.setDetail(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2
     * before any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}

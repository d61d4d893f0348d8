/*
 * Binds one Address to a row layout of seven mapped views. The constructor locates the views. Then
 * setAddress or invalidateAll raises a bit in mDirtyFlags and asks for a rebind. executeBindings
 * takes a snapshot of those bits under the lock and clears them; if bit 0x1 or 0x2 was set, it
 * reads the address and writes region, a formatted contact line, detail text and two visibilities
 * into the views. The flags are the only state shared between the setter and the binding pass, so
 * every read and write of them happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Address;

public class AddressBinding extends ItemAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the edit button is located by resource id, at slot 6 of the bindings array;
        // mapBindings fills the other slots without an entry here.
        sViewsWithIds.put(R.id.but_edit, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout mRoot;
    // dirty flag
    public long mDirtyFlags = -1L;

    public AddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 7 slots indexed as the
        // constructor below expects, with the root layout in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are reset on the root and on each view that executeBindings writes to; the edit
        // button in slot 6 is only held, so its tag is left alone.
        this.avatarImage.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        setRootTag(root);
        // This runs last, so the first pass sees every view field assigned. It sets the flags to
        // 0x2, so a fresh binding draws even before any address is set: all text null and both
        // markers GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still
                // passes the 0x3 mask, so the full rebind still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings counts as pending, whether it came from
            // the setter (0x1) or from invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of address
        if (1 == variableId) {
            // The cast accepts null; a non-Address object throws ClassCastException. Any other id
            // returns false, so the caller can tell the variable was not taken.
            setAddress((Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable Address Address) {
        // The field is written before the flag is set. A pass that has already cleared the flags
        // is followed by another pass, because the bit is raised again afterwards.
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observed field exists and a field
        // change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a setter that runs during this
            // pass sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address address = this.address;
        String addressGetRegion = null;
        String addressGetTrueName = null;
        String addressGetNumber = null;
        String addressGetDetail = null;
        boolean addressIsSelected = false;
        boolean addressIsDefault = false;
        String addressContactText = null;
        int addressSelectedVisibility = 0;
        int addressDefaultVisibility = 0;

        // Example: after the constructor and one setAddress the flags are 0x3, and 0x3 & 0x3 is
        // nonzero, so everything is recomputed; with flags 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null address every string stays null and both booleans stay false, so
                // both visibilities come out GONE.
                if (address != null) {
                    addressGetRegion = address.getRegion();
                    addressGetTrueName = address.getTrueName();
                    addressIsSelected = address.isSelected();
                    addressGetDetail = address.getDetail();
                    addressIsDefault = address.isDefault();
                    addressGetNumber = address.getNumber();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= addressIsSelected ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= addressIsDefault ? 0x20L : 0x10L;
                }
                // Example: a selected address that is not the default shows avatarImage (VISIBLE)
                // and hides textThree with GONE, which also frees its layout space.
                addressSelectedVisibility = addressIsSelected ? View.VISIBLE : View.GONE;
                addressDefaultVisibility = addressIsDefault ? View.VISIBLE : View.GONE;
                // The name and number go into the address_contact format even when they are null;
                // textTwo is used only to reach the resources.
                addressContactText = this.textTwo.getResources().getString(R.string.address_contact, addressGetTrueName, addressGetNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarImage.setVisibility(addressSelectedVisibility);
            TextViewBindingAdapter.setText(this.textOne, addressGetRegion);
            TextViewBindingAdapter.setText(this.textTwo, addressContactText);
            this.textThree.setVisibility(addressDefaultVisibility);
            TextViewBindingAdapter.setText(this.textFour, addressGetDetail);
        }
    }
}

/*
 * Two-way binds the nickname of a UserReq to the etNickname field inherited from BaseFormBinding.
 * setUserReq stores the request, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * copies the nickname into the field. On a 0x2 pass, which the constructor starts through
 * invalidateAll, it also installs a text watcher that runs callback. On each edit, callback copies
 * the field's text back into the current UserReq. The dirty flags are read and written only under
 * the binding's monitor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevel.acetribe.R;

public class UserInfoEditBinding extends BaseFormBinding  {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are left out of this map and
        // are filled from the layout's binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.but_clear, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.but_save, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Writes the edited nickname back into userReq
    public InverseBindingListener callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String at the moment of the change.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNickname);
            com.melnorel.dxrepository.data.network.request.UserReq userReq = mUserReq;
            boolean userReqJavaLangObjectNull = false;

            // With no UserReq set, the edit is dropped rather than stored anywhere.
            userReqJavaLangObjectNull = (userReq) != (null);
            if (userReqJavaLangObjectNull) {
                userReq.setNickname(((java.lang.String) callbackArg_0));
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 38, so a caller can tell this binding did not take
        // the variable.
        boolean variableSet = true;
        // 38 is the binding id of the userReq variable
        if (38 == variableId) {
            setUserReq((com.melnorel.dxrepository.data.network.request.UserReq) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserReq(@Nullable com.melnorel.dxrepository.data.network.request.UserReq UserReq) {
        this.mUserReq = UserReq;
        // Locks so this bit is not lost while executeBindings is clearing the flags under the same
        // monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // Schedules executeBindings rather than running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 local fields), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: any bit set during this pass survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userReqNickname = null;
        com.melnorel.dxrepository.data.network.request.UserReq userReq = mUserReq;

        // 0x3 matches either bit. After only setUserReq (0x1) the text is refreshed; after
        // invalidateAll (0x2) the text is set and the watcher is installed as well.
        if ((dirtyFlags & 0x3L) != 0) {
                if (userReq != null) {
                    userReqNickname = userReq.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // userReqNickname stays null when no UserReq is set, so that null is what gets written
            // to the field.
            TextViewBindingAdapter.setText(this.etNickname, userReqNickname);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a 0x2 pass. Passes with only 0x1 set leave the installed watcher as it
            // is.
            TextViewBindingAdapter.setTextWatcher(this.etNickname, null, null, null, callback);
        }
    }
    // 0x1: userReq changed, 0x2: full rebind; all bits are set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public UserInfoEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the nickname field, and 2 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UserInfoEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and casts slots 2, 4, 1 and 3 to the button, save button, edit
        // text and label that BaseFormBinding expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag once the view has been mapped to its slot.
        this.etNickname.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both fills the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending 0x1 is dropped, since the 0x2 pass also
                // refreshes the text through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setUserReq or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

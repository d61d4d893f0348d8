/*
 * Binds a LoginReq to the phone and code input fields in both directions. setLoginReq stores the
 * request, sets bit 0x1 and requests a rebind. executeBindings copies mobile and code into the
 * fields, and on the full-refresh bit 0x2 it attaches text watchers whose listeners write each
 * edit back into the request held at that moment. The constructor ends with invalidateAll, so the
 * watchers are attached on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.network.request.LoginReq;
import com.melnorel.dxui.TimerTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentLoginBinding extends LoginMobileBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // local fields
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root and slots 1 and 2 are the two inputs. Together with these 12 id-only
        // views that fills the 15-slot array passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_logo, 3);
        viewsWithIds.put(R.id.parent_mobile, 4);
        viewsWithIds.put(R.id.but_clear_mobile, 5);
        viewsWithIds.put(R.id.parent_code, 6);
        viewsWithIds.put(R.id.but_send_code, 7);
        viewsWithIds.put(R.id.but_receive_code_error, 8);
        viewsWithIds.put(R.id.but_login, 9);
        viewsWithIds.put(R.id.title_fast_login, 10);
        viewsWithIds.put(R.id.but_wx_login, 11);
        viewsWithIds.put(R.id.checkbox_agreement, 12);
        viewsWithIds.put(R.id.but_user_agreement, 13);
        viewsWithIds.put(R.id.but_privacy_agreement, 14);
    }

    public FragmentLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[5]
            , (AppCompatButton) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TimerTextView) bindings[7]
            , (TextView) bindings[13]
            , (AppCompatImageButton) bindings[11]
            , (AppCompatCheckBox) bindings[12]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[4]
            , (TextView) bindings[10]
            );
        // The two bound inputs and the root have their tags cleared once they are in the array.
        // invalidateAll then queues the first full pass.
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags starts at -1, so the binding counts as pending until its first pass clears
        // the flags.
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
                // Sets only 0x2, which both masks 0x3 and 0x2 in executeBindings include, so the
                // text and the watchers are both written.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted. Any other id returns false and the value is ignored.
        if (15 == variableId) {
            setLoginReq((LoginReq) variable);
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
        // Flags are copied and cleared under the lock, so a setLoginReq that races with this pass
        // raises a bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginReq loginReq = this.loginReq;
        java.lang.String loginReqMobileString = null;
        java.lang.String loginReqCodeString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null request both strings stay null and the two inputs are cleared.
                if (loginReq != null) {
                    // read loginReq.mobile
                    loginReqMobileString = loginReq.getMobile();
                    // read loginReq.code
                    loginReqCodeString = loginReq.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.phoneInput, loginReqMobileString);
                TextViewBindingAdapter.setText(this.codeInput, loginReqCodeString);
        }
        // Watchers are attached only on a full refresh, not on each setLoginReq (bit 0x1), so
        // replacing the request keeps the same listeners. Those listeners read loginReq at the
        // time of each edit, so they follow whichever request is current.
        if ((dirtyFlags & 0x2L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.phoneInput, null
                    , null
                    , null
                    , mobileInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.codeInput, null
                    , null
                    , null
                    , codeInputandroidTextAttrChanged);
        }
    }
    // two-way binding: writes the edited text back into loginReq
    public androidx.databinding.InverseBindingListener mobileInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text and writes it into the request held at the moment of
            // the edit; with no request the edit is dropped.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(phoneInput);
            // loginReq
            LoginReq loginReq = FragmentLoginBinding.this.loginReq;
            // loginReq != null
            boolean loginReqJavaLangObjectNull = (loginReq) != (null);
            if (loginReqJavaLangObjectNull) {
                loginReq.setMobile(callbackArg0);
            }
        }
    };
    public androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the mobile listener, but copies the code input into setCode.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(codeInput);
            // loginReq
            LoginReq loginReq = FragmentLoginBinding.this.loginReq;
            // loginReq != null
            boolean loginReqJavaLangObjectNull = (loginReq) != (null);
            if (loginReqJavaLangObjectNull) {
                loginReq.setCode(callbackArg0);
            }
        }
    };

    @Override
    public void setLoginReq(@Nullable LoginReq LoginReq) {
        // The field is assigned before the bit is raised, so the next pass reads the new request.
        // Id 15 matches the id that setVariable routes here.
        this.loginReq = LoginReq;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}

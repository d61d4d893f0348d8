/*
 * Binds a User to the account settings screen by filling in an avatar image, the nickname, the
 * user id, the mobile number and a label that shows either a change string or a bind string. The
 * constructor finds each view once through a 21-slot array filled by ViewDataBinding.mapBindings
 * and passes them to the parent binding. setUser and invalidateAll record pending work as bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears that mask under the same
 * lock and writes the user's values into the views, so no view changes before that pass runs.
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

import app.binding.adapter.BindingAdapters;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.db.entity.User;

public class AccountSettingsBinding extends FragmentAccountBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;


    @Nullable
    public static final SparseIntArray viewsWithIds;


    @NonNull
    public final ConstraintLayout rootLayout;
    


    public long dirtyFlags = -1;
    static {
        // No layout is included here, so mapBindings has no included-layout table to consult.
        includedLayouts = null;
        // Maps view ids to slots 6 to 20 of the bindings array. Slots 0 to 5 are filled by
        // mapBindings from binding tags instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.parent_user, 6);
        viewsWithIds.put(R.id.but_entry_avatar, 7);
        viewsWithIds.put(R.id.title_avatar, 8);
        viewsWithIds.put(R.id.img_avatar_arrow, 9);
        viewsWithIds.put(R.id.but_entry_nickname, 10);
        viewsWithIds.put(R.id.title_nickname, 11);
        viewsWithIds.put(R.id.img_nickname_arrow, 12);
        viewsWithIds.put(R.id.but_entry_mobile, 13);
        viewsWithIds.put(R.id.title_mobile, 14);
        viewsWithIds.put(R.id.title_user_id, 15);
        viewsWithIds.put(R.id.but_copy, 16);
        viewsWithIds.put(R.id.but_entry_delete, 17);
        viewsWithIds.put(R.id.title_account_delete, 18);
        viewsWithIds.put(R.id.img_account_delete_arrow, 19);
        viewsWithIds.put(R.id.txt_delete_account, 20);
    }

    public AccountSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 21 must be larger than the highest slot used, which is 20, or the last
        // id-mapped view would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
    }
    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags that let mapBindings locate these views; they are already found,
        // so the tags have no further use.
        this.textAccount.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonSecond.setTag(null);
        this.buttonThird.setTag(null);
        this.buttonFourth.setTag(null);
        // Links the root view to this binding so that ViewDataBinding lookups on that view return
        // it.
        setRootTag(root);
        // Forces a first full pass, so the views are filled even if setUser is never called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the binding id of the user variable
        if (37 == variableId) {
            setUser((User) variable);
        }
        else {
            // Any other id is rejected with false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // mUser is declared in the parent binding, and executeBindings reads it on the next pass.
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks a changed user. executeBindings rebinds when either 0x1 or 0x2 is set.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // The rebind is scheduled rather than run here, so several setter calls in a row share one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (a count of 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the data. The field's starting value of -1
            // counts as well.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A setUser that arrives during this
            // pass then sets fresh bits and schedules another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidXDatabindingExpressionElseString___ = null;
        int mobileViewVISIBLERealBoolean1GONE = 0;
        boolean hasMobile = false;
        java.lang.String mobileGetUserMobileJavaLangStringUserMobile = null;
        java.lang.String userGetUserId = null;
        java.lang.String userGetAvatar = null;
        User user = this.mUser;
        java.lang.String userGetNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user all four strings stay null. The texts are cleared and the
                // avatar adapter receives null.
                if (user != null) {
                    userGetAvatar = user.getAvatar();
                    userGetUserId = user.getUserId();
                    userGetNickName = user.getNickname();
                    mobileGetUserMobileJavaLangStringUserMobile = user.getMobile();
                }


                // TextUtils.isEmpty treats null and "" the same. For example, a mobile of "" gives
                // visibility 8 and the bind string, while "555" leaves visibility 0 (View.VISIBLE)
                // and picks the change string.
                hasMobile = !android.text.TextUtils.isEmpty(mobileGetUserMobileJavaLangStringUserMobile);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasMobile) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // 8 is View.GONE: the mobile number view is hidden while it is empty
                if (!hasMobile) {
                    mobileViewVISIBLERealBoolean1GONE = 8;
                }

                // Both strings come from textAccount's resources, so they follow that view's
                // context and locale.
                androidXDatabindingExpressionElseString___ = hasMobile ? textAccount.getResources().getString(R.string.action_setting_mobile_change) : textAccount.getResources().getString(R.string.action_setting_mobile_bind);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textAccount, androidXDatabindingExpressionElseString___);
            BindingAdapters.setAvatar(this.avatar, userGetAvatar);
            TextViewBindingAdapter.setText(this.buttonSecond, mobileGetUserMobileJavaLangStringUserMobile);
            // The visibility is set together with the text, so a hidden view never keeps an old
            // number visible.
            this.buttonSecond.setVisibility(mobileViewVISIBLERealBoolean1GONE);
            TextViewBindingAdapter.setText(this.buttonThird, userGetNickName);
            TextViewBindingAdapter.setText(this.buttonFourth, userGetUserId);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

/*
 * Binds one coupon to the views of a coupon list row. The constructors map the inflated layout
 * into a slot array, hand the typed views to the base class, clear their binding tags and call
 * invalidateAll, which leaves flag 0x2 pending. setCoupon stores the coupon and raises flag 0x1.
 * executeBindings takes and clears the flags under the lock, reads the coupon getters, picks the
 * folded or unfolded description by unfoldStatus, formats the validity period and writes every
 * bound view. Flag access is synchronized on the binding, while the coupon field itself is written
 * outside the lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Coupon;

public class CouponItemBinding extends CouponItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots 12 to 21; slots 0 to 11 are the
     * views carrying binding tags, with slot 0 the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_coupon_unfold, 12);
        sViewsWithIds.put(R.id.parent_coupon, 13);
        sViewsWithIds.put(R.id.parent_valid_time, 14);
        sViewsWithIds.put(R.id.guideline_valid_time, 15);
        sViewsWithIds.put(R.id.guideline_70, 16);
        sViewsWithIds.put(R.id.guideline_amount, 17);
        sViewsWithIds.put(R.id.but_use, 18);
        sViewsWithIds.put(R.id.v_category_line, 19);
        sViewsWithIds.put(R.id.switch_description, 20);
        sViewsWithIds.put(R.id.parent_full_description, 21);
    }
    @NonNull
    public final ConstraintLayout mRootLayout;

    public CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 22-slot array, which the next constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException; argument order must follow the base class constructor.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (TextView) bindings[18]
            , (Guideline) bindings[16]
            , (Guideline) bindings[17]
            , (Guideline) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[21]
            , (FrameLayout) bindings[14]
            , (AppCompatCheckBox) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[19]
            , (View) bindings[12]
        );

        // Clears the binding tags that mapBindings used to find slots 0 to 11, once the references
        // are held in fields.
        this.checkboxSelect.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.txtCategory.setTag(null);
        this.txtDescriptionShow.setTag(null);
        this.txtDeadline.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTitle.setTag(null);
        this.txtInvitationDescription.setTag(null);
        this.txtDescription.setTag(null);
        this.txtStatus.setTag(null);
        this.txtCouponTime.setTag(null);
        this.txtCouponType.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use; any set
        // bit means a bind is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.coupon so a caller can tell the variable does not
        // belong to this layout; a value that is not a Coupon throws ClassCastException.
        boolean variableSet = true;
        if (BR.coupon == variableId) {
            setCoupon((Coupon) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoupon(@Nullable Coupon Coupon) {
        // The coupon is stored before the flag is raised, so the bind triggered by that flag sees
        // the new coupon.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, then a rebind is requested rather than run inline, so
        // several setter calls can share one executeBindings pass.
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so any pending bits are replaced by 0x2 alone; 0x2
                // still lies inside mask 3, so everything is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never requests a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a setter racing with this pass leaves
            // its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productEffectiveType = null;
        String amount = null;
        Coupon coupon = mCoupon;
        String description = null;
        boolean selectStatus = false;
        String productDescription = null;
        CharSequence descriptionShow = null;
        String useTimeStart = null;
        String title = null;
        String useTimeEnd = null;
        String timeEffective = null;
        String productCategory = null;
        String couponTime = null;
        // Mask 3 covers flag 0 (coupon set) and flag 1 (invalidateAll); either one causes a full
        // rebind.
        long dirtyFlagsspecial0 = (dirtyFlags & 3L);

        String statusStr = null;
        boolean unfoldStatus = false;
        String m4invitationDescription = null;
        CharSequence m8descriptionShow = null;

        if (dirtyFlagsspecial0 != 0) {
            // With a null coupon every local keeps its default, so the text views get null, the
            // checkbox is unchecked, and the time string is still formatted with null start and
            // end.
            if (coupon != null) {
                //read Coupon.validStart
                useTimeStart = coupon.getValidStart();
                //read Coupon.statusStr
                statusStr = coupon.getStatusStr();
                //read Coupon.validEnd
                useTimeEnd = coupon.getValidEnd();
                //read Coupon.unfoldStatus
                unfoldStatus = coupon.getUnfoldStatus();
                //read Coupon.title
                title = coupon.getTitle();
                //read Coupon.selectStatus
                selectStatus = coupon.isChecked();
                //read Coupon.couponCategoryStr
                productCategory = coupon.getCouponCategoryStr();
                //read Coupon.description
                productDescription = coupon.getDescription();
                //read Coupon.price
                amount = String.valueOf(coupon.getAmount());
                //read Coupon.deadline
                timeEffective =  coupon.getDeadline();
                //read Coupon.invitationDescription
                description = coupon.getInvitationDescription();
                //read Coupon.couponTypeStr
                productEffectiveType = coupon.getCouponTypeStr();
            }
            if((dirtyFlags & 3L) != 0) {
                // Flags 4 and 8 exist only in this local copy and choose which description getter
                // runs below. Example: setCoupon raises 0x1 and unfoldStatus is true, so
                // dirtyFlags becomes 0x9 and only getUnfoldedDescription is read.
                if(unfoldStatus) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            //read R.string.coupon_time
            couponTime = txtCouponTime.getResources().getString(R.string.coupon_time, useTimeStart, useTimeEnd);
        }
        if ((dirtyFlags & 4L) != 0) {
            if (coupon != null) {
                //read Coupon.foldedDescription
                m4invitationDescription = coupon.getFoldedDescription();
            }
        }
        if ((dirtyFlags & 8L) != 0) {
            if (coupon != null) {
                //read Coupon.unfoldedDescription
                m8descriptionShow = coupon.getUnfoldedDescription();
            }
        }

        // descriptionShow starts as the folded text and is swapped for the unfolded text when
        // unfoldStatus is true; with a null coupon both are null.
        descriptionShow = m4invitationDescription;
        if((dirtyFlags & 3L) != 0) {
            if(unfoldStatus){
                descriptionShow = m8descriptionShow;
            }
        }

        // All eleven bound views are written together; the price is String.valueOf of getAmount,
        // so a null coupon leaves amount null rather than a number.
        if((dirtyFlags & 3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxSelect, selectStatus);
            TextViewBindingAdapter.setText(this.txtCategory, productCategory);
            TextViewBindingAdapter.setText(this.txtDescriptionShow, descriptionShow);
            TextViewBindingAdapter.setText(this.txtDeadline, timeEffective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, amount);
            TextViewBindingAdapter.setText(this.txtTitle, title);
            TextViewBindingAdapter.setText(this.txtInvitationDescription, description);
            TextViewBindingAdapter.setText(this.txtDescription, productDescription);
            TextViewBindingAdapter.setText(this.txtStatus, statusStr);
            TextViewBindingAdapter.setText(this.txtCouponTime, couponTime);
            TextViewBindingAdapter.setText(this.txtCouponType, productEffectiveType);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
        flag 2 (0x4L): !coupon.unfoldStatus
        flag 3 (0x8L): coupon.unfoldStatus
    flag mapping end*/
}

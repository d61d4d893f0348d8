/*
 * Binds a Coupon into the item_coupon_optional2 row. The constructor maps thirteen id-registered
 * views, passes them to the base class and schedules a full refresh. setCoupon, directly or via
 * setVariable, stores the coupon, sets 0x1 and asks for a rebind. executeBindings copies and
 * clears the flags under the lock. When 0x1 or 0x2 is set, it writes the check state and seven
 * texts from one local copy of the coupon. The guidelines, container and divider are mapped but
 * never written.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;

/**
 * Data binding for item_coupon_optional2: binds the coupon's check state, category, title, amount,
 * condition, description, validity and code into the row. Dirty bits: 0x1 a new coupon; 0x2 a
 * full refresh.
 */
public class ItemCouponOptional2BindingImpl extends ItemCouponOptional2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_middle, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.text_value, 8);
        sViewsWithIds.put(R.id.text_desc, 9);
        sViewsWithIds.put(R.id.text_expire, 10);
        sViewsWithIds.put(R.id.text_amount, 11);
        sViewsWithIds.put(R.id.text_code, 12);
        // The ids fill slots 1 to 13 in order, which is why mapBindings below asks for 14 slots
        // with the root at index 0.
        sViewsWithIds.put(R.id.divider, 13);
    }

    public long mDirtyFlags = -1L;

    public ItemCouponOptional2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemCouponOptional2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces the first pass to be a full refresh, so the row is written even when no coupon is
        // ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable java.lang.Object variable) {
        if (binding.BR.coupon == fieldId) {
            // BR.coupon is the only id this binding accepts; any other id returns false so the
            // caller knows the variable does not belong to this layout.
            setCoupon((com.melnorel.dxrepository.data.model.Coupon) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setCoupon leave its bit for the next pass
            // instead of being wiped after this snapshot.
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.Coupon coupon = this.coupon;
        // Either a new coupon (0x1) or a full refresh (0x2) rewrites all views; both cases are
        // handled the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null coupon clears every view and unchecks the box.
            boolean checked = coupon != null && coupon.isChecked();
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            TextViewBindingAdapter.setText(this.textName, coupon == null ? null : coupon.getCouponCategoryStr());
            TextViewBindingAdapter.setText(this.textTitle, coupon == null ? null : coupon.getTitle());
            // String.valueOf turns whatever getAmount returns into text with no formatting or
            // currency added.
            TextViewBindingAdapter.setText(this.textValue, coupon == null ? null : String.valueOf(coupon.getAmount()));
            // textAmount receives the condition text, while the amount itself went to textValue on
            // the line above.
            TextViewBindingAdapter.setText(this.textAmount, coupon == null ? null : coupon.getCondition());
            TextViewBindingAdapter.setText(this.textDesc, coupon == null ? null : coupon.getDescription());
            // The conditional checks for null before getValidStart is called, so a null coupon
            // never reaches the resource lookup. Otherwise coupon_time is filled with the start
            // first and the end second.
            TextViewBindingAdapter.setText(this.textExpire, coupon == null ? null : this.textExpire.getResources()
                .getString(R.string.coupon_time, coupon.getValidStart(), coupon.getValidEnd()));
            TextViewBindingAdapter.setText(this.textCode, coupon == null ? null : coupon.getCode());
        }
    }

    @Override
    public void setCoupon(@Nullable com.melnorel.dxrepository.data.model.Coupon coupon) {
        this.coupon = coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.coupon are told before the rebind is scheduled, so they run even if the
        // rebind pass is later skipped.
        notifyPropertyChanged(binding.BR.coupon);
        super.requestRebind();
    }
}

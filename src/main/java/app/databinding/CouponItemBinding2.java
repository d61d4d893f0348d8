/*
 * Binds a Coupon to six text views of a coupon list item. setCoupon stores the model and sets a
 * dirty bit. executeBindings later copies the title, unit, display text, condition, deadline and a
 * formatted validity period into the views. mDirtyFlags is a bit mask, read and written under
 * synchronized(this), that records what changed between rebinds: the constructor, invalidateAll
 * and setCoupon set bits and ask for a rebind, and executeBindings consumes them. Views with an id
 * but no expression are found through sViewsWithIds and only passed on to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Coupon;

public class CouponItemBinding2 extends CouponItemBinding {
  /**
   * The layout has no included layouts, so mapBindings receives null for the include table.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slots 7 to 12 hold views reached by id,
   * while slots 0 to 6 are the root and the text views filled from the coupon.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the coupon changed and bit 0x2 means a full rebind was requested. The starting
   * value -1 has every bit set, so the first executeBindings treats everything as dirty.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent_coupon, 7);
    sViewsWithIds.put(R.id.guideline_valid_time, 8);
    sViewsWithIds.put(R.id.guideline_70, 9);
    sViewsWithIds.put(R.id.guideline_amount, 10);
    sViewsWithIds.put(R.id.but_use, 11);
    sViewsWithIds.put(R.id.v_category_line, 12);
  }

  public CouponItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 13 slots, indexes 0 to 12: the root plus twelve child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public CouponItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing observable is watched, which matches
    // onFieldChange always returning false. The views are passed in the superclass parameter
    // order, not in index order.
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the root and the six expression views; setRootTag then ties the root view
    // to this binding.
    this.mboundView0.setTag(null);
    this.couponValue.setTag(null);
    this.couponName.setTag(null);
    this.couponDate.setTag(null);
    this.statusText.setTag(null);
    this.couponUnit.setTag(null);
    this.couponTip.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind fills the texts even if setCoupon is never
    // called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero mask counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns instead of ORing, so bit 0x1 is dropped. That is harmless, because
      // executeBindings tests the mask 0x3 and bit 0x2 alone rereads every value.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCoupon(@Nullable Coupon Coupon) {
    // The field is written before the lock is taken; only the flag update is synchronized.
    this.mCoupon = Coupon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 6 is the coupon property id, matching setVariable, so property listeners hear that coupon
    // changed.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 6 is accepted; any other id returns false. A non-Coupon value throws
    // ClassCastException, while null is accepted and clears the texts on the next rebind.
    boolean variableSet = true;
    // 6 is the variable id of coupon
    if (6 == variableId) {
      setCoupon((Coupon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setCoupon that runs during this pass then
    // sets fresh bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String couponStartTime = null;
    java.lang.String couponNameText = null;
    java.lang.String couponUnitText = null;
    java.lang.String couponEndTime = null;
    java.lang.String couponValueText = null;
    java.lang.String couponConditionText = null;
    java.lang.String couponDateText = null;
    java.lang.String couponTimeText = null;
    // The field is read once so that all six texts come from the same coupon.
    com.melnorel.dxrepository.data.model.Coupon coupon = this.mCoupon;

    // 0x3 matches either the coupon bit or the full-rebind bit. For example, after invalidateAll
    // the flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null coupon every string stays null, so the views are set to null text.
      if (coupon != null) {
        couponStartTime = coupon.getValidStart();
        couponNameText = coupon.getTitle();
        couponUnitText = coupon.getUnit();
        couponEndTime = coupon.getValidEnd();
        couponValueText = coupon.getDisplayText();
        couponConditionText = coupon.getCondition();
        couponDateText = coupon.getDeadline();
      }
      // read @string/coupon_time formatted with the start and end time
      couponTimeText = this.couponTip.getResources().getString(R.string.coupon_time, couponStartTime, couponEndTime);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.couponValue, couponValueText);
        TextViewBindingAdapter.setText(this.couponName, couponNameText);
        TextViewBindingAdapter.setText(this.couponDate, couponDateText);
        TextViewBindingAdapter.setText(this.statusText, couponConditionText);
        TextViewBindingAdapter.setText(this.couponUnit, couponUnitText);
        TextViewBindingAdapter.setText(this.couponTip, couponTimeText);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): coupon
      flag 1 (0x2L): null
    flag mapping end*/
}

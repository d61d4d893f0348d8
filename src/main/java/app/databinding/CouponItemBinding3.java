/*
 * Binds a Coupon model to a coupon item layout. The constructor maps thirteen view slots, passes
 * twelve of them to CouponBaseBinding in that constructor's parameter order, keeps the root
 * itself, and marks everything dirty. setCoupon, or setVariable with id 6, sets a flag bit and
 * requests a rebind. executeBindings later reads seven coupon properties, builds the validity text
 * from the coupon_time string resource and writes six text views. The dirtyFlags field is the only
 * state shared between these calls and is accessed under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevel.acetribe.R;

public class CouponItemBinding3 extends CouponBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 12 hold views that have ids but no binding expressions: the coupon container,
    // three guidelines, the use button and the category line.
    sViewsWithIds.put(R.id.parent_coupon, 7);
    sViewsWithIds.put(R.id.guideline_valid_time, 8);
    sViewsWithIds.put(R.id.guideline_70, 9);
    sViewsWithIds.put(R.id.guideline_amount, 10);
    sViewsWithIds.put(R.id.but_use, 11);
    sViewsWithIds.put(R.id.v_category_line, 12);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // control flags: 0x1 coupon changed, 0x2 invalidate all
  public long dirtyFlags = -1L;

  public CouponItemBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The thirteen slots are 0 for the root, 1 to 6 for the bound text views and 7 to 12 for the
    // id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public CouponItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order, so slot 11, the use button,
    // is passed first and slot 12 last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[12]
        );
    // Slot 0 is the root layout, which this class keeps as its own field, so it is assigned after
    // super.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.txtCode.setTag(null);
    this.txtName.setTag(null);
    this.txtCondition.setTag(null);
    this.txtExpire.setTag(null);
    this.txtScope.setTag(null);
    this.txtValidTime.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 so the first pass fills all six text views even before a coupon is
    // set.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String dateStart = null;
    java.lang.String tAmount = null;
    java.lang.String condition = null;
    java.lang.String coupontName = null;
    java.lang.String couponScope = null;
    com.melnorel.dxrepository.data.model.Coupon coupon = this.coupon;
    java.lang.String expire = null;
    java.lang.String dateEnd = null;


    // The 0x3 mask covers both the coupon-changed and invalidate-all bits, so either one re-reads
    // every property.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null coupon, all seven strings stay null; the amount is converted with
        // String.valueOf only inside this branch, so it never becomes the text "null".
        if (coupon != null) {
          // read coupon.dateStart
          dateStart = coupon.getValidStart();
          // read coupon.couponName
          coupontName = coupon.getTitle();
          // read coupon.couponScope
          couponScope = coupon.getCouponCategoryStr();
          // read coupon.dateEnd
          dateEnd = coupon.getValidEnd();
          // read coupon.amount
          tAmount = String.valueOf(coupon.getAmount());
          // read coupon.expire
          expire = coupon.getDeadline();
          // read coupon.condition
          condition = coupon.getCondition();
        }
        // read @string/coupon_time
        java.lang.String couponTimeString = txtValidTime.getResources().getString(R.string.coupon_time, dateStart, dateEnd);

      // couponTimeString is built on every dirty pass, even for a null coupon, when coupon_time
      // receives two null dates. It is then written together with the other five texts.
      if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.txtCode, tAmount);
        TextViewBindingAdapter.setText(this.txtName, coupontName);
        TextViewBindingAdapter.setText(this.txtCondition, condition);
        TextViewBindingAdapter.setText(this.txtExpire, expire);
        TextViewBindingAdapter.setText(this.txtScope, couponScope);
        TextViewBindingAdapter.setText(this.txtValidTime, couponTimeString);
      }
    }
  }

  @Override
  public void setCoupon(@Nullable com.melnorel.dxrepository.data.model.Coupon Coupon) {
    this.coupon = Coupon;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Id 6 is the same id that setVariable accepts for the coupon.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only id 6 is accepted; any other id returns false.
      if (6 == variableId) {
        setCoupon((com.melnorel.dxrepository.data.model.Coupon) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit remains set, from the initial -1, a setter or invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

}

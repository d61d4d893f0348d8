/*
 * Binds a Box.Prize to an item layout, showing its image URL, its name and its formatted price in
 * three views that the superclass holds. State lives in a dirtyFlags bit set. invalidateAll sets
 * bit 0x2, and setPrize sets bit 0x1 and asks for a rebind. executeBindings then takes and clears
 * the flags under a lock and refreshes all three views when either bit is set. The constructor
 * calls invalidateAll, so the first pass always runs, even before any prize is set.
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
import com.melnorel.dxrepository.data.model.Box;

import app.binding.adapter.BindingAdapters;
import format.PriceFormatter;

public class ItemPrizeBinding2 extends ItemOpenBoxProductBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps three ids that carry no binding expression to slots 4, 5 and 6. mapBindings then puts
    // those views in the same array positions that the second constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_level, 4);
    sViewsWithIds.put(R.id.v_bg, 5);
    sViewsWithIds.put(R.id.img_bottom, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The constructor's invalidateAll call overwrites this starting value with 0x2 before any
   * binding pass runs.
   */
  public long dirtyFlags = -1L;

  public ItemPrizeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a seven-slot array. Slot 0 is the root, slots 1 to 3 are the views bound
    // to prize data, and slots 4 to 6 are the mapped ids above.
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemPrizeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[5]
      );
    // Clearing the tags removes the markers left in the layout for slot lookup, so later code can
    // reuse setTag on these views.
    this.productImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 bit is replaced. Both bits trigger the same work
      // in executeBindings, so nothing is lost.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 19 is the id of the prize variable
    if (19 == variableId) {
      setPrize((com.melnorel.dxrepository.data.model.Box.Prize) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written outside the lock and the flag inside it. A rebind started between the two
   * steps still reads the new prize on its next pass, because the flag is set afterwards.
   */
  @Override
  public void setPrize(@Nullable com.melnorel.dxrepository.data.model.Box.Prize prize) {
    this.mPrize = prize;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observable field change ever schedules a rebind; only setPrize and
    // invalidateAll do.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags in one locked step means a setPrize call made while the views
    // are being updated leaves its bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    float subtitleObject = 0f;
    java.lang.String stringFormatDouble = null;
    com.melnorel.dxrepository.data.model.Box.Prize prize = this.mPrize;
    java.lang.String titleObjectS1V = null;
    java.lang.String arrowImageObjectT = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (prize != null) {
          arrowImageObjectT = prize.getImageUrl();
          titleObjectS1V = prize.getName();
          // With a null prize all three values keep their defaults. The price is then formatted
          // from 0f, and the image and title receive null.
          subtitleObject = prize.getPrice();
        }

        stringFormatDouble = PriceFormatter.format(subtitleObject);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setUrl(this.productImage, arrowImageObjectT);
      TextViewBindingAdapter.setText(this.titleText, titleObjectS1V);
      TextViewBindingAdapter.setText(this.subtitleText, stringFormatDouble);
    }
  }
}

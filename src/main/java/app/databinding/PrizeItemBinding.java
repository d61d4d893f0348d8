/*
 * Binds a Box.Prize to the views declared by ItemBoxDetailStyle3ProductBinding: the image URL goes
 * to prizeImage, the prize itself to titleText through BindingAdapters.setBoxStyle3Level, and the
 * price as text to priceText. setPrize, directly or through setVariable, stores the prize, sets a
 * dirty bit and requests a rebind; invalidateAll sets another bit. executeBindings later takes and
 * clears the bits under the lock and, if either is set, reads the prize once and writes all three
 * views. mDirtyFlags is the state shared between those callers and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevel.acetribe.R;

import app.binding.adapter.BindingAdapters;

public class PrizeItemBinding extends ItemBoxDetailStyle3ProductBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids but no binding expression get fixed slots 4 and 5 in the array mapBindings
    // fills; slots 0 to 3 are the tagged views the constructor captures.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_bottom, 4);
    sViewsWithIds.put(R.id.unit_price, 5);
  }

  // views
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;

  /**
   * Bit 0x1 is set by setPrize and bit 0x2 by invalidateAll; executeBindings acts when either is
   * set, using mask 0x3.
   */
  public long mDirtyFlags = -1L;

  public PrizeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array of 6 views, one per slot: tagged views at
    // their tag index, v_bottom at 4 and unit_price at 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PrizeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in the order of slots 2, 1, 3, 5, 4, not in slot order.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5], (android.view.View) bindings[4]);
    // The tags mapBindings used to find these views are cleared once the views are captured.
    this.prizeImage.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and requests a rebind, so the first pass runs even before a prize is set; with
    // a null prize it passes a null image URL and the price text "0.0".
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId,
      Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing the flags under the lock means a setPrize during this pass sets its
      // bit again and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    float dataGetRewardPrice = 0f;
    String dataGetProductImage = null;
    com.melnorel.dxrepository.data.model.Box.Prize prize = this.prize;
    String prizeBoxPriceGetSpecificationRPrice = null;

    long dataDirtyFlags = dirtyFlags;
    if ((dataDirtyFlags & 0x3L) != 0) {

        if (prize != null) {
            dataGetProductImage = prize.getImageUrl();
            dataGetRewardPrice = prize.getPrice();
        }

        // With no prize the price stays 0f and becomes "0.0"; a prize price of 12.5 becomes
        // "12.5".
        prizeBoxPriceGetSpecificationRPrice = String.valueOf(dataGetRewardPrice);

    }
    if ((dataDirtyFlags & 0x3L) != 0) {

        BindingAdapters.setUrl(this.prizeImage, dataGetProductImage);
        // The adapter receives the prize object itself, which is null when no prize is set.
        BindingAdapters.setBoxStyle3Level(this.titleText, prize);
        TextViewBindingAdapter.setText(this.priceText, prizeBoxPriceGetSpecificationRPrice);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 19 is the variable id of the bound prize
    if (19 == variableId) {
      setPrize((com.melnorel.dxrepository.data.model.Box.Prize) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrize(@Nullable com.melnorel.dxrepository.data.model.Box.Prize Prize) {
    this.prize = Prize;
    synchronized(this) {
      // prize is written before the flag is set, so the pass that sees the flag reads the new
      // prize.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
}

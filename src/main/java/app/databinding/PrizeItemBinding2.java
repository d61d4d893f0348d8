/*
 * Binds one prize to a banner item. setPrize stores the prize, marks it dirty and requests a
 * rebind. executeBindings later reads the dirty bits and passes the prize's image URL to
 * BindingAdapters.setUrl for imageBanner. dirtyFlags is guarded by synchronized(this) and shared
 * by invalidateAll, setPrize, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

import app.binding.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrizeItemBinding2 extends BannerProductBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views to slots 2 to 4 of the bindings array. Slots 0 and 1 are filled by
   * mapBindings from view tags rather than ids.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guideline9, 2);
    sViewsWithIds.put(R.id.guideline10, 3);
    sViewsWithIds.put(R.id.img_light, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag: bit 0 = prize changed, bit 1 = everything invalidated
  public  long dirtyFlags = -1;

  public PrizeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, one slot per mapped view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PrizeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[3]
        , (Guideline) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        );
    this.imageBanner.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks all bindings dirty, so the first pass sets the image even before any prize is
    // supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 30 is the binding id of the prize variable
    if (30 == variableId) {
      setPrize((Box.Prize) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrize(@Nullable Box.Prize Prize) {
    this.mPrize = Prize;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. A setPrize that arrives during binding sets
    // a new bit and gets its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String prizeCombined2 = null;
    com.melnorel.dxrepository.data.model.Box.Prize prize = this.mPrize;

    // Mask 0x3 covers both the prize bit and the invalidate-all bit. Example: after setPrize on a
    // clean binding the flags are 0x1, so 0x1 & 0x3 is nonzero and the URL is read.
    if ((dirtyFlags & 0x3L) != 0) {
          if (prize != null) {
              prizeCombined2 = prize.getImageUrl();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A null prize leaves the URL null, and that null is still passed on.
        BindingAdapters.setUrl(this.imageBanner, prizeCombined2);
    }
  }
}

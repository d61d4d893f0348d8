/*
 * Fills a box summary row from a Box model. The constructor maps five views, passes the icon,
 * prize list, amount and name views to the parent, keeps the root layout itself, and then marks
 * everything dirty. setBox, or setVariable with id 3, sets a flag bit and requests a rebind.
 * executeBindings later reads the title, the price and the skin's image URL and writes them to the
 * views, formatting the price through the amount_rmb string resource. The dirtyFlags field links
 * the setters to executeBindings and is guarded by the object's lock.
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

import app.binding.adapter.BindingAdapters;

public class BoxPrizeListBinding extends BoxBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 4 holds the prize RecyclerView, which is found by id only and gets no binding
    // expression here.
    sViewsWithIds.put(R.id.rv_prize, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // control flags: 0x1 box changed, 0x2 invalidate all
  public long dirtyFlags = -1L;

  public BoxPrizeListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The five slots are 0 for the root, 1 for the icon, 2 for the name, 3 for the amount and 4
    // for the prize list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public BoxPrizeListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.imgBoxIcon.setTag(null);
    // The root layout is a field of this class rather than of the parent, so it is assigned after
    // the super call.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.txtAmount.setTag(null);
    this.txtBoxName.setTag(null);
    setRootTag(root);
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
    float boxAmount = 0.0f;
    java.lang.String boxName = null;
    java.lang.String boxIcon = null;
    com.melnorel.dxrepository.data.model.Box.Skin boxSkin = null;
    com.melnorel.dxrepository.data.model.Box box = this.box;
    java.lang.String tAmount = null;


    if ((dirtyFlags & 0x3L) != 0) {

        if (box != null) {
          // read box.boxName
          boxName = box.getTitle();
          // read box.boxSkin
          boxSkin = box.getSkin();
          // read box.boxAmount
          boxAmount = box.getPrice();
        }
        // The skin is checked separately because a non-null box can return a null skin; in that
        // case the icon URL stays null and the image view is given null.
        if (boxSkin != null) {
          // read box.boxSkin.icon
          boxIcon = boxSkin.getImageUrl();
        }
        // read @string/amount_rmb
        tAmount = txtAmount.getResources().getString(R.string.amount_rmb, boxAmount);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setUrl(this.imgBoxIcon, boxIcon);
      TextViewBindingAdapter.setText(this.txtAmount, tAmount);
      TextViewBindingAdapter.setText(this.txtBoxName, boxName);
    }
  }

  @Override
  public void setBox(@Nullable com.melnorel.dxrepository.data.model.Box Box) {
    this.box = Box;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Id 3 matches the id that setVariable accepts for the box.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (3 == variableId) {
        setBox((com.melnorel.dxrepository.data.model.Box) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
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
  public void invalidateAll() {
    // Replaces any pending bits with 0x2; the 0x3 mask in executeBindings still treats this as a
    // full rebind.
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

}

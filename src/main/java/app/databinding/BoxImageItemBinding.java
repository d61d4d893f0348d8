/*
 * Binds a Box model to an item layout by way of the BoxItemBinding base. The constructor maps the
 * inflated views into a four-slot array, passes them to the base class and marks everything dirty.
 * setBox, or setVariable with id 3, sets a flag bit and requests a rebind. executeBindings later
 * consumes the flags and pushes the box's title and image URL into the name and icon views. The
 * dirtyFlags field is the state shared by these calls, and it is read and changed under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevel.acetribe.R;

import app.binding.adapter.BindingAdapters;

public class BoxImageItemBinding extends BoxItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 3 holds the base image view, which is looked up by id only and gets no binding
    // expression.
    sViewsWithIds.put(R.id.img_box_base, 3);
  }

  // control flags: 0x1 box changed, 0x2 invalidate all
  public long dirtyFlags = -1L;

  public BoxImageItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The four slots are 0 for the root layout, 1 for the icon, 2 for the name and 3 for the base
    // image, which are the indexes the next constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public BoxImageItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.imgBoxIcon.setTag(null);
    this.rootLayout.setTag(null);
    this.txtBoxName.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 0x2, so the first executeBindings fills both views even if no box has
    // been set yet.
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
      // The flags are copied and zeroed in one locked step, so a setBox that arrives during a bind
      // sets a fresh bit for the next pass instead of being cleared.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String boxName = null;
    java.lang.String boxIcon = null;
    com.melnorel.dxrepository.data.model.Box box = this.box;


    // The mask 0x3 covers both the box-changed bit and the invalidate-all bit, so either one
    // causes a re-read. With a null box, both strings stay null and the views are given null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (box != null) {
          // read box.boxName
          boxName = box.getTitle();
          // read box.boxIcon
          boxIcon = box.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setUrl(this.imgBoxIcon, boxIcon);
      TextViewBindingAdapter.setText(this.txtBoxName, boxName);
    }
  }

  @Override
  public void setBox(@Nullable com.melnorel.dxrepository.data.model.Box Box) {
    this.box = Box;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only id 3, the box variable, is accepted; any other id returns false so the caller knows
      // nothing was set.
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
      // Returns true while any bit is set, including the initial -1 and the 0x2 from
      // invalidateAll, until executeBindings clears the flags.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both fall inside the
      // 0x3 mask, so the next pass still binds everything.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

}

/*
 * Concrete data-binding implementation for a product-stock dialog layout, filling text and image
 * views from a ProductStock model. The static table maps ten ids to slots 8 to 17 of an 18-slot
 * bindings array that mapBindings fills. Slots 0 to 7 hold the root and the views the table does
 * not list. Setting a model ORs bit 0x1 into dirtyFlags and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under the lock and, when either bit is set,
 * reads seven strings from the model and pushes them into two images and five text views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapters;
import binding.BR;
import com.melnorel.dxcommon.R;

public class ProductStockBinding extends DialogPointsSpecificationBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is an index into the bindings array. For example, rv_specs lands in bindings[9]
    // and is passed to the superclass as its RecyclerView argument.
    sViewsWithIds.put(R.id.title_money_price, 8);
    sViewsWithIds.put(R.id.rv_specs, 9);
    sViewsWithIds.put(R.id.v_line, 10);
    sViewsWithIds.put(R.id.title_num, 11);
    sViewsWithIds.put(R.id.but_minus_num, 12);
    sViewsWithIds.put(R.id.et_quantity, 13);
    sViewsWithIds.put(R.id.but_plus_num, 14);
    sViewsWithIds.put(R.id.v_line2, 15);
    sViewsWithIds.put(R.id.but_money_buy, 16);
    sViewsWithIds.put(R.id.but_exchange, 17);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so the state counts as pending before the constructor's
   * invalidateAll sets it to 0x2.
   */
  public long dirtyFlags = -1L;

  public ProductStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the size of the bindings array, covering the indexes 0 to 17 cast by the constructor
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public ProductStockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means the model is not observed, matching onFieldChange, which returns
    // false. The casts must follow the superclass parameter order exactly.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
        , (android.widget.ImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatButton) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[15]
        );
    // Clears the view tags that mapBindings used to locate these views; the id-mapped views were
    // found by id and are not touched.
    this.iconClose.setTag(null);
    this.iconSpec.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textStock.setTag(null);
    this.textSelectedSpec.setTag(null);
    this.textUnit.setTag(null);
    this.textLabel.setTag(null);
    this.textHint.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Forces an initial binding pass even before any model is set, so the views start from the
    // null-model values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending 0x1 is replaced. That does no harm,
        // because 0x2 alone still passes the 0x3 mask in executeBindings and everything is
        // rebound.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings has not yet consumed a change.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, telling the caller this layout does not declare that
    // variable.
    if (BR.productStock == variableId) {
      setProductStock((com.melnorel.dxrepository.data.model.ProductStock) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductStock(@Nullable com.melnorel.dxrepository.data.model.ProductStock ProductStock) {
    this.mProductStock = ProductStock;
    synchronized(this) {
      // The OR keeps any pending invalidation; for example, after invalidateAll the flags become
      // 0x2 | 0x1 = 0x3.
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's own productStock property before the rebind is queued.
    notifyPropertyChanged(BR.productStock);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter running during binding marks
      // the flags again for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.melnorel.dxrepository.data.model.ProductStock productStock = this.mProductStock;
    java.lang.String productStockGetHint = null;
    java.lang.String productStockGetIconClose = null;
    java.lang.String productStockGetStockCount = null;
    java.lang.String productStockGetSpecTitle = null;
    java.lang.String productStockGetUnit = null;
    java.lang.String productStockGetIconSpec = null;
    java.lang.String productStockGetSelectedSpec = null;

    // The 0x3 mask covers both the model bit and the invalidate-all bit, so either one triggers a
    // full re-read.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model all seven locals stay null, and those nulls are still passed to the
        // adapters below.
        if (productStock != null) {
          // read productStock.hint
          productStockGetHint = productStock.getHint();
          // read productStock.unit
          productStockGetUnit = productStock.getUnit();
          // read productStock.iconClose
          productStockGetIconClose = productStock.getIconClose();
          // read productStock.stockCount
          productStockGetStockCount = productStock.getStockCount();
          // read productStock.specTitle
          productStockGetSpecTitle = productStock.getSpecTitle();
          // read productStock.iconSpec
          productStockGetIconSpec = productStock.getIconSpec();
          // read productStock.specName
          productStockGetSelectedSpec = productStock.getSpecName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.bindUrl(this.iconClose, productStockGetIconClose);
      BindingAdapters.bindUrl(this.iconSpec, productStockGetIconSpec);
      TextViewBindingAdapter.setText(this.textStock, productStockGetStockCount);
      TextViewBindingAdapter.setText(this.textSelectedSpec, productStockGetSelectedSpec);
      TextViewBindingAdapter.setText(this.textUnit, productStockGetUnit);
      TextViewBindingAdapter.setText(this.textLabel, productStockGetSpecTitle);
      TextViewBindingAdapter.setText(this.textHint, productStockGetHint);
    }
  }
}

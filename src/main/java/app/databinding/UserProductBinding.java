/*
 * Binds a UserProduct.Product to the row views declared by ItemUserResellSoldProductBinding: image
 * URL, name and trade price go in directly, while quantity, trade price and spec are also
 * formatted through string resources. setData, directly or through setVariable, stores the
 * product, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock and, when either is set, reads the product once and
 * writes every text and the image. mDirtyFlags is the state shared between those callers and the
 * binding pass, and each access outside the field's initial value is done under
 * synchronized(this).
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
import com.melnorel.dxrepository.data.model.UserProduct;

import app.binding.adapter.BindingAdapters;

public class UserProductBinding extends ItemUserResellSoldProductBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without binding expressions still get array slots 7 to 10 so they can be handed to the
    // superclass; slots 0 to 6 are the tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_status, 7);
    sViewsWithIds.put(R.id.v_line_top, 8);
    sViewsWithIds.put(R.id.v_line_bottom, 9);
    sViewsWithIds.put(R.id.but_detail, 10);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public UserProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count, one more than the highest index 10 put in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public UserProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in the order of slots 10, 2, 7, 5, 6, 4, 1, 3, 9, 8, not in
    // slot order.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.view.View) bindings[9], (android.view.View) bindings[8]
        );
    this.productImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.priceText.setTag(null);
    this.statusText.setTag(null);
    this.tipText.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and requests a rebind, so the views are filled on the first pass even while
    // data is still null.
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
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags under the lock means a setData during this pass sets its bit
      // again and triggers its own rebind.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    String dataTradePrice = null;
    String dataSpec = null;
    String dataImageUrl = null;
    String dataName = null;
    // Defaults for a null product: quantity 0 and null strings, which still go through the format
    // resources below.
    int dataQuantity = 0;
    UserProduct.Product data = this.data;
    String tradePriceAmountText = null;

    long dataDirtyFlags = dirtyFlags;
    String specText = null;
    String quantityText = null;

    if ((dataDirtyFlags & 0x3L) != 0) {

        if (data != null) {
            dataTradePrice = data.getTradePrice();
            dataImageUrl = data.getImageUrl();
            dataQuantity = data.getQuantity();
            dataSpec = data.getSpec();
            dataName = data.getName();
        }

        // Each resource is formatted with its argument using the view's Resources; a null product
        // still formats, with 0 for the quantity and null for the price and spec.
        quantityText = this.priceText.getResources().getString(R.string.quantity, dataQuantity);
        tradePriceAmountText = this.statusText.getResources().getString(R.string.amount_rmb, dataTradePrice);
        specText = this.tipText.getResources().getString(R.string.spec_show, dataSpec);

    }
    if ((dataDirtyFlags & 0x3L) != 0) {

        BindingAdapters.setUrl(this.productImage, dataImageUrl);
        // countText gets the formatted quantity, statusText the trade price formatted as an
        // amount, and priceText the raw trade price string at the end.
        TextViewBindingAdapter.setText(this.countText, quantityText);
        TextViewBindingAdapter.setText(this.statusText, tradePriceAmountText);
        TextViewBindingAdapter.setText(this.tipText, specText);
        TextViewBindingAdapter.setText(this.nameText, dataName);
        TextViewBindingAdapter.setText(this.priceText, dataTradePrice);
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
    // 30 is the variable id of the bound product
    if (30 == variableId) {
      setData((com.melnorel.dxrepository.data.model.UserProduct.Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.melnorel.dxrepository.data.model.UserProduct.Product Data) {
    this.data = Data;
    synchronized(this) {
      // data is written before the flag is set, so the pass that sees the flag reads the new
      // product.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property 30, the variable id setVariable accepts, and then schedules
    // executeBindings through requestRebind.
    notifyPropertyChanged(30);
    super.requestRebind();
  }
}

/*
 * Concrete data-binding implementation for a resell product list item, filling two images and four
 * texts from a ResellProduct. Only title_quantity has a fixed id slot, index 7, in the 8-slot
 * bindings array; slots 0 to 6 hold the root and the views mapBindings finds otherwise. setProduct
 * ORs in 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears the flags, then
 * reads the model and formats the price and amount strings through string resources and
 * PriceFormatter.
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
import format.PriceFormatter;

public class ResellProductBinding extends ItemGiftListProductBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_quantity, 7);
  }

  // views
  @NonNull
  public final ConstraintLayout constraintRoot;

  public long dirtyFlags = -1L;

  public ResellProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots, covering the indexes 0 to 7 that the next constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ResellProductBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[7], the view behind title_quantity, is passed as the third TextView argument.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // title_quantity is left out of the tag clearing because it is located by id through
    // sViewsWithIds.
    this.imageProduct.setTag(null);
    this.imageBadge.setTag(null);
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.textPrice.setTag(null);
    this.textCount.setTag(null);
    this.textStatus.setTag(null);
    this.textTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // An assignment that replaces any pending 0x1; 0x2 alone still passes the 0x3 check, so
        // the next pass rebinds everything.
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
    if (BR.product == variableId) {
      setProduct((com.melnorel.dxrepository.data.model.ResellProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable com.melnorel.dxrepository.data.model.ResellProduct Product) {
    this.mProduct = Product;
    synchronized(this) {
      // The OR keeps a pending 0x2, so after invalidateAll this yields 0x3.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.product);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.melnorel.dxrepository.data.model.ResellProduct product = this.mProduct;
    java.lang.String productGetPriceMoney = null;
    // Defaults to 0, so a null product still shows the status as "0" after String.valueOf.
    int productGetStatus = 0;
    java.lang.String productGetImage = null;
    java.lang.String productGetPrice = null;
    java.lang.String stringValueOfProductGetStatus = null;
    java.lang.String productGetTime = null;
    java.lang.String textCountString = null;
    java.lang.String formattedProductPrice = null;
    java.lang.String textPriceString = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null product leaves time, image, priceMoney and price null, yet the formatting steps
        // below still run with those nulls.
        if (product != null) {
          // read product.time
          productGetTime = product.getTime();
          // read product.image
          productGetImage = product.getImage();
          // read product.status
          productGetStatus = product.getStatus();
          // read product.priceMoney
          productGetPriceMoney = product.getPriceMoney();
          // read product.price
          productGetPrice = product.getPrice();
        }

        // read String.valueOf(product.status)
        stringValueOfProductGetStatus = String.valueOf(productGetStatus);
        // amount_rmb is formatted with priceMoney as its argument, and the result is shown in
        // textCount.
        textCountString = this.textCount.getResources().getString(R.string.amount_rmb, productGetPriceMoney);
        // The formatted price becomes the argument of user_box_real_pay, whose text goes to
        // textPrice. PriceFormatter receives null when there is no product.
        formattedProductPrice = PriceFormatter.formatPrice(productGetPrice);
        textPriceString = this.textPrice.getResources().getString(R.string.user_box_real_pay, formattedProductPrice);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // bindResellSelectStatus receives the whole model object, possibly null, for imageProduct,
      // while imageBadge gets only the image URL string.
      BindingAdapters.bindResellSelectStatus(this.imageProduct, product);
      BindingAdapters.bindUrl(this.imageBadge, productGetImage);
      TextViewBindingAdapter.setText(this.textPrice, textPriceString);
      TextViewBindingAdapter.setText(this.textCount, textCountString);
      TextViewBindingAdapter.setText(this.textStatus, stringValueOfProductGetStatus);
      TextViewBindingAdapter.setText(this.textTime, productGetTime);
    }
  }
}

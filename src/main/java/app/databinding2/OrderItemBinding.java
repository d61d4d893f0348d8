/*
 * Concrete binding for an order row. It pulls the views out of an inflated root, keeps dirty bits
 * per variable, and writes product and order data into the views when executeBindings runs.
 * setProduct and setOrder each set their own bit, notify property observers and request a rebind.
 * invalidateAll sets a bit that falls inside both masks executeBindings tests. executeBindings
 * copies and clears the bits under the object lock, derives strings, a colour and a visibility
 * only for the dirty groups, and then updates only those groups of views, passing the order fields
 * that need more than plain text to BindingAdapters.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Order;

import binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BR;

public class OrderItemBinding extends ItemOrderBinding2  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps two view ids to slots 11 and 12 of the bindings array, so mapBindings places those views
   * by id rather than by binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.v_line, 11);
    sViewsWithIds.put(R.id.v_line2, 12);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView butStart;

  @NonNull
  public final android.widget.TextView butEnd;

  /**
   * Bit meanings: 0x1 is product, 0x4 is order, 0x8 is a full refresh. The field starts at -1 (all
   * bits set), and the constructor's invalidateAll narrows it to 0x8 before the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 15 must cover slot 0 (the root) through slot 14. mapBindings fills the array from
    // view tags and from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
        sIncludes, sViewsWithIds));
  }

  /**
   * Slot 0 is the root layout, and slots 13 and 14 are the two action TextViews this class keeps.
   * The other slots go to the superclass in the order its constructor expects, so any change to
   * the layout's slot numbering must be matched here.
   */
  public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // setTag(null) clears the binding tags that mapBindings used to locate each view.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.quantityText.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceText.setTag(null);
    this.pointsText.setTag(null);
    this.totalText.setTag(null);
    this.statusText.setTag(null);
    this.dateText.setTag(null);
    this.countText.setTag(null);
    this.butStart = (android.widget.TextView) bindings[13];
    this.butStart.setTag(null);
    this.butEnd = (android.widget.TextView) bindings[14];
    this.butEnd.setTag(null);
    // setRootTag ties root to this binding. invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of both the 0x9 product mask and the 0xc order mask, so the next
      // executeBindings refreshes every group of views.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any dirty bit is still set. executeBindings zeroes the field at the start of a
      // pass.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false only for ids other than product, selected and order. Each branch casts
    // variable to its setter's type, so a value of the wrong type throws ClassCastException.
    boolean variableSet = true;
    if (BR.product == variableId) {
      setProduct((com.melnorel.dxrepository.data.model.Order.Product) variable);
    }
    else if (BR.selected == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else if (BR.order == variableId) {
      setOrder((com.melnorel.dxrepository.data.model.Order) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable com.melnorel.dxrepository.data.model.Order.Product Product) {
    this.product = Product;
    synchronized(this) {
      // This uses the same lock under which executeBindings reads and clears the flags. A bit set
      // here during a pass is therefore kept for the next pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }
  @Override
  public void setSelected(@Nullable java.lang.Boolean Selected) {
    // Stores the value but sets no dirty bit and requests no rebind. executeBindings does not read
    // selected.
    this.selected = Selected;
  }
  @Override
  public void setOrder(@Nullable com.melnorel.dxrepository.data.model.Order Order) {
    this.order = Order;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.order);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Works on a local copy, so setters called during this pass mark bits for a fresh pass instead
    // of having them wiped by this one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Order.Product product = this.product;
    Order order = this.order;
    // 0 is View.VISIBLE. It becomes GONE only when the order group is dirty and the title is not
    // visible, and it is applied only in that case.
    int titleVisibility = 0;
    String productName;
    String productImageUrl;
    String quantityString;
    String specString;

    // The product group runs when the product changed (0x1) or after invalidateAll (0x8). For
    // example, with product null, the quantity is formatted with 0 and the spec with null, so the
    // views still receive new text.
    if ((dirtyFlags & 0x9L) != 0) {
      int productQuantity;
      String productSpec;
      if (product != null) {
        productName = product.getName();
        productQuantity = product.getQuantity();
        productSpec = product.getSpec();
        productImageUrl = product.getImageUrl();
      }
      else {
        productImageUrl = null;
        productName = null;
        productQuantity = 0;
        productSpec = null;
      }
      quantityString = pointsText.getResources().getString(R.string.quantity, productQuantity);
      specString = totalText.getResources().getString(R.string.spec_show, productSpec);
    }
    else {
      productImageUrl = null;
      quantityString = null;
      specString = null;
      productName = null;
    }
    // 0xc covers setOrder (0x4) and invalidateAll (0x8).
    long orderFlags = dirtyFlags & 0xcL;
    String amountString;
    int statusColor;
    String orderStatusText;
    if (orderFlags != 0) {
      boolean orderHighlighted;
      boolean orderTitleVisible;
      String orderAmount;
      if (order != null) {
        orderStatusText = order.getStatusText();
        orderAmount = order.getAmount();
        orderHighlighted = order.isHighlighted();
        orderTitleVisible = order.isTitleVisible();
      }
      else {
        orderAmount = null;
        orderStatusText = null;
        orderHighlighted = false;
        orderTitleVisible = false;
      }
      if (orderFlags != 0) {
        dirtyFlags |= orderHighlighted ? 0x80L : 0x40L;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        dirtyFlags |= orderTitleVisible ? 0x20L : 0x10L;
      }
      amountString = priceText.getResources().getString(R.string.amount_rmb, orderAmount);
      // Highlighted orders colour dateText with red_price, and all others with black_text_gray. A
      // null order counts as not highlighted.
      statusColor = ViewDataBinding.getColorFromResource(dateText,
          orderHighlighted ? R.color.red_price : R.color.black_text_gray);
      if (!orderTitleVisible) {
        titleVisibility = View.GONE;
      }
    }
    else {
      orderStatusText = null;
      statusColor = 0;
      amountString = null;
    }
    // Order views are written only when an order bit is set. The adapters receive the order object
    // itself, which may be null.
    if ((dirtyFlags & 0xcL) != 0) {
      this.titleText.setVisibility(titleVisibility);
      BindingAdapters.bindOrderSubtitle(this.subtitleText, order);
      BindingAdapters.bindOrderQuantity(this.quantityText, order);
      TextViewBindingAdapter.setText(this.priceText, amountString);
      TextViewBindingAdapter.setText(this.statusText, orderStatusText);
      this.dateText.setTextColor(statusColor);
      BindingAdapters.bindUserOrderTime(this.dateText, order);
      BindingAdapters.bindUserOrderStartAction(this.butStart, order);
      BindingAdapters.bindUserOrderEndAction(this.butEnd, order);
    }
    // Product views are written last and only for bits 0x1 or 0x8. The icon gets its image through
    // bindUrl with the image URL string.
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapters.bindUrl(this.iconImage, productImageUrl);
      TextViewBindingAdapter.setText(this.pointsText, quantityString);
      TextViewBindingAdapter.setText(this.totalText, specString);
      TextViewBindingAdapter.setText(this.countText, productName);
    }
  }


}

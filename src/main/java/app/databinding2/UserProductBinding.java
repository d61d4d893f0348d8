/*
 * Binds a UserProduct.Product model to the views of a user product item through Android data
 * binding. The constructor maps twelve view slots, hands eleven to UserProductBindingBase2, keeps
 * the root, clears the tags and schedules a full bind. setProduct marks bit 0 of mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the flags under the object's lock. It
 * then reads name, image, price, spec, quantity and content, builds the quantity and spec texts
 * from string resources and the price text through PriceFormatter. Finally it writes the image URL
 * and five texts into the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;
import com.makeramen.roundedimageview.RoundedImageView;

import binding.BindingAdapters;
import format.PriceFormatter;
import binding.BR;

public class UserProductBinding extends UserProductBindingBase2 {

    /**
     * There are no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five views are found by id, into slots 7 to 11. The lower slots come from data-binding
        // tags and are cleared in the constructor.
        sViewsWithIds.put(R.id.v_line_top, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.v_line_bottom, 9);
        sViewsWithIds.put(R.id.but_check_swap, 10);
        sViewsWithIds.put(R.id.but_check_order, 11);
    }

    /**
     * Slot 0, the layout root, which this class keeps in addition to the views held by the base
     * class.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // bit 0: product changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    public UserProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public UserProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast must match the layout's view class, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[11]
                , (AppCompatButton) bindings[10]
                , (ConstraintLayout) bindings[8]
                , (RoundedImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[9]
                , (View) bindings[7]
        );
        this.imgProduct.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtQuantity.setTag(null);
        this.txtPrice.setTag(null);
        this.txtSpec.setTag(null);
        this.txtHeader.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 0x2, so the next pass redraws every bound view even with
            // no product set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            // The cast expects a UserProduct.Product. Another type passed under BR.product throws
            // ClassCastException.
            setProduct((UserProduct.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable UserProduct.Product product) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new product.
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets a setProduct made during a pass set a fresh
            // bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProduct.Product modelProduct = null;
        modelProduct = this.product;
        java.lang.String productMainImageUrl = null;
        // Quantity is an int that defaults to 0. For a null product, the quantity text is still
        // formatted, with 0, while name, header and image stay null.
        int modelProductQuantity = 0;
        java.lang.String productName = null;
        java.lang.String productHeader = null;
        java.lang.String productCost = null;
        java.lang.String productSpec = null;
        java.lang.String productQuantityText = null;
        java.lang.String stringFormattedPriceModelProductCost = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (modelProduct != null) {
                productName = modelProduct.getName();
                productMainImageUrl = modelProduct.getImageUrl();
                productCost = modelProduct.getPrice();
                productSpec = modelProduct.getSpec();
                modelProductQuantity = modelProduct.getQuantity();
                productHeader = modelProduct.getContent();
            }


            // For example, a getQuantity() of 3 produces the R.string.quantity text formatted with
            // 3.
            productQuantityText = txtQuantity.getResources().getString(R.string.quantity, modelProductQuantity);
            // The price string goes through PriceFormatter.format, and the spec is reformatted in
            // place into spec_show, both through the views' own Resources.
            stringFormattedPriceModelProductCost = PriceFormatter.format(productCost);
            productSpec = txtSpec.getResources().getString(R.string.spec_show, productSpec);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The buttons, content and line views are never written here; only the image and five
            // texts are bound.
            BindingAdapters.bindUrl(this.imgProduct, productMainImageUrl);
            TextViewBindingAdapter.setText(this.txtQuantity, productQuantityText);
            TextViewBindingAdapter.setText(this.txtPrice, stringFormattedPriceModelProductCost);
            TextViewBindingAdapter.setText(this.txtSpec, productSpec);
            TextViewBindingAdapter.setText(this.txtHeader, productHeader);
            TextViewBindingAdapter.setText(this.txtName, productName);
        }
    }
}

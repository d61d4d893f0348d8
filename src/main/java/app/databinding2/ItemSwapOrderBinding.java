/*
 * Binds a swap order to an item layout by loading the image URLs of the order's four products into
 * four image views. setOrder stores the order, marks it dirty and asks for a rebind, and
 * executeBindings later reads the dirty bits, pulls each product's image URL and hands it to the
 * URL binding adapter. The dirty flags are the only mutable state shared between the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and each access to them is guarded by the
 * instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingAdapters;
import binding.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.SwapOrder;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemSwapOrderBinding extends SwapOrderBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot positions in the array filled by mapBindings; slots 5 to 10 come from
     * this map, while the remaining slots are filled from the layout's own tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_type, 5);
        sViewsWithIds.put(R.id.parent_quantity, 6);
        sViewsWithIds.put(R.id.txt_quantity, 7);
        sViewsWithIds.put(R.id.txt_total_amount, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.but_check_detail, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0x1: order changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1;

    public ItemSwapOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 11 covers indexes 0 to 10, matching the highest index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemSwapOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[10], (RoundedImageView) bindings[1],
                (RoundedImageView) bindings[2], (RoundedImageView) bindings[3], (RoundedImageView) bindings[4],
                (LinearLayoutCompat) bindings[6], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[8], (View) bindings[9]);
        // The image views had their tags used to locate them in the layout; the tags are cleared
        // once their references are stored.
        this.firstNameText.setTag(null);
        this.secondNameText.setTag(null);
        this.thirdNameText.setTag(null);
        this.fourthNameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // invalidateAll replaces the dirty flags with the full-rebind bit so the first
        // executeBindings updates every image.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrder((SwapOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable SwapOrder order) {
        this.order = order;
        // The flag is set under the lock so it cannot be lost while executeBindings is
        // snapshotting and clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setOrder or invalidateAll, means bindings still need to
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in the bit; either bit alone triggers the same full
                // update in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String firstImageUrl = null;
        String secondImageUrl = null;
        String thirdImageUrl = null;
        String fourthImageUrl = null;
        // Flags are copied and cleared in one locked step, so a setOrder arriving after this point
        // marks the binding dirty again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwapOrder order = this.order;

        // Mask 0x3 covers both bits, so an order change and a full rebind both rebuild the four
        // URLs.
        if ((dirtyFlags & 0x3L) != 0) {
            SwapOrder.Product firstProduct = null;
            SwapOrder.Product secondProduct = null;
            SwapOrder.Product thirdProduct = null;
            SwapOrder.Product fourthProduct = null;

            // With a null order all four products stay null, so every URL stays null and all four
            // views are bound with null.
            if (order != null) {
                firstProduct = order.getFirstProduct();
                secondProduct = order.getSecondProduct();
                thirdProduct = order.getThirdProduct();
                fourthProduct = order.getFourthProduct();
            }

            if (firstProduct != null) {
                firstImageUrl = firstProduct.getImg();
            }
            if (secondProduct != null) {
                secondImageUrl = secondProduct.getImg();
            }
            if (thirdProduct != null) {
                thirdImageUrl = thirdProduct.getImg();
            }
            if (fourthProduct != null) {
                fourthImageUrl = fourthProduct.getImg();
            }
        }
        // Each view is rebound on every pass, including with a null URL, so an image from a
        // previously bound order is replaced as well.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindUrl(this.firstNameText, firstImageUrl);
            BindingAdapters.bindUrl(this.secondNameText, secondImageUrl);
            BindingAdapters.bindUrl(this.thirdNameText, thirdImageUrl);
            BindingAdapters.bindUrl(this.fourthNameText, fourthImageUrl);
        }
    }

}

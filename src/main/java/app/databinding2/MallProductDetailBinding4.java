/*
 * Keeps a product detail screen in sync with a MallProductDetail: it sets the buy button's enabled
 * state and label from the stock flag and forwards the detail to an included content layout.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the lock and updates only what the set bits call for.
 * Bit 0x1 marks a change reported by the include, 0x2 a new detail, and 0x4 a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.EmptyLayout;
import com.google.android.material.appbar.AppBarLayout;

import binding.BR;

public class MallProductDetailBinding4 extends MallProductDetailBindingBase {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; slot 1, the app bar, contains the mall_detail_content include, whose
        // binding is stored in slot 3.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(
                1, new String[] {"mall_detail_content"}, new int[] {3}, new int[] {R.layout.mall_detail_content});
        // Views that have an ID but no expression are placed in slots 4 to 8 by their ID instead
        // of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_recommend, 4);
        sViewsWithIds.put(R.id.parent_bottom, 5);
        sViewsWithIds.put(R.id.but_favorite, 6);
        sViewsWithIds.put(R.id.but_customer_service, 7);
        sViewsWithIds.put(R.id.but_add_to_car, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppBarLayout appBar;

    public MallProductDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MallProductDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (MallProductDetailBinding) bindings[3]
            , (EmptyLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate the button, so it does not stay on the
        // view.
        this.butBuy.setTag(null);
        // Registers the include as a child of this binding so its rebinds are driven from here.
        setContainedBinding(this.detailContent);
        this.emptyLayout.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascades to the include so its views are also redone on the next pass.
        detailContent.invalidateAll();

        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because its bindings run inside this
        // binding's pass.
        if (detailContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((MallProductDetailBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetail(MallProductDetailBinding DetailBinding, int fieldId) {
        // Only a whole-object change of the include is recorded. It sets 0x1, which lies outside
        // the 0x6 mask, so the next pass skips the button and just runs the include's bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.mallProductDetail == variableId) {
            setMallProductDetail((MallProductDetail) variable);
        }
        else {
            // Any other variable ID is rejected with false, so the caller can tell it does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMallProductDetail(@Nullable MallProductDetail MallProductDetail) {
        this.mallProductDetail = MallProductDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mallProductDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.detailContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailEnabled = false;
        String detailTvCartText = null;
        MallProductDetail detail = mallProductDetail;

        if ((dirtyFlags & 0x6L) != 0) {

            // Holds the out-of-stock flag at first; a null detail counts as in stock.
            detailEnabled = (detail != null) ? detail.isOutOfStock() : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(detailEnabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // an empty stock shows the prompt instead of the buy action
            detailTvCartText = detailEnabled ?
                    butBuy.getResources().getString(R.string.prompt_mall_product_detail_stock_empty) :
                    butBuy.getResources().getString(R.string.action_mall_product_detail_buy);
            // the button is enabled only while there is stock
            detailEnabled = !detailEnabled;
        }
        // Example: an out-of-stock detail gives a disabled button showing the empty-stock prompt.
        // A null or in-stock detail gives an enabled button with the buy label.
        if ((dirtyFlags & 0x6L) != 0) {

            this.butBuy.setEnabled(detailEnabled);
            TextViewBindingAdapter.setText(this.butBuy, detailTvCartText);
            this.detailContent.setDetail(detail);
        }
        // Runs on every pass, whatever bits were set, so changes inside the include are applied
        // too.
        ViewDataBinding.executeBindingsOn(detailContent);
    }
}

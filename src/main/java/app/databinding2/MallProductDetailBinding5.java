/*
 * Drives the product detail screen: a MallProductDetail decides whether the buy and cart buttons
 * are enabled and is forwarded to the included content binding. The constructor maps nine slots,
 * takes the included layout at slot 4 as content and registers it as the only observed local
 * field, so its changes reach onFieldChange and onChangeContent. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all forward to content as well. executeBindings applies this layout's
 * values and then always runs content's pending bindings. Bit 0x2 tracks detail, 0x4 a full
 * invalidation and 0x1 the included layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.EmptyLayout;
import com.google.android.material.appbar.AppBarLayout;

import binding.BR;

public class MallProductDetailBinding5 extends MallProductDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views for binding
    @NonNull
    public final AppBarLayout mboundView1;
    static {
        // The app bar at slot 1 hosts one include: the points_mall_detail_content layout is placed
        // at array slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[]{"points_mall_detail_content"},
            new int[]{4},
            new int[]{R.layout.points_mall_detail_content});
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression (web view, bottom bar, favorite and customer-service
        // buttons) are found by id at slots 5 to 8.
        sViewsWithIds.put(R.id.web_view_detail, 5);
        sViewsWithIds.put(R.id.parent_bottom, 6);
        sViewsWithIds.put(R.id.but_favorite, 7);
        sViewsWithIds.put(R.id.but_customer_service, 8);
    }
    // Dirty flag
    public long mDirtyFlags = -1L;

    public MallProductDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MallProductDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot used for the included content
        // binding.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (MallProductDetailBinding2) bindings[4]
            , (EmptyLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (WebView) bindings[5]
            );
        this.butBuy.setTag(null);
        this.butCart.setTag(null);
        // Registers content as a contained binding, so rebind requests for content go through this
        // binding.
        setContainedBinding(this.content);
        this.emptyLayout.setTag(null);
        // The app bar is bound but has no id, so it is kept as a field here rather than passed to
        // the base constructor.
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Content is invalidated too, so a full reset also rebinds the included views.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in content counts as pending here, because executeBindings runs it.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((MallProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable MallProductDetail detail) {
        this.mDetail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included content binding.
            case 0 :
                return onChangeContent((MallProductDetailBinding2) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContent(MallProductDetailBinding2 content, int fieldId) {
        // Only a whole-object change (BR._all) of content sets bit 0x1; any single-property change
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailSoldOut = false;
        boolean buttonsEnabled = false;
        MallProductDetail detail = mDetail;

        // Mask 0x6 fires on a new detail or a full invalidation. Bit 0x1 alone, a content change,
        // skips this block and leaves the buttons as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no detail, soldOut stays false and both buttons end up enabled; an
                // out-of-stock detail disables both.
                if (detail != null) {
                    // read detail.isOutOfStock()
                    detailSoldOut = detail.isOutOfStock();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailSoldOut) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !detail.isOutOfStock()
                buttonsEnabled = !detailSoldOut;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.butBuy.setEnabled(buttonsEnabled);
            this.butCart.setEnabled(buttonsEnabled);
            // Content gets the same detail, null included.
            this.content.setProductDetail(detail);
        }
        // Runs every time, so content's own dirty bits are flushed even when this layout had
        // nothing to update.
        ViewDataBinding.executeBindingsOn(content);
    }

    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): detail
        flag 2 (0x4L): null
        flag 3 (0x8L): detail.isOutOfStock() == false
        flag 4 (0x10L): detail.isOutOfStock() == true
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this binding.
        content.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Binds the swap product detail screen to a MallProductDetail and drives an included content
 * binding. The constructor maps the root, the included content and the bottom-bar views. It then
 * registers the content as a contained binding and schedules a full bind. executeBindings hands
 * the current detail to the content and runs the content's bindings at once, so both update in the
 * same pass. Pending state, invalidation and the lifecycle owner are all forwarded to the content.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.EmptyLayout;

import binding.BR;

/**
 * Data binding for fragment_swap_product_detail, the swap product detail screen: the root empty
 * view, the included swap_detail_content binding and the bottom bar, with the detail kept for the
 * fragment, which fills the views itself. Dirty bits: 0x1 the included content, 0x2 a new detail;
 * 0x4 a full refresh.
 */
public class SwapProductDetailBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The content is included in the inner layout that holds the screen's views (slot 6).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 6 carries one include, swap_detail_content, whose binding lands in slot 1.
        // IncludedLayouts(7) matches the 7 slots mapBindings fills.
        sIncludes.setIncludes(
                6, new String[] {"swap_detail_content"}, new int[] {1}, new int[] {R.layout.swap_detail_content});
        // The list and bottom-bar views take slots 2 to 5; slot 0 is the root EmptyLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_recommend, 2);
        sViewsWithIds.put(R.id.btn_swap, 3);
        sViewsWithIds.put(R.id.btn_favorite, 4);
        sViewsWithIds.put(R.id.btn_share, 5);
    }

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final SwapDetailContentBinding content;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final AppCompatTextView btnSwap;

    @NonNull
    public final AppCompatTextView btnFavorite;

    @NonNull
    public final ImageView btnShare;

    @Bindable
    protected MallProductDetail detail;

    /**
     * The constructor's invalidateAll overwrites this with 0x4.
     */
    public long mDirtyFlags = -1L;

    public SwapProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SwapProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, which is the localFieldId 0 that onFieldChange reacts to.
        super(bindingComponent, root, 1);
        this.emptyView = (EmptyLayout) bindings[0];
        this.content = (SwapDetailContentBinding) bindings[1];
        this.rvRecommend = (RecyclerView) bindings[2];
        this.btnSwap = (AppCompatTextView) bindings[3];
        this.btnFavorite = (AppCompatTextView) bindings[4];
        this.btnShare = (ImageView) bindings[5];
        // The root and the inner layout in slot 6 lose their binding tags now that the views are
        // mapped.
        this.emptyView.setTag(null);
        ((View) bindings[6]).setTag(null);
        // Attaches the content binding to this one as its containing binding.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, under the lock. The content is asked only
            // after the lock is released, so the two locks are never held together.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return content.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The content is invalidated too, so a full refresh reaches all of its views, not just the
        // detail pushed into it.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.detail is accepted. The cast throws ClassCastException if a
        // non-MallProductDetail object arrives under that id.
        if (BR.detail == variableId) {
            setDetail((MallProductDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change (BR._all) on local field 0 sets bit 0x1 and returns true. Other fields or
        // property ids are ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are not kept: whatever was set, every pass hands the detail to the content.
            mDirtyFlags = 0;
        }
        // The included content shows the detail (product="@{detail}").
        content.setProduct(detail);
        // Runs the content's pending bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(content);
    }

    public void setDetail(@Nullable MallProductDetail detail) {
        this.detail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of BR.detail are told before the rebind is scheduled; the views follow on the
        // next pass.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Nullable
    public MallProductDetail getDetail() {
        return detail;
    }
}

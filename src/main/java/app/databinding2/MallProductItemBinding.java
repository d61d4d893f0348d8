/*
 * A concrete data binding for a mall product item that shows a product's cover image, price and
 * title. The first constructor collects the layout's views into five slots with mapBindings and
 * hands them to the second, which passes them to the base class, clears their tags and marks
 * everything dirty. setProduct and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits and clears them under the lock, then copies the product's
 * values into the views.
 */
package app.databinding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingAdapters;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProduct;
import com.melnorel.dxui.label.LabelView;
import com.makeramen.roundedimageview.RoundedImageView;
import binding.BR;

public class MallProductItemBinding extends MallProductItemBindingBase {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts PLACEHOLDER_HOLDER = null;
    /**
     * Maps views that carry an id rather than a binding tag to their slot in the bindings array.
     */
    @Nullable
    public static final SparseIntArray LABEL_ID_MAP;

    static {
        LABEL_ID_MAP = new SparseIntArray();
        // The label_activity view goes to slot 4, which the second constructor casts to LabelView.
        LABEL_ID_MAP.put(R.id.label_activity, 4);
    }


    /**
     * Slot 0 of the bindings array, taken as the layout's root and assigned in the second
     * constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // 脏标记: 1 = product, 2 = 全部
    public long mDirtyFlags = -1;

    public MallProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, match the highest index the second constructor reads (bindings[4]).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, PLACEHOLDER_HOLDER, LABEL_ID_MAP));
    }

    /**
     * 按变量ID设置绑定变量
     *
     * @param BR_FieldName 变量ID
     */
    @Override
    public boolean setVariable(int BR_FieldName, @Nullable Object object) {
        // Only BR.product is handled; for any other id nothing is set and false is returned, so a
        // caller can tell the variable is not part of this layout.
        boolean hasBinded = true;
        if (BR.product == BR_FieldName) {
            // An object that is not a MallProduct throws ClassCastException here.
            setProduct((MallProduct) object);
        } else {
            hasBinded = false;
        }
        return hasBinded;
    }

    /**
     * 检查数据是否标为脏了
     *
     * @return 是否还有未执行的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still due; the lock matches the writers in setProduct and
        // invalidateAll.
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    /**
     * 标记全部字段脏了， 需要上刷视图
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: whatever bits were set before, including the initial -1,
            // become just 2, and executeBindings treats that bit as everything changed.
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings; the flag has to be set before this so that the pending run
        // sees it.
        requestRebind();
    }

    /**
     * 视图绑定表达式
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a setProduct that runs while the
            // views are being bound sets bit 1 again and is picked up by the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // -- 赋值运算: 临时字段
        String coverUrl = null, productPrice = null, productTitle = null;
        MallProduct product = this.product;
        // Bits 1 and 2 both trigger the update: flags 1 gives 1 & 3 = 1 and flags 2 gives 2, so
        // either refreshes all three views; flags 0 skips the work.
        boolean needInflate = (dirtyFlags & 3) != 0;

        // -- 赋值运算: 字段
        if (needInflate) {
            // With a null product, the title, price and URL stay null and are still pushed into
            // the views.
            if (product != null) {
                productTitle = product.getTitle();
                productPrice = product.getPrice();
                coverUrl = product.getImageUrl();
            }
            Resources resources = this.tvPrice.getResources();
            // The raw price goes into the amount_rmb format string, so tvPrice always gets the
            // formatted text; a null price is formatted as well, not skipped.
            productPrice = resources.getString(R.string.amount_rmb, productPrice);
        }
        // -- 绑定: 数据 -> 视图
        if (needInflate) {
            // All three views are written together whenever either dirty bit is set; no view is
            // updated on its own.
            BindingAdapters.bindUrl(this.ivCover, coverUrl);
            TextViewBindingAdapter.setText(this.tvPrice, productPrice);
            TextViewBindingAdapter.setText(this.tvTitle, productTitle);
        }
    }


    /**
     * 指定触发更新的字段
     *
     * @param object 字段
     */
    @Override
    public void setProduct(@Nullable MallProduct object) {
        // The field is stored before the flag is set, so an executeBindings that sees the bit also
        // sees the new product.
        this.product = object;
        // 颁布字段变脏
        synchronized (this) {
            // ORs in bit 1 so that an invalidate-all bit already set is kept.
            this.mDirtyFlags |= 1;
        }
        // Lets observers of BR.product know before the views are refreshed.
        notifyPropertyChanged(BR.product);
        // 上刷视图
        super.requestRebind();
    }


    public MallProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are passed, which is why onFieldChange has nothing to handle; slots
        // 1 to 4 are cast to the types the base class expects, in that order.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (LabelView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tags mapBindings used to find these views, so the tags do not stay on the
        // views.
        this.ivCover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // 标记全部字段脏了, 需要上刷视图
        invalidateAll();
    }


    /**
     * 本布局没有可观察字段, 不处理字段变化
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 above), so there is never a change to act
        // on and this always returns false.
        return false;
    }

}

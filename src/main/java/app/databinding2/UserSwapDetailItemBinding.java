/*
 * A concrete data binding for one product row in a swap detail, showing a cover image, quantity,
 * price, spec and title. The first constructor gathers seven view slots with mapBindings and the
 * second passes them to the base class, clears their tags and calls invalidateAll. setProduct and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings takes the flags and clears
 * them under the lock, formats quantity, price and spec through string resources and writes all
 * five views in one pass.
 */
package app.databinding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingAdapters;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserSwapDetail;
import binding.BR;

public class UserSwapDetailItemBinding extends UserSwapDetailItemBindingBase {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts PLACEHOLDER_HOLDER = null;
    @Nullable
    public static final SparseIntArray TITLE_TYPE_ID_MAP;


    static {
        // Holds the slot of each view that is found by id rather than by a binding tag.
        TITLE_TYPE_ID_MAP = new SparseIntArray();
        // The title_type view goes to slot 6, the highest index the second constructor reads.
        TITLE_TYPE_ID_MAP.put(R.id.title_type, 6);
    }

    /**
     * Slot 0 of the bindings array, the layout's root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // 脏标记: 1 = product, 2 = 全部
    public long mDirtyFlags = -1;

    public UserSwapDetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, cover every index the second constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, PLACEHOLDER_HOLDER, TITLE_TYPE_ID_MAP));
    }

    /**
     * 按变量ID设置绑定变量
     *
     * @param BR_FieldName 变量ID
     */
    @Override
    public boolean setVariable(int BR_FieldName, @Nullable Object object) {
        // Only BR.product is recognised; any other variable id leaves the binding unchanged and
        // returns false.
        boolean hasBinded = true;
        if (BR.product == BR_FieldName) {
            // The value must be a UserSwapDetail.Product, or the cast throws.
            setProduct((UserSwapDetail.Product) object);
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
        synchronized (this) {
            // Reports true while any dirty bit is still set, under the same lock that guards the
            // writers.
            return (mDirtyFlags != 0);
        }
    }

    /**
     * 标记全部字段脏了， 需要上刷视图
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all earlier bits with 2, the everything-dirty bit, including the -1 the
            // field starts with.
            this.mDirtyFlags = 2L;
        }
        // Requests the pass that runs executeBindings; it comes after the flag write so that the
        // pass sees it.
        requestRebind();
    }

    /**
     * 视图绑定表达式
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and resetting the flags together means a setProduct made during binding sets
            // its bit again and is handled next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // -- 赋值运算: 临时字段
        String coverUrl = null, quantityText = null, priceText = null, specText = null, spec = null, title = null;
        Resources resources;

        String price = null;
        // Defaults to 0, so a null product still produces a quantity string, formatted with 0.
        int num = 0;
        UserSwapDetail.Product product = this.product;
        // Either bit triggers the update: 1 & 3 = 1 and 2 & 3 = 2 are both non-zero, and only 0
        // skips it.
        boolean needInflate = (dirtyFlags & 3) != 0;

        // -- 赋值运算: 字段
        if (needInflate) {
            // With a null product, title, cover URL, price and spec stay null and num stays 0; the
            // formatting below still runs.
            if (product != null) {
                title = product.getTitle();
                coverUrl = product.getCoverUrl();
                num = product.getQuantity();
                price = product.getPrice();
                spec = product.getSpec();
            }
            // 计算 商品数量
            resources = this.tvQuantity.getResources();
            // num is an int and price a string. The format specifiers in these strings must accept
            // those types, or getString throws IllegalFormatConversionException.
            quantityText = resources.getString(R.string.swap_order_swap_product_quantity, num);

            // 计算 商品价格
            resources = this.tvPrice.getResources();
            // The price string is wrapped in amount_rmb, the same format the mall product item
            // uses for its price.
            priceText = resources.getString(R.string.amount_rmb, price);

            // 计算 商品规格
            resources = this.tvSpec.getResources();
            // The raw spec is wrapped in the spec_show format before it is shown.
            specText = resources.getString(R.string.spec_show, spec);
        }
        // -- 绑定: 数据 -> 视图
        if (needInflate) {
            // All five views are written together; there is no check for which single value
            // changed.
            BindingAdapters.bindUrl(this.ivCover, coverUrl);
            TextViewBindingAdapter.setText(this.tvQuantity, quantityText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvSpec, specText);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }


    /**
     * 指定触发更新的字段
     *
     * @param object 字段
     */
    @Override
    public void setProduct(@Nullable UserSwapDetail.Product object) {
        // Stored before the flag is set, so a pass that sees bit 1 also reads this product.
        this.product = object;
        // 颁布字段变脏
        synchronized (this) {
            // ORs in bit 1 so that a pending invalidate-all bit is kept.
            this.mDirtyFlags |= 1;
        }
        // Observers of BR.product are told before the rebind is requested.
        notifyPropertyChanged(BR.product);
        // 上刷视图
        super.requestRebind();
    }


    public UserSwapDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields go to the base class; slot 1 is the cover image and slots 6, 4, 5, 3
        // and 2 fill the text-view parameters in the order the base constructor declares them.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tags mapBindings used to locate each view.
        this.ivCover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSpec.setTag(null);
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
        // With no observable fields registered, there is never a change to react to, so this
        // always returns false.
        return false;
    }

}

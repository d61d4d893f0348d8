/*
 * Data binding for a product exchange screen that maps 29 views by id and binds text from an
 * OrderInfo. The array constructor receives the mapped views and passes slots 1 to 29 to the base
 * in table order. It then calls invalidateAll, so the first pass is a full refresh. The setters
 * store their value, set a dirty bit and request a rebind. executeBindings takes and clears the
 * flags under the lock before writing text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Data binding for fragment_exchange_product: the views are found by id; orderInfo shows the
 * exchange's total points (tvTenth) and its number of pieces (tvEleventh), the callers fill the
 * other views themselves. Dirty bits: 0x1 a new orderInfo, 0x2 a new orderReq; 0x4 a full refresh.
 */
public class FragmentExchangeProductBindingImpl extends FragmentExchangeProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.image_help, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.price_input, 5);
        sViewsWithIds.put(R.id.count_input, 6);
        sViewsWithIds.put(R.id.iv_minus, 7);
        sViewsWithIds.put(R.id.iv_plus, 8);
        sViewsWithIds.put(R.id.iv_scan, 9);
        sViewsWithIds.put(R.id.iv_clear, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
        sViewsWithIds.put(R.id.layout_first, 12);
        sViewsWithIds.put(R.id.layout_second, 13);
        sViewsWithIds.put(R.id.layout_third, 14);
        sViewsWithIds.put(R.id.layout_fourth, 15);
        sViewsWithIds.put(R.id.tv_first, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.tv_second, 18);
        sViewsWithIds.put(R.id.tv_third, 19);
        sViewsWithIds.put(R.id.tv_fourth, 20);
        sViewsWithIds.put(R.id.tv_fifth, 21);
        sViewsWithIds.put(R.id.tv_sixth, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.tv_seventh, 24);
        sViewsWithIds.put(R.id.tv_eighth, 25);
        sViewsWithIds.put(R.id.tv_ninth, 26);
        sViewsWithIds.put(R.id.tv_tenth, 27);
        sViewsWithIds.put(R.id.tv_eleventh, 28);
        sViewsWithIds.put(R.id.web_view, 29);
    }

    public long mDirtyFlags = -1L;

    public FragmentExchangeProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: the root in slot 0 plus the 29 mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public FragmentExchangeProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the view's actual type, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.melnorel.dxui.EmptyLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.melnorel.dxui.AppToolbar) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.webkit.WebView) bindings[29]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later. invalidateAll runs last, after every view field is set by super, so the first
        // executeBindings finds them all in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable java.lang.Object variable) {
        // Ids are compared against BR constants. A value of the wrong type for a matched id throws
        // ClassCastException, and any other id returns false.
        if (binding.BR.orderInfo == fieldId) {
            setOrderInfo((com.melnorel.dxrepository.data.model.OrderInfo) variable);
            return true;
        }
        if (binding.BR.orderReq == fieldId) {
            setOrderReq((com.melnorel.dxrepository.data.network.request.OrderReq) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock keeps the bits a setter sets during this
        // pass; they stay set and its own rebind request picks them up.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 covers a new orderInfo (0x1) or a full refresh (0x4). A change to orderReq alone
        // (0x2) is cleared above without touching any view.
        if ((dirtyFlags & 0x5L) != 0) {
            // Both texts read this one local, so they come from the same object. If getTotalAmount
            // returns a fractional value, the long cast drops the fraction toward zero, so 12.9
            // formats as 12.
            com.melnorel.dxrepository.data.model.OrderInfo info = orderInfo;
            // A null orderInfo clears both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTenth, info == null ? null
                : tvTenth.getResources().getString(R.string.points, String.valueOf((long) info.getTotalAmount())));
            // The count is prefixed with x, so a quantity of 3 shows as x3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEleventh, info == null ? null
                : "x" + info.getQuantity());
        }
    }

    @Override
    public void setOrderInfo(@Nullable com.melnorel.dxrepository.data.model.OrderInfo orderInfo) {
        // The field is written before the flag is set under the lock executeBindings uses, so the
        // pass this requests reads the new value.
        this.orderInfo = orderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(binding.BR.orderInfo);
        super.requestRebind();
    }

    @Override
    public void setOrderReq(@Nullable com.melnorel.dxrepository.data.network.request.OrderReq orderReq) {
        this.orderReq = orderReq;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(binding.BR.orderReq);
        super.requestRebind();
    }
}

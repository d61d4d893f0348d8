/*
 * Concrete binding that fills a prize row from a Box.Prize: mapBindings finds two images and two
 * texts for slots 1 to 4, and the constructor casts them into the superclass fields and
 * invalidates. setPrize, called directly or through setVariable with BR.prize, stores the prize,
 * sets bit 0x1, notifies listeners and requests a rebind. The executeBindings pass that follows
 * writes the left image and the title and subtitle texts; image_right is mapped but not written.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;

import binding.BindingAdapters;

/**
 * Data binding for item_box_detail2_prize: the prize's picture, name and odds. Dirty bits: 0x1 a new
 * prize; 0x2 a full refresh.
 */
public class ItemBoxDetailPrizeBindingImpl extends ItemBoxDetailPrizeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_left, 1);
        sViewsWithIds.put(R.id.image_right, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_subtitle, 4);
    }

    /**
     * -1 means every bit is dirty until invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemBoxDetailPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then image_left, image_right, text_title and text_subtitle at
        // 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemBoxDetailPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable java.lang.Object variable) {
        if (binding.BR.prize == fieldId) {
            setPrize((com.melnorel.dxrepository.data.model.Box.Prize) variable);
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
        // The flags are copied and cleared inside the lock, so a setPrize that runs during this
        // pass sets 0x1 again and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both a new prize and a full refresh; after the constructor the flags are 0x2,
        // so the views are written even if no prize was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            // Reading the field once keeps all three writes on the same prize.
            com.melnorel.dxrepository.data.model.Box.Prize prize = this.prize;
            // A null prize passes null for the URL, the name and the rate, so the views are
            // cleared rather than keeping values from an earlier row.
            BindingAdapters.bindUrl(this.imageLeft, prize == null ? null : prize.getImageUrl());
            TextViewBindingAdapter.setText(this.textTitle, prize == null ? null : prize.getName());
            TextViewBindingAdapter.setText(this.textSubtitle, prize == null ? null : prize.getRate());
        }
    }

    @Override
    public void setPrize(@Nullable com.melnorel.dxrepository.data.model.Box.Prize prize) {
        this.prize = prize;
        synchronized(this) {
            // The OR keeps a 0x2 bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(binding.BR.prize);
        super.requestRebind();
    }
}

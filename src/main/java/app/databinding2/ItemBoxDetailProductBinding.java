/*
 * Binding for one prize row that declares its own view fields instead of inheriting them.
 * mapBindings fills six slots, the root plus five views, and the private constructor casts them
 * into final fields. setItem stores a Box.Prize, sets bit 0x1 and requests a rebind.
 * executeBindings then loads the image from the prize's URL and sets the name, the formatted price
 * and the odds; probabilityIcon is mapped but not written there.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

import binding.BindingAdapters;
import format.PriceFormatter;

/**
 * Data binding for item_box_detail_product, one prize row of the box product list: the prize's
 * picture, name, price and odds; the caller sets the level icon. Dirty bits: 0x1 a new item; 0x2 a
 * full refresh.
 */
public class ItemBoxDetailProductBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 must match the casts in the private constructor: probability_icon and
        // prize_image become ImageViews, and the three texts become TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.probability_icon, 1);
        sViewsWithIds.put(R.id.prize_image, 2);
        sViewsWithIds.put(R.id.prize_name_text, 3);
        sViewsWithIds.put(R.id.prize_price_text, 4);
        sViewsWithIds.put(R.id.prize_rate_text, 5);
    }

    @NonNull
    public final ImageView probabilityIcon;

    @NonNull
    public final ImageView prizeImage;

    @NonNull
    public final TextView prizeNameText;

    @NonNull
    public final TextView prizePriceText;

    @NonNull
    public final TextView prizeRateText;

    /**
     * Written only by setItem, because setVariable accepts no id.
     */
    @Bindable
    protected Box.Prize item;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = -1L;

    public ItemBoxDetailProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Private, so bindings always comes from the mapBindings call in the public constructor, with
     * the slot layout declared above.
     */
    private ItemBoxDetailProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.probabilityIcon = (ImageView) bindings[1];
        this.prizeImage = (ImageView) bindings[2];
        this.prizeNameText = (TextView) bindings[3];
        this.prizePriceText = (TextView) bindings[4];
        this.prizeRateText = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with 0x2 and requests the first rebind, so the views are
        // filled even before setItem.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so item can be changed only through setItem.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared inside the lock, so a setItem that runs during this
        // pass sets 0x1 again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers a new item (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // Read once so that all four writes use the same prize.
            Box.Prize prize = this.item;
            BindingAdapters.bindUrl(this.prizeImage, prize == null ? null : prize.getImageUrl());
            TextViewBindingAdapter.setText(this.prizeNameText, prize == null ? null : prize.getName());
            // A null prize is formatted as 0f rather than passed as null, so the price text shows
            // PriceFormatter's output for zero instead of being cleared.
            TextViewBindingAdapter.setText(this.prizePriceText, PriceFormatter.format(prize == null ? 0f : prize.getPrice()));
            TextViewBindingAdapter.setText(this.prizeRateText, prize == null ? null : prize.getRate());
        }
    }

    public void setItem(@Nullable Box.Prize item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // No property change is sent here; the new item reaches the views only through the rebind.
        super.requestRebind();
    }
}

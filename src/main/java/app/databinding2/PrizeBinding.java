/*
 * Binds one Box.Prize to a layout with two images and two price texts. setPrize and invalidateAll
 * set dirty bits and request a rebind. executeBindings copies and clears those bits under the
 * lock, reads the prize, formats its float price with PriceFormatter and writes both images and
 * both texts. The constructor maps eleven view slots, keeps the product image in a field of this
 * class, and runs invalidateAll so the first pass always runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapters;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;
import format.PriceFormatter;
import binding.BR;

public class PrizeBinding extends GeneratedPrizeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These six views carry no binding expressions, so they are found by id into slots 5 to
        // 10; their tags are left as they are.
        sViewsWithIds.put(R.id.title_price, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
        sViewsWithIds.put(R.id.guideline4, 8);
        sViewsWithIds.put(R.id.guideline5, 9);
        sViewsWithIds.put(R.id.guideline6, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView productImage;
    // bit 0: bound prize changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public PrizeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root 0, product image 1, three bound views at 2 to 4, and the id-only
        // views at 5 to 10, read by index in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.prizeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The product image is the one view that is assigned here instead of being passed to the
        // superclass constructor.
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.agioPriceText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponentIndex) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 1; because of the mask of 3 the result is the same as
            // a pending setPrize.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a setPrize made during the pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final Box.Prize prize = this.prize;
        String price = null;
        String priceText = null;
        // Stays 0 when prize is null, so formatPrice still runs, with 0.
        float agioPrice = 0;
        String goodsImageUrl = null;
        String imageUrl = null;
        if ((dirtyFlags & 3) != 0) {
            if (prize != null) {
                imageUrl = prize.getImageUrl();
                goodsImageUrl = prize.getGoodsImageUrl();
                priceText = prize.getPriceText();
                agioPrice = prize.getPrice();
            }
            // The local price is the formatted getPrice value and goes to agioPriceText, while the
            // local priceText is getPriceText unchanged and goes to the priceText view.
            price = PriceFormatter.formatPrice(agioPrice);
        }
        if ((dirtyFlags & 3) != 0) {
            // The first URL goes to prizeImage and the goods URL to productImage; both are null
            // when there is no prize.
            BindingAdapters.bindUrl(this.prizeImage, imageUrl);
            BindingAdapters.bindUrl(this.productImage, goodsImageUrl);
            TextViewBindingAdapter.setText(this.agioPriceText, price);
            TextViewBindingAdapter.setText(this.priceText, priceText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.prize == variableId) {
            // The cast throws ClassCastException if the value for BR.prize has a different type.
            setPrize((Box.Prize) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrize(@Nullable Box.Prize Prize) {
        this.prize = Prize;
        synchronized (this) {
            // The bit is set before the rebind request, so the pass sees the new prize.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prize);
        super.requestRebind();
    }
}

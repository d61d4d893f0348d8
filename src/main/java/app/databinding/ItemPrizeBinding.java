/*
 * Binds a Box.Prize to a prize row: an image from its URL, the price formatted by PriceFormatter,
 * and the rate string. setPrize sets bit 0x1 and invalidateAll sets 0x2, and executeBindings
 * rewrites all three views when either bit of 0x3 is set. The five guidelines and the price title
 * are only located through viewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.BindingAdapters;
import format.PriceFormatter;

public class ItemPrizeBinding extends ItemBoxDetailPrizeBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // local fields
    public long dirtyFlags = -1;

    static {
        // Id-only views take slots 4 to 9, the three bound views take slots 1 to 3 and the root
        // takes slot 0, for the 10 slots passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_price, 4);
        viewsWithIds.put(R.id.guideline2, 5);
        viewsWithIds.put(R.id.guideline3, 6);
        viewsWithIds.put(R.id.guideline4, 7);
        viewsWithIds.put(R.id.guideline5, 8);
        viewsWithIds.put(R.id.guideline6, 9);
    }

    public ItemPrizeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public ItemPrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The three bound views and the root have their tags cleared after lookup; invalidateAll
        // then queues the first full pass.
        this.prizeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prizeCountText.setTag(null);
        this.prizeRateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; 0x2 lies inside the 0x3 mask, so the full pass rewrites
                // all three views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 reaches setPrize; any other id returns false.
        if (19 == variableId) {
            setPrize((Box.Prize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a setPrize during this pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Box.Prize prize = this.prize;
        java.lang.String priceFormatted = null;
        java.lang.String prizeRateGet = null;
        // The price defaults to 0f. A null prize therefore still runs PriceFormatter.format(0f),
        // and the price view gets the text for zero, while the image URL and rate stay null.
        float prizePriceGet = 0f;
        java.lang.String prizeImageUrlGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (prize != null) {
                    // read prize.imageUrl
                    prizeImageUrlGet = prize.getImageUrl();
                    // read prize.rate
                    prizeRateGet = prize.getRate();
                    // read prize.price
                    prizePriceGet = prize.getPrice();
                }


                // read PriceFormatter.format(prize.price)
                priceFormatted = PriceFormatter.format(prizePriceGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The rate is written exactly as getRate returns it, with no formatting; only the
                // price goes through PriceFormatter.
                BindingAdapters.setUrl(this.prizeImage, prizeImageUrlGet);
                TextViewBindingAdapter.setText(this.prizeCountText, priceFormatted);
                TextViewBindingAdapter.setText(this.prizeRateText, prizeRateGet);
        }
    }

    @Override
    public void setPrize(@Nullable Box.Prize Prize) {
        // The field is assigned before the bit is raised, so the next pass reads the new prize. Id
        // 19 matches the id that setVariable routes here.
        this.prize = Prize;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}

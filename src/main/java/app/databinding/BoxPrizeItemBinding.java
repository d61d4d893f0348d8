/*
 * Binds one prize of a box to its list row: the prize's image URL goes to imagePrize and its
 * formatted price goes to textCount. The other text views are only located. setPrize stores the
 * value and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings later takes and
 * clears those bits under the object's lock, and pushes the values to the views when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;
import format.PriceFormatter;

public class BoxPrizeItemBinding extends ItemBoxDetailProductListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These are views with an id but no binding expression. mapBindings puts each one into the
        // given slot of the seven-entry bindings array; slots 0 to 2 are filled from binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.title_price, 4);
        sViewsWithIds.put(R.id.title_probability, 5);
        sViewsWithIds.put(R.id.txt_probability, 6);
    }
    /**
     * Every bit starts set, so everything counts as dirty until invalidateAll in the constructor
     * narrows the flags to 0x2.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BoxPrizeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 7 slots, filled from binding tags
        // and from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BoxPrizeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the superclass constructor declares its views, not in
        // slot order, so a wrong index hands the wrong view to a field. A local field count of 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag now that mapBindings has found the view.
        this.imagePrize.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCount.setTag(null);
        setRootTag(root);
        // Queues the first bind, so a new row shows the initial prize state even if setPrize is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing; 0x2 alone lies inside the 0x3 mask, so the next
                // executeBindings rebinds everything.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id that setPrize passes to notifyPropertyChanged. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (19 == variableId) {
            setPrize((Box.Prize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrize(@Nullable Box.Prize Prize) {
        // The field is written before the flag is set, so executeBindings, which reads mPrize
        // after taking the flags, sees the new prize.
        this.mPrize = Prize;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step; a setter that runs afterwards sets a
            // fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringValue = null;
        java.lang.String textMinAmount = null;
        Box.Prize Prize = this.mPrize;
        float tempPrizePriceResellMinAmount = 0f;
        // 0x3 covers the prize bit (0x1) and full invalidation (0x2). For example, after only
        // setPrize the flags are 0x1, and 0x1 & 0x3 = 0x1, so both views are rebound.
        long dirtyPrize0 = dirtyFlags & 0x3L;
        if (dirtyPrize0 != 0) {
            // A null prize leaves the URL null and the price at 0f, and the formatter still runs,
            // so the text shows the formatted zero.
            if (Prize != null) {
                    // read prize.imageUrl
                    stringValue = Prize.getImageUrl();
                    // read prize.price
                    tempPrizePriceResellMinAmount = Prize.getPrice();
                }
                    // read PriceFormatter.format(prize.price)
                    textMinAmount = PriceFormatter.format(tempPrizePriceResellMinAmount);
        }
        if (dirtyPrize0 != 0) {
            // Both views are rebound together under the same mask.
            BindingAdapters.setUrl(this.imagePrize, stringValue);
            TextViewBindingAdapter.setText(this.textCount, textMinAmount);
        }
    }
}

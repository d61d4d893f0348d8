/*
 * Binds one Winner to a row holding an image and two text views. The views are mapped by tag in
 * the constructor, and executeBindings copies the winner's avatar URL, prize and name into them.
 * setWinner and invalidateAll only mark dirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those flags under the same lock before touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Winner;

import app.binding.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WinnerItemBinding extends ItemBoxWinnerHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Bit 0 marks a changed winner, bit 1 a full invalidation.
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    public WinnerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into a four-slot array, which the next constructor
        // unpacks: root layout at 0, image at 1, and the two text views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WinnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Mapping tags are cleared once the views are held. The root is then tagged with this
        // binding, and invalidateAll marks everything for the first bind.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 39 is accepted. Any other id returns false so the caller can tell the
        // variable was not handled.
        int BR_winner = 39;
        boolean changed = true;
        if (BR_winner == variableId) {
            setWinner(((Winner) variable));
        }
        else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void setWinner(@Nullable Winner winner) {
        this.winner = winner;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                // Reports pending work from the start: the field begins at -1, and the
                // constructor's invalidateAll sets it to 2.
                if (dirtyFlags != 0) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setWinner that lands during binding
        // sets bit 0 again and is picked up on the next pass. Example: after setWinner on a fresh
        // binding the flags are 2 | 1 = 3; 3 & 3 is nonzero, so the views are filled.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String winnerGetHeroImage = null;
        java.lang.String winnerGetHeroImage1 = null;
        Winner winner = this.winner;
        java.lang.String winnerGetHeroName1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null winner all three values stay null, and null is what each view
                // receives.
                if (winner != null) {
                    winnerGetHeroImage = winner.getWinnerName();
                    winnerGetHeroImage1 = winner.getWinnerAvatarUrl();
                    winnerGetHeroName1 = winner.getPrize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // winnerGetHeroImage1 carries the avatar URL, winnerGetHeroName1 the prize, and
            // winnerGetHeroImage the winner name, as assigned above.
            BindingAdapters.setUrl(this.imageView, winnerGetHeroImage1);
            TextViewBindingAdapter.setText(this.subtitleText, winnerGetHeroName1);
            TextViewBindingAdapter.setText(this.titleText, winnerGetHeroImage);
        }
    }
}

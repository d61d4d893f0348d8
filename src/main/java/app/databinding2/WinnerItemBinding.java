/*
 * Binds a Winner to a row of avatar, price and name. setWinner, reached directly or through
 * setVariable, stores the winner, raises dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock, reads the three values and writes them in a single
 * block. Every view has a binding expression, so sViewsWithIds is null and all four slots of the
 * bindings array come from tags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapters;
import binding.BR;

public class WinnerItemBinding extends WinnerItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public WinnerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the avatar and two text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WinnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ImageView and slots 2 and 3 to TextView; their order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the three bound views and the root after capture.
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is written even before a winner is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.winner is accepted; any other id returns false and changes nothing.
            if (BR.winner == variableId) {
                setWinner((com.melnorel.dxrepository.data.model.Winner) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the invalidate-all bit; the 0x3 test in executeBindings treats it like a
            // winner change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setWinner(@Nullable com.melnorel.dxrepository.data.model.Winner Winner) {
        // The field is assigned before the bit is raised, so the pass triggered below reads the
        // new winner.
        this.winner = Winner;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the winner property changed.
        notifyPropertyChanged(BR.winner);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A setWinner arriving mid-pass raises a fresh bit that
        // triggers its own rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String winnerWinnerName = null;
        java.lang.String winnerWinnerAvatarUrl = null;
        java.lang.String winnerWxPrice = null;
        com.melnorel.dxrepository.data.model.Winner Winner = this.winner;

        // Passes for the winner bit 0x1, the invalidate-all bit 0x2, or both.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null winner all three values stay null, so the avatar adapter and both text
            // views receive null.
            if (Winner != null) {
                // read Winner.getWinnerName()
                winnerWinnerName = Winner.getWinnerName();
                // read Winner.getWinnerAvatarUrl()
                winnerWinnerAvatarUrl = Winner.getWinnerAvatarUrl();
                // read Winner.getWxPrice()
                winnerWxPrice = Winner.getWxPrice();
            }
            BindingAdapters.bindUrl(this.ivAvatar, winnerWinnerAvatarUrl);
            // getWxPrice is shown exactly as returned, with no formatting.
            TextViewBindingAdapter.setText(this.tvPrice, winnerWxPrice);
            TextViewBindingAdapter.setText(this.tvName, winnerWinnerName);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping

        flag 0 (0x1L): Winner

        flag 1 (0x2L): null

    flag mapping end*/

}

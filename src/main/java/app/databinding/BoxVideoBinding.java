/*
 * Binds one Box to a video item layout of twelve mapped views. The box image URL goes to two image
 * views, and the title and summary go to two text views. setBox or invalidateAll raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears the bits under the
 * lock. When bit 0x1 or 0x2 was set, it reads the three values, which stay null for a null box,
 * and writes them through BindingAdapters.setUrl and TextViewBindingAdapter.setText. The flags are
 * the only state shared between setter and pass.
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

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

import app.binding.adapter.BindingAdapters;

public class BoxVideoBinding extends ItemBoxDetailVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 are found by resource id. Slots 1 to 4, the views written in
        // executeBindings, and the root in slot 0 are located by mapBindings without an entry
        // here.
        sViewsWithIds.put(R.id.player_view, 5);
        sViewsWithIds.put(R.id.img_follow, 6);
        sViewsWithIds.put(R.id.checkbox_favorite, 7);
        sViewsWithIds.put(R.id.but_share, 8);
        sViewsWithIds.put(R.id.parent_product, 9);
        sViewsWithIds.put(R.id.txt_video_title, 10);
        sViewsWithIds.put(R.id.txt_user_name, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout mRoot;
    // dirty flag
    public long mDirtyFlags = -1L;

    public BoxVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, one more than the highest registered index, 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BoxVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, not slot order. Moving one would
        // assign the wrong view or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are reset on the root and on the four views that executeBindings writes; the
        // id-mapped views are only held.
        this.avatarImage.setTag(null);
        this.playIcon.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.labelOne.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2, so the first pass pushes null values into all four views
        // before any box is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 alone still
                // passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a pass has been requested and has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of box
        if (3 == variableId) {
            // Id 3 is the only accepted variable; a null passes the cast, any other type throws
            // ClassCastException, and other ids return false.
            setBox((Box) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable Box Box) {
        // The field is written before the bit is set, so any pass started after this call reads
        // the new box.
        this.box = Box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered callbacks hear that property 3 changed; the rebind request that follows is
        // what updates the views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observed field can request a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String boxSummary = null;
        java.lang.String boxImage = null;
        java.lang.String boxName = null;
        Box Box = null;
        // Copying and zeroing the flags under the lock lets a setBox that lands during the pass
        // raise the bit again and get its own pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Box = this.box;

        // Example: flags of 0x1 after setBox give 0x1 & 0x3 = 1, so the values are read; flags of
        // 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null box, the URL, title and summary all stay null and are still passed
                // on to the views.
                if (Box != null) {
                    boxImage = Box.getImage();
                    boxName = Box.getTitle();
                    boxSummary = Box.getSummary();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same image URL is loaded into both avatarImage and playIcon.
            BindingAdapters.setUrl(this.avatarImage, boxImage);
            BindingAdapters.setUrl(this.playIcon, boxImage);
            // The title comes from getTitle, and labelOne takes the summary.
            TextViewBindingAdapter.setText(this.titleText, boxName);
            TextViewBindingAdapter.setText(this.labelOne, boxSummary);
        }
    }
}

/*
 * Binds a Box to a video feed item: avatar and picture images, location and store name. Tagged
 * views fill slots 0 to 4, and id-only views such as the player, follow icon, favorite checkbox
 * and share button fill slots 5 to 11 and are only handed to the base class. setBox stores the box
 * and raises flag 0x1, invalidateAll sets 0x2, and executeBindings reads three getters and writes
 * the four bound views whenever either flag is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapters;
import binding.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoItemBinding extends VideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 5);
        sViewsWithIds.put(R.id.img_follow, 6);
        sViewsWithIds.put(R.id.checkbox_favorite, 7);
        sViewsWithIds.put(R.id.but_share, 8);
        sViewsWithIds.put(R.id.parent_product, 9);
        sViewsWithIds.put(R.id.txt_video_title, 10);
        sViewsWithIds.put(R.id.txt_user_name, 11);
    }
    @NonNull
    public final ConstraintLayout mRootLayout;

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, four tagged views and seven id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base class constructor, and each cast must match the view
        // in that slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (CheckBox) bindings[7]
            , (ImageView) bindings[6]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayoutCompat) bindings[9]
            , (PlayerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
        );

        // Clears the binding tags of the tagged views once they are held.
        this.imgAvatar.setTag(null);
        this.imgPic.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.txtLocation.setTag(null);
        this.txtStoreName.setTag(null);
        // setRootTag lets the binding be found from the root; invalidateAll schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set, checked under the shared lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.box is accepted; other ids return false, and a non-Box value throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.box == variableId) {
            setBox((Box) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBox(@Nullable Box Box) {
        // Stores the box before raising flag 0x1, so the requested rebind sees it.
        this.mBox = Box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.box);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which lies inside mask 3 and forces a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset in one locked step so a concurrent setBox keeps its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String picUrl = null;
        String location = null;
        Box box = mBox;
        String userName = null;
        long dirtyFlagsspecial0 = (dirtyFlags & 3L);

        if (dirtyFlagsspecial0 != 0) {
            // With a null box all three locals stay null, so bindUrl gets null and both text views
            // are cleared.
            if (box != null) {
                //read Box.headPicUrl
                picUrl = box.getHeadPicUrl();
                //read Box.location
                location = box.getLocation();
                //read Box.storeName
                userName = box.getStoreName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // imgAvatar and imgPic are both loaded from the head picture URL, and userName carries
            // the store name.
            BindingAdapters.bindUrl(this.imgAvatar, picUrl);
            //Bind url image to ImageView
            BindingAdapters.bindUrl(this.imgPic, picUrl);
            TextViewBindingAdapter.setText(this.txtLocation, location);
            TextViewBindingAdapter.setText(this.txtStoreName, userName);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): box
        flag 1 (0x2L): null
    flag mapping end*/
}

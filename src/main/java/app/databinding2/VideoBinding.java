/*
 * Gives a video feed item's binding typed, non-null handles on its eleven views (the player,
 * avatar, picture, texts, favourite checkbox, follow and share controls) plus the Box the item
 * shows. A concrete subclass calls the protected constructor with the views taken from the
 * inflated layout and implements setBox. getBox returns whatever mBox holds.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melnorel.dxrepository.data.model.Box;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generated-style base of VideoItemBinding: the views it passes to super, in that order, and its
 * bound variables.
 */
public abstract class VideoBinding extends ViewDataBinding {

    @NonNull
    public final TextView butShare;

    @NonNull
    public final CheckBox checkboxFavorite;

    @NonNull
    public final ImageView imgFollow;

    @NonNull
    public final CircleImageView imgAvatar;

    @NonNull
    public final ImageView imgPic;

    @NonNull
    public final LinearLayoutCompat parentProduct;

    /**
     * The ExoPlayer view the item's video plays in. This class only holds it; attaching a player
     * is left to its users.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final TextView txtStoreName;

    @NonNull
    public final TextView txtVideoTitle;

    @Bindable
    protected Box mBox;

    /**
     * The eleven views are assigned to the same-named fields in argument order. Four arguments are
     * TextViews and three are ImageView-typed, so two of them swapped compile without error but
     * point the fields at the wrong views.
     */
    protected VideoBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            TextView butShare,
            CheckBox checkboxFavorite,
            ImageView imgFollow,
            CircleImageView imgAvatar,
            ImageView imgPic,
            LinearLayoutCompat parentProduct,
            PlayerView playerView,
            TextView txtLocation,
            TextView txtUserName,
            TextView txtStoreName,
            TextView txtVideoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butShare = butShare;
        this.checkboxFavorite = checkboxFavorite;
        this.imgFollow = imgFollow;
        this.imgAvatar = imgAvatar;
        this.imgPic = imgPic;
        this.parentProduct = parentProduct;
        this.playerView = playerView;
        this.txtLocation = txtLocation;
        this.txtUserName = txtUserName;
        this.txtStoreName = txtStoreName;
        this.txtVideoTitle = txtVideoTitle;
    }

    /**
     * Abstract: the subclass decides how the Box is stored and reaches the views.
     */
    public abstract void setBox(@Nullable Box box);

    @Nullable
    public Box getBox() {
        // Null until mBox has been assigned.
        return mBox;
    }
}

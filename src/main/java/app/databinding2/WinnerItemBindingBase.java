/*
 * Holds a winner row's avatar, price and name views and the Winner they show, for a concrete
 * binding subclass that implements setWinner. getWinner returns the stored field directly, so it
 * is null until a value has been assigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Winner;

/**
 * Generated-style base of WinnerItemBinding: the views it passes to super, in that order, and its
 * bound variables.
 */
public abstract class WinnerItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvName;

    @Bindable
    protected Winner winner;

    /**
     * Price comes before name, and both are TextViews, so swapping them still compiles but fills
     * each field with the other view.
     */
    protected WinnerItemBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            ImageView ivAvatar,
            TextView tvPrice,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvPrice = tvPrice;
        this.tvName = tvName;
    }

    public abstract void setWinner(@Nullable Winner winner);

    @Nullable
    public Winner getWinner() {
        return winner;
    }
}

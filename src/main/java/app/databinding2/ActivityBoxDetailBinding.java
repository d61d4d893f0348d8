/*
 * Holds the eleven views of the box detail screen and the bound Box. A subclass passes the views
 * in parameter order and implements setBox. getBox reads back whatever mBox holds, and no view is
 * updated in this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxbox.BoxView;
import com.melnorel.dxrepository.data.model.Box;

/**
 * Generated-style base of ActivityBoxDetailBindingImpl: the views it passes to super, in that
 * order, and its bound variables.
 */
public abstract class ActivityBoxDetailBinding extends ViewDataBinding {

    @NonNull
    public final BoxView boxView;

    @NonNull
    public final ImageView butCheckProducts;

    @NonNull
    public final AppCompatButton butNext;

    @NonNull
    public final AppCompatButton butOpen;

    @NonNull
    public final ImageView imgProductTitle;

    @NonNull
    public final ConstraintLayout parentBottom;

    @NonNull
    public final ConstraintLayout parentRoot;

    @NonNull
    public final ConstraintLayout parentProduct;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final RecyclerView rvWinners;

    @NonNull
    public final TextView txtNotification;

    /**
     * Protected, so a subclass's setBox can assign it; getBox is the only public way to read it.
     */
    @Bindable
    protected Box mBox;

    /**
     * The views arrive in field order, which is not alphabetical (parentRoot comes before
     * parentProduct). The three ConstraintLayouts, the two RecyclerViews, the two ImageViews and
     * the two AppCompatButtons each share a type, so a swapped argument still compiles and binds
     * the wrong view.
     */
    protected ActivityBoxDetailBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            BoxView boxView,
            ImageView butCheckProducts,
            AppCompatButton butNext,
            AppCompatButton butOpen,
            ImageView imgProductTitle,
            ConstraintLayout parentBottom,
            ConstraintLayout parentRoot,
            ConstraintLayout parentProduct,
            RecyclerView rvProduct,
            RecyclerView rvWinners,
            TextView txtNotification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxView = boxView;
        this.butCheckProducts = butCheckProducts;
        this.butNext = butNext;
        this.butOpen = butOpen;
        this.imgProductTitle = imgProductTitle;
        this.parentBottom = parentBottom;
        this.parentRoot = parentRoot;
        this.parentProduct = parentProduct;
        this.rvProduct = rvProduct;
        this.rvWinners = rvWinners;
        this.txtNotification = txtNotification;
    }

    public abstract void setBox(@Nullable Box box);

    @Nullable
    public Box getBox() {
        // Null until something assigns mBox, for example on a fresh binding before any box is set.
        return mBox;
    }
}

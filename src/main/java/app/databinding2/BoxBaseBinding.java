/*
 * Holds the two views of a box item and the bound Box. A subclass supplies the views and
 * implements setBox. getBox returns whatever mBox holds, which is null until something assigns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;

import pl.droidsonroids.gif.GifImageView;

/**
 * Generated-style base of BoxBinding: the views it passes to super, in that order, and its bound
 * variables.
 */
public abstract class BoxBaseBinding extends ViewDataBinding {

    /**
     * An ImageButton, so it is clickable and focusable by default.
     */
    @NonNull
    public final ImageButton bugEnter;

    @NonNull
    public final GifImageView imgBox;

    @Bindable
    protected Box mBox;

    protected BoxBaseBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            ImageButton bugEnter,
            GifImageView imgBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bugEnter = bugEnter;
        this.imgBox = imgBox;
    }

    public abstract void setBox(@Nullable Box box);

    @Nullable
    public Box getBox() {
        return mBox;
    }
}

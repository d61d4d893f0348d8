/*
 * Holds the single prize image view of its layout and the bound Box.Prize. A subclass supplies the
 * view and implements setPrize. There is no getter, so only subclasses and this package can read
 * prize.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;

/**
 * Generated-style base of PrizeBindingImpl: the views it passes to super, in that order, and its
 * bound variables.
 */
public abstract class PrizeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgPrize;

    @Bindable
    protected Box.Prize prize;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; imgPrize is stored once in a final
     * field.
     */
    protected PrizeBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageView imgPrize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPrize = imgPrize;
    }

    public abstract void setPrize(@Nullable Box.Prize prize);
}

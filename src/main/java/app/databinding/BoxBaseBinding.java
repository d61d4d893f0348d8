/*
 * Abstract data binding that holds a box row's icon, prize list and two text views, plus the
 * bindable Box that a subclass shows in them. This class has no inflate of its own, so instances
 * come from the subclass or from DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.Box;

/**
 * Generated-style base of BoxPrizeListBinding: the views it passes to super, in that order, and
 * its bound variables.
 */
public abstract class BoxBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgBoxIcon;

    @NonNull
    public final RecyclerView rvPrize;

    @NonNull
    public final TextView txtBoxName;

    @NonNull
    public final TextView txtAmount;

    /**
     * Stays null until setBox is called.
     */
    @Bindable
    protected Box box;

    /**
     * Stores the views exactly as passed; txtBoxName and txtAmount are both TextView, so swapped
     * arguments would still compile but show each text in the other's view.
     */
    protected BoxBaseBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageView imgBoxIcon,
            RecyclerView rvPrize,
            TextView txtBoxName,
            TextView txtAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBoxIcon = imgBoxIcon;
        this.rvPrize = rvPrize;
        this.txtBoxName = txtBoxName;
        this.txtAmount = txtAmount;
    }

    public abstract void setBox(@Nullable Box box);
}

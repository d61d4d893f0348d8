/*
 * Holds the views of a resell submission screen, along with the ResellOrder it displays. The views
 * run from the submit button and the list to the quantity, amount, service-fee and income text
 * pairs. A subclass finds the views and passes them to the constructor, which stores each in its
 * final field after super(). The subclass also implements setResellOrder, while getResellOrder
 * returns whatever is currently in resellOrder.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.ResellOrder;
import com.melnorel.dxui.EmptyLayout;

/**
 * Generated-style base of ResellSubmitBindingImpl: the views it passes to super, in that order,
 * and its bound variables.
 */
public abstract class FastResellSubmitBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton butSubmit;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ConstraintLayout parentOrder;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView txtExplain;

    @NonNull
    public final TextView titleIncome;

    @NonNull
    public final TextView txtPointsAmount;

    @NonNull
    public final TextView titleQuantity;

    @NonNull
    public final TextView titleRmbAmount;

    @NonNull
    public final TextView titleServiceAmount;

    @NonNull
    public final TextView txtIncome;

    @NonNull
    public final TextView txtNote;

    @NonNull
    public final TextView txtQuantity;

    @NonNull
    public final TextView txtRmbAmount;

    @NonNull
    public final TextView txtServiceAmount;

    @Bindable
    protected ResellOrder resellOrder;

    protected FastResellSubmitBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton butSubmit,
            EmptyLayout emptyView,
            ConstraintLayout parentOrder,
            RecyclerView rvList,
            TextView txtExplain,
            TextView titleIncome,
            TextView txtPointsAmount,
            TextView titleQuantity,
            TextView titleRmbAmount,
            TextView titleServiceAmount,
            TextView txtIncome,
            TextView txtNote,
            TextView txtQuantity,
            TextView txtRmbAmount,
            TextView txtServiceAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butSubmit = butSubmit;
        this.emptyView = emptyView;
        this.parentOrder = parentOrder;
        this.rvList = rvList;
        this.txtExplain = txtExplain;
        this.titleIncome = titleIncome;
        this.txtPointsAmount = txtPointsAmount;
        this.titleQuantity = titleQuantity;
        this.titleRmbAmount = titleRmbAmount;
        this.titleServiceAmount = titleServiceAmount;
        this.txtIncome = txtIncome;
        this.txtNote = txtNote;
        this.txtQuantity = txtQuantity;
        this.txtRmbAmount = txtRmbAmount;
        this.txtServiceAmount = txtServiceAmount;
    }

    /**
     * getResellOrder reads resellOrder, and this class never writes that field itself, so the
     * subclass must store the order there for the getter to return it.
     */
    public abstract void setResellOrder(@Nullable ResellOrder resellOrder);

    @Nullable
    public ResellOrder getResellOrder() {
        // Returns null until a subclass stores an order.
        return resellOrder;
    }
}

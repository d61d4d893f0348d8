/*
 * Abstract data binding for a district picker dialog that holds its views and three separate
 * District variables, each with its own abstract setter. A subclass can therefore show a selected,
 * a current and a listed district at the same time. The fields start null, and the constructor
 * only stores view references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.District;

/**
 * Generated-style base of DistrictDialogBinding: the views it passes to super, in that order, and
 * its bound variables.
 */
public abstract class DistrictDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton butDismiss;

    @NonNull
    public final RecyclerView rvDistrict;

    @NonNull
    public final AppCompatTextView titleDialog;

    @NonNull
    public final TextView titleDistrict;

    @NonNull
    public final AppCompatTextView selectedView;

    @NonNull
    public final AppCompatTextView currentView;

    @NonNull
    public final AppCompatTextView districtView;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine2;

    /**
     * The three District fields are independent; nothing in this class links them, so a caller
     * that wants them equal must set each one.
     */
    @Bindable
    protected District mSelectedDistrict;

    @Bindable
    protected District mCurrentDistrict;

    @Bindable
    protected District mDistrict;

    /**
     * Nine views follow _localFieldCount in a fixed order; four AppCompatTextView and two View
     * parameters share types, so a misordered call still compiles.
     */
    protected DistrictDialogBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageButton butDismiss,
            RecyclerView rvDistrict,
            AppCompatTextView titleDialog,
            TextView titleDistrict,
            AppCompatTextView selectedView,
            AppCompatTextView currentView,
            AppCompatTextView districtView,
            View vLine,
            View vLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butDismiss = butDismiss;
        this.rvDistrict = rvDistrict;
        this.titleDialog = titleDialog;
        this.titleDistrict = titleDistrict;
        this.selectedView = selectedView;
        this.currentView = currentView;
        this.districtView = districtView;
        this.vLine = vLine;
        this.vLine2 = vLine2;
    }

    /**
     * Each setter fills the m-prefixed field of the same name; subclasses implement them.
     */
    public abstract void setSelectedDistrict(@Nullable District selectedDistrict);

    public abstract void setCurrentDistrict(@Nullable District currentDistrict);

    public abstract void setDistrict(@Nullable District district);
}

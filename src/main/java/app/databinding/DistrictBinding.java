/*
 * Abstract data binding for a district row with a name and a subtitle text, plus the bindable
 * District that a subclass renders into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.District;

/**
 * Generated-style base of DistrictBindingImpl: the views it passes to super, in that order, and
 * its bound variables.
 */
public abstract class DistrictBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtSubtitle;

    /**
     * Stays null until setDistrict is called.
     */
    @Bindable
    protected District district;

    /**
     * Both views are TextView, so swapped arguments compile but show each text in the other's
     * place.
     */
    protected DistrictBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            TextView txtName,
            TextView txtSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtName = txtName;
        this.txtSubtitle = txtSubtitle;
    }

    public abstract void setDistrict(@Nullable District district);
}

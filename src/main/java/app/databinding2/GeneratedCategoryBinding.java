/*
 * Abstract data-binding base for a category row that holds a name TextView and an indicator View,
 * plus the bindable category that a subclass stores in setCategory. The constructor passes the
 * component, the root and the local field count up to ViewDataBinding, then keeps both views in
 * final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Category;

/**
 * Generated-style base of CategoryBinding: the views it passes to super, in that order, and its
 * bound variables.
 */
public abstract class GeneratedCategoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View vIndicator;

    /**
     * Protected so that the concrete subclass can write it in setCategory and read it when
     * binding.
     */
    @Bindable
    protected Category category;

    protected GeneratedCategoryBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            TextView nameText,
            View vIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.vIndicator = vIndicator;
    }

    public abstract void setCategory(@Nullable Category category);
}

/*
 * Holds typed references to the views of the item_logistics_state layout: a state image, time and
 * description texts, and top and bottom dividers. It also holds two layout variables, a
 * Logistics.Data entry and a Boolean selected flag. The static inflate and bind methods delegate
 * to ViewDataBinding with a binding component. The variables are written through the abstract
 * setters and read through the matching getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Logistics;

public abstract class ItemLogisticsStateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageState;

    @Bindable
    public Logistics.Data mData;

    /**
     * A boxed Boolean, so it has three states. getSelected returns null until set, and a caller
     * unboxing that null into a boolean gets a NullPointerException.
     */
    @Bindable
    public Boolean mSelected;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * dividerTop and dividerBottom are both plain Views, so swapping those two arguments compiles
     * but binds each divider to the other's view; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public ItemLogisticsStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageState, TextView textTime, TextView textDescription, View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageState = imageState;
        this.textTime = textTime;
        this.textDescription = textDescription;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Both setters are abstract, so the variables are written only through a concrete subclass's
     * implementation.
     */
    public abstract void setData(@Nullable Logistics.Data data);

    @Nullable
    public Logistics.Data getData() {
        return mData;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static ItemLogisticsStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Forms without a component argument pass DataBindingUtil's default component, which stays
        // null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogisticsStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLogisticsStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by ID and returns its binding; with attachToRoot
        // true the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_logistics_state, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemLogisticsStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_logistics_state, null, false, component);
    }

    public static ItemLogisticsStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLogisticsStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is resolved by this layout ID, so the cast requires the view to have been
        // inflated from item_logistics_state.
        return (ItemLogisticsStateBinding) ViewDataBinding.bind(component, view, R.layout.item_logistics_state);
    }
}

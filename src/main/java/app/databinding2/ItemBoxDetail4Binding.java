/*
 * Holds typed references to the views of a box-detail list item together with the Box bound to it,
 * so adapter code can reach the box view, cover and icon images, two buttons, three constraint
 * sections, two nested lists and a label without lookups. The static inflate and bind methods pass
 * this item layout's resource id to the data binding library, which creates a concrete subclass.
 * That subclass must implement setBox, and mBox keeps the latest box for getBox to return.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxbox.BoxView;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemBoxDetail4Binding extends ViewDataBinding {

    @Bindable
    public Box mBox;
    @NonNull
    public final BoxView boxView;
    @NonNull
    public final AppCompatButton buttonFirst;
    @NonNull
    public final AppCompatButton buttonSecond;
    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ConstraintLayout layoutOne;
    @NonNull
    public final ConstraintLayout layoutThree;
    @NonNull
    public final ConstraintLayout layoutTwo;
    @NonNull
    public final RecyclerView rvFirst;
    @NonNull
    public final RecyclerView rvSecond;
    @NonNull
    public final TextView textLabel;

    /**
     * Views arrive after the component, root and local field count, in an order unlike the field
     * declarations, so a subclass must pass them by position.
     */
    public ItemBoxDetail4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        BoxView boxView, ImageView imageCover, AppCompatButton buttonFirst, AppCompatButton buttonSecond,
        ImageView imageIcon, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
        ConstraintLayout layoutThree, RecyclerView rvFirst, RecyclerView rvSecond, TextView textLabel) {
        // _localFieldCount sizes the base class's table of observed fields before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.boxView = boxView;
        this.imageCover = imageCover;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.imageIcon = imageIcon;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.textLabel = textLabel;
    }

    /**
     * Abstract so the concrete binding chooses which views to refresh from the box; writing mBox
     * directly skips whatever this method does.
     */
    public abstract void setBox(@Nullable Box box);

    @Nullable
    public Box getBox() {
        return mBox;
    }

    // 初始化绑定类，定义了一个静态的 inflate 方法用于初始化绑定，还定义了一个静态的 bind 方法用于绑定。
    @NonNull
    public static ItemBoxDetail4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in DataBindingUtil's default component so registered binding adapters are used for
        // this item.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoxDetail4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the item layout into parent, attaching only if attachToParent is true; adapters
        // usually pass false and let the list attach the row.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail4,
            parent, attachToParent, component);
    }

    @NonNull
    public static ItemBoxDetail4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the item's root layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoxDetail4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail4, null, false, component);
    }

    public static ItemBoxDetail4Binding bind(@NonNull View view) {
        // Binds a view already inflated from this item layout, such as a recycled row, with the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxDetail4Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds for the view.
        return (ItemBoxDetail4Binding)ViewDataBinding.bind(component, view, (int)R.layout.item_box_detail4);
    }
}

/*
 * Abstract base for a data binding over the item_open_box_product layout. It holds six views and
 * the bound Box.Prize, while setPrize is left to a concrete subclass. The static inflate and bind
 * methods delegate to ViewDataBinding. ViewDataBinding creates the binding registered for this
 * layout, and the methods return it typed as this base class.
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
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class ItemOpenBoxProductBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * This class never assigns the field. getPrize only returns whatever has been stored here.
     */
    @Bindable
    public Box.Prize mPrize;

    /**
     * The parameter order differs from the field order, with divider coming last here. Callers
     * must pass the views in this parameter order.
     */
    public ItemOpenBoxProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowImage, ImageView badgeImage, ImageView productImage
        , TextView subtitleText, TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.badgeImage = badgeImage;
        this.divider = divider;
        this.productImage = productImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setPrize(@Nullable Box.Prize prize);

    @Nullable
    public Box.Prize getPrize() {
        return mPrize;
    }

    @NonNull
    public static ItemOpenBoxProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOpenBoxProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOpenBoxProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding registered for this layout
        // id. The result is then cast to this type.
        return (ItemOpenBoxProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_open_box_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemOpenBoxProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemOpenBoxProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_open_box_product, null, false, bindingComponent);
    }

    public static ItemOpenBoxProductBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpenBoxProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static bind(Object, View, int), which builds the binding for an
        // already inflated view of this layout.
        return (ItemOpenBoxProductBinding)bind(bindingComponent, view, R.layout.item_open_box_product);
    }
}

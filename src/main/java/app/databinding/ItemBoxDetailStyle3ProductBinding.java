/*
 * Declares the data binding base for one prize row of a box detail list: an image, a title, price
 * and probability texts, a divider, and the bindable prize. The static inflate and bind methods
 * resolve the item_box_detail_style_3_product layout through the data binding library. The library
 * builds the generated subclass that implements setPrize and fills the views, and the casts assume
 * that subclass extends this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class ItemBoxDetailStyle3ProductBinding extends ViewDataBinding {

    @NonNull
    public final ImageView prizeImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView probabilityText;
    @NonNull
    public final View divider;
    /**
     * Holds the prize last stored by a setPrize implementation; getPrize returns it, or null
     * before any call.
     */
    @Bindable
    public Box.Prize prize;

    public ItemBoxDetailStyle3ProductBinding(Object bindingComponent, View root, int localFieldCount, ImageView prizeImage, AppCompatTextView titleText, TextView priceText, TextView probabilityText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.prizeImage = prizeImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.probabilityText = probabilityText;
        this.divider = divider;
    }

    public abstract void setPrize(@Nullable Box.Prize prize);

    @Nullable
    public Box.Prize getPrize() {
        return prize;
    }

    @NonNull
    public static ItemBoxDetailStyle3ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoxDetailStyle3ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id picks which generated binding is built, and the result is then cast to
        // this type.
        return (ItemBoxDetailStyle3ProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail_style_3_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBoxDetailStyle3ProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoxDetailStyle3ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach false, the row root's XML layout params are not applied
        // until the row is added to a list.
        return (ItemBoxDetailStyle3ProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail_style_3_product, (ViewGroup) null, false, bindingComponent);
    }

    public static ItemBoxDetailStyle3ProductBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_box_detail_style_3_product layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxDetailStyle3ProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBoxDetailStyle3ProductBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_box_detail_style_3_product);
    }
}

/*
 * Abstract binding for the item_theme_box layout, carrying one ThemeProduct and nine views: five
 * AppCompatImageViews and four TextViews. Instances come from bind on an existing root or from
 * inflate. Both route through ViewDataBinding with the item_theme_box id and cast the result. The
 * default-component overloads forward to the deprecated ones that take a component. The concrete
 * subclass implements setThemeProduct, and getThemeProduct reads the public field it writes.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ThemeProduct;

public abstract class ItemThemeBoxBinding extends ViewDataBinding {
    /**
     * Public and bindable; it stays null until setThemeProduct runs or code assigns the field
     * directly.
     */
    @Bindable
    public ThemeProduct themeProduct;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageTwo;
    @NonNull
    public final AppCompatImageView imageThree;
    @NonNull
    public final AppCompatImageView imageFour;
    @NonNull
    public final AppCompatImageView imageFive;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;

    /**
     * Arguments are assigned by position: images one to five come first, then texts one to four,
     * so swapping two of them silently swaps the fields.
     */
    public ItemThemeBoxBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    public static ItemThemeBoxBinding bind(@NonNull View view) {
        // Takes the component registered on DataBindingUtil rather than asking the caller for one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemThemeBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the runtime's binding for the view belongs to another
        // layout.
        return (ItemThemeBoxBinding)ViewDataBinding.bind(component, view, R.layout.item_theme_box);
    }

    @NonNull
    public static ItemThemeBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemThemeBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemThemeBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id is fixed here; parent and attachToParent are passed through to the
        // inflater unchanged.
        return (ItemThemeBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theme_box, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemThemeBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and not placed in any view group.
        return (ItemThemeBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theme_box, null, false, component);
    }

    /**
     * Accepts null; the body lives in the subclass.
     */
    public abstract void setThemeProduct(@Nullable ThemeProduct themeProduct);

    @Nullable
    public ThemeProduct getThemeProduct() {
        return this.themeProduct;
    }
}

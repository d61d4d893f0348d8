/*
 * Wraps the item_favorite_product layout for a Favorite.Product: an icon plus title, price and
 * spec text views, and a public bindable product field. Callers get an instance either from bind
 * on an inflated view or from inflate. Both paths end in ViewDataBinding with this layout id,
 * followed by a cast. A concrete subclass implements setProduct, and getProduct returns whatever
 * was last stored in the field.
 */
package app.databinding2;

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

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Favorite;

public abstract class ItemFavoriteProductBinding extends ViewDataBinding {
    /**
     * Public, so code outside the subclass can read or overwrite it directly without going through
     * setProduct.
     */
    @Bindable
    public Favorite.Product product;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textSpec;

    /**
     * The views arrive already resolved from the layout; the constructor only records them after
     * the superclass call.
     */
    public ItemFavoriteProductBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon, TextView textTitle, TextView textPrice, TextView textSpec) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textPrice = textPrice;
        this.textSpec = textSpec;
    }

    public static ItemFavoriteProductBinding bind(@NonNull View view) {
        // Delegates to the deprecated two-argument form, passing the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFavoriteProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFavoriteProductBinding)ViewDataBinding.bind(component, view, R.layout.item_favorite_product);
    }

    @NonNull
    public static ItemFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater attaches the root only when a parent is given, so with a null parent
        // nothing is attached whatever attachToParent says.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFavoriteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemFavoriteProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_product, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemFavoriteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form called with a null parent and attachToParent false.
        return (ItemFavoriteProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_product, null, false, component);
    }

    /**
     * Abstract; the data binding runtime supplies the body for this layout.
     */
    public abstract void setProduct(@Nullable Favorite.Product product);

    @Nullable
    public Favorite.Product getProduct() {
        return this.product;
    }
}

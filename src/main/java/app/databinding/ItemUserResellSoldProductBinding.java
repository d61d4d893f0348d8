/*
 * Declares the data binding base for a row in the user's resold or sold product list. The row has
 * an action button, a product image, name, price, status, date, count and tip texts, two dividers,
 * and the bindable product in data. Its static inflate and bind methods hand the
 * item_user_resell_sold_product layout id to the data binding library and cast the result to this
 * type. The library builds the generated subclass that implements setData. Overloads without a
 * component use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.UserProduct;

public abstract class ItemUserResellSoldProductBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    /**
     * Holds the product last stored by a setData implementation; getData returns it, or null
     * before the first call.
     */
    @Bindable
    public UserProduct.Product data;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
     * track. The views are assigned by position, so the generated caller must keep this argument
     * order.
     */
    public ItemUserResellSoldProductBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionButton, AppCompatImageView productImage, TextView nameText, TextView priceText, TextView statusText, TextView dateText, TextView countText, TextView tipText, View dividerTop, View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.countText = countText;
        this.tipText = tipText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setData(@Nullable UserProduct.Product data);

    @Nullable
    public UserProduct.Product getData() {
        return data;
    }

    @NonNull
    public static ItemUserResellSoldProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root at once. Inside a RecyclerView adapter it is
        // normally false, because the list attaches rows itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserResellSoldProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemUserResellSoldProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_resell_sold_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserResellSoldProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserResellSoldProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the layout params on the row's root are dropped at inflation.
        return (ItemUserResellSoldProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_resell_sold_product, (ViewGroup)null, false, bindingComponent);
    }

    public static ItemUserResellSoldProductBinding bind(@NonNull View view) {
        // The view must be the root of an item_user_resell_sold_product layout, or the result will
        // not be this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserResellSoldProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemUserResellSoldProductBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_user_resell_sold_product);
    }
}

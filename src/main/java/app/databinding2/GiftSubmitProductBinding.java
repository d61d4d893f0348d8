package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellProduct;

/**
 * Base for the item_gift_submit_product layout. It holds the views and the bound ResellProduct; a
 * subclass supplies the setter and the binding logic.
 */
public abstract class GiftSubmitProductBinding extends ViewDataBinding {

    @d.m0_2
    public final AppCompatImageView productImage;
    @d.m0_2
    public final TextView nameText;
    @d.m0_2
    public final TextView priceText;
    @d.m0_2
    public final TextView quantityText;
    @d.m0_2
    public final TextView countText;
    @Bindable
    public ResellProduct resellProduct;

    public GiftSubmitProductBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView productImage, TextView nameText, TextView priceText, TextView quantityText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.countText = countText;
    }

    @d.m0_2
    public static GiftSubmitProductBinding inflate(@d.m0_2 LayoutInflater inflater) {
        // Uses the default binding component. The deprecated overloads let a caller pass its own.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @d.m0_2
    @Deprecated
    public static GiftSubmitProductBinding inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 Object component) {
        // Inflated without a parent, so the root gets no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_submit_product, null, false, component);
    }

    @d.m0_2
    public static GiftSubmitProductBinding inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @d.m0_2
    @Deprecated
    public static GiftSubmitProductBinding inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 ViewGroup root, boolean attachToRoot, @d.o0_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_submit_product, root, attachToRoot, component);
    }

    public static GiftSubmitProductBinding bind(@d.m0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftSubmitProductBinding bind(@d.m0_2 View view, @d.o0_2 Object component) {
        // Wraps a view already inflated from item_gift_submit_product.
        return ViewDataBinding.bind(component, view, R.layout.item_gift_submit_product);
    }

    public abstract void setResellProduct(@d.o0_2 ResellProduct resellProduct);

    @d.o0_2
    public ResellProduct getResellProduct() {
        return resellProduct;
    }
}

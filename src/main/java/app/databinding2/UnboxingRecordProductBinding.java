/*
 * Holds the views of one product line in an unboxing record, together with the bound
 * UnboxingRecord.Product. The views are an image, a tag image, and text views for count, title,
 * total, spec, price, quantity, status and name. Subclasses implement setProduct, while this type
 * keeps the typed view references and the static factories, which all use the
 * item_unboxing_record_detail_product layout.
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
import com.melnorel.dxrepository.data.model.UnboxingRecord;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UnboxingRecordProductBinding extends ViewDataBinding {
    @Bindable public UnboxingRecord.Product mProduct;

    @NonNull
    public final TextView countView;

    @NonNull
    public final RoundedImageView productImage;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView totalView;

    @NonNull
    public final TextView specView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView quantityView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView nameView;

    public UnboxingRecordProductBinding(Object bindingComponent, View view, int localFieldCount,
            TextView countView, RoundedImageView productImage, ImageView tagImage, TextView titleView,
            TextView totalView, TextView specView, TextView priceView, TextView quantityView,
            TextView statusView, TextView nameView) {
        // localFieldCount goes to the base class, which sizes its tracking of observable fields by
        // it.
        super(bindingComponent, view, localFieldCount);
        this.countView = countView;
        this.productImage = productImage;
        this.tagImage = tagImage;
        this.titleView = titleView;
        this.totalView = totalView;
        this.specView = specView;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.statusView = statusView;
        this.nameView = nameView;
    }

    public abstract void setProduct(@Nullable UnboxingRecord.Product product);
    @Nullable
    public UnboxingRecord.Product getProduct() {
        return mProduct;
    }

    @NonNull
    public static UnboxingRecordProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and ends in inflateInternal with no parent, so the new root
        // is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnboxingRecordProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnboxingRecordProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if this layout maps to this binding type, and otherwise a
        // ClassCastException is thrown.
        return (UnboxingRecordProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_unboxing_record_detail_product, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UnboxingRecordProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UnboxingRecordProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_unboxing_record_detail_product, null, false, bindingComponent);
    }

    public static UnboxingRecordProductBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from item_unboxing_record_detail_product.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnboxingRecordProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UnboxingRecordProductBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_unboxing_record_detail_product);
    }
}

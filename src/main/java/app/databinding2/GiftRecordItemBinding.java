/*
 * Declares the data-binding base for the item_gift_record_multi layout. It holds twelve views and
 * one bindable variable, breakdownOrder. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The result is cast to
 * this abstract type, so the concrete class behind it must implement setBreakdownOrder. The views
 * are set once in the constructor, and only breakdownOrder can change afterwards.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.BreakdownOrder;

public abstract class GiftRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView productPhoto;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView payText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final View dividerLine;


    @Nullable
    public BreakdownOrder getBreakdownOrder() {
        return breakdownOrder;
    }
    @androidx.databinding.Bindable
    public BreakdownOrder breakdownOrder;
    public abstract void setBreakdownOrder(@Nullable BreakdownOrder breakdownOrder);



    public GiftRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView productPhoto, ImageView thumbnail, ImageView badgeImage, ImageView iconImage, ImageView arrowImage, TextView priceText, TextView payText, TextView amountText, TextView quantityText, TextView statusText, View bottomLine, View dividerLine) {
        // _localFieldCount is passed to ViewDataBinding unchanged. The view arguments are stored
        // exactly as given, one per field.
        super(_bindingComponent, _root, _localFieldCount);
        this.productPhoto = productPhoto;
        this.thumbnail = thumbnail;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.priceText = priceText;
        this.payText = payText;
        this.amountText = amountText;
        this.quantityText = quantityText;
        this.statusText = statusText;
        this.bottomLine = bottomLine;
        this.dividerLine = dividerLine;
    }

    /**
     * This factory method will inflate the view hierarchy described by
     * {@code @layout/item_gift_record_multi}.
     **/
    @NonNull
    public static GiftRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal chooses the binding class from the layout ID. The cast assumes that
        // class extends this one; if it does not, a ClassCastException follows.
        return (GiftRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_record_multi, root, attachToRoot, component);
    }

    /** This factory method will inflate the view hierarchy described by
     * {@code @layout/item_gift_record_multi}.
     **/
    @NonNull
    @Deprecated
    public static GiftRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the root's layout
        // attributes are not resolved against any container.
        return (GiftRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_record_multi, null, false, component);
    }

    /** Binds an already inflated {@code @layout/item_gift_record_multi} view.
     */
    public static GiftRecordItemBinding bind(@NonNull View view) {
        // For a view that is already inflated, this maps the existing hierarchy by the layout ID
        // passed in the overload below instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Binds an already inflated {@code @layout/item_gift_record_multi} view.
     */
    @Deprecated
    public static GiftRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_gift_record_multi, because the cast depends on the binding
        // chosen for that layout.
        return (GiftRecordItemBinding) ViewDataBinding.bind(component, view, R.layout.item_gift_record_multi);
    }
}

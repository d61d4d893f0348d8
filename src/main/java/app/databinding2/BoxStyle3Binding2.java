/*
 * Holds typed references to the ten views of one box item layout, six rounded images and four
 * texts, and exposes a nullable Box variable. A subclass implements setBox and does the rebinding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the item_box_style3_box
 * layout. Both bind overloads end in ViewDataBinding.bind with that same layout. The shorter forms
 * fill in DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BoxStyle3Binding2 extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imageBottom;
    @NonNull
    public final RoundedImageView imageCover;
    @NonNull
    public final RoundedImageView imageLeft;
    @NonNull
    public final RoundedImageView imageRight;
    @NonNull
    public final RoundedImageView imageTopLeft;
    @NonNull
    public final RoundedImageView imageTopRight;
    // variables
    @Bindable
    public Box box;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textTag;
    @NonNull
    public final TextView textTitle;

    /**
     * Receives the resolved views in a fixed order (cover, left, right, top-left, top-right,
     * bottom, then the four texts) and stores each in its final field. Callers must keep this
     * order, because the six images and the four texts share a type and a swap would still
     * compile. localFieldCount goes to the base class unchanged.
     */
    public BoxStyle3Binding2(Object bindingComponent, View root, int localFieldCount
        , RoundedImageView imageCover
        , RoundedImageView imageLeft
        , RoundedImageView imageRight
        , RoundedImageView imageTopLeft
        , RoundedImageView imageTopRight
        , RoundedImageView imageBottom
        , TextView textTitle
        , TextView textPrice
        , TextView textCount
        , TextView textTag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageCover = imageCover;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTopLeft = imageTopLeft;
        this.imageTopRight = imageTopRight;
        this.imageBottom = imageBottom;
        this.textTitle = textTitle;
        this.textPrice = textPrice;
        this.textCount = textCount;
        this.textTag = textTag;
    }

    /**
     * Implemented by the concrete binding, which records the value in box and schedules a rebind;
     * null is accepted.
     */
    public abstract void setBox(@Nullable Box box);
    /**
     * Returns the last value stored in box, or null if none has been set.
     */
    public @Nullable Box getBox() {
        return box;
    }

    @NonNull
    public static BoxStyle3Binding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument overload; parent and
        // attach behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoxStyle3Binding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoxStyle3Binding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding registered for item_box_style3_box is a subclass of
        // this type; inflateInternal builds that binding from the layout.
        return (BoxStyle3Binding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_style3_box, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BoxStyle3Binding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (BoxStyle3Binding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_style3_box, null, false, bindingComponent);
    }

    public static BoxStyle3Binding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoxStyle3Binding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_box_style3_box instead of inflating a new one.
        return (BoxStyle3Binding2)ViewDataBinding.bind(bindingComponent, view, R.layout.item_box_style3_box);
    }

}

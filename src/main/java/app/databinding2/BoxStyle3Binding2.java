package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding for the item_box_style3_box layout. A generated subclass supplies setBox and
 * the view wiring.
 */
public abstract class BoxStyle3Binding2 extends ViewDataBinding {
    @d.m0_2
    public final RoundedImageView imageBottom;
    @d.m0_2
    public final RoundedImageView imageCover;
    @d.m0_2
    public final RoundedImageView imageLeft;
    @d.m0_2
    public final RoundedImageView imageRight;
    @d.m0_2
    public final RoundedImageView imageTopLeft;
    @d.m0_2
    public final RoundedImageView imageTopRight;
    // variables
    @Bindable
    public Box box;
    @d.m0_2
    public final TextView textCount;
    @d.m0_2
    public final TextView textPrice;
    @d.m0_2
    public final TextView textTag;
    @d.m0_2
    public final TextView textTitle;

    /**
     * The parameter order differs from the field declaration order. Callers must pass the views in
     * this order: cover, left, right, topLeft, topRight, bottom, then the four texts.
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

    public abstract void setBox(@d.o0_2 Box box);
    /**
     * Returns the last value stored in box, which may be null before anything is bound.
     */
    public @d.o0_2 Box getBox() {
        return box;
    }

    @d.m0_2
    public static BoxStyle3Binding2 inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @d.m0_2
    public static BoxStyle3Binding2 inflate(@d.m0_2 LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @d.m0_2
    public static BoxStyle3Binding2 inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 ViewGroup root, boolean attachToRoot, @d.o0_2 Object bindingComponent) {
        // The cast relies on item_box_style3_box producing this binding type. Every inflate and
        // bind overload here targets that one layout.
        return (BoxStyle3Binding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_style3_box, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @d.m0_2
    public static BoxStyle3Binding2 inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 Object bindingComponent) {
        // Passing a null parent with false means the new root has no parent and no layout params
        // from one.
        return (BoxStyle3Binding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_style3_box, null, false, bindingComponent);
    }

    public static BoxStyle3Binding2 bind(@d.m0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoxStyle3Binding2 bind(@d.m0_2 View view, @d.o0_2 Object bindingComponent) {
        return (BoxStyle3Binding2)ViewDataBinding.bind(bindingComponent, view, R.layout.item_box_style3_box);
    }

}

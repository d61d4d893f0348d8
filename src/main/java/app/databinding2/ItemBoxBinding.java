/*
 * An abstract data-binding class for the layout item_box. It holds one bindable Box variable and
 * final references to a guideline, six image views and four text views. The static bind and
 * inflate overloads resolve the binding through ViewDataBinding for R.layout.item_box and cast it
 * to this type. Writing the Box is left to a subclass through the abstract setBox, which is what
 * pushes the data into the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class ItemBoxBinding extends ViewDataBinding {

    /**
     * Backing value for getBox; null until a subclass's setBox assigns it.
     */
    @androidx.databinding.Bindable
    public Box box;


    /**
     * The Guideline is held like the other views, although it only places other views and shows
     * nothing; every view field is assigned once in the constructor.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView ivFirst;

    @NonNull
    public final AppCompatImageView ivSecond;

    @NonNull
    public final AppCompatImageView ivThird;

    @NonNull
    public final AppCompatImageView ivFourth;

    @NonNull
    public final AppCompatImageView ivFifth;

    @NonNull
    public final AppCompatImageView ivSixth;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvFourth;

    /**
     * @param localFieldCount 可观察字段数
     */
    public ItemBoxBinding(Object bindingComponent, View root, int localFieldCount,
                          Guideline guideline,
                          AppCompatImageView ivFirst,
                          AppCompatImageView ivSecond,
                          AppCompatImageView ivThird,
                          AppCompatImageView ivFourth,
                          AppCompatImageView ivFifth,
                          AppCompatImageView ivSixth,
                          TextView tvFirst,
                          TextView tvSecond,
                          TextView tvThird,
                          TextView tvFourth

    ) {
        // localFieldCount tells the base class how many observable fields it tracks for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.ivFifth = ivFifth;
        this.ivSixth = ivSixth;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }


    /**
     * Uses the default component and goes through the deprecated two-argument overload.
     */
    public static ItemBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_box, or the cast to ItemBoxBinding fails.
        return (ItemBoxBinding) ViewDataBinding.bind(component, view, R.layout.item_box);
    }

    @NonNull
    public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean onConfig) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, onConfig, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean onConfig, @Nullable Object component) {
        // onConfig is the attach-to-parent flag, so root must be non-null when it is true; if root
        // is null the new view gets no parent layout params.
        return (ItemBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box, root, onConfig, component);
    }

    @Deprecated
    @NonNull
    public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller places the root view.
        return (ItemBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box, null, false, component);
    }


    /**
     * Returns the last Box assigned, or null.
     */
    @Nullable
    public Box getBox() {
        return this.box;
    }

    /**
     * A subclass must store the value in box and request a rebind so the views show it.
     */
    public abstract void setBox(@Nullable Box object);

}

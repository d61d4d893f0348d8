/*
 * Exposes the views of the item_box_detail_prize layout together with a bindable Box.Prize for one
 * prize row. The static inflate and bind methods create the binding through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a component is given. A concrete subclass supplies
 * the views and implements setPrize, which fills the field that getPrize returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class ItemBoxDetailPrizeBinding extends ViewDataBinding {
    /**
     * The five Guideline fields draw nothing. Each one only serves as an anchor line for
     * ConstraintLayout constraints.
     */
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final ImageView prizeImage;
    @NonNull
    public final TextView prizeNameText;
    @NonNull
    public final TextView prizeCountText;
    @NonNull
    public final TextView prizeRateText;

    /**
     * Holds the prize that binding expressions read. It is null until setPrize stores a value.
     */
    @Bindable
    public Box.Prize prize;

    /**
     * Every view is assigned once and is final. _localFieldCount is forwarded so ViewDataBinding
     * can size its tracking of observable fields.
     */
    public ItemBoxDetailPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineCenter, ImageView prizeImage, TextView prizeNameText, TextView prizeCountText, TextView prizeRateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineCenter = guidelineCenter;
        this.prizeImage = prizeImage;
        this.prizeNameText = prizeNameText;
        this.prizeCountText = prizeCountText;
        this.prizeRateText = prizeRateText;
    }

    /**
     * Null is allowed, for example when a recycled row is cleared.
     */
    public abstract void setPrize(@Nullable Box.Prize Prize);

    /**
     * Returns the stored field unchanged, which is null before any setPrize call.
     */
    public @Nullable Box.Prize getPrize() {
        return prize;
    }

    public static @NonNull ItemBoxDetailPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters; a list adapter then
        // attaches the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ItemBoxDetailPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the two-argument form, which both use
        // R.layout.item_box_detail_prize.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail_prize, root, attachToRoot, component);
    }

    public static @NonNull ItemBoxDetailPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters come only from whatever container later adds
        // the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ItemBoxDetailPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail_prize, null, false, component);
    }

    public static ItemBoxDetailPrizeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxDetailPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the layout's binding lookup returns.
        return (ItemBoxDetailPrizeBinding)ViewDataBinding.bind(component, view, R.layout.item_box_detail_prize);
    }
}

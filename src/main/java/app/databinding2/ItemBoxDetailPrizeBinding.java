/*
 * Binds the item_box_detail2_prize layout to a Box.Prize. The class holds two image views, two
 * text views and the bound prize. Its static factories either wrap a view that already exists or
 * inflate the layout, and each one goes through ViewDataBinding and casts the result back to this
 * type. The concrete subclass for this layout supplies setPrize, which stores the prize that
 * getPrize later returns.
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
import com.melnorel.dxrepository.data.model.Box;

public abstract class ItemBoxDetailPrizeBinding extends ViewDataBinding {
    /**
     * Public and written by the subclass's setPrize; it stays null until a prize is set, and
     * getPrize returns it as is.
     */
    @Bindable
    public Box.Prize prize;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged, and the four views are then stored
     * exactly as given.
     */
    public ItemBoxDetailPrizeBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageLeft, ImageView imageRight, TextView textTitle, TextView textSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    public static ItemBoxDetailPrizeBinding bind(@NonNull View view) {
        // Uses the default component registered on DataBindingUtil, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxDetailPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The data binding runtime picks the binding class by layout id, so the cast holds only
        // for a view inflated from this layout.
        return (ItemBoxDetailPrizeBinding)ViewDataBinding.bind(component, view, R.layout.item_box_detail2_prize);
    }

    @NonNull
    public static ItemBoxDetailPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoxDetailPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoxDetailPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemBoxDetailPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail2_prize, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemBoxDetailPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemBoxDetailPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail2_prize, null, false, component);
    }

    /**
     * Declared here and implemented by the concrete subclass for this layout; it accepts null.
     */
    public abstract void setPrize(@Nullable Box.Prize prize);

    @Nullable
    public Box.Prize getPrize() {
        return this.prize;
    }
}

/*
 * Declares the data-binding holder for the item_box_detail layout: ten view references plus a
 * bindable Box whose setter a concrete subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. Each fills in DataBindingUtil's
 * default component when the caller gives none, then casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxbox.BoxView;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;
import com.youth.banner.Banner;

public abstract class ItemBoxDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final BoxView boxView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton buyButton;

    @NonNull
    public final AppCompatButton sellButton;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView priceText;

    /**
     * Public, so code can assign it without going through setBox; getBox returns whatever is
     * stored here, which is null until something sets it.
     */
    @Bindable
    public Box box;

    /**
     * The first three arguments go to ViewDataBinding unchanged; the view arguments are stored as
     * given, with no null check.
     */
    public ItemBoxDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, BoxView boxView, TextView titleText, AppCompatButton buyButton, AppCompatButton sellButton, Guideline startGuideline, Guideline endGuideline, ConstraintLayout container, RecyclerView recyclerView, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.boxView = boxView;
        this.titleText = titleText;
        this.buyButton = buyButton;
        this.sellButton = sellButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.container = container;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
    }

    /**
     * Left abstract, so the concrete binding decides how a new Box, or null, is stored and pushed
     * into the views.
     */
    public abstract void setBox(@Nullable Box box);

    @Nullable
    public Box getBox() {
        return box;
    }

    @NonNull
    public static ItemBoxDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the deprecated four-argument overload,
        // which does the real work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoxDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoxDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always passes a null root and false, so the inflated view is detached and gets no parent
        // layout params.
        return (ItemBoxDetailBinding2)inflateInternal(inflater, R.layout.item_box_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemBoxDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBoxDetailBinding2)inflateInternal(inflater, R.layout.item_box_detail, root, attachToRoot, component);
    }

    public static ItemBoxDetailBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing a binding for item_box_detail, so the
        // view passed in must be that layout's root.
        return (ItemBoxDetailBinding2)bind(component, view, R.layout.item_box_detail);
    }
}

/*
 * Declares the abstract data-binding holder for the item_box_detail2 layout. The static inflate
 * and bind methods delegate to ViewDataBinding, which creates the concrete binding for that layout
 * and casts it to this type. The constructor receives views that are already located and keeps
 * them in final fields. The bindable box field carries the Box model: getBox reads it, and the
 * subclass implements setBox.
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

public abstract class ItemBoxDetailBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final BoxView boxView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton btnOpen;

    @NonNull
    public final AppCompatButton btnBuy;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView countText;

    /**
     * Stays null until something assigns a Box, because the constructor never sets it. getBox
     * returns it as is.
     */
    @Bindable
    public Box box;

    /**
     * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The view
     * arguments are stored without any checks.
     */
    public ItemBoxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
                                @NonNull BoxView boxView,
                                @NonNull TextView titleText,
                                @NonNull AppCompatButton btnOpen,
                                @NonNull AppCompatButton btnBuy,
                                @NonNull Guideline guidelineStart,
                                @NonNull Guideline guidelineEnd,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull RecyclerView recyclerView,
                                @NonNull TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.boxView = boxView;
        this.titleText = titleText;
        this.btnOpen = btnOpen;
        this.btnBuy = btnBuy;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.countText = countText;
    }

    @NonNull
    public static ItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, which is null unless one was set globally.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so the parent and
        // attach flag behave exactly as given there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object component) {
        // inflateInternal inflates item_box_detail2 and returns the binding generated for that
        // layout. The cast holds only while the generated class for that layout extends this one.
        return (ItemBoxDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Same as the overload above, but with no parent and no attaching, so the root is not
        // added to any container.
        return (ItemBoxDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail2, null, false, component);
    }

    public static ItemBoxDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding class from the layout id. The view must
        // therefore come from item_box_detail2 for the cast to hold.
        return (ItemBoxDetailBinding) ViewDataBinding.bind(component, view, R.layout.item_box_detail2);
    }

    @Nullable
    public Box getBox() {
        return box;
    }

    /**
     * Has no body here, so each concrete subclass decides how the given Box reaches the box field
     * and the views.
     */
    public abstract void setBox(@Nullable Box viewModel);
}

/*
 * An abstract data-binding class for the layout item_fast_resell_order_multi, with one bindable
 * ResellRecord and final references to an action button, six image views, a title view, four text
 * views and a divider. The static factories inflate or bind that layout through ViewDataBinding,
 * using the default component unless one is given, and cast the result. setResellRecord is
 * abstract, so a concrete subclass moves the record's data into these views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellRecord;

public abstract class ItemFastResellOrderMultiBinding extends ViewDataBinding {

    /**
     * Backing value for getResellRecord; null until a subclass's setter assigns it.
     */
    @androidx.databinding.Bindable
    public ResellRecord resellRecord;


    /**
     * Each view field is final and set once from the matching constructor argument, in the order
     * the constructor lists them.
     */
    @NonNull
    public final AppCompatButton btnAction;

    @NonNull
    public final ImageView ivFirst;

    /**
     * Unlike the other image fields, this one is typed as AppCompatImageView, so callers get that
     * subtype without casting.
     */
    @NonNull
    public final AppCompatImageView ivSecond;

    @NonNull
    public final ImageView ivThird;

    @NonNull
    public final ImageView ivFourth;

    @NonNull
    public final ImageView ivFifth;

    @NonNull
    public final ImageView ivSixth;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvFourth;

    /**
     * The divider is typed as a plain View because only its presence or visibility is used, not
     * any widget behaviour.
     */
    @NonNull
    public final View divider;

    /**
     * @param localFieldCount 可观察字段数
     */
    public ItemFastResellOrderMultiBinding(Object bindingComponent, View root, int localFieldCount,
                                           AppCompatButton btnAction,
                                           ImageView ivFirst,
                                           AppCompatImageView ivSecond,
                                           ImageView ivThird,
                                           ImageView ivFourth,
                                           ImageView ivFifth,
                                           ImageView ivSixth,
                                           AppCompatTextView tvTitle,
                                           TextView tvFirst,
                                           TextView tvSecond,
                                           TextView tvThird,
                                           TextView tvFourth,
                                           View divider) {
        // localFieldCount goes to the base class as the count of observable fields this binding
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.ivFifth = ivFifth;
        this.ivSixth = ivSixth;
        this.tvTitle = tvTitle;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.divider = divider;
    }


    /**
     * Default-component form of bind.
     */
    public static ItemFastResellOrderMultiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFastResellOrderMultiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_fast_resell_order_multi, or the cast fails.
        return (ItemFastResellOrderMultiBinding) ViewDataBinding.bind(component, view, R.layout.item_fast_resell_order_multi);
    }

    @NonNull
    public static ItemFastResellOrderMultiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFastResellOrderMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean onConfig) {
        // Adds the default component to the four-argument form.
        return inflate(inflater, root, onConfig, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFastResellOrderMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean onConfig, @Nullable Object component) {
        // onConfig is passed as attach-to-parent, so a null root with onConfig true cannot attach
        // the view.
        return (ItemFastResellOrderMultiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_resell_order_multi, root, onConfig, component);
    }

    @Deprecated
    @NonNull
    public static ItemFastResellOrderMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate; the caller adds the root view itself.
        return (ItemFastResellOrderMultiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_resell_order_multi, null, false, component);
    }


    @Nullable
    public ResellRecord getResellRecord() {
        // Returns the last record assigned, or null.
        return this.resellRecord;
    }

    /**
     * A subclass stores the record and requests a rebind of the views.
     */
    public abstract void setResellRecord(@Nullable ResellRecord object);

}

/*
 * An abstract data-binding class for the layout item_box_winner, which pairs one bindable Winner
 * with an image view and a name text view. The static factories pass R.layout.item_box_winner and
 * the given or default binding component to ViewDataBinding and cast the result. setWinner is
 * abstract, so a subclass decides how the Winner reaches the two views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Winner;

public abstract class ItemBoxWinnerBinding extends ViewDataBinding {

    /**
     * Backing value for getWinner; null until a subclass's setWinner assigns it.
     */
    @androidx.databinding.Bindable
    public Winner winner;
    // 取得子控件

    @NonNull
    public final ImageView ivWinner;

    @NonNull
    public final TextView tvWinnerName;

    /**
     * @param localFieldCount 可观察字段数
     */
    public ItemBoxWinnerBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView ivWinner,
                                TextView tvWinnerName
    ) {
        // The base constructor runs before the two view fields are assigned; localFieldCount is
        // the number of observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.ivWinner = ivWinner;
        this.tvWinnerName = tvWinnerName;
    }


    /**
     * Default-component form of bind.
     */
    public static ItemBoxWinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxWinnerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast works only when the view was inflated from item_box_winner.
        return (ItemBoxWinnerBinding) ViewDataBinding.bind(component, view, R.layout.item_box_winner);
    }

    @NonNull
    public static ItemBoxWinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoxWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean onConfig) {
        // Adds the default component to the four-argument form.
        return inflate(inflater, root, onConfig, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoxWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean onConfig, @Nullable Object component) {
        // When onConfig is true the view is attached to root, so root must then be non-null.
        return (ItemBoxWinnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box_winner, root, onConfig, component);
    }

    @Deprecated
    @NonNull
    public static ItemBoxWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached; the caller must add the root view to a container.
        return (ItemBoxWinnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box_winner, null, false, component);
    }


    @Nullable
    public Winner getWinner() {
        // Returns the last value assigned, or null.
        return this.winner;
    }

    /**
     * A subclass stores the Winner and rebinds the image and name views.
     */
    public abstract void setWinner(@Nullable Winner object);

}

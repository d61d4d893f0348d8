/*
 * Wraps the item_round_banner layout, whose root is a single RoundedImageView, so there are no
 * child ids to find. inflate creates the view and passes it to bind. bind checks for null and
 * casts once, so root and image refer to the same view.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnorel.dxui.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoundBannerBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView root;

    /**
     * Holds the same RoundedImageView as root.
     */
    @NonNull
    public final RoundedImageView image;

    public ItemRoundBannerBinding(@NonNull RoundedImageView rootView,
            @NonNull RoundedImageView image) {
        this.root = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public RoundedImageView getRoot() {
        return root;
    }

    @NonNull
    public static ItemRoundBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no LayoutParams are built from the XML, so the container that adds the
        // view sets them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoundBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams without attachment, so inflate returns the image view
        // rather than parent.
        View root = inflater.inflate(R.layout.item_round_banner, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoundBannerBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly because @NonNull is not checked at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RoundedImageView throws ClassCastException.
        RoundedImageView image = (RoundedImageView) rootView;

        return new ItemRoundBannerBinding((RoundedImageView) rootView, image);
    }
}

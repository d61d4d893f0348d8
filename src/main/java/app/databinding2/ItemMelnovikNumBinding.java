/*
 * Wraps a layout whose single view is an ImageView. That view is exposed twice, as rootView and as
 * imageView, and both fields refer to the same object.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnorel.dxcommon.R;

public final class ItemMelnovikNumBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  public ItemMelnovikNumBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMelnovikNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMelnovikNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the image itself; it is added to the parent
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.item_melnovik_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMelnovikNumBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView, rather than one from the
    // cast below.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // The root view is itself the only bound view.
    ImageView imageView = (ImageView) rootView;

    // A root that is not an ImageView has already thrown ClassCastException at the cast above.
    return new ItemMelnovikNumBinding((ImageView) rootView, imageView);
  }
}

/*
 * Binds the popup_loading layout, whose root is itself a GifImageView with no child views to look
 * up, so the binding holds just that root. inflate builds the view and bind wraps it after a null
 * check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbevel.acetribe.R;

import pl.droidsonroids.gif.GifImageView;

public final class PopupLoadingBinding implements ViewBinding {
  @NonNull
  public final GifImageView rootView;

  public PopupLoadingBinding(@NonNull GifImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GifImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached through addView only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoadingBinding bind(@NonNull View rootView) {
    // A null root is rejected with a message naming the argument, before the cast below can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a GifImageView.
    return new PopupLoadingBinding((GifImageView) rootView);
  }
}

/*
 * Wraps the loading view layout, whose root is itself a GIF image view, so the binding holds only
 * that root. inflate creates it from the layout and passes it to bind. bind checks for null and
 * casts the root.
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

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  public final GifImageView rootView;

  public LoadingViewBinding(@NonNull GifImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GifImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that any parent only supplies layout params. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Explicit null check, since there are no child lookups whose failure could report a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a GifImageView; any other type throws ClassCastException here.
    return new LoadingViewBinding((GifImageView) rootView);
  }
}

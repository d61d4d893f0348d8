/*
 * View-binding holder for item_melnovik_num_separate, a layout made of a single TextView. inflate
 * creates that view and hands it to bind, which wraps it without any child lookup. As a result,
 * rootView and separatorText refer to the same TextView object.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnorel.dxcommon.R;

public final class PointsSmallNumSeparateBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView separatorText;

  public PointsSmallNumSeparateBinding(@NonNull TextView rootView,
      @NonNull TextView separatorText) {
    this.rootView = rootView;
    this.separatorText = separatorText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsSmallNumSeparateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsSmallNumSeparateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so bind always receives the inflated TextView rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_melnovik_num_separate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsSmallNumSeparateBinding bind(@NonNull View rootView) {
    // This explicit check makes a null view fail here with the message rootView, rather than later
    // in the casts below.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // The separator is the root itself, so there is no id to search for and no missing-view error
    // path.
    TextView separatorText = (TextView) rootView;

    return new PointsSmallNumSeparateBinding((TextView) rootView, separatorText);
  }
}

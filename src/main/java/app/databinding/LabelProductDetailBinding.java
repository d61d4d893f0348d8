/*
 * Wraps the label_product_detail layout, whose root is a single AppCompatTextView, so rootView and
 * primaryText are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.welbevel.acetribe.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LabelProductDetailBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView primaryText;

  public LabelProductDetailBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. attachToParent set to true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.label_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelProductDetailBinding bind(@NonNull View rootView) {
    // There are no child lookups here that could fail, so a null root is reported directly rather
    // than through a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the only named view of this layout.
    AppCompatTextView primaryText = (AppCompatTextView) rootView;

    // Both casts throw ClassCastException if the root is not an AppCompatTextView.
    return new LabelProductDetailBinding((AppCompatTextView) rootView, primaryText);
  }
}

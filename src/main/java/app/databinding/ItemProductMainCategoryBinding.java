/*
 * Wraps the product main category item layout, whose only exposed view is its root
 * ConstraintLayout; both inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welbevel.acetribe.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemProductMainCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemProductMainCategoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true then adds the view by hand
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMainCategoryBinding bind(@NonNull View rootView) {
    // No child views are looked up, so the only check is for a null root, reported by a
    // NullPointerException carrying "rootView". A root that is not a ConstraintLayout fails on the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProductMainCategoryBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the fragment_after_sale_order layout, whose root view is itself a RecyclerView, so
 * rootView and recyclerView hold the same object. inflate builds the view tree and hands it to
 * bind, which checks only for null and casts, with no child lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welbevel.acetribe.R;

public final class AfterSaleOrderBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public AfterSaleOrderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the root of the layout is always
    // what reaches bind; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_after_sale_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleOrderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so this cast throws ClassCastException if the layout's root is
    // any other view type.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new AfterSaleOrderBinding((RecyclerView) rootView, recyclerView);
  }
}

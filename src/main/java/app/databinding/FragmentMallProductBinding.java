/*
 * Holds the product-list layout, whose root view is itself the RecyclerView, so rootView and
 * productList always refer to the same object. inflate creates the view and bind wraps it without
 * any child lookup.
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

import java.util.Objects;

public final class FragmentMallProductBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView productList;

  public FragmentMallProductBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.productList = productList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent for layout params and then attached by hand only when
    // asked, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mall_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallProductBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of failing later at the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root is cast directly with no id lookup, so any root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView productList = (RecyclerView) rootView;

    return new FragmentMallProductBinding((RecyclerView) rootView, productList);
  }
}

/*
 * Looks up the four required child views of the fragment_after_sale_product_list layout and holds
 * them in final fields, along with the ConstraintLayout root. Both inflate overloads end in bind.
 * bind checks each view in turn and, if one is absent, throws with the first missing id rather
 * than return a binding with a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevel.acetribe.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAfterSaleProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatCheckBox selectAllCheckBox;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final RecyclerView productList;

  public FragmentAfterSaleProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton okButton, @NonNull AppCompatCheckBox selectAllCheckBox,
      @NonNull ConstraintLayout bottomBar, @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.selectAllCheckBox = selectAllCheckBox;
    this.bottomBar = bottomBar;
    this.productList = productList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterSaleProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterSaleProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens below. So
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_after_sale_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterSaleProductListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.but_ok;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      AppCompatCheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.parent_bottom;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast assumes the layout's top view is a
      // ConstraintLayout.
      return new FragmentAfterSaleProductListBinding((ConstraintLayout) rootView, okButton,
          selectAllCheckBox, bottomBar, productList);
    }
    // getResourceName turns the numeric id into its full resource name. For example, when the list
    // is absent, the message ends with a name ending in id/rv_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

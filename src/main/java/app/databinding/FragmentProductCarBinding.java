/*
 * Holds typed references to the four child views of the product-car layout, two text views, a
 * RecyclerView and a toolbar, under a ConstraintLayout root. inflate creates the layout and calls
 * bind, which looks up each child by id in order and throws as soon as one is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductCarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView butManage;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView titleRecommend;

  @NonNull
  public final AppToolbar toolBar;

  public FragmentProductCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView butManage, @NonNull RecyclerView rvProduct,
      @NonNull TextView titleRecommend, @NonNull AppToolbar toolBar) {
    this.rootView = rootView;
    this.butManage = butManage;
    this.rvProduct = rvProduct;
    this.titleRecommend = titleRecommend;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Does not attach the view and applies no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below rather than through the inflater; passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_product_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break carries the id of the first missing view down to the throw; a missing but_manage
    // hides any later missing ids.
    missingId: {
      id = R.id.but_manage;
      TextView butManage = ViewBindings.findChildViewById(rootView, id);
      if (butManage == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.title_recommend;
      TextView titleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommend == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // butManage and titleRecommend are both TextView, so their order here must match the
      // constructor's parameters or the views are silently swapped.
      return new FragmentProductCarBinding((ConstraintLayout) rootView, butManage, rvProduct,
          titleRecommend, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the logistics detail screen. It covers the refresh root, call and copy
 * buttons, the address and tracking-number texts with their icons, a package text, a process
 * title, two lists and an empty-state view. inflate creates the layout and hands it to bind, which
 * looks up each child by id in a fixed order and throws on the first one that is absent, naming
 * it. A constructed binding therefore never holds a null view, and it exposes the root twice, as
 * rootView and rootRefresh.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLogisticsDetailBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final TextView callButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView logisticsList;

  @NonNull
  public final TextView logisticsNumberText;

  @NonNull
  public final ImageView logisticsImage;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final TextView packageText;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView processTitle;

  /**
   * Parameters are positional and ordered differently from the field declarations. The single call
   * in bind must follow this parameter order, because swapping two TextViews or two ImageViews
   * would still compile.
   */
  public FragmentLogisticsDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView callButton, @NonNull TextView copyButton,
      @NonNull ConstraintLayout contentLayout, @NonNull EmptyLayout emptyLayout,
      @NonNull ImageView addressImage, @NonNull ImageView logisticsImage,
      @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView logisticsList,
      @NonNull RecyclerView productList, @NonNull TextView processTitle,
      @NonNull TextView addressText, @NonNull TextView logisticsNumberText,
      @NonNull TextView packageText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.addressImage = addressImage;
    this.callButton = callButton;
    this.contentLayout = contentLayout;
    this.copyButton = copyButton;
    this.emptyLayout = emptyLayout;
    this.logisticsList = logisticsList;
    this.logisticsNumberText = logisticsNumberText;
    this.logisticsImage = logisticsImage;
    this.rootRefresh = rootRefresh;
    this.packageText = packageText;
    this.productList = productList;
    this.processTitle = processTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_logistics_detail, parent, false);
    // parent must be non-null here. Inflation used attachToRoot false, so the returned root is the
    // layout's own view, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when several ids are absent the message names only the first
    // one reached.
    missingId: {
      id = R.id.but_call;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.but_copy;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView addressImage = ViewBindings.findChildViewById(rootView, id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.img_logistics_company;
      ImageView logisticsImage = ViewBindings.findChildViewById(rootView, id);
      if (logisticsImage == null) {
        break missingId;
      }

      // The root is the refresh layout itself, not a child, so it needs no lookup and cannot
      // trigger the missing-id error. The cast throws if the layout's root is some other type.
      SmartRefreshLayout rootRefresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_logistics;
      RecyclerView logisticsList = ViewBindings.findChildViewById(rootView, id);
      if (logisticsList == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.title_process;
      TextView processTitle = ViewBindings.findChildViewById(rootView, id);
      if (processTitle == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.txt_logistics_number;
      TextView logisticsNumberText = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNumberText == null) {
        break missingId;
      }

      id = R.id.txt_package;
      TextView packageText = ViewBindings.findChildViewById(rootView, id);
      if (packageText == null) {
        break missingId;
      }

      // rootView and rootRefresh end up as the same object.
      return new FragmentLogisticsDetailBinding((SmartRefreshLayout) rootView, callButton, copyButton, contentLayout, emptyLayout, addressImage, logisticsImage, rootRefresh, logisticsList, productList, processTitle, addressText, logisticsNumberText, packageText);
    }
    // getResourceName gives the package-qualified name of the failing id, which the message then
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

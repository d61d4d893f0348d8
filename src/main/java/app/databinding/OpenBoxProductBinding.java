/*
 * Typed view holder for the fragment_open_box_product layout, keeping its ConstraintLayout root
 * and twenty named children. These run from the app bar, banner and buttons to two recycler views
 * and six probability labels. inflate builds the view tree and hands it to bind. bind resolves
 * each child by id in a fixed order and either returns a fully populated binding or throws with
 * the first id it could not find. Each field is final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.welbevel.acetribe.main.barrage.BoxBarrageRecyclerView;
import com.melnorel.dxui.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public final class OpenBoxProductBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and obtained by casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerProduct;

  @NonNull
  public final ImageButton butOpenBox;

  /**
   * bind assigns this lookup to a TextView, so the layout's but_rules view must be a TextView or a
   * subclass, or a ClassCastException results.
   */
  @NonNull
  public final TextView butRules;

  @NonNull
  public final ImageButton butStart;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHeadTitle;

  @NonNull
  public final ConstraintLayout parentBottom;

  @NonNull
  public final ConstraintLayout parentProbability;

  @NonNull
  public final TextView promptHead;

  @NonNull
  public final BoxBarrageRecyclerView rvBarrage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppToolbar toolBar;

  /**
   * The six probability labels are separate fields, each looked up by its own id,
   * txt_probability_1 through txt_probability_6.
   */
  @NonNull
  public final TextView txtProbability1;

  @NonNull
  public final TextView txtProbability2;

  @NonNull
  public final TextView txtProbability3;

  @NonNull
  public final TextView txtProbability4;

  @NonNull
  public final TextView txtProbability5;

  @NonNull
  public final TextView txtProbability6;

  public OpenBoxProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner bannerProduct,
      @NonNull ImageButton butOpenBox, @NonNull TextView butRules, @NonNull ImageButton butStart,
      @NonNull ImageView imgBottom, @NonNull ImageView imgHead, @NonNull ImageView imgHeadTitle,
      @NonNull ConstraintLayout parentBottom, @NonNull ConstraintLayout parentProbability,
      @NonNull TextView promptHead, @NonNull BoxBarrageRecyclerView rvBarrage,
      @NonNull RecyclerView rvList, @NonNull AppToolbar toolBar, @NonNull TextView txtProbability1,
      @NonNull TextView txtProbability2, @NonNull TextView txtProbability3,
      @NonNull TextView txtProbability4, @NonNull TextView txtProbability5,
      @NonNull TextView txtProbability6) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerProduct = bannerProduct;
    this.butOpenBox = butOpenBox;
    this.butRules = butRules;
    this.butStart = butStart;
    this.imgBottom = imgBottom;
    this.imgHead = imgHead;
    this.imgHeadTitle = imgHeadTitle;
    this.parentBottom = parentBottom;
    this.parentProbability = parentProbability;
    this.promptHead = promptHead;
    this.rvBarrage = rvBarrage;
    this.rvList = rvList;
    this.toolBar = toolBar;
    this.txtProbability1 = txtProbability1;
    this.txtProbability2 = txtProbability2;
    this.txtProbability3 = txtProbability3;
    this.txtProbability4 = txtProbability4;
    this.txtProbability5 = txtProbability5;
    this.txtProbability6 = txtProbability6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenBoxProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenBoxProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root instead of parent. parent
    // only lends layout params, and the attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_open_box_product, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenBoxProductBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // The labeled block replaces a chain of nested ifs: any failed lookup breaks out past the
    // return to the throw below, skipping later lookups. For example, if but_start is missing, the
    // four lookups before it succeed and id is left at R.id.but_start. That name is what the error
    // reports.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_product;
      Banner bannerProduct = ViewBindings.findChildViewById(rootView, id);
      if (bannerProduct == null) {
        break missingId;
      }

      id = R.id.but_open_box;
      ImageButton butOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (butOpenBox == null) {
        break missingId;
      }

      id = R.id.but_rules;
      TextView butRules = ViewBindings.findChildViewById(rootView, id);
      if (butRules == null) {
        break missingId;
      }

      id = R.id.but_start;
      ImageButton butStart = ViewBindings.findChildViewById(rootView, id);
      if (butStart == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_title;
      ImageView imgHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadTitle == null) {
        break missingId;
      }

      id = R.id.parent_bottom;
      ConstraintLayout parentBottom = ViewBindings.findChildViewById(rootView, id);
      if (parentBottom == null) {
        break missingId;
      }

      id = R.id.parent_probability;
      ConstraintLayout parentProbability = ViewBindings.findChildViewById(rootView, id);
      if (parentProbability == null) {
        break missingId;
      }

      id = R.id.prompt_head;
      TextView promptHead = ViewBindings.findChildViewById(rootView, id);
      if (promptHead == null) {
        break missingId;
      }

      id = R.id.rv_barrage;
      // The layout must declare this view as a BoxBarrageRecyclerView or a subclass for the typed
      // lookup to succeed.
      BoxBarrageRecyclerView rvBarrage = ViewBindings.findChildViewById(rootView, id);
      if (rvBarrage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txt_probability_1;
      TextView txtProbability1 = ViewBindings.findChildViewById(rootView, id);
      if (txtProbability1 == null) {
        break missingId;
      }

      id = R.id.txt_probability_2;
      TextView txtProbability2 = ViewBindings.findChildViewById(rootView, id);
      if (txtProbability2 == null) {
        break missingId;
      }

      id = R.id.txt_probability_3;
      TextView txtProbability3 = ViewBindings.findChildViewById(rootView, id);
      if (txtProbability3 == null) {
        break missingId;
      }

      id = R.id.txt_probability_4;
      TextView txtProbability4 = ViewBindings.findChildViewById(rootView, id);
      if (txtProbability4 == null) {
        break missingId;
      }

      id = R.id.txt_probability_5;
      TextView txtProbability5 = ViewBindings.findChildViewById(rootView, id);
      if (txtProbability5 == null) {
        break missingId;
      }

      id = R.id.txt_probability_6;
      TextView txtProbability6 = ViewBindings.findChildViewById(rootView, id);
      if (txtProbability6 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new OpenBoxProductBinding((ConstraintLayout) rootView, appBarLayout, bannerProduct,
          butOpenBox, butRules, butStart, imgBottom, imgHead, imgHeadTitle, parentBottom,
          parentProbability, promptHead, rvBarrage, rvList, toolBar, txtProbability1,
          txtProbability2, txtProbability3, txtProbability4, txtProbability5, txtProbability6);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message pinpoints
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built when any view is absent, so a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

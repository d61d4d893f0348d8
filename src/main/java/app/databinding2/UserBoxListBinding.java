/*
 * View binding, not data binding, for fragment_user_box_list. It holds non-null references to the
 * root ConstraintLayout and twelve child views, and it has no variables and no rebinding. inflate
 * inflates the layout and hands the root to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only when every one is found. If one is missing, bind stops
 * at the first absent id and throws a NullPointerException that names that id's resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserBoxListBinding implements ViewBinding {
  /**
   * The same object getRoot returns. bind gets it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butBatchProcessing;

  @NonNull
  public final ImageView butBatchProcessing2;

  @NonNull
  public final AppCompatButton butReceive;

  @NonNull
  public final TextView butSelectSpec;

  @NonNull
  public final AppCompatCheckBox checkboxAll;

  @NonNull
  public final CardView parentBatchProcessing;

  @NonNull
  public final ConstraintLayout parentBottom;

  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final TextView promptUnselected;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTotalValue;

  @NonNull
  public final TextView txtUnselectedNum;

  public UserBoxListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butBatchProcessing, @NonNull ImageView butBatchProcessing2,
      @NonNull AppCompatButton butReceive, @NonNull TextView butSelectSpec,
      @NonNull AppCompatCheckBox checkboxAll, @NonNull CardView parentBatchProcessing,
      @NonNull ConstraintLayout parentBottom, @NonNull SmartRefreshLayout parentRefresh,
      @NonNull TextView promptUnselected, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvTotalValue, @NonNull TextView txtUnselectedNum) {
    this.rootView = rootView;
    this.butBatchProcessing = butBatchProcessing;
    this.butBatchProcessing2 = butBatchProcessing2;
    this.butReceive = butReceive;
    this.butSelectSpec = butSelectSpec;
    this.checkboxAll = checkboxAll;
    this.parentBatchProcessing = parentBatchProcessing;
    this.parentBottom = parentBottom;
    this.parentRefresh = parentRefresh;
    this.promptUnselected = promptUnselected;
    this.rvList = rvList;
    this.rvTotalValue = rvTotalValue;
    this.txtUnselectedNum = txtUnselectedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root has no parent and gets no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root itself. This way
    // the returned view is the layout root and not the parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBoxListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id before searching, so a break leaves id holding the
    // view that could not be found. Lookups run in declaration order, so when several views are
    // missing only the earliest one is reported.
    missingId: {
      id = R.id.but_batch_processing;
      AppCompatButton butBatchProcessing = ViewBindings.findChildViewById(rootView, id);
      if (butBatchProcessing == null) {
        break missingId;
      }

      id = R.id.but_batch_processing2;
      ImageView butBatchProcessing2 = ViewBindings.findChildViewById(rootView, id);
      if (butBatchProcessing2 == null) {
        break missingId;
      }

      id = R.id.but_receive;
      AppCompatButton butReceive = ViewBindings.findChildViewById(rootView, id);
      if (butReceive == null) {
        break missingId;
      }

      id = R.id.but_select_spec;
      TextView butSelectSpec = ViewBindings.findChildViewById(rootView, id);
      if (butSelectSpec == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      AppCompatCheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.parent_batch_processing;
      CardView parentBatchProcessing = ViewBindings.findChildViewById(rootView, id);
      if (parentBatchProcessing == null) {
        break missingId;
      }

      id = R.id.parent_bottom;
      ConstraintLayout parentBottom = ViewBindings.findChildViewById(rootView, id);
      if (parentBottom == null) {
        break missingId;
      }

      id = R.id.parentRefresh;
      SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.prompt_unselected;
      TextView promptUnselected = ViewBindings.findChildViewById(rootView, id);
      if (promptUnselected == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_total_value;
      RecyclerView rvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (rvTotalValue == null) {
        break missingId;
      }

      id = R.id.txt_unselected_num;
      TextView txtUnselectedNum = ViewBindings.findChildViewById(rootView, id);
      if (txtUnselectedNum == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown before any binding exists.
      return new UserBoxListBinding((ConstraintLayout) rootView, butBatchProcessing,
          butBatchProcessing2, butReceive, butSelectSpec, checkboxAll, parentBatchProcessing,
          parentBottom, parentRefresh, promptUnselected, rvList, rvTotalValue, txtUnselectedNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

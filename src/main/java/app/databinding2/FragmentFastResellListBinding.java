/*
 * Holds typed references to the views of the fast-resell list screen, built from
 * fragment_fast_resell_list. Inflation creates the view tree, and bind then walks ten child ids in
 * a fixed order, stopping at the first one it cannot find. When every id resolves, the constructor
 * stores the views, with the inflated root cast to ConstraintLayout, in final fields. Callers
 * reach the list, refresh container, empty view, select-all checkbox, resell button and amount
 * texts through those fields. The object never changes after construction.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFastResellListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton butResell;

    @NonNull
    public final AppCompatCheckBox checkboxAll;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ImageView imgPointsIcon;

    @NonNull
    public final ConstraintLayout parentBottom;

    @NonNull
    public final SmartRefreshLayout parentRefresh;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView txtPointsAmount;

    @NonNull
    public final TextView txtRmbAmount;

    @NonNull
    public final TextView txtSelectedNum;

    /**
     * Stores the views exactly as given, with no checks. Only bind ensures that each one was found
     * and has the expected class.
     */
    public FragmentFastResellListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton butResell,
                                         @NonNull AppCompatCheckBox checkboxAll, @NonNull EmptyLayout emptyView,
                                         @NonNull ImageView imgPointsIcon, @NonNull ConstraintLayout parentBottom,
                                         @NonNull SmartRefreshLayout parentRefresh, @NonNull RecyclerView rvList,
                                         @NonNull TextView txtPointsAmount, @NonNull TextView txtRmbAmount,
                                         @NonNull TextView txtSelectedNum) {
        this.rootView = rootView;
        this.butResell = butResell;
        this.checkboxAll = checkboxAll;
        this.emptyView = emptyView;
        this.imgPointsIcon = imgPointsIcon;
        this.parentBottom = parentBottom;
        this.parentRefresh = parentRefresh;
        this.rvList = rvList;
        this.txtPointsAmount = txtPointsAmount;
        this.txtRmbAmount = txtRmbAmount;
        this.txtSelectedNum = txtSelectedNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFastResellListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFastResellListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the parent only provides layout
        // params and the returned View is the layout root that bind expects. Attaching, if
        // requested, happens explicitly afterwards.
        View root = inflater.inflate(R.layout.fragment_fast_resell_list, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFastResellListBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view leaves the block with that id.
        int id;
        // The labeled block is the single exit for every failed lookup: a break skips the return
        // and lands on the error path.
        missingId:
        {
            // Lookups run in this fixed order, so when several views are missing only the first is
            // reported. For example, if both but_resell and rv_list are absent, the message names
            // but_resell.
            id = R.id.but_resell;
            AppCompatButton butResell = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (butResell == null) {
                break missingId;
            }

            id = R.id.checkbox_all;
            AppCompatCheckBox checkboxAll = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkboxAll == null) {
                break missingId;
            }

            id = R.id.empty_view;
            // The view under empty_view must be an EmptyLayout. A view of another class fails this
            // cast with ClassCastException rather than producing the missing-view message. The
            // same applies to every typed cast in this block.
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.img_points_icon;
            ImageView imgPointsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPointsIcon == null) {
                break missingId;
            }

            id = R.id.parent_bottom;
            ConstraintLayout parentBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentBottom == null) {
                break missingId;
            }

            id = R.id.parent_refresh;
            // parent_refresh has to resolve to the SmartRefreshLayout class itself for this cast
            // to succeed.
            SmartRefreshLayout parentRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentRefresh == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.txt_points_amount;
            TextView txtPointsAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPointsAmount == null) {
                break missingId;
            }

            id = R.id.txt_rmb_amount;
            TextView txtRmbAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRmbAmount == null) {
                break missingId;
            }

            id = R.id.txt_selected_num;
            TextView txtSelectedNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedNum == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The root cast requires the layout's
            // top-level view to be a ConstraintLayout.
            return new FragmentFastResellListBinding((ConstraintLayout) rootView, butResell, checkboxAll, emptyView,
                    imgPointsIcon, parentBottom, parentRefresh, rvList, txtPointsAmount, txtRmbAmount,
                    txtSelectedNum);
        }
        // Converts the failing numeric id into its package:type/entry resource name so the
        // exception identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

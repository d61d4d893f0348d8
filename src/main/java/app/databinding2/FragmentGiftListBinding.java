/*
 * Wraps the gift-list fragment layout in an object with one final field for its ConstraintLayout
 * root and one for each of seven required child views, so fragment code reaches the resell button,
 * select-all checkbox, refresh layout, list, empty state, bottom bar and selected-count text
 * directly. inflate builds the view tree and passes it to bind, which looks up each child by id
 * and constructs the binding only when all seven are present; otherwise it throws with the first
 * missing id. Nothing is reassigned after construction.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGiftListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton buttonResell;
    @NonNull
    public final AppCompatCheckBox checkboxAll;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final ConstraintLayout parentBottom;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView textSelectedNum;

    public FragmentGiftListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonResell, @NonNull AppCompatCheckBox checkboxAll, @NonNull EmptyLayout emptyLayout, @NonNull ConstraintLayout parentBottom, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList, @NonNull TextView textSelectedNum) {
        this.rootView = rootView;
        this.buttonResell = buttonResell;
        this.checkboxAll = checkboxAll;
        this.emptyLayout = emptyLayout;
        this.parentBottom = parentBottom;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.textSelectedNum = textSelectedNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, which is the top of the inflated layout.
        return this.rootView;
    }

    @NonNull
    public static FragmentGiftListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Neither a parent nor attaching: the caller must add getRoot() to a container itself.
        return FragmentGiftListBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentGiftListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new layout itself rather than
        // the parent, and viewGroup only supplies layout params.
        View view = layoutInflater.inflate(R.layout.fragment_gift_list, viewGroup, false);
        if (attachToParent) {
            // Attaching is done by hand after inflating; viewGroup must be non-null whenever
            // attachToParent is true.
            viewGroup.addView(view);
        }
        return FragmentGiftListBinding.bind(view);
    }

    @NonNull
    public static FragmentGiftListBinding bind(@NonNull View view) {
        // id is reassigned before every lookup so that, if one fails, it still holds the id of the
        // first missing view for the error message.
        int id = R.id.but_resell;
        // findChildViewById searches the descendants of view; null means the layout has no view
        // with this id.
        AppCompatButton buttonResell = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (buttonResell != null) {
            id = R.id.checkbox_all;
            AppCompatCheckBox checkboxAll = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkboxAll != null) {
                id = R.id.empty_view;
                EmptyLayout emptyLayout = (EmptyLayout) ViewBindings.findChildViewById(view, id);
                if (emptyLayout != null) {
                    id = R.id.parent_bottom;
                    ConstraintLayout parentBottom = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (parentBottom != null) {
                        id = R.id.parent_refresh;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                        if (refreshLayout != null) {
                            id = R.id.rv_list;
                            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (rvList != null) {
                                id = R.id.txt_selected_num;
                                TextView textSelectedNum = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textSelectedNum != null) {
                                    // The root is cast to ConstraintLayout, so bind only accepts a
                                    // view whose top element is of that type.
                                    return new FragmentGiftListBinding((ConstraintLayout) view, buttonResell, checkboxAll, emptyLayout, parentBottom, refreshLayout, rvList, textSelectedNum);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; if rv_list were absent, id would still equal
        // R.id.rv_list and its full resource name would be reported.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

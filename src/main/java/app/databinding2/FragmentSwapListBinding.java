/*
 * Wraps the swap-list fragment layout in an object holding its ConstraintLayout root and twelve
 * required child views, among them the toolbar, customer-service text, swap button, select-all
 * checkbox, refresh layout, list, empty state and the total-value and selected-count texts.
 * inflate creates the view tree and hands it to bind; bind looks up each child by id in a fixed
 * order and builds the binding only when every lookup succeeds, otherwise it throws naming the
 * first missing id. The constructor receives the views in that same lookup order, and all fields
 * stay fixed once set.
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
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic fragment code obtain the root through getRoot without
 * knowing this layout.
 */
public final class FragmentSwapListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton buttonSwap;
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
    public final TextView textCustomerService;
    @NonNull
    public final TextView textPromptTotalValue;
    @NonNull
    public final TextView textSelectedNum;
    @NonNull
    public final TextView textTitleTotalValue;
    @NonNull
    public final TextView textTotalValue;
    @NonNull
    public final AppToolbar toolBar;

    /**
     * Parameters follow the order bind finds the views in, not the field declaration order; a new
     * view needs a field, a parameter and a lookup kept in step.
     */
    public FragmentSwapListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textCustomerService, @NonNull AppCompatButton buttonSwap, @NonNull AppCompatCheckBox checkboxAll, @NonNull EmptyLayout emptyLayout, @NonNull ConstraintLayout parentBottom, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textPromptTotalValue, @NonNull RecyclerView rvList, @NonNull TextView textTitleTotalValue, @NonNull AppToolbar toolBar, @NonNull TextView textSelectedNum, @NonNull TextView textTotalValue) {
        this.rootView = rootView;
        this.textCustomerService = textCustomerService;
        this.buttonSwap = buttonSwap;
        this.checkboxAll = checkboxAll;
        this.emptyLayout = emptyLayout;
        this.parentBottom = parentBottom;
        this.refreshLayout = refreshLayout;
        this.textPromptTotalValue = textPromptTotalValue;
        this.rvList = rvList;
        this.textTitleTotalValue = textTitleTotalValue;
        this.toolBar = toolBar;
        this.textSelectedNum = textSelectedNum;
        this.textTotalValue = textTotalValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind was given, the top of the fragment layout.
        return this.rootView;
    }

    @NonNull
    public static FragmentSwapListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent or attaching, leaving the caller to place getRoot() in a
        // container.
        return FragmentSwapListBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSwapListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's own root view, which is what
        // bind expects; viewGroup only supplies layout params here.
        View view = layoutInflater.inflate(R.layout.fragment_swap_list, viewGroup, false);
        if (attachToParent) {
            // Adds the view manually after inflating; a null viewGroup with attachToParent true
            // fails on this call.
            viewGroup.addView(view);
        }
        return FragmentSwapListBinding.bind(view);
    }

    @NonNull
    public static FragmentSwapListBinding bind(@NonNull View view) {
        // Each lookup first stores its id in id, so on failure id names the first view that was
        // not found; later ids are never reached.
        int id = R.id.but_customer_service;
        // findChildViewById returns null when no descendant of view has this id, which ends the
        // chain of checks.
        TextView textCustomerService = (TextView) ViewBindings.findChildViewById(view, id);
        if (textCustomerService != null) {
            id = R.id.but_swap;
            AppCompatButton buttonSwap = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (buttonSwap != null) {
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
                                id = R.id.prompt_total_value_product;
                                TextView textPromptTotalValue = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textPromptTotalValue != null) {
                                    id = R.id.rv_list;
                                    RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (rvList != null) {
                                        id = R.id.title_total_value;
                                        TextView textTitleTotalValue = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textTitleTotalValue != null) {
                                            id = R.id.tool_bar;
                                            // toolBar must be an AppToolbar; a view of another
                                            // type with this id makes the cast throw
                                            // ClassCastException instead of reaching the error
                                            // below.
                                            AppToolbar toolBar = (AppToolbar) ViewBindings.findChildViewById(view, id);
                                            if (toolBar != null) {
                                                id = R.id.txt_selected_num;
                                                TextView textSelectedNum = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textSelectedNum != null) {
                                                    id = R.id.txt_total_value;
                                                    TextView textTotalValue = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textTotalValue != null) {
                                                        // All twelve lookups succeeded; the root is cast to
                                                        // ConstraintLayout, so bind requires a layout whose
                                                        // top element has that type.
                                                        return new FragmentSwapListBinding((ConstraintLayout) view, textCustomerService, buttonSwap, checkboxAll, emptyLayout, parentBottom, refreshLayout, textPromptTotalValue, rvList, textTitleTotalValue, toolBar, textSelectedNum, textTotalValue);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its full resource name; if txt_total_value alone were absent,
        // the first eleven lookups succeed and the message names txt_total_value.
        String resourceName = view.getResources().getResourceName(id);
        // A missing required view is reported as NullPointerException, so a returned binding
        // always has every field set.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

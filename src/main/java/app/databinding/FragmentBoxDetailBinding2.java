/*
 * Holds typed references to the views of the box-detail fragment layout, among them a ViewPager2
 * and a GIF empty view. The inflate overloads build the layout and hand the root to bind. bind
 * resolves each view by ID in a fixed order and either returns a binding holding them all or
 * throws, naming the first ID it could not find. The fields are final, so one binding always
 * matches one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welbevel.acetribe.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentBoxDetailBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView butBack;

    @NonNull
    public final TextView butMore;

    @NonNull
    public final TextView butOrder;

    @NonNull
    public final TextView butRules;

    @NonNull
    public final GifImageView emptyView;

    @NonNull
    public final ConstraintLayout parentStatusBar;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views as given, with no checks; bind is the path that ensures each one was found
     * under the same root.
     */
    public FragmentBoxDetailBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView butBack,
            @NonNull TextView butMore, @NonNull TextView butOrder, @NonNull TextView butRules,
            @NonNull GifImageView emptyView, @NonNull ConstraintLayout parentStatusBar,
            @NonNull AppCompatTextView txtTitle, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.butBack = butBack;
        this.butMore = butMore;
        this.butOrder = butOrder;
        this.butRules = butRules;
        this.emptyView = emptyView;
        this.parentStatusBar = parentStatusBar;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBoxDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-specific layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBoxDetailBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to produce suitable layout params for the root; with
        // attachToParent true it must be non-null, since addView is called on it afterwards.
        View root = inflater.inflate(R.layout.fragment_box_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBoxDetailBinding2 bind(@NonNull View rootView) {
        // id holds the view being looked up, for the error message
        int id;
        // Each step sets id before its lookup, so when a view is missing the break leaves id on
        // that view. For example, if but_order is absent, butBack and butMore are found, id is
        // R.id.but_order at the break, and the exception names it; the views already found are
        // dropped.
        missingId: {
            id = R.id.but_back;
            ImageView butBack = ViewBindings.findChildViewById(rootView, R.id.but_back);
            if (butBack == null) {
                break missingId;
            }

            id = R.id.but_more;
            TextView butMore = ViewBindings.findChildViewById(rootView, R.id.but_more);
            if (butMore == null) {
                break missingId;
            }

            id = R.id.but_order;
            TextView butOrder = ViewBindings.findChildViewById(rootView, R.id.but_order);
            if (butOrder == null) {
                break missingId;
            }

            id = R.id.but_rules;
            TextView butRules = ViewBindings.findChildViewById(rootView, R.id.but_rules);
            if (butRules == null) {
                break missingId;
            }

            id = R.id.empty_view;
            GifImageView emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.parent_status_bar;
            ConstraintLayout parentStatusBar = ViewBindings.findChildViewById(rootView, R.id.parent_status_bar);
            if (parentStatusBar == null) {
                break missingId;
            }

            id = R.id.txt_title;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; rootView must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new FragmentBoxDetailBinding2((ConstraintLayout) rootView, butBack, butMore,
                    butOrder, butRules, emptyView, parentStatusBar, txtTitle, viewPager);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // shows a readable resource name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

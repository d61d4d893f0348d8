/*
 * Holds the six child views of the fragment_swap_ordered layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which looks the views up in a fixed order
 * and builds the binding only when all of them are present. A missing view stops the search and
 * raises a NullPointerException that names it. Every field is final and set once.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.youth.banner.Banner;

public final class SwapOrderedBinding implements ViewBinding {
	public final CoordinatorLayout rootView;
	public final Banner banner;
	public final AppCompatTextView but_check_order;
	public final AppCompatTextView but_open_box;
	public final ZoomTabLayout tab_category;
	public final TextView title_successfully;
	public final ViewPager2 view_pager;

	public SwapOrderedBinding(CoordinatorLayout rootView, Banner banner, AppCompatTextView but_check_order, AppCompatTextView but_open_box, ZoomTabLayout tab_category, TextView title_successfully, ViewPager2 view_pager) {
		this.rootView = rootView;
		this.banner = banner;
		this.but_check_order = but_check_order;
		this.but_open_box = but_open_box;
		this.tab_category = tab_category;
		this.title_successfully = title_successfully;
		this.view_pager = view_pager;
	}

	@Override
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	public static SwapOrderedBinding inflate(LayoutInflater inflater) {
		// Inflates with no parent and does not attach the view.
		return inflate(inflater, null, false);
	}

	public static SwapOrderedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false returns the layout root rather than the parent, which
		// bind needs. The view is then attached by hand below.
		View root = inflater.inflate(R.layout.fragment_swap_ordered, parent, false);
		// parent must be non-null when attachToParent is true, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * rootView must be a CoordinatorLayout, because the successful path casts it.
	 */
	public static SwapOrderedBinding bind(View rootView) {
		// Looks up every required child view; the first missing one is reported by its resource name.
		int id;
		missingId:
		{
			id = R.id.banner;
			Banner banner = ViewBindings.findChildViewById(rootView, id);
			// If banner is missing, no break runs. Control leaves the labeled block at its end
			// with id still set to R.id.banner.
			if (banner != null) {
				id = R.id.but_check_order;
				AppCompatTextView but_check_order = ViewBindings.findChildViewById(rootView, id);
				if (but_check_order != null) {
					id = R.id.but_open_box;
					AppCompatTextView but_open_box = ViewBindings.findChildViewById(rootView, id);
					if (but_open_box != null) {
						id = R.id.tab_category;
						ZoomTabLayout tab_category = ViewBindings.findChildViewById(rootView, id);
						if (tab_category != null) {
							id = R.id.title_successfully;
							TextView title_successfully = ViewBindings.findChildViewById(rootView, id);
							if (title_successfully != null) {
								id = R.id.view_pager;
								ViewPager2 view_pager = ViewBindings.findChildViewById(rootView, id);
								if (view_pager != null) {
									// Reached only when all six lookups succeed, and the arguments
									// follow the constructor's parameter order.
									return new SwapOrderedBinding((CoordinatorLayout) rootView, banner, but_check_order, but_open_box, tab_category, title_successfully, view_pager);
								}
								break missingId;
							}
							break missingId;
						}
						break missingId;
					}
					break missingId;
				}
				break missingId;
			}
		}
		// id holds the last ID tried. For example, a missing view_pager leaves R.id.view_pager,
		// and getResourceName turns it into the package:id/view_pager name used in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

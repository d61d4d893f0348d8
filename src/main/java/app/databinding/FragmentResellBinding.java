/*
 * Binds the resell fragment layout into one object with a typed field per view, covering banners,
 * image buttons, a search view, category tabs, a product-category list and a ViewPager2. inflate
 * builds the tree and passes the root to bind. bind checks that each of the twelve child views
 * exists before creating the binding, so a layout that lacks one fails at binding time rather than
 * when a field is first used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welbevel.acetribe.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class FragmentResellBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Banner bannerBottom;

    @NonNull
    public final Banner bannerTop;

    @NonNull
    public final AppCompatImageView butCustomerService;

    @NonNull
    public final AppCompatImageView butGift;

    @NonNull
    public final AppCompatImageView imgAd;

    @NonNull
    public final AppCompatImageView imgAdLarge;

    @NonNull
    public final AppCompatImageView imgLogo;

    @NonNull
    public final ConstraintLayout parentTop;

    @NonNull
    public final RecyclerView rvProductCategory;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TabLayout tabCategory;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigns the thirteen views without checks; the parameter order matches the order in which
     * bind passes them, with the root first.
     */
    public FragmentResellBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerBottom,
            @NonNull Banner bannerTop, @NonNull AppCompatImageView butCustomerService,
            @NonNull AppCompatImageView butGift, @NonNull AppCompatImageView imgAd,
            @NonNull AppCompatImageView imgAdLarge, @NonNull AppCompatImageView imgLogo,
            @NonNull ConstraintLayout parentTop, @NonNull RecyclerView rvProductCategory,
            @NonNull SearchView searchView, @NonNull TabLayout tabCategory,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bannerBottom = bannerBottom;
        this.bannerTop = bannerTop;
        this.butCustomerService = butCustomerService;
        this.butGift = butGift;
        this.imgAd = imgAd;
        this.imgAdLarge = imgAdLarge;
        this.imgLogo = imgLogo;
        this.parentTop = parentTop;
        this.rvProductCategory = rvProductCategory;
        this.searchView = searchView;
        this.tabCategory = tabCategory;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResellBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is neither given parent layout
        // params nor added to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to that
        // parent; the attach happens on the next lines, and it requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_resell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResellBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, for the error message
        int id;
        // Lookups run in a fixed order, and id always names the one in progress. If search_view is
        // missing, the nine lookups before it succeed, id is left on R.id.search_view, and control
        // jumps past the return to the throw; the lookups for tab_category and view_pager never
        // run.
        missingId: {
            id = R.id.banner_bottom;
            // findChildViewById returns a generic type, so a view with this ID but a different
            // class would throw ClassCastException at this assignment rather than count as
            // missing.
            Banner bannerBottom = ViewBindings.findChildViewById(rootView, R.id.banner_bottom);
            if (bannerBottom == null) {
                break missingId;
            }

            id = R.id.banner_top;
            Banner bannerTop = ViewBindings.findChildViewById(rootView, R.id.banner_top);
            if (bannerTop == null) {
                break missingId;
            }

            id = R.id.but_customer_service;
            AppCompatImageView butCustomerService = ViewBindings.findChildViewById(rootView, R.id.but_customer_service);
            if (butCustomerService == null) {
                break missingId;
            }

            id = R.id.but_gift;
            AppCompatImageView butGift = ViewBindings.findChildViewById(rootView, R.id.but_gift);
            if (butGift == null) {
                break missingId;
            }

            id = R.id.img_ad;
            AppCompatImageView imgAd = ViewBindings.findChildViewById(rootView, R.id.img_ad);
            if (imgAd == null) {
                break missingId;
            }

            id = R.id.img_ad_large;
            AppCompatImageView imgAdLarge = ViewBindings.findChildViewById(rootView, R.id.img_ad_large);
            if (imgAdLarge == null) {
                break missingId;
            }

            id = R.id.img_logo;
            AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, R.id.img_logo);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.parent_top;
            ConstraintLayout parentTop = ViewBindings.findChildViewById(rootView, R.id.parent_top);
            if (parentTop == null) {
                break missingId;
            }

            id = R.id.rv_product_category;
            RecyclerView rvProductCategory = ViewBindings.findChildViewById(rootView, R.id.rv_product_category);
            if (rvProductCategory == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.search_view);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tab_category;
            TabLayout tabCategory = ViewBindings.findChildViewById(rootView, R.id.tab_category);
            if (tabCategory == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // All twelve lookups succeeded; the cast to ConstraintLayout throws ClassCastException
            // if the layout root is some other type.
            return new FragmentResellBinding((ConstraintLayout) rootView, bannerBottom, bannerTop,
                    butCustomerService, butGift, imgAd, imgAdLarge, imgLogo, parentTop,
                    rvProductCategory, searchView, tabCategory, viewPager);
        }
        // If the ID had no resource name, getResourceName would throw Resources.NotFoundException
        // here, and that exception would surface instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

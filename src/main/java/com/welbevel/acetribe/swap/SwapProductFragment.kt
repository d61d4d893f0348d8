/*
 * Shows a swap screen with an ad banner carousel on top and category tabs paged below, all fed by
 * a SwapViewModel shared across the swap navigation graph. onCreateView wires the pager, tabs and
 * banner to adapters that the fragment keeps, and onViewCreated requests data only when none is
 * held yet, then passes the product id and type from the navigation arguments as the swap origin.
 * Category results fill the one list that both the pager adapter and the tab labels read. Banner
 * taps are routed by ad type to mall, search, ad detail or pages of the parent MainFragment.
 */
package com.welbevel.acetribe.swap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.nav2.NavigationDirections as AppNavDirections
import com.welbevel.acetribe.R
import app.databinding2.FragmentSwapProductBinding as SwapProductBinding
import app.swap.CategoryPagerAdapter as SwapProductAdapter
import app.swap.SwapViewModel
import app.swap.setOrigin
import app.ui.ext.createDataFactory
import app.ui.ext.openAdDetail
import com.welbevel.acetribe.main.MainFragment
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.base.StatusBarFragment as BaseFragment
import tabs.TabConfigurator as BaseTabListener
import banner.BannerAdapter2 as BannerImageAdapter

class SwapProductFragment : BaseFragment() {

    private var _binding: SwapProductBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the swap_navigation graph, so other fragments in that graph see the same origin
     * and data.
     */
    private val swapViewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
        createDataFactory(this)
    }
    private val navArgs: SwapProductArgs by navArgs()
    private val adRequest = AdReq("substitution_top")
    private val categoryRequest = CategoryReq("2", level = 1)
    private val bannerAdapter by lazy { BannerImageAdapter() }
    /**
     * This same list instance is handed to the pager adapter and mutated in place, and it outlives
     * the view, so a recreated view reuses the loaded categories.
     */
    private val categories = ArrayList<Category>()
    private val tabListener = object : BaseTabListener() {

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Indexes by pager position, so the list must hold at least as many entries as the
            // adapter reports.
            tab.text = categories[position].name
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once here because the banner adapter lives as long as the fragment, not the view.
        bannerAdapter.setOnBannerListener { data, position -> handleAdClick(data) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SwapProductBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = SwapProductAdapter(this, categories)
        TabLayoutMediator(binding.tabCategory, binding.viewPager, tabListener).attach()
        // Observing the view lifecycle lets the carousel follow the view as it starts, stops and
        // is destroyed.
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bannerAdapter).start()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialData()
        // Runs on every view creation, after the loads are requested.
        swapViewModel.setOrigin(SwapReq.Origin(navArgs.productId, navArgs.productType))
    }

    private fun loadBanners() {
        swapViewModel.getAds(adRequest).observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) bannerAdapter.setDatas(resp.data?.list)
        }
    }

    private fun loadCategories() {
        swapViewModel.getProductCategories(categoryRequest).observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                categories.clear()
                categories.addAll(resp.data.orEmpty())
                // The whole list was replaced, so a full refresh is used rather than range
                // updates.
                binding.viewPager.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun loadInitialData() {
        // When the view is recreated from the back stack, the banner data is still held, so no new
        // request is made.
        if (bannerAdapter.realCount <= 0) {
            loadBanners()
        }
        if (categories.isEmpty()) {
            loadCategories()
        }
    }

    private fun navigateToCategory(category: Category?) {
        val firstCategoryId: String?
        val secondCategoryId: String?
        // A second-level category is opened under its parent as the first level
        if (category != null && category.level == 2) {
            firstCategoryId = category.parentId
            secondCategoryId = category.id
        } else {
            // A null category leaves both ids null. For a level-2 category with parentId "10" and
            // id "25", the call is mallAction("10", "25").
            firstCategoryId = category?.id
            secondCategoryId = null
        }
        findNavController().navigate(AppNavDirections.mallAction(firstCategoryId, secondCategoryId))
    }

    private fun navigateToKeyword(keyword: String) {
        findNavController().navigate(AppNavDirections.mallAction(isSearch = true, query = keyword))
    }

    private fun navigateToSearch(keyword: String? = null) {
        findNavController().navigate(AppNavDirections.mallAction(isSearch = true, query = keyword))
    }

    private fun handleAdClick(ad: Ad) {
        // Types not listed here, such as 2 or 7, do nothing.
        when (ad.type) {
            1 -> {
                val keyword = ad.jump?.keyword
                // A missing keyword cancels navigation, whereas type 3 still opens search with a
                // null query.
                if (keyword != null) {
                    navigateToKeyword(keyword)
                }
            }

            3 -> {
                navigateToSearch(ad.jump?.title)
            }

            4 -> {
                navigateToCategory(ad.jump?.category)
            }

            5, 9 -> {
                openAdDetail(ad, swapViewModel)
            }

            // If the parent is not a MainFragment, the tap is ignored.
            6 -> {
                (parentFragment as? MainFragment)?.showBoxPage() ?: return
            }

            8 -> {
                (parentFragment as? MainFragment)?.showRecommendPage() ?: return
            }
        }
    }
}

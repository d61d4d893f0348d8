/*
 * Builds a points mall screen with an ad banner, a horizontal goods list, a five-column grid of
 * category shortcuts and a row of category tabs backed by a ViewPager2. All data comes from a
 * ProductViewModel shared across the points mall navigation graph, and each request's result is
 * observed against the view lifecycle. The categories list is the shared state: the tab titles,
 * the pager pages and the page-change callback all index into it, and the selected page decides
 * which sub-categories fill the shortcut grid. Pull-to-refresh reloads the banner, the points
 * total and the categories.
 */
package com.melnorel.dxcommon.melnovik

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.PointsRange
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxui.label.LabelView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.indicator.CircleIndicator
import app.ui.base.ActivityFragment
import app.databinding2.FragmentMelnoVikBinding
import app.cyvelin.NumCharAdapter
import app.ui.ext.createDataFactory
import app.ui.ext.openAdDetail
import config.BaseUrlConfig
import com.melnorel.dxrepository.data.model.Ad
import common.OrderRouter
import banner.BannerAdapter2
import mall.CategoryPagerAdapter
import mall.PointsMallFragmentArgs
import mall.PointsMallFragmentDirections
import pb.ProductViewModel
import app.ui.base.ItemAdapter
import tabs.TabConfigurator
import decoration.GridSpacingDecoration

class MelnoVikFragment : ActivityFragment() {
    private var _binding: FragmentMelnoVikBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared when the view
     * is destroyed; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val navArgs: PointsMallFragmentArgs by navArgs()
    /**
     * Scoped to the points_mall_navigation graph, so every destination in that graph sees the same
     * instance, and it outlives this fragment's view.
     */
    private val pointsViewModel by navGraphViewModels<ProductViewModel>(R.id.points_mall_navigation) {
        createDataFactory()
    }

    private val bannerReq = AdReq("integral_banner")
    private val bannerAdapter by lazy { BannerAdapter2() }
    private val goodsAdapter by lazy { NumCharAdapter() }
    private val categoryAdapter by lazy { ItemAdapter() }
    private val allCategoryReq by lazy { CategoryReq("1", level = 1) }
    /**
     * This request's categoryId is overwritten each time a tab page is selected, so it always
     * carries the most recently selected category.
     */
    private val pointsCategoryReq by lazy { CategoryReq("1", level = 1) }
    private lateinit var tabLayoutMediator: TabLayoutMediator
    /**
     * Once a load succeeds, index 0 is the synthesized "all" entry and the rest are server
     * categories, so tab and page positions match indexes here. This list is a fragment field, so
     * it survives view recreation.
     */
    private val categories = ArrayList<Category>()
    private val pointsRanges = ArrayList<PointsRange>()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each redirect pops this destination inclusively, so pressing back from the target does
        // not land on this screen.
        navArgs.productId?.let {
            findNavController().navigate(
                PointsMallFragmentDirections.toRoute(it),
                NavOptions.Builder().setPopUpTo(R.id.melnoVikFragment, true, false).build()
            )
        }
        if (navArgs.isSearch) {
            findNavController().navigate(
                PointsMallFragmentDirections.toGoodsList(navArgs.subcategoryId, navArgs.query, navArgs.categoryId),
                NavOptions.Builder().setPopUpTo(R.id.melnoVikFragment, true, false).build()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners are set on the fragment-level adapters here, once per fragment instance, not
        // on every view recreation.
        bannerAdapter.setOnBannerListener { data: Ad, _: Int -> openAdDetail(data, pointsViewModel) }
        categoryAdapter.setOnItemClickListener { _, _, position ->
            navigateToGoodsList(categoryId = categoryAdapter.getItem(position).id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMelnoVikBinding.inflate(inflater, container, false)

        binding.bannerView.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(requireContext()))
            .start()

        binding.pointsList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.pointsList.adapter = goodsAdapter

        // The span count matches the decoration's spanCount; with filterCategories capping the
        // grid at 10 items, it shows at most two rows.
        binding.tabList.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.tabList.addItemDecoration(GridSpacingDecoration(spanCount = 5))
        binding.tabList.adapter = categoryAdapter

        // Built for each new view but attached only in setupTabs, after the pager has an adapter.
        tabLayoutMediator =
            TabLayoutMediator(binding.categoryTabs, binding.viewPager, tabConfigStrategy)

        binding.fakeSearchView.setOnClickListener { navigateToGoodsList() }
        binding.earnPointsButton.setOnClickListener {
            findNavController().navigate(OrderRouter.route())
        }
        binding.refreshLayout.setOnRefreshListener {
            reloadAll()
        }
        binding.fakeSearchView2.setOnClickListener {
            navigateToGoodsList()
        }
        updateParentTop()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is cleared, because the binding getter throws once it is null.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
    }

    // Only one of the two top headers is shown, depending on the layout variant
    private fun updateParentTop() {
        if (BaseUrlConfig.isNewLayout()) {
            BarUtils.addMarginTopEqualStatusBarHeight(binding.topLayout)
            binding.topLayout2.visibility = View.GONE
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(binding.topLayout2)
            binding.topLayout.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!BaseUrlConfig.isNewLayout()) {
            setStatusBarColor(R.color.color_white)
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        loadInitialData()
        loadPageData()
    }

    private fun loadPageData() {
        loadBanner()
        if (BaseUrlConfig.isNewLayout()) {
            loadPoints()
        }
    }

    /**
     * The refresh spinner stops only when the categories response arrives, since only
     * loadCategories calls finishRefresh.
     */
    private fun reloadAll() {
        loadPageData()
        loadCategories()
    }

    private fun loadBanner() {
        pointsViewModel.fetchBanner(bannerReq)
            .observe(viewLifecycleOwner) { binding.bannerView.setDatas(it.data?.list) }
    }

    private fun loadCategories() {
        pointsViewModel.fetchCategories(allCategoryReq)
            .observe(viewLifecycleOwner) {
                // Called on success and failure alike, so a failed load still ends the
                // pull-to-refresh.
                binding.refreshLayout.finishRefresh()
                if (it.isSuccess) {
                    categories.clear()
                    // Example: a response of [A, B] gives [全部, A, B], and tab 0 reads 全部. A null
                    // payload leaves the list empty, and setupTabs then builds a pager with no
                    // pages.
                    it.data?.let { list ->
                        categories.addAll(list)
                        // Leading "all" entry
                        categories.add(0, Category(name = "全部", level = 1))
                    }
                    setupTabs()
                }
            }
    }

    private fun loadPointsRanges() {
        pointsViewModel.fetchPointsRanges()
            .observe(viewLifecycleOwner) {
                if (it.isSuccess && pointsRanges.isEmpty() && !it.data.isNullOrEmpty()) {
                    it.data?.get(0)?.let { range ->
                        pointsRanges.add(range)
                        pointsViewModel.selectRange(range)
                    }
                }
            }
    }


    private fun loadGoodsByPosition(position: Int) {
        // An entry with a null or empty id, such as the synthesized "all" entry, fills the grid
        // from the top-level list without a network call.
        val id = categories[position].id
        if (id.isNullOrEmpty()) {
            filterCategories(categories)
        } else {
            // Each selection adds a new observer, and whichever response arrives last sets the
            // grid.
            pointsCategoryReq.categoryId = categories[position].id
            pointsViewModel.fetchCategories(pointsCategoryReq)
                .observe(viewLifecycleOwner) { filterCategories(it.data) }
        }
    }

    private fun loadPoints() {
        pointsViewModel.fetchPoints().observe(viewLifecycleOwner) {
            // A missing total is passed to the format string as null.
            binding.totalPointsTitle.text = getString(R.string.points_mall_total_points, it.data?.total)
        }
    }

    private val tabConfigStrategy: TabConfigurator = object : TabConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Relies on categories matching the pager adapter's item order; a mismatch would give
            // a tab the wrong title or throw on an out-of-range index.
            tab.text = categories[position].name
        }
    }

    private val labelListener: LabelView.OnLabelChangedListener<PointsRange> = object : LabelView.OnLabelChangedListener<PointsRange> {
        override fun onSelectionChanged(labels: List<PointsRange>) {
            pointsRanges.clear()
            pointsRanges.addAll(labels)
            pointsViewModel.selectRange(pointsRanges[0])
        }
    }

    private fun setupTabs() {
        // The mediator is detached before the adapter is swapped and reattached after, so the tabs
        // are regenerated from the new adapter's page count.
        tabLayoutMediator.detach()
        binding.viewPager.adapter =
            CategoryPagerAdapter(this@MelnoVikFragment, categories)
        tabLayoutMediator.attach()
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every page change reloads the shortcut grid for that page's category.
                loadGoodsByPosition(position)
            }
        }

    // Shows at most 10 visible categories
    private fun filterCategories(list: List<Category>?) {
        // Hidden categories are dropped before the cap. Example: 14 visible entries become the
        // first 10, 7 stay as they are, and a null list is passed through as null.
        val data = list?.filter { item -> item.isVisible }
        categoryAdapter.setList(if (data != null && data.size > 10) data.subList(0, 10) else data)
    }

    private fun loadInitialData() {
        loadPageData()
        // When the view is recreated while the fragment instance is kept, the retained categories
        // rebuild the tabs without a refetch.
        if (categories.isEmpty()) loadCategories() else setupTabs()
        // goodsList lives in the graph-scoped ViewModel, so the goods list shows whatever the last
        // load placed there.
        pointsViewModel.goodsList.observe(viewLifecycleOwner) { goodsAdapter.setList(it) }
    }

    private fun navigateToGoodsList(
        sortKey: String? = null,
        keyword: String? = null,
        categoryId: String? = null
    ) {
        // With every argument left null, as from both search bars, this opens the goods list
        // without a sort, keyword or category.
        findNavController().navigate(
            PointsMallFragmentDirections.toGoodsList(sortKey, keyword, categoryId)
        )
    }
}

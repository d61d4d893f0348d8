/*
 * Builds a screen with an ad banner, a five-column grid of up to ten categories, and a tab strip
 * over a ViewPager2 with one page per category, all fed by a MainViewModel scoped to the
 * app_navigation back stack entry. On the first view the categories and banner are requested; the
 * category reply prepends a "全部" (All) entry and rebuilds the pager and tabs. Selecting a page
 * fills the grid with that tab's sub-categories, or with the top-level list. The categories,
 * selectedTab, verticalOffset and scrollPending fields outlive the view, so a recreated view
 * reuses the cached categories and restores the app bar offset.
 */
package app.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.indicator.CircleIndicator
import app.main.MainViewModel
import app.ui.base.StatusBarFragment
import app.databinding2.FragmentMainMelnoVikBinding
import app.ui.ext.openAdDetail
import app.ui.ext.openCategoryList
import app.ui.ext.openSearch
import app.ui.ext.createDataFactory
import tabs.TabConfigurator
import androidx.navigation.fragment.findNavController
import decoration.GridSpacingDecoration
import banner.BannerAdapter2
import app.ui.base.ItemAdapter

/**
 * 积分商城
 */
class CategoryFragment: StatusBarFragment() {

    private val navEntry by lazy { findNavController().getBackStackEntry(R.id.app_navigation) }
    /**
     * createDataFactory() is tried first, and the entry's default factory is used only when it
     * returns null; the entry's ViewModelStore owns the instance, so it lives as long as that
     * graph entry rather than this fragment.
     */
    private val viewModel by createViewModelLazy(
        MainViewModel::class, { navEntry.viewModelStore }, factoryProducer = { createDataFactory() ?: navEntry.defaultViewModelProviderFactory }
    )
    private var _binding: FragmentMainMelnoVikBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var tabLayoutMediator: TabLayoutMediator
    /**
     * Starts at -1 and is overwritten on every app bar callback; because it is a fragment field,
     * it still holds the last offset of the old view when a new view is created.
     */
    private var verticalOffset = -1 // AppBarLayout 的垂直偏移量
    /**
     * Set when tabs are rebuilt from cached categories, so that the next offset callback restores
     * the saved offset exactly once.
     */
    private var scrollPending = false // 是否需要恢复 AppBarLayout 的偏移量
    private val bannerReq = AdReq("integral_banner")
    private val bannerAdapter by lazy { BannerAdapter2() }
    private val itemAdapter by lazy { ItemAdapter() }
    private val categoryReq: CategoryReq by lazy { CategoryReq("1", level = 1) }
    /**
     * Its categoryId is overwritten on each tab change, while categoryReq stays fixed for the
     * top-level request.
     */
    private val subCategoryReq: CategoryReq by lazy { CategoryReq("1", level = 1) }
    private val categories = mutableListOf<Category>()
    /**
     * -1 matches no page, so the first selection the pager reports, including position 0, passes
     * the check in pageChangeListener.
     */
    private var selectedTab = -1 // 当前选中的 Tab 索引
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters are fragment fields, so their listeners are bound once per fragment
        // instance rather than once per view.
        bannerAdapter.run { setOnBannerListener { data: Ad, i: Int -> onBannerClick(data, i) } } // 在初始化的时候绑定
        itemAdapter.run { setOnItemClickListener { _, _, i -> onCategoryItemClick(i) } }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainMelnoVikBinding.inflate(inflater, container, false)
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bannerAdapter).setIndicator(CircleIndicator(requireContext()))
        binding.banner.start() // 启动轮播图
        // With at most ten items from showFilteredCategories, five spans give no more than two
        // rows.
        binding.rvTab.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvTab.addItemDecoration(GridSpacingDecoration(spanCount = 5))
        binding.rvTab.adapter = itemAdapter
        // Created per view but attached only in setupTabs, after the pager has an adapter, because
        // attaching earlier makes TabLayoutMediator throw.
        tabLayoutMediator = TabLayoutMediator(binding.tabCategory, binding.viewPager, tabListener)
        binding.refreshLayout.setOnRefreshListener { onRefresh() } // 在初始化的时候绑定
        BarUtils.addMarginTopEqualStatusBarHeight(binding.fakeSearchView)
        binding.fakeSearchView.setOnClickListener { onBackClick(it) }
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener) // 在这里注册页面切换监听器
        // This relies on the banner's grandparent being the AppBarLayout; any cast failure is
        // swallowed and the offset restore is then simply inactive.
        runCatching {
            ((binding.banner.parent.parent) as AppBarLayout).addOnOffsetChangedListener(offsetListener)
        }
        refreshTabs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener) // 解绑 ViewPager 监听
        runCatching {
            ((binding.banner.parent.parent) as AppBarLayout).removeOnOffsetChangedListener(offsetListener)
        }
        _binding = null
    }

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> onAppBarOffsetChanged(appBarLayout, verticalOffset) }
    private val tabListener = object : TabConfigurator() {
        override fun configureTab(tab: TabLayout.Tab, position: Int) {
            super.configureTab(tab, position)
            // The position indexes the same list that the pager adapter was built from, so tab
            // names line up with the pages.
            tab.text = categories[position].name
        }
    }
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // A repeated report for the current page does nothing, so no duplicate sub-category
            // request is made.
            if (selectedTab != position) {
                selectedTab = position
                loadCategory(position)
            }
        }
    }
    
    private fun loadBanner() = requestBanner()
    private fun requestBanner() {
        viewModel.getAdList(bannerReq).observe(viewLifecycleOwner) { onBannerLoaded(it) }
    }
    private fun onBannerLoaded(it: ApiPageResp<Ad>) {
        binding.banner.setDatas(it.data?.list)
        // A null or empty list hides the banner entirely.
        binding.banner.visibility = if (it.data?.list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
    
    private fun requestCategories() {
        viewModel.getProductCategory(categoryReq).observe(viewLifecycleOwner) { onCategoriesLoaded(it) }
    }
    private fun onCategoriesLoaded(it: ApiResp<List<Category>>) {
        // Stopped on every reply; on failure the previous categories and tabs stay untouched.
        binding.refreshLayout.finishRefresh()
        if (it.isSuccess) {
            categories.clear()
            // Example: three server categories become four entries, with the added one at index 0.
            // If data is null, the list stays empty and setupTabs builds zero pages.
            it.data?.let { categories.addAll(it); categories.add(0, Category(name = "全部", showPage = 1)) }
            setupTabs() // 重新设置标签页
        }
    }
    
    private fun loadCategory(position: Int) {
        // An entry with a null or empty id shows the filtered top-level list instead of requesting
        // children.
        if (categories[position].id.isNullOrEmpty()) {
            showFilteredCategories(categories)
        } else {
            subCategoryReq.categoryId = categories[position].id
            viewModel.getProductCategory(subCategoryReq).observe(viewLifecycleOwner) { onSubCategoriesLoaded(it) }
        }
    }
    private fun onSubCategoriesLoaded(it: ApiResp<List<Category>>) {
        showFilteredCategories(it.data)
    }
    private fun setupTabs() {
        // Detach, swap, then attach: this regenerates the tabs from the refilled list, and the new
        // adapter picks up the current list size.
        tabLayoutMediator.detach()
        binding.viewPager.adapter = CategoryPagerAdapter(this, categories)
        tabLayoutMediator.attach()
    }
    private fun showFilteredCategories(categories: List<Category>?) {
        val currentList = categories?.filter { it.isVisible }
        // Hidden entries are dropped first, then the list is capped: 14 visible items show the
        // first 10, and null input passes null to setList.
        val finalList = if ((currentList?.size ?: 0) > 10) currentList?.subList(0, 10) else currentList
        itemAdapter.setList(finalList)
    }
    
    private fun refreshTabs() {
        // A non-empty list means the view was recreated; the cached categories are reused without
        // any network call.
        if (categories.isEmpty()) {
            // 加载分类
            requestCategories()
            // 加载 banner
            loadBanner()
        } else {
            scrollPending = true
            setupTabs()
        }
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Trace: the old view is left at -300, then refreshTabs sets scrollPending, and the new
        // view's first callback sees -300 and writes it back to the behavior. On the first load
        // scrollPending is false, so the initial -1 restores nothing.
        if (this.verticalOffset != 0 && scrollPending) {
            // 重置滚动标志位
            scrollPending = false
            // 调整AppBarLayout偏移量使其保持原状
            runCatching {
                ((binding.banner.parent.parent) as AppBarLayout)
                    .layoutParams.let { it as CoordinatorLayout.LayoutParams }
                    .behavior?.let {
                        // The cast failing for another behavior type is absorbed by runCatching.
                        it as AppBarLayout.Behavior
                        it.topAndBottomOffset = this@CategoryFragment.verticalOffset
                    }
            }
        }
        // Stored after the check, so the check always compares against the previous callback's
        // value.
        this.verticalOffset = verticalOffset
    }
    /**
     * Banner 点击事件
     * @param data [Ad] 实体
     * @param position 轮播页面索引
     */
    private fun onBannerClick(data: Ad, position: Int) = openAdDetail(data, viewModel)
    /**
     * 分类项点击
     * @param position 选中项
     */
    private fun onCategoryItemClick(position: Int) {
        openCategoryList(itemAdapter.getItem(position))
    }
    /**
     * 下拉刷新监听
     */
    private fun onRefresh() {
        reloadData()
    }

    /**
     * 搜索框点击事件
     */
    private fun onBackClick(view: View) {
        // Opens the search screen with a null argument.
        openSearch(null)
    }

    /**
     * 重新加载轮播图和分类
     */
    private fun reloadData() {
        // Both requests are re-issued; the category reply then rebuilds the tabs through
        // onCategoriesLoaded.
        loadBanner()//加载顶部轮播图
        // 加载分类
        requestCategories()
    }
}

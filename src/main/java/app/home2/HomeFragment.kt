/*
 * Runs the home screen: an ad banner, category tabs over a ViewPager2 of per-category list
 * fragments, pull-to-refresh and a search shortcut. onViewCreated calls loadDataIfNeeded, which
 * either fetches categories and banners from MainViewModel or, when categories survived a view
 * rebuild, only rebuilds the tabs. Responses arrive through LiveData observed on the view
 * lifecycle and end in bindBanners and bindCategories, the latter calling setupTabs. The fields
 * categories, selectedTab and verticalOffset outlive the view, so a rebuilt view reopens the last
 * page and app bar offset.
 */
package app.home2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import banner.BannerAdapter2
import app.databinding.FragmentMainRecommendBinding
import app.main.MainViewModel
import app.nav2.NavigationDirections
import tabs.TabConfigurator
import app.ui.base.StatusBarFragment
import app.ui.ext.createDataFactory
import app.ui.ext.openAdDetail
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
import com.scwang.smart.refresh.layout.api.RefreshLayout

class HomeFragment : StatusBarFragment() {

    /**
     * The view model is scoped to the app_navigation graph, so it is shared with other
     * destinations in that graph.
     */
    private val viewModel by navGraphViewModels<MainViewModel>(R.id.app_navigation) {
        this.createDataFactory()
    }

    private val boxAdReq = AdReq("box")

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses assume they run inside
     * that window.
     */
    private var binding: FragmentMainRecommendBinding? = null
    private val bannerAdapter by lazy { BannerAdapter2() }

    private val categoryReq by lazy { CategoryReq("1", level = 2) }
    private val categories = ArrayList<Category>()
    private lateinit var tabLayoutMediator: TabLayoutMediator

    private var selectedTab = 0//选中的分类页面
    private var verticalOffset = -1//当前AppBarLayout偏移量
    private var pendingExpand = false//是否等待恢复AppBarLayout偏移


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is a fragment field that outlives each view, so its click listener is set
        // once here rather than once per view.
        bannerAdapter.setOnBannerListener { ad, position -> onBannerClick(ad, position) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //初始化 Binding
        binding = FragmentMainRecommendBinding.inflate(inflater, container, false)
        //初始化 Banner
        binding!!.banner.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bannerAdapter).start()
        //初始化 TAB
        tabLayoutMediator = TabLayoutMediator(binding!!.tabCategory, binding!!.viewPager, tabConfigurator)
        //设置刷新
        binding!!.parentRefresh.setOnRefreshListener { onRefresh(it) }
        //顶部留出状态栏高度
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.parentTop)
        //搜索
        binding!!.fakeSearchView.setOnClickListener { onSearchClick(it) }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        binding!!.appBar.removeOnOffsetChangedListener(offsetListener)
        binding = null
    }


    private fun refreshBanners() {
        loadBanners()
    }

    private fun refreshAll() {
        refreshBanners()
        loadCategories()
    }

    private fun loadBanners() {
        viewModel.getAdList(boxAdReq).observe(viewLifecycleOwner) { bindBanners(it) }
    }

    private fun bindBanners(resp: ApiPageResp<Ad>) {
        binding!!.banner.setDatas(resp.data?.list)
        binding!!.banner.visibility = if (!resp.data?.list.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun loadCategories() {
        viewModel.getProductCategory(categoryReq).observe(viewLifecycleOwner) { bindCategories(it) }
    }

    private fun bindCategories(resp: ApiResp<List<Category>>) {
        //刷新完毕
        binding!!.parentRefresh.finishRefresh()
        // The refresh spinner is stopped before the success check, so a failed response ends the
        // refresh while leaving the previous categories and tabs untouched.
        if (resp.isSuccess) {
            categories.clear()
            resp.data?.let {
                categories.addAll(it)
                // The synthetic entry goes in at index 0 only when data is non-null, so server
                // categories start at tab 1; a success with null data leaves the list empty.
                categories.add(0, Category(name = "全部", showPage = 1))
            }
            setupTabs()
        }
    }

    private fun setupTabs() {
        // Detaching first lets attach rebuild every tab from the new adapter; setCurrentItem
        // without animation reopens the remembered page, so selectedTab 2 lands on the third tab
        // directly.
        tabLayoutMediator.detach()
        binding!!.viewPager.offscreenPageLimit = 3
        binding!!.viewPager.adapter = CategoryPagerAdapter(this, categories)
        binding!!.viewPager.setCurrentItem(selectedTab, false)
        tabLayoutMediator.attach()
    }

    private fun loadDataIfNeeded() {
        if (categories.isEmpty()) {
            loadCategories()
            refreshBanners()
        } else {
            setupTabs()
        }
    }

    private fun openSearch() {
        findNavController().navigate(NavigationDirections.factory.boxSearchAction())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.viewPager.registerOnPageChangeCallback(pageChangeListener)
        binding!!.appBar.addOnOffsetChangedListener(offsetListener)
        loadDataIfNeeded()
        // With categories already present the view is a rebuilt one, so pendingExpand asks the
        // next offset callback to reapply the saved app bar offset.
        if (categories.isEmpty()) refreshBanners() else pendingExpand = true
    }

    private fun onBannerClick(ad: Ad, position: Int) {
        openAdDetail(ad, viewModel)
    }

    private fun onRefresh(it: RefreshLayout) {
        refreshAll()
    }

    private fun onSearchClick(view: View) {
        openSearch()
    }

    private fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
        // verticalOffset still holds the value from before this callback: if the bar was collapsed
        // to -300 before leaving, the first callback on return sees -300, clears the flag and
        // pushes -300 into the behavior before storing the new offset. While the saved value is 0
        // the flag stays set.
        if (verticalOffset != 0 && pendingExpand) {
            pendingExpand = false
            updateScrollBehavior()
        }
        verticalOffset = offset
    }

    private fun updateScrollBehavior() {
        val layoutParams = binding!!.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        // The cast assumes the app bar's behavior is AppBarLayout.Behavior; a null behavior skips
        // the restore.
        if (behavior != null) {
            (behavior as AppBarLayout.Behavior).setTopAndBottomOffset(verticalOffset)
        }
    }

    // 分类选项卡
    private val tabConfigurator by lazy {
        object : TabConfigurator() {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                super.onConfigureTab(tab, position)
                // Titles read from the same categories list the pager adapter holds, so they line
                // up by position.
                tab.text = categories[position].name
            }
        }
    }
    private val offsetListener by lazy {
        AppBarLayout.OnOffsetChangedListener { layout, offset -> onOffsetChanged(layout, offset) }
    }
    private val pageChangeListener by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only records the page; the value is applied when setupTabs next runs.
                if (selectedTab != position) {
                    selectedTab = position
                }
            }
        }
    }

}

/*
 * Builds the mall home screen: a five-column grid of icon ads, a top banner, and a tab row over a
 * ViewPager2 of theme pages. onCreateView wires views and listeners, then onViewCreated adds the
 * status-bar margin and calls loadData, which fetches ads and either fetches themes or rebuilds
 * the tabs from the themes kept in memory. Pull-to-refresh reruns both loads. Icon clicks go to
 * openCategory, and banner clicks go to handleAdClick, which picks a navigation target by ad type.
 * binding is set in onCreateView and cleared in onDestroyView.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.welbevel.acetribe.R
import com.welbevel.acetribe.main.MainFragment
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.FragmentMallBinding
import app.main.MainViewModel
import app.nav2.MainViewModel as NavMainViewModel
import app.nav2.NavigationDirections
import app.ads.AdBannerAdapter
import app.ui.base.StatusBarFragment
import decoration.GridSpacingDecoration
import app.factory.ViewModelFactories
import tabs.TabConfigurator

class HomeFragment : StatusBarFragment() {

    // ViewModels
    private val adViewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) {
        // This model is scoped to the app_navigation graph, so other destinations in that graph
        // share the same instance.
        ViewModelFactories.of(this)
    }
    /**
     * Activity-scoped, so this instance outlives the fragment's view and the fragment itself.
     */
    private val mallViewModel: NavMainViewModel by activityViewModels {
        ViewModelFactories.of(this)
    }

    // UI
    private var binding: FragmentMallBinding? = null
    /**
     * Assigned in onCreateView; setupTabs uses it, so it can only run after the view exists.
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator

    /* =========================
     * Adapters
     * ========================= */

    private val adAdapter by lazy { CategoryAdAdapter() }
    /**
     * Asks for a page of up to 100 icon ads; loadAds shows only the first 10 of them.
     */
    private val topIconAdReq = AdReq("icon1").apply { pageSize = 100 }
    private val bannerAdReq = AdReq("home_top")
    private val bannerAdapter by lazy { AdBannerAdapter() }

    /* =========================
     * Data
     * ========================= */

    private val themes = mutableListOf<Theme>()

    /* =========================
     * Tab Config
     * ========================= */

    private val tabConfigurator = object : TabConfigurator() {
        // Tab labels come from the same themes list the pager adapter reads, so tab and page share
        // an index.
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            tab.text = themes[position].name
        }
    }

    /* =========================
     * 生命周期
     * ========================= */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapters are lazy fields of the fragment, so these listeners stay set when the view
        // is recreated.
        adAdapter.setOnItemClickListener { _, _, position ->
            val ad = adAdapter.getItem(position)
            openCategory(ad.jump?.category)
        }

        bannerAdapter.setOnBannerListener { data, _ ->
            handleAdClick(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMallBinding.inflate(inflater, container, false)

        binding!!.mallContent.categoryList.apply {
            layoutManager = GridLayoutManager(requireContext(), 5)
            addItemDecoration(GridSpacingDecoration(spacing = 5))
            adapter = adAdapter
        }

        // Not attached here; setupTabs attaches it once the ViewPager2 has an adapter.
        tabLayoutMediator = TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager,
            tabConfigurator
        )

        // 广告 Banner
        binding!!.mallContent.bannerTop
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(bannerAdapter)
            .start()


        binding!!.searchBar.setOnClickListener {
            openSearch()
        }

        binding!!.categoryButton.setOnClickListener {
            openCategory(null)
        }

        // Both loads run again, but only the themes callback ends the refresh animation.
        binding!!.refreshLayout.setOnRefreshListener {
            loadAds()
            loadThemes()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /* =========================
     * 数据加载
     * ========================= */

    private fun loadAds() {
        adViewModel.getAds(topIconAdReq).observe(viewLifecycleOwner) { result ->
            if (result.isSuccess()) {
                // 最多显示 10 个
                val ads = result.data?.list
                // With 15 ads, subList(0, 10) shows the first 10; with 7, all 7 are shown; a null
                // list is passed on as null.
                if ((ads?.size ?: 0) > 10) {
                    adAdapter.setNewInstance(ads?.subList(0, 10))
                } else {
                    adAdapter.setNewInstance(ads)
                }
            }
        }

        // No success check here: whenever the result carries no list or an empty one, the banner
        // is hidden.
        adViewModel.getAds(bannerAdReq).observe(viewLifecycleOwner) { result ->
            val data = result.data?.list
            binding!!.mallContent.bannerTop.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding!!.mallContent.bannerTop.setDatas(data)
        }
    }


    private fun loadThemes() {
        adViewModel.getMainMallThemes().observe(viewLifecycleOwner) { result ->
            binding!!.refreshLayout.finishRefresh()
            if (result.isSuccess()) {
                // On success with null data, themes ends up empty and setupTabs builds zero tabs.
                themes.clear()
                result.data?.let { themes.addAll(it) }
                setupTabs()
            }
        }
    }

    private fun setupTabs() {
        // Detaching first and attaching after the adapter swap lets the mediator rebuild every tab
        // from the new adapter through tabConfigurator.
        tabLayoutMediator.detach()
        binding!!.viewPager.adapter = ThemePagerAdapter(this, themes)
        tabLayoutMediator.attach()
    }

    private fun loadData() {
        loadAds()
        // themes lives on the fragment instance, so when only the view is recreated the tabs are
        // rebuilt without a request; ads are fetched each time.
        if (themes.isEmpty()) loadThemes() else setupTabs()
    }

    /* =========================
     * 页面导航
     * ========================= */

    private fun openCategory(category: Category?) {
        // Example: a type 2 category with id 7 and boxId 3 gives boxId 3 and categoryId 7; any
        // other type with id 7 gives boxId 7 and no categoryId; a null category, as from
        // categoryButton, gives both null.
        val boxId = when {
            category?.type == 2 -> category.boxId
            else -> category?.id
        }

        val categoryId = when {
            category?.type == 2 -> category.id
            else -> null
        }

        findNavController().navigate(
            NavigationDirections.toProductList(
                boxId = boxId,
                categoryId = categoryId
            )
        )
    }

    /** 按标签 ID 跳转 */
    private fun openTagList(tagId: String?) {
        findNavController().navigate(
            NavigationDirections.toProductList(
                tagId = tagId
            )
        )
    }

    /** 以搜索模式跳转，keyword 可为空 */
    private fun openSearch(keyword: String? = null) {
        findNavController().navigate(
            NavigationDirections.toProductList(
                isSearch = true,
                keyword = keyword
            )
        )
    }

    /**
     * onCreateView has already run, so binding is set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.topBar)
        loadData()
    }

    /**
     * 根据广告类型处理点击跳转
     *
     *   1    → 标签 ID   → openTagList(tagId)
     *   2、6 → activeId  → 记入 MainFragment.boxId，再由 MainFragment 切到盒子页
     *   3    → keyword   → openSearch(keyword)
     *   4    → category  → openCategory(category)
     *   5、9 → 无参数     → NavigationDirections.toEventPage()
     *   8    → 无参数     → MainFragment 切到用户页
     */
    private fun handleAdClick(ad: Ad) {
        println("--> ad = ${GsonUtils.toJson(ad)}")
        // The when has no else branch, so any type not listed, such as 7, does nothing.
        when (ad.type) {

            // 1：按标签 ID 跳转，无标签 ID 时不处理
            1 -> {
                // return leaves handleAdClick, so an ad without labelId does not navigate.
                val tagId = ad.jump?.labelId ?: return
                openTagList(tagId)
            }

            // 2、6：记录 ID 后由 MainFragment 展示盒子页
            2, 6 -> {
                // If the parent is not a MainFragment, boxId is still stored but no page is shown.
                val mainFragment = parentFragment as? MainFragment
                // Stored before showBoxPage is called, so the box page can read it when it opens.
                MainFragment.boxId = ad.jump?.activeId
                println("--> AD MainFragment.boxId = ${MainFragment.boxId}")
                mainFragment?.showBoxPage()
            }

            // 3：按关键字搜索
            3 -> {
                openSearch(ad.jump?.keyword)
            }

            // 4：按分类跳转
            4 -> {
                openCategory(ad.jump?.category)
            }

            // 5、9：跳转固定页面
            5, 9 -> {
                findNavController().navigate(NavigationDirections.toEventPage())
            }

            // 8：由 MainFragment 展示用户页
            8 -> {
                val mainFragment = parentFragment as? MainFragment
                mainFragment?.showUserPage()
            }

        }
    }
}

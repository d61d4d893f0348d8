/*
 * Shows a swap-order screen with a back button, an account button and an ad banner whose clicks
 * lead to other destinations. onCreateView inflates the binding and wires the click handlers and
 * banner. onViewCreated then loads the ads into the banner through the view model. A banner click
 * passes its Ad to handleAdClick, which picks a navigation target from the ad's jump type. The
 * binding exists only between onCreateView and onDestroyView, so view access must stay inside that
 * window.
 */
package com.welbevel.acetribe.swap.transaction.ordered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import adapter.AdBannerAdapter
import app.ui.base.ColorFragment as BaseFragment
import com.welbevel.acetribe.NavDirections
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.FragmentSwapOrderedBinding
import com.welbevel.acetribe.main.MainFragment
import com.welbevel.acetribe.main.MainNavDirections
import com.welbevel.acetribe.swap.SwapViewModel
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.google.android.material.tabs.TabLayout

import injection.FragmentUtils
import tabs.TabConfigurator

/**
 * 交换订单页面
 */
class SwapOrderedFragment : BaseFragment() {
    private var binding: FragmentSwapOrderedBinding? = null
    /**
     * Scoped to the swap_navigation graph, so fragments inside that graph share this instance
     * while the graph stays on the back stack.
     */
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
        FragmentUtils.provideViewModelFactory(this)
    }

    private val themes: List<Theme> by lazy { mutableListOf() }

    private val adRequest: AdReq = AdReq("substitution_success")

    private val bannerAdapter: AdBannerAdapter by lazy { AdBannerAdapter() }

    private val tabConfigurator = object : TabConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            themes[position].let { e ->
                tab.D(e.name)
            }
        }
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that span.
     */
    private val viewBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSwapOrderedBinding.inflate(inflater, container, false)
        // Switches the main screen to tab 0 before popping, then returns to mainFragment without
        // removing it from the back stack.
        viewBinding.back.setOnClickListener {
            MainFragment.selectTab(0)
            findNavController().popBackStack(R.id.mainFragment, false)
        }
        // The pop-up-to option keeps an existing userBoxFragment entry, so repeated taps do not
        // stack copies above it.
        viewBinding.account.setOnClickListener {
            // 直接跳转到我的
            findNavController().navigate(
                MainNavDirections.actionGlobalUserBox(adId = ""),
                NavOptions.Builder().setPopUpTo(R.id.userBoxFragment, false).build()
            )
        }
        // Tying the banner to the view lifecycle lets its autoplay follow the view's start and
        // stop.
        viewBinding.banner.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bannerAdapter).start()
        bannerAdapter.setOnBannerListener { data, _ ->
            handleAdClick(data)
        }
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not retained while the fragment
        // instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadContent()
    }

    private fun loadBanners() {
        // A failed result leaves the banner's current data unchanged. Observation ends with the
        // view lifecycle.
        viewModel.getAds(adRequest).observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                bannerAdapter.setDatas(it.data?.list)
            }
        }
    }

    private fun loadContent() {
        loadBanners()
    }

    /**
     * 导航到分类页面
     */
    private fun navigateToCategory(category: Category?) {
        // For a type 2 category, the parent id is sent as categoryId and the category's own id as
        // category. For example, id 15 with parent 3 gives categoryId 3 and category 15. Any other
        // type sends its id and a null category, and a null input sends both as null.
        val categoryId = if (category?.type == 2) {
            category.parentId
        } else category?.id
        val categoryName = if (category?.type == 2) {
            category.id
        } else null
        findNavController()
            .navigate(
                NavDirections.actionGlobalMall(
                    categoryId = categoryId,
                    category = categoryName
                )
            )
    }

    /**
     * 导航到搜索关键词页面
     *
     * @param keyword
     */
    private fun navigateToKeyword(keyword: String) {
        findNavController()
            .navigate(
                NavDirections.actionGlobalMall(
                    keyword = keyword
                )
            )
    }

    /**
     * 导航到外链
     */
    private fun navigateToUrl(url: String? = null) {
        findNavController().navigate(
            NavDirections.actionGlobalMall(isUrl = true, url = url)
        )
    }

    /**
     * 处理广告点击事件
     *
     * 根据广告的类型，点击后跳转到不同的页面
     *
     */
    private fun handleAdClick(ad: Ad) {
        // Jump types not listed here are ignored. Type 1 also does nothing when the keyword is
        // null, while types 5 and 9 share the home destination.
        when (ad.jumpType) {
            3 -> {
                navigateToUrl(ad.jump?.url)
            }
            4 -> {
                navigateToCategory(ad.jump?.category)
            }
            1 -> {
                ad.jump?.keyword?.let {
                    navigateToKeyword(it)
                }
            }
            5, 9 -> {
                findNavController()
                    .navigate(NavDirections.actionGlobalHome())
            }
            6 -> {
                (this.M() as? MainFragment)?.openPublish()
            }
            8 -> {
                (this.M() as? MainFragment)?.openSubstitution()
            }
        }
    }
}

/*
 * Shows the screen after a gift order is placed: buttons that go to the order's detail or to
 * sharing, an ad banner, and a ViewPager with theme tabs. A GiftViewModel shared across the gift
 * navigation graph supplies both the banner ads and the theme list as observed results. Each theme
 * result refills the shared themes list and rebuilds the pager adapter, and the tab mediator reads
 * that same list to title its tabs. onCreateView creates the binding and the mediator, so
 * loadData, run from onViewCreated, depends on that order.
 */
package com.melnorel.dxcommon.gift.ordered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import banner.BannerAdapter2
import banner.bindAds
import app.ui.base.ColorFragment
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.FragmentGiftOrderedBinding
import app.ui.ext.createDataFactory
import app.ui.ext.openAdDetail
import gift.GiftViewModel
import gift.GiftOrderedFragmentArgs
import common.OrderRouter
import tabs.TabConfigurator
import theme.ThemePagerAdapter

class GiftOrderedFragment : ColorFragment() {
    private var binding: FragmentGiftOrderedBinding? = null
    /**
     * Despite its name, this holds the navigation arguments; orderId is read from it to build the
     * order-detail route.
     */
    private val viewModel: GiftOrderedFragmentArgs by navArgs()

    private val orderViewModel: GiftViewModel by navGraphViewModels(R.id.gift_navigation) {
        createDataFactory(this)
    }
    private lateinit var tabLayoutMediator: TabLayoutMediator

    // 分类
    private val themes: MutableList<Theme> by lazy {
        mutableListOf<Theme>()
    }

    // 广告位: consignment_success,
    private val adReq = AdReq("consignment_success")

    private val bannerAdapter by lazy {
        BannerAdapter2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy adapter lives as long as the fragment, not its view, so the listener is set
        // once here. Tapping a banner item opens its ad detail through the shared view model.
        bannerAdapter.setOnBannerListener { data, _ ->
            openAdDetail(data, orderViewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGiftOrderedBinding.inflate(inflater, container, false)
        binding!!.checkOrderButton.setOnClickListener {
            findNavController()
                .navigate(OrderRouter.toOrderDetail(viewModel.orderId))
        }
        binding!!.shareButton.setOnClickListener {
            findNavController()
                .navigate(OrderRouter.toShare())
        }
        // Keeps two pages on each side of the current one alive instead of recreating them while
        // swiping.
        binding!!.viewPager.offscreenPageLimit = 2
        tabLayoutMediator =
            TabLayoutMediator(binding!!.categoryTabs, binding!!.viewPager, tabConfigurator)
        binding!!.banner.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bannerAdapter).start()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is gone; the binding!! calls in the observers rely
        // on those observers being tied to viewLifecycleOwner, so they stop before this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    private fun loadData() {
        // 加载轮播
        loadBanner()
        // 监听分类
        observeThemes()
    }

    private fun loadBanner() {
        orderViewModel.loadAds(adReq).observe(viewLifecycleOwner) {
            binding!!.banner.bindAds(it.data?.list)
        }
    }

    private fun observeThemes() {
        orderViewModel.loadThemes()
            .observe(viewLifecycleOwner) {
                // Clearing first makes the list match the latest result; if data is null, the list
                // stays empty and the pager ends up with no tabs.
                themes.clear()
                it.data?.let { list -> themes.addAll(list) }
                setupTabs()
            }
    }

    private val tabConfigurator = object : TabConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // position indexes into themes, which lines up because the pager adapter is built from
            // the same list.
            tab.text = themes[position].name
        }
    }

    private fun setupTabs() {
        // The mediator is detached before the adapter is swapped and attached again afterwards, so
        // the tabs are rebuilt for the new page count; calling attach on a mediator that is
        // already attached throws.
        tabLayoutMediator.detach()
        binding!!.viewPager.adapter = ThemePagerAdapter(this, themes = themes)
        tabLayoutMediator.attach()
    }
}

/*
 * Shows the screen after a consignment order: an ad banner for the consignment_success slot and a
 * ViewPager of theme pages with matching tabs. onCreateView wires the order buttons, creates the
 * tab mediator and starts the banner, then onViewCreated loads the ads and themes. The themes list
 * is shared by the pager adapter and the tab callback. Each time the themes reload, setupTabs
 * rebuilds the adapter and reattaches the mediator.
 */
package com.melnorel.dxcommon.resell.ordered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import ac.ResellViewModel
import cc.ResellOrderedFragmentArgs
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import tabs.TabConfigurator
import common.OrderRouter
import banner.BannerAdapter2 as AdBannerAdapter
import banner.bindAds as setBannerImages
import app.ui.base.StatusBarFragment
import theme.ThemePagerAdapter
import app.databinding2.ResellOrderedFragmentBinding
import app.ui.ext.createDataFactory as createViewModelFactory
import app.ui.ext.openAdDetail

class ResellOrderedFragment : StatusBarFragment() {

    /**
     * Navigation arguments for this destination; only orderId is read, to open the matching order.
     */
    val orderViewModel by navArgs<ResellOrderedFragmentArgs>()
    val bannerAdapter: AdBannerAdapter by lazy { AdBannerAdapter() }

    private var binding: ResellOrderedFragmentBinding? = null

    val resellViewModel by navGraphViewModels<ResellViewModel>(R.id.resell_navigation) {
        createViewModelFactory(this)
    }

    val themes: MutableList<Theme> by lazy { mutableListOf() }

    /**
     * Assigned in onCreateView; setupTabs expects it to be set before any themes response arrives.
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bannerAdapter.setOnBannerListener { data, position ->
            openAdDetail(data, resellViewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = ResellOrderedFragmentBinding.inflate(inflater, container, false)

        binding?.run {
            checkOrderButton.setOnClickListener {
                findNavController().navigate(OrderRouter.actionMyOrder(orderViewModel.orderId))
            }
            openBoxButton.setOnClickListener {
                findNavController().navigate(OrderRouter.actionConsignOrder())
            }

            // Keeps up to two pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 2
            // pageChangeCallback is declared further down, but property initializers run at
            // construction, so it is already set when this runs.
            tabLayoutMediator = TabLayoutMediator(categoryTabs, viewPager, pageChangeCallback)
            banner.addBannerLifecycleObserver(this@ResellOrderedFragment).setAdapter(bannerAdapter).start()
        }

        return getBinding().root
    }

    private val consignmentSuccessReq = AdReq("consignment_success")

    fun loadBanners() {
        resellViewModel.ads(consignmentSuccessReq)
            .observe(viewLifecycleOwner) {
                getBinding().banner.setBannerImages(it.data?.list)
            }
    }

    fun loadThemes() {
        resellViewModel.resellThemes()
            .observe(viewLifecycleOwner) {
                // The list is refilled in place so the tab callback and the new pager adapter read
                // the same instance; a null response leaves it empty.
                with(themes) {
                    clear()
                    it.data?.let { list -> addAll(list) }
                }
                setupTabs()
            }
    }

    // Rebuild the tabs and pages for the current theme list
    fun setupTabs() {

        // attach throws if the mediator is already attached, so it must be detached before a
        // second load; reattaching rebuilds the tabs from the new adapter.
        tabLayoutMediator.detach()
        getBinding().viewPager.adapter = ThemePagerAdapter(this, themes)
        tabLayoutMediator.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getBinding throws until the next onCreateView.
        binding = null
    }

    fun getBinding() = binding!!

    private val pageChangeCallback = object  : TabConfigurator(){
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // The position indexes straight into themes, which holds because the pager adapter was
            // built from this same list.
            val filter = themes[position]
            tab.setText(filter.name)
        }
    }

    fun loadData() {
        loadBanners()
        loadThemes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }
}

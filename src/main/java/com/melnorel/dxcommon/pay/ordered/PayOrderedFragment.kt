/*
 * Shows an ad banner and a tabbed pager of themes, plus buttons that lead to the order list or to
 * product detail. Both data sets come from the PayViewModel scoped to the payment_navigation
 * graph. They are requested in onViewCreated, and their observers are tied to the view lifecycle.
 * The themes list is one shared instance. The pager adapter and the tab configurator both read it,
 * so loaded themes are copied into it in place rather than replaced.
 */
package com.melnorel.dxcommon.pay.ordered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import banner.BannerAdapter2
import banner.bindAds
import app.ui.base.ColorFragment
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.FragmentPayOrderedBinding
import app.ui.ext.createDataFactory as createViewModelFactory
import app.ui.ext.openAdDetail
import app.shop.ui.ThemePagerAdapter
import common.OrderRouter
import tabs.TabConfigurator
import app.pay.PayViewModel

class PayOrderedFragment : ColorFragment() {

    private var binding: FragmentPayOrderedBinding? = null

    private val viewModel: PayViewModel by navGraphViewModels(R.id.payment_navigation) {
        createViewModelFactory()
    }

    /**
     * Handed by reference to ThemePagerAdapter, so clearing and refilling it changes what the
     * pager shows.
     */
    private val themes: MutableList<Theme> by lazy { mutableListOf() }

    /**
     * Fixed ad request, built once per fragment instance.
     */
    private val adRequest = AdReq("purchase_pay_success")

    private val bannerAdapter by lazy { BannerAdapter2() }

    /**
     * Titles each tab with the theme at its position, so it depends on themes and the pager
     * adapter staying the same size.
     */
    private val tabConfigurator = object : TabConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            tab.text = themes[position].name
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAdapter.setOnBannerListener { data, position ->
            onBannerClick(data, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayOrderedBinding.inflate(inflater, container, false)
        getBinding().backHome.setOnClickListener { onProductsClick(it) }
        getBinding().checkOrder.setOnClickListener { onOrdersClick(it) }
        getBinding().viewPager.run {
            // Keeps two pages on each side of the current one alive.
            offscreenPageLimit = 2
            adapter = ThemePagerAdapter(this@PayOrderedFragment, themes)
        }
        // The mediator links tabs to pages and rebuilds the tabs when the pager adapter reports a
        // data change.
        TabLayoutMediator(getBinding().tabCategory, getBinding().viewPager, tabConfigurator).attach()
        // Ties banner playback to the view lifecycle, not the fragment lifecycle.
        getBinding().banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(bannerAdapter)
            .start()
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    fun getBinding() = binding!!

    fun onBannerClick(ad: Ad, position: Int) = openAdDetail(ad, viewModel)

    internal fun onOrdersClick(v: View) = OrderRouter.openOrders(findNavController())

    fun onProductsClick(v: View) {
        // Pops back to mallProductDetailFragment and removes it too, so the new destination
        // replaces it on the back stack.
        findNavController().navigate(
            OrderRouter.toProductDetail(""),
            NavOptions.Builder()
                .setPopUpTo(R.id.mallProductDetailFragment, true)
                .build()
        )
    }

    private fun loadBanners() =
        viewModel.getAdList(adRequest).observe(viewLifecycleOwner) { onBannersLoaded(it) }

    private fun onBannersLoaded(resp: ApiPageResp<Ad>) =
        getBinding().banner.bindAds(resp.data?.list)

    private fun loadThemes() =
        viewModel.getMainBoxThemeList().observe(viewLifecycleOwner) { onThemesLoaded(it) }

    /**
     * A failed response or null data leaves the current themes and tabs unchanged.
     */
    private fun onThemesLoaded(resp: ApiResp<List<Theme>>) {
        if (resp.isSuccess) {
            resp.data?.let {
                themes.clear()
                themes.addAll(it)
                // Needed because the list is changed in place. Without it, the pager and the tabs
                // keep the old count.
                getBinding().viewPager.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun loadData() {
        loadBanners()
        loadThemes()
    }
}

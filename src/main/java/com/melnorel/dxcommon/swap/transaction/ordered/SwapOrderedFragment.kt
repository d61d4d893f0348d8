/*
 * Shows a swap result screen with an ad banner carousel, a tabbed pager of themes and two buttons:
 * one opens the order list (or login when signed out), the other opens a swap detail. Data comes
 * from a SwapViewModel held in the swap_navigation back stack entry, so other destinations in that
 * graph share it. onViewCreated calls loadData, which observes ads and themes with
 * viewLifecycleOwner. Each themes result refills the shared themes list and rebuilds the pager
 * between a detach and a reattach of the TabLayoutMediator. The binding and the mediator are
 * created in onCreateView, so every load must run after it.
 */
package com.melnorel.dxcommon.swap.transaction.ordered

import banner.BannerAdapter2 as BannerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.ui.base.ColorFragment
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import common.OrderRouter
import config.BaseUrlConfig
import androidx.navigation.NavArgsLazy
import app.databinding2.SwapOrderedBinding
import app.ui.ext.createDataFactory
import app.ui.ext.openAdDetail
import androidx.navigation.fragment.NavHostFragment
import app.swap.SwapViewModel
import tabs.TabConfigurator
import theme.ThemePagerAdapter

class SwapOrderedFragment : ColorFragment() {

  /**
   * Built once and reused for every banner load.
   */
  private val adReq = AdReq("substitution_success")

  /**
   * Read lazily from the arguments bundle and throws IllegalStateException if the fragment has
   * none; only orderId is used, in onDetailClick.
   */
  private val orderViewModel: SwapOrderedFragmentArgs by NavArgsLazy(SwapOrderedFragmentArgs::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
  }

  // View model scoped to the swap navigation graph
  private val navGraphLazy = lazy { NavHostFragment.findNavController(this).getBackStackEntry(R.id.swap_navigation) }
  /**
   * Lives in the viewModelStore of the swap_navigation back stack entry, so it outlives this
   * fragment; navGraphLazy delays the lookup until first use, after a NavController can be found.
   */
  private val navController: SwapViewModel by createViewModelLazy(
    SwapViewModel::class,
    { navGraphLazy.value.viewModelStore },
    factoryProducer = { createDataFactory() }
  )

  /**
   * Backs both the tab titles in tabConfigurator and the ThemePagerAdapter, so both must see the
   * same contents.
   */
  private val themes: MutableList<Theme> by lazy { ArrayList<Theme>() }
  private val bannerAdapter: BannerAdapter by lazy(::BannerAdapter)
  /**
   * Set in onCreateView; calling refreshTabs before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var tabLayoutMediator: TabLayoutMediator
  /**
   * Non-null only from onCreateView until onDestroyView; requireBinding throws outside that
   * window.
   */
  private var binding: SwapOrderedBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered once per fragment because the lazy adapter is kept when the view is recreated.
    bannerAdapter.setOnBannerListener { ad, _ ->
      openAdDetail(ad, navController)
    }
  }

  @Suppress("UNUSED_PARAMETER")
  fun onOrderClick(view: View) {
    val router = OrderRouter.routes
    val navigation = NavHostFragment.findNavController(this)
    // Signed-in users go to the order list with argument 0; everyone else is sent to login.
    if (BaseUrlConfig.config.isLogin()) router.toOrderList(navigation, 0)
    else navigation.navigate(router.loginDirections())
  }
  @Suppress("UNUSED_PARAMETER")
  fun onDetailClick(view: View) {
    // A missing orderId becomes an empty string, so navigation still happens.
    val orderId = orderViewModel.orderId ?: ""
    val router = OrderRouter.routes
    val navigation = NavHostFragment.findNavController(this)
    navigation.navigate(router.toSwapDetail(orderId))
  }

  private val tabConfigurator = object : TabConfigurator() {
    override fun configureTab(tab: TabLayout.Tab, position: Int) {
      super.configureTab(tab, position)
      // position indexes themes, which stays valid because the pager adapter is built from the
      // same list.
      tab.setText(themes[position].name)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = SwapOrderedBinding.inflate(inflater, container, false).apply {
      but_open_box.setOnClickListener(::onOrderClick)
      but_check_order.setOnClickListener(::onDetailClick)
      tabLayoutMediator = TabLayoutMediator(tab_category, view_pager, tabConfigurator)
      // The banner follows the fragment's lifecycle, not the view's.
      banner.addBannerLifecycleObserver(this@SwapOrderedFragment).setAdapter(bannerAdapter).start()
    }
    return requireBinding().root
  }

  private fun requireBinding() = binding!!

  private fun loadBanners() {
    // A null data or list is passed straight to setDatas.
    navController.getAds(adReq).observe(viewLifecycleOwner) { resp ->
      requireBinding().banner.setDatas(resp.data?.list)
    }
  }
  private fun loadThemes() {
    navController.fetchThemes().observe(viewLifecycleOwner, ::applyThemes)
  }
  private fun applyThemes(resp: ApiResp<List<Theme>>) {
    themes.clear()
    (resp.data as List<Theme>?)?.let(themes::addAll)
    refreshTabs()
  }
  private fun refreshTabs() {
    // The mediator must be detached before the adapter is swapped and attached again afterwards so
    // the tabs are regenerated, because attaching an already attached TabLayoutMediator throws.
    tabLayoutMediator.detach()
    requireBinding().view_pager.adapter = ThemePagerAdapter(this, themes)
    tabLayoutMediator.attach()
  }
  private fun loadData() {
    loadBanners()
    loadThemes()
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on every view creation, so coming back from the back stack fetches again.
    loadData()
  }
}

/*
 * Lists the user's swap products in a paged RecyclerView with pull-to-refresh and load-more, and
 * sends item and button clicks to detail, order-check and swap-detail screens. When the nav
 * arguments carry an orderId, onAttach goes straight to the user swap detail and pops this
 * fragment, so the list never shows. One shared UserProductReq tracks paging. requestProducts
 * resets it and loads the first page, which also drives the empty view, and fetchProducts advances
 * it and appends the next page through applyPageResult. Data comes from a UserSwapViewModel held
 * in the swap_order_navigation back stack entry. Only adapter listeners and the argument check run
 * before the view exists.
 */
package com.melnorel.dxcommon.swaporder

import app.section.BaseLabelAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.SystemUiFragment
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.UserProductReq
import common.OrderRouter
import emptyview.showResponse as bindEmptyState
import ext.startCustomerService
import config.BaseUrlConfig
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavOptions
import app.databinding2.FragmentUserSwapBinding
import decoration.LinearSpacingDecoration
import app.ui.ext.createDataFactory
import androidx.navigation.fragment.NavHostFragment
import app.paging.applyPageFinishSmart as applyPageFinish
import app.paging.applyPageResultSmart as applyPageResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.userswap.UserSwapFragmentArgs
import app.userswap.UserSwapFragmentDirections
import app.userswap.UserSwapProductAdapter
import app.userswap.UserSwapViewModel

class UserSwapFragment : SystemUiFragment() {

  // View model scoped to the swap order navigation graph
  private val navGraphLazy = lazy { NavHostFragment.findNavController(this).getBackStackEntry(R.id.swap_order_navigation) }
  /**
   * Stored in the swap_order_navigation back stack entry, so it is shared across that graph and
   * survives this fragment's view.
   */
  private val productViewModel: UserSwapViewModel by createViewModelLazy(
    UserSwapViewModel::class,
    { navGraphLazy.value.viewModelStore },
    factoryProducer = { createDataFactory() }
  )
  /**
   * The single request mutated by resetPage and nextPage. Refresh and load-more share it, so a
   * refresh sets the page that the next load-more continues from.
   */
  private val productReq = UserProductReq(1, 1)

  /**
   * Throws IllegalStateException on first read if the fragment has no arguments.
   */
  private val userViewModel: UserSwapFragmentArgs by NavArgsLazy(UserSwapFragmentArgs::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
  }

  private lateinit var adapter: UserSwapProductAdapter

  private var binding: FragmentUserSwapBinding? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A null orderId keeps the list. Otherwise it navigates with popUpTo userSwapFragment
    // inclusive, so Back from the detail skips this list.
    when (val argument = userViewModel.orderId) {
      null -> {}
      else -> {
        val actionTo = UserSwapFragmentDirections.actionToUserSwapDetail(argument)
        val navigation = NavHostFragment.findNavController(this)
        val options = NavOptions.Builder().setPopUpTo(R.id.userSwapFragment, true).build()
        navigation.navigate(actionTo, options)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Created in onCreate so the adapter and its listeners survive view recreation and are
    // registered once.
    adapter = UserSwapProductAdapter().apply {
      loadMoreModule.setOnLoadMoreListener(::onRetry)
      setOnItemClickListener(::onItemClick)
      // Child clicks are reported only for these two ids, which onChildClick dispatches on.
      addChildClickViewIds(R.id.but_check_order, R.id.but_check_swap)
      setOnItemChildClickListener(::onChildClick)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = FragmentUserSwapBinding.inflate(inflater, container, false).apply {
      refreshLayout.setOnRefreshListener(::onRefresh)
      orderList.layoutManager = LinearLayoutManager(orderList.context)
      orderList.addItemDecoration(LinearSpacingDecoration())
      orderList.adapter = adapter
      toolbar.setNavigationOnClickListener(::onBackClick)
      // Opens customer service through onRetryClick and openCustomerService.
      customerServiceButton.setOnClickListener(::onRetryClick)
    }
    return requireBinding().root
  }

  private fun refreshProducts() {
    // Shows the refresh header animation; the actual load is done by the requestProducts call
    // below, not by the refresh listener.
    requireBinding().refreshLayout.autoRefreshAnimationOnly()
    requestProducts()
  }

  private fun fetchProducts() {
    // nextPage runs before the request, so each load-more asks for the page after the last one
    // loaded; every call adds a new observer on viewLifecycleOwner.
    productViewModel.getUserSwapList(productReq.apply { nextPage() }).observe(viewLifecycleOwner) { newResp ->
      adapter.applyPageResult(newResp, productReq, requireBinding().refreshLayout)
    }
  }
  private fun requestProducts() {
    // resetPage restarts paging, and the first-page response also sets the empty state before the
    // list is replaced.
    productViewModel.getUserSwapList(productReq.apply { resetPage() }).observe(viewLifecycleOwner) { initResp ->
      requireBinding().emptyView.bindEmptyState(initResp)
      adapter.applyPageFinish(initResp, requireBinding().refreshLayout)
    }
  }

  private fun requireBinding(): FragmentUserSwapBinding = binding!!

  private fun onRetry() {
    fetchProducts()
  }
  @Suppress("UNUSED_PARAMETER")
  private fun onItemClick(baseAdapter: BaseLabelAdapter<*, *>, view: View, position: Int) {
    // Clicks do nothing while signed out.
    if (!BaseUrlConfig.config.isLogin()) return
    // Assumes every item is a UserProduct.Product; a null productId is ignored.
    val productItem = adapter.getItem(position) as UserProduct.Product
    productItem.productId?.let { productId ->
      NavHostFragment.findNavController(this).navigate(UserSwapFragmentDirections.actionToUserSwapDetail(productId))
    }
  }
  @Suppress("UNUSED_PARAMETER")
  private fun onChildClick(baseAdapter: BaseLabelAdapter<*, *>, view: View, position: Int) {
    // Each button reads a different id from the clicked item, orderId for the order check and
    // productId for the swap detail; a null id makes the click do nothing.
    when (view.id) {
      R.id.but_check_order -> {
        val orderId = (adapter.getItem(position) as UserProduct.Product).orderId
        if (orderId != null) {
          val toCheckOrder = OrderRouter.routes.toCheckOrder(orderId)
          val navigation = NavHostFragment.findNavController(this)
          navigation.navigate(toCheckOrder)
        }
      }
      R.id.but_check_swap -> {
        val productId = (adapter.getItem(position) as UserProduct.Product).productId
        if (productId != null) {
          val toSwapDetail = OrderRouter.routes.toSwapDetail(productId)
          val navigation = NavHostFragment.findNavController(this)
          navigation.navigate(toSwapDetail)
        }
      }
    }
  }
  @Suppress("UNUSED_PARAMETER")
  private fun onRefresh(it: RefreshLayout) {
    // Pull-to-refresh always reloads from the first page.
    requestProducts()
  }
  @Suppress("UNUSED_PARAMETER")
  private fun onBackClick(view: View) {
    NavHostFragment.findNavController(this).popBackStack()
  }

  private fun openProductDetail(product: UserProduct.Product) {
    // Navigates only when the product has a productId.
    product.productId?.let { productId ->
      NavHostFragment.findNavController(this).navigate(OrderRouter.routes.toProductDetail(productId))
    }
  }

  private fun openCustomerService() {
    // The view model is passed through to startCustomerService.
    startCustomerService(productViewModel)
  }
  @Suppress("UNUSED_PARAMETER")
  private fun onRetryClick(view: View) {
    openCustomerService()
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setStatusBarColor()
    // Loads the first page on every view creation and shows the refresh animation while it loads.
    refreshProducts()
  }
}

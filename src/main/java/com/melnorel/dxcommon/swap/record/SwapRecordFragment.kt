/*
 * Shows the signed-in user's orders for one fixed request type as a paged list, with
 * pull-to-refresh, load-more, and buttons on each row that open either the order or the swap-order
 * detail screen. A single request object is shared by both fetch paths: a reload resets its page
 * and refills the list and empty view, while load-more advances the page and appends. The view
 * model is scoped to the swap navigation graph. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.melnorel.dxcommon.swap.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ColorFragment
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.nav2.NavigationDirections as MainXFragmentDirections
import emptyview.showResponse as bind
import app.databinding2.FragmentSwapRecordBinding
import decoration.LinearSpacingDecoration
import app.ui.ext.createDataFactory
import ext.startCustomerService
import swap.SwapProductAdapter
import app.paging.applyPageFinishSmart
import app.paging.applyPageResultSmart
import app.swap.SwapViewModel

class SwapRecordFragment : ColorFragment() {


    private var _binding: FragmentSwapRecordBinding? = null
    /**
     * Valid only while the view exists; reading it after onDestroyView throws because of the
     * non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Created once and changed in place, so the page counter carries over between reloads and
     * load-more calls.
     */
    private val request by lazy {
        UserOrderReq(type = "3")
    }

    /**
     * Scoped to the swap_navigation graph, so fragments in that graph share the same instance for
     * as long as the graph is on the back stack.
     */
    private val api by navGraphViewModels<SwapViewModel>(R.id.swap_navigation) { createDataFactory() }

    private val adapter by lazy {
        SwapProductAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The adapter outlives each view, so its listeners are set once here rather than in
        // onCreateView.
        adapter.loadMoreModule.setOnLoadMoreListener {
            fetchOrders()
        }
        // Only taps on these two ids reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.but_check_swap_order, R.id.but_check_order)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.but_check_swap_order -> openSwapOrderDetail(adapter.getItem(position))
                R.id.but_check_order -> openOrderDetail(adapter.getItem(position))
            }
        }
    }

    /**
     * Rows whose orderId is null are ignored, so tapping gives no navigation.
     */
    private fun openOrderDetail(order: Order) {
        order.orderId?.let {
            findNavController().navigate(
                MainXFragmentDirections.orderAction(detailId = it)
            )
        }
    }

    private fun openSwapOrderDetail(order: Order) {
        order.orderId?.let {
            findNavController().navigate(
                MainXFragmentDirections.swapOrderAction(it)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_order_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_customer_service -> {
                openCustomerService()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSwapRecordBinding.inflate(inflater, container, false)
        binding.parentRefresh.setOnRefreshListener {
            reloadOrders()
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(LinearSpacingDecoration())
        binding.rvList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadOrders()
    }

    /**
     * Goes back to the first page before fetching, so both the first load and a pull-to-refresh
     * replace the list rather than extend it.
     */
    private fun reloadOrders() {
        request.resetPage()
        api.getUserOrders(request)
            .observe(viewLifecycleOwner) { resp -> onOrderPageReloaded(resp) }
    }

    /**
     * Moves the page forward before fetching, so each load-more asks for the page after the last
     * one until reloadOrders resets it.
     */
    private fun fetchOrders() {
        request.nextPage()
        api.getUserOrders(request)
            .observe(viewLifecycleOwner) { resp -> onOrderPageLoaded(resp) }
    }

    private fun openCustomerService() {
        startCustomerService(api)
    }

    /**
     * Load-more results skip the empty-view update, which only the reload path does.
     */
    private fun onOrderPageLoaded(resp: ApiPageResp<Order>) {
        adapter.applyPageResultSmart(resp, request, binding.parentRefresh)
    }

    private fun onOrderPageReloaded(resp: ApiPageResp<Order>) {
        adapter.applyPageFinishSmart(resp, binding.parentRefresh)
        //显示或隐藏空视图
        binding.emptyView.bind(resp)
    }


    /**
     * The adapter and request stay with the fragment, so the next view reuses the same list data
     * and page position.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Hosts the points-order screen: a pager of four order lists with titled tabs, plus a toolbar menu
 * entry that opens customer service. The OrderViewModel is scoped to the points_order_navigation
 * graph, so the detail screen reached from here reads the same instance, including its
 * userOrderReq. Navigation arguments drive two paths. A detailId jumps straight to the detail
 * screen at attach time. Otherwise orderStatus picks the starting tab in onCreate, and that tab is
 * applied in onViewCreated once the pager has its adapter.
 */
package com.melnorel.dxcommon.pointsorder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.ui.base.ColorFragment
import com.melnorel.dxcommon.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.FragmentPointsOrderBinding
import app.ui.ext.createDataFactory
import ext.startCustomerService
import order.OrderFragmentArgs
import order.OrderFragmentDirections
import order.OrderPagerAdapter
import order.OrderViewModel
import tabs.TabConfigurator

class OrderFragment : ColorFragment() {

    private var _binding: FragmentPointsOrderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is non-null only
     * between those two calls.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the navigation graph rather than to this fragment, so OrderDetailFragment receives
     * the same instance and sees the orderId written in onAttach.
     */
    private val viewModel: OrderViewModel by navGraphViewModels(R.id.points_order_navigation) { createDataFactory() }

    private val orderArgs: OrderFragmentArgs by navArgs()

    // 初始化tab页面
    private var initialTab = 0

    private val tabConfigurator by lazy {
        object : TabConfigurator() {
            /**
             * Sets a title only for positions 0 to 3; any other position keeps whatever the base
             * configurator set.
             */
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                super.onConfigureTab(tab, position)
                when (position) {
                    0 -> tab.setText(getString(R.string.tab_order_all))
                    1 -> tab.setText(getString(R.string.tab_order_ship))
                    2 -> tab.setText(getString(R.string.tab_order_receipt))
                    3 -> tab.setText(getString(R.string.tab_order_success))
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The orderId must be written before navigating, since the detail screen loads with
        // viewModel.userOrderReq exactly as it finds it.
        orderArgs.detailId?.let {
            // 启动跳转到订单详情
            viewModel.userOrderReq.orderId = it
            findNavController().navigate(OrderFragmentDirections.actionToOrderDetailFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 激活工具栏菜单
        setHasOptionsMenu(true)
        // 根据状态进入初始Tab, 待发货 -> [1], 待收货 -> [2]
        initialTab = when (orderArgs.orderStatus) {
            // For example, orderStatus 3 yields tab 2, and any status not listed, such as 2, opens
            // tab 0.
            1 -> 1
            3 -> 2
            else -> 0
        }
    }

    // 工具栏菜单
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_points_order_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_customer_service -> {
                showCustomerService()
                // Returning true marks the click as handled, so the superclass call is skipped.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPointsOrderBinding.inflate(inflater, container, false)

        binding.run {
            // The adapter must be set before the mediator attaches, because TabLayoutMediator
            // reads the page count from the ViewPager2 adapter and fails without one.
            viewPager.adapter = OrderPagerAdapter(this@OrderFragment)
            // 根据列表生成标题
            TabLayoutMediator(tabLayout, viewPager, tabConfigurator).attach()
        }

        return binding.root
    }

    private fun showCustomerService() {
        startCustomerService(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing false jumps to the tab without a scroll animation. This runs after onCreateView
        // has set the adapter, so the index has pages to select from.
        binding.viewPager.setCurrentItem(initialTab, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to a destroyed layout while it sits
        // on the back stack.
        _binding = null
    }
}

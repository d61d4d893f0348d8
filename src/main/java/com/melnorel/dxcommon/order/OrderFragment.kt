/*
 * Shows a customer's orders as a pager of status tabs, using a ViewModel scoped to the order
 * navigation graph. On first creation, a detail id argument stores the id in the ViewModel's order
 * request and moves straight on to the order detail screen. The order status argument picks a
 * starting tab, which onViewCreated selects once. An options menu item opens customer service
 * chat.
 */
package com.melnorel.dxcommon.order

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
import com.melnorel.dxcommon.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.order.OrderFragmentArgs
import app.order.OrderNavDirections
import app.order.OrderPagerAdapter
import app.order.OrderViewModel
import bindings.FragmentOrderBinding
import app.ui.base.ColorFragment
import app.ui.ext.createDataFactory
import extensions.openChat
import tabs.TabConfigurator

class OrderFragment : ColorFragment() {
    /**
     * navGraphViewModels keeps one instance per back stack entry of R.id.order_navigation, so
     * other destinations in that graph share it and can read the orderId set in onCreate.
     */
    private val viewModel by navGraphViewModels<OrderViewModel>(R.id.order_navigation) {
        createDataFactory()
    }
    private val args by navArgs<OrderFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A restored instance already has its navigation back stack, so navigating again would
        // push a second detail screen.
        if (savedInstanceState == null) {
            args.detailId?.let { detailId ->
                viewModel.getUserOrderReq().orderId = detailId
                findNavController()
                    .navigate(OrderNavDirections.toOrderDetail())
            }
        }
        // Maps the requested order status to the tab shown first
        pendingTabIndex = when (args.orderStatus) {
            // For example, status 5 gives tab 4. Statuses 2, 4, 6 and any other value fall back to
            // 0, the first tab.
            0 -> 1
            1 -> 2
            3 -> 3
            5 -> 4
            7 -> 5
            else -> 0
        }
    }

    private var binding: FragmentOrderBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val _binding: FragmentOrderBinding get() = binding!!

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_order_menu, menu)
    }

    private val tabConfigurator by lazy {
        object : TabConfigurator() {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                super.onConfigureTab(tab, position)
                // Positions above 5 keep whatever text the base configurator sets.
                when (position) {
                    0 -> tab.text = getString(R.string.tab_order_all)
                    1 -> tab.text = getString(R.string.tab_order_pay)
                    2 -> tab.text = getString(R.string.tab_order_ship)
                    3 -> tab.text = getString(R.string.tab_order_receipt)
                    4 -> tab.text = getString(R.string.tab_order_success)
                    5 -> tab.text = getString(R.string.tab_order_close)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderBinding.inflate(inflater, container, false).apply {
            content.adapter = OrderPagerAdapter(this@OrderFragment)
            // TabLayoutMediator needs the pager's adapter when attach runs, so the adapter must be
            // set first.
            TabLayoutMediator(tabLayout, content, tabConfigurator).attach()
        }
        return _binding.root
    }

    private var pendingTabIndex = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tab 0 is already the pager's first page. Setting -1 afterwards stops later view
        // recreations from forcing this tab again.
        if (pendingTabIndex > 0) {
            _binding.content.setCurrentItem(pendingTabIndex, false)
            pendingTabIndex = -1
        }
    }

    fun openCustomerService() {
        openChat(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not retained while the fragment stays
        // on the back stack.
        binding = null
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
}

/*
 * Shows the user's orders as tabs: a ViewPager2 driven by OrderPagerAdapter is tied to a TabLayout
 * through TabLayoutMediator, and the strategy below labels pager positions 0 to 5. The view model
 * is taken from the order navigation graph's back stack entry, so other screens in that graph get
 * the same instance. Navigation arguments pick the starting tab in onCreate. An orderId argument
 * sends the user straight to order detail on attach. A menu item contacts customer service for the
 * current user.
 */
package com.welbevel.acetribe.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.ColorFragment as BaseFragment
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.FragmentOrderBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import support.ContactHelper
import util.FragmentUtils
import tabs.TabConfigurator as BaseTabStrategy

class OrderFragment : BaseFragment() {

    /**
     * Resolved on first use rather than at construction, because findNavController needs the
     * fragment to be inside a navigation host.
     */
    private val backStackEntryLazy = lazy {
        findNavController().getBackStackEntry(R.id.order_navigation)
    }

    // View model scoped to the order navigation graph
    private val viewModel by createViewModelLazy(OrderViewModel::class, { backStackEntryLazy.value.viewModelStore }, factoryProducer = {
        FragmentUtils.provideFactory(this) ?: backStackEntryLazy.value.defaultViewModelProviderFactory
    })

    private val navArgs: OrderFragmentArgs by navArgs()

    /**
     * Positions outside 0 to 5 keep only what the base configurator sets.
     */
    private val tabConfigStrategy: BaseTabStrategy = object : BaseTabStrategy() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            when (position) {
                0 -> tab.setText(getString(R.string.tab_order_all))
                1 -> tab.setText(getString(R.string.tab_order_pay))
                2 -> tab.setText(getString(R.string.tab_order_ship))
                3 -> tab.setText(getString(R.string.tab_order_receipt))
                4 -> tab.setText(getString(R.string.tab_order_success))
                5 -> tab.setText(getString(R.string.tab_order_close))
            }
        }
    }

    /**
     * Pager index chosen in onCreate and applied in onViewCreated; 0 is the "all" tab.
     */
    private var initialTab = 0

    private var binding : FragmentOrderBinding? = null
    /**
     * Throws if touched before onCreateView or after onDestroyView.
     */
    private val b get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderBinding.inflate(inflater, container, false)

        binding?.vp?.adapter = OrderPagerAdapter(this)
        TabLayoutMediator(binding!!.tabs, binding!!.vp, tabConfigStrategy).attach()

        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Jumps without animation so the starting tab shows at once.
        b.vp.setCurrentItem(initialTab, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not kept alive while the fragment lives
        // on.
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val orderId = navArgs.orderId
        if (orderId != null) {
            // The id is handed to the graph-scoped view model, so it lands on the instance shared
            // with the rest of the order graph.
            findNavController().navigate(OrderFragmentDirections.actionOrderDetail())
            viewModel.pendingOrderId().p(orderId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Maps the argument to a pager index, for example tab 0 gives index 1 (pay) and tab 3
        // gives index 3 (receipt); 2 or any other value opens index 0.
        initialTab = when (navArgs.tab) {
            0 -> 1
            1 -> 2
            3 -> 3
            else -> 0
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_order_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_customer_service) {
            contactCustomerService()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun contactCustomerService() {
        // Does nothing when currentUser() returns null.
        viewModel.currentUser()?.let {
            ContactHelper.callCustomerService(it)
        }
    }

}

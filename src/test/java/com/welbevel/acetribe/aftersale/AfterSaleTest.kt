package com.welbevel.acetribe.aftersale

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.aftersale.AfterSaleListFragment
import app.order.OrderListFragment
import backend.StandInBackend
import com.google.android.material.tabs.TabLayout
import com.melnorel.dxcommon.order.OrderFragment
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.tabTexts
import com.welbevel.acetribe.Launcher.userCentre
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An order's detail opens the after-sale screen (after_sale), which lists the member's applications in progress
 * and the finished ones under their tabs.
 */
@RunWith(RobolectricTestRunner::class)
class AfterSaleTest {
    /**
     * Set fresh before each test, handed to signIn, and stopped afterwards.
     */
    private lateinit var backend: StandInBackend
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun theOrderDetailsAfterSalesListsTheApplicationsInProgressAndFinishedUnderTheirTabs() {
        val activity = openAfterSales()
        val screen = activity.shown<AfterSaleFragment>()!!
        // The screen has exactly two tabs, in this order.
        assertEquals(listOf("In progress", "Finished"), tabTexts(screen))

        assertEquals(listOf("AS202612150002" to "Under review"), applications(screen, 0))
        assertEquals(listOf("AS202612100001" to "Refunded"), applications(screen, 1))
    }

    /** The applications the page at [index] lists, once its tab is selected, as (number, state). */
    private fun applications(screen: AfterSaleFragment, index: Int): List<Pair<String, String>> {
        // Selecting the tab makes the pager create that page's fragment, which gets the tag "f"
        // plus its position from ViewPager2.
        screen.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        // A lambda, so every call looks the fragment and its view up again; both may not exist
        // yet, or may be rebuilt.
        val list = {
            (screen.childFragmentManager.findFragmentByTag("f$index") as? AfterSaleListFragment)?.view
                ?.findViewById<RecyclerView>(R.id.rv_product)
        }
        // Waits for at least one bound row, since the list fills only after the backend replies.
        idleUntil { (list()?.childCount ?: 0) > 0 }
        // Only the rows attached to the RecyclerView are read, so a list longer than the screen
        // would be cut short; quantity_text holds the application number here.
        return (0 until list()!!.childCount).map(list()!!::getChildAt).map {
            it.findViewById<TextView>(R.id.quantity_text).text.toString() to it.findViewById<TextView>(R.id.status_text).text.toString()
        }
    }

    /** From the user centre's orders, the shipped order's detail, its after-sales entry. */
    private fun openAfterSales(): MainActivity {
        // The policy is accepted before launching so its dialog can't cover the user centre.
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend)
        // tagText is the user centre's way into the orders screen.
        userCentre(activity).tagText.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.orderFragment }
        val orders = activity.shown<OrderFragment>()!!
        // The test takes tab 3 to be the one listing the shipped order, so its fragment has the
        // tag "f3".
        orders.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
        val list = {
            (orders.childFragmentManager.findFragmentByTag("f3") as? OrderListFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        }
        idleUntil { (list()?.childCount ?: 0) > 0 }
        // The first row must be the shipped order whose detail offers after-sales.
        list()!!.getChildAt(0).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.orderDetailFragment }
        activity.findViewById<View>(R.id.title_after_sale).performClick()
        // after_sale is the destination id of AfterSaleFragment.
        idleUntil { activity.nav.currentDestination?.id == R.id.after_sale }
        return activity
    }
}

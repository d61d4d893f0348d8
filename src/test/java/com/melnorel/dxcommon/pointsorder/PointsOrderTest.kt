package com.melnorel.dxcommon.pointsorder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.StandInBackend
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.tabTexts
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.views
import com.welbevel.acetribe.Launcher.userCentre
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The user centre's Exchange orders function opens the points orders (type 4) by status tab, from the stand-in's
 * order list; an order awaiting receipt is received from its row.
 */
@RunWith(RobolectricTestRunner::class)
class PointsOrderTest {
    private lateinit var backend: StandInBackend

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun exchangeOrdersListsTheMembersPointsOrdersByStatus() {
        val (_, screen) = openExchangeOrders(backend)
        // The order of the tabs fixes the pager indexes used below: 1 is To ship and 2 is To
        // receive.
        assertEquals(listOf("All", "To ship", "To receive", "Completed"), tabTexts(screen))
        // awaitText polls with idleUntil (up to 600 rounds of idling plus 50 ms) and then asserts,
        // so a failure prints every text shown.
        awaitText("E1001") { texts(screen) }
        val all = texts(screen)
        // texts walks the fragment's whole view tree, so the All page shows both orders with their
        // goods, points and status words.
        assertTrue(all.containsAll(listOf("E1002", "Key ring", "100 points", "To ship", "Mug", "200 points", "To receive")))

        screen.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        // E1001 is the order awaiting receipt, so the To ship page must drop it before E1002 is
        // expected there.
        idleUntil { "E1001" !in shownPage(screen) }
        awaitText("E1002") { shownPage(screen) }
    }

    @Test
    fun anOrderAwaitingReceiptIsReceivedFromItsRow() {
        val (_, screen) = openExchangeOrders(backend)
        // Tab 2 is To receive, where E1001 is the only row the test expects.
        screen.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        awaitText("E1001") { shownPage(screen) }
        val list = currentList(screen)
        // A row has a view holder only after the list is laid out, so the test polls before
        // clicking.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.but_end).performClick()
        // The list counts as empty only once the received order leaves the To receive page.
        idleUntil { list.adapter!!.itemCount == 0 }
        // single throws unless exactly one stored order has the id E1001; the test expects its
        // status to become 5 after receipt.
        assertEquals(5, backend.ordersOf(com.welbevel.acetribe.Launcher.PHONE).single { it.get("id")?.asString == "E1001" }.get("status").asInt)
        assertFalse("E1001" in shownPage(screen))
    }

    @Test
    fun aRowOpensItsDetailWhereReceiptIsConfirmed() {
        val (activity, screen) = openExchangeOrders(backend)
        screen.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        awaitText("E1001") { shownPage(screen) }
        val list = currentList(screen)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the row's body, not its but_end button, navigates to the detail destination.
        idleUntil { activity.nav.currentDestination?.id == R.id.pointsOrderDetailFragment }
        val detail = activity.shown<com.melnorel.dxcommon.pointsorder.detail.OrderDetailFragment>()!!
        awaitText("Spec: White") { texts(detail) }
        assertTrue("E1001" in texts(detail))
        // The detail shows no ¥ sign for a points order but does show the phone number; the
        // message prints all its texts on failure.
        assertTrue(texts(detail).toString(), "¥" !in texts(detail) && "13800000000" in texts(detail))

        // The detail's root view is bound to ItemOrderBinding, and its primary button confirms
        // receipt.
        DataBindingUtil.getBinding<app.databinding2.ItemOrderBinding>(detail.requireView())!!.butPrimary.performClick()
        // This polls the backend and not the screen, waiting for E1001 to reach the same status 5
        // as receipt from the row.
        idleUntil { backend.ordersOf(com.welbevel.acetribe.Launcher.PHONE).single { it.get("id")?.asString == "E1001" }.get("status").asInt == 5 }
    }

    private fun currentList(screen: OrderFragment): RecyclerView {
        val pager = screen.requireView().findViewById<ViewPager2>(R.id.view_pager)
        // The pager's page fragment is looked up by the "f" + position tag; the !! fails if that
        // page has not been created yet.
        val page = screen.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        // views lists the tree depth-first, so this takes the page's first RecyclerView.
        return views(page.requireView()).filterIsInstance<RecyclerView>().first()
    }

    /**
     * Reads only the current tab's list, unlike texts(screen), which also covers the other pages.
     */
    private fun shownPage(screen: OrderFragment): List<String> = texts(currentList(screen))

    /**
     * Public in a companion object, so other tests can open the screen the same way.
     */
    companion object {
        /** Signs the seed member in and taps the user centre's Exchange orders function. */
        fun openExchangeOrders(backend: StandInBackend): Pair<MainActivity, OrderFragment> {
            ApplicationProvider.getApplicationContext<App>().dataManager.localStore.markPolicyAccepted()
            val activity = launch()
            signIn(activity, backend)
            val functions = userCentre(activity).postList
            // Position 4 is the fifth entry in the user centre's function list; it needs a
            // laid-out view holder before it can be clicked.
            idleUntil { functions.findViewHolderForAdapterPosition(4) != null }
            functions.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
            idleUntil { activity.nav.currentDestination?.id == R.id.pointsOrderFragment }
            // One more idle after the destination changes lets OrderFragment attach before shown
            // looks for it.
            idle()
            return activity to activity.shown<OrderFragment>()!!
        }
    }
}

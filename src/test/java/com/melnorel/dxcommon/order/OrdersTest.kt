/*
 * Exercises the mall order list reached from the user centre, with a fresh backend for each test.
 * openOrders signs a member in and opens OrderFragment on its first tab. tab selects a status tab
 * and waits until its ViewPager2 page, found by the "f" plus index tag, has rows. rows reads each
 * bound row into a Row of its status, name, date and end-button texts. Tests compare those rows
 * with the orders stored in the backend, so each checks both the screen and the data change.
 */
package com.melnorel.dxcommon.order

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding2.OrderDetailBinding
import app.databinding2.OrderDetailBindingBase
import app.order.OrderListFragment
import backend.StandInBackend
import com.google.android.material.tabs.TabLayout
import com.melnorel.dxcommon.order.detail.OrderDetailFragment
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.readRows
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.tabTexts
import com.welbevel.acetribe.Launcher.texts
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
import org.robolectric.shadows.ShadowToast

/**
 * The user centre's order entry opens the mall orders under six status tabs (order_navigation); each tab lists
 * only its status, a pending order counts down its 30 minutes to pay, paying goes through Alipay (which pays nothing
 * here), confirming receipt moves the shipped order to the completed tab, and a row opens the order's detail.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private lateinit var backend: StandInBackend
    /**
     * A getter, so it always returns the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun eachTabListsOnlyItsStatusAndThePendingOrderCountsDown() {
        val (_, orders) = openOrders()
        assertEquals(listOf("All", "To pay", "To ship", "To receive", "Completed", "Closed"), tabTexts(orders))

        // The All tab lists the seed member's five orders, one of each status, in this order.
        val all = tab(orders, 0)
        assertEquals(
            listOf("Awaiting payment", "Awaiting shipment", "Shipped", "Completed", "Closed"),
            rows(all).map { it.status },
        )
        val expected = listOf(1 to "Awaiting payment", 2 to "Awaiting shipment", 3 to "Shipped", 4 to "Completed", 5 to "Closed")
        // Each status tab from 1 to 5 lists only the order of its own status; the index is used
        // both as the tab and in the failure message.
        expected.forEach { (index, status) ->
            assertEquals("tab $index", listOf(status), rows(tab(orders, index)).map { it.status })
        }
        val pending = rows(tab(orders, 1)).single()
        assertEquals("Running Shoes", pending.name)
        // The date text is passed as the message, so a failure shows what the row held instead of
        // the countdown prefix.
        assertTrue(pending.date, pending.date.startsWith("支付剩余时间："))
        assertEquals("Pay", pending.end)
    }

    @Test
    fun confirmingReceiptMovesTheShippedOrderToTheCompletedTab() {
        val (_, orders) = openOrders()
        val shipped = tab(orders, 3)
        val row = rows(shipped).single()
        assertEquals("Confirm receipt", row.end)
        // For a shipped order, but_end confirms receipt. The row should then leave the To receive
        // tab.
        row.view.findViewById<View>(R.id.but_end).performClick()
        idleUntil { rows(shipped).isEmpty() }

        // The backend stores status 5 for the confirmed order mo3.
        assertEquals(5, backend.ordersOf("13800000000").single { it.get("orderId")?.asString == "mo3" }.get("status").asInt)
        val completed = tab(orders, 4)
        // tab() returns as soon as the page has any rows, which can be the single completed order
        // it showed before. autoRefresh reloads the page so the confirmed order joins it, making
        // 2.
        completed.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        idleUntil { rows(completed).size == 2 }
        assertEquals(listOf("Completed", "Completed"), rows(completed).map { it.status })
    }

    @Test
    fun payingThePendingOrderShowsAlipaysUnpaidAnswerAndKeepsItPending() {
        val (activity, orders) = openOrders()
        val toPay = tab(orders, 1)
        // For the pending order, but_end starts payment. Its answer is signalled only by a toast.
        rows(toPay).single().view.findViewById<View>(R.id.but_end).performClick()
        idleUntil { !toastText().isNullOrEmpty() }

        val order = backend.ordersOf("13800000000").single { it.get("orderId")?.asString == "mo1" }
        // Payment here leaves the order unpaid with status 0. The screen stays on the order list
        // and the order stays in To pay.
        assertFalse(order.get("paid").asBoolean)
        assertEquals(0, order.get("status").asInt)
        assertEquals(R.id.orderFragment, activity.nav.currentDestination?.id)
        assertEquals(listOf("Awaiting payment"), rows(toPay).map { it.status })
    }

    @Test
    fun aRowOpensItsOrdersDetail() {
        val (activity, orders) = openOrders()
        // The To receive tab holds only the shipped order, whose row opens its detail.
        rows(tab(orders, 3)).single().view.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.orderDetailFragment }
        val detail = activity.shown<OrderDetailFragment>()!!
        awaitText("MO202612120003") { texts(detail) }
        assertTrue(texts(detail).contains("Shipped"))
        assertEquals("Shipped", DataBindingUtil.getBinding<OrderDetailBinding>(detail.requireView())!!.mTextStatus.text.toString())
        // The message argument prints all texts on failure. No text may be a bare currency sign,
        // and the goods price, the freight and the payment method must all appear.
        assertTrue(texts(detail).toString(), "¥" !in texts(detail) && texts(detail).containsAll(listOf("¥59.00", "¥0.00", "Alipay")))
        assertEquals("¥163.00", DataBindingUtil.getBinding<OrderDetailBindingBase>(detail.requireView())!!.txtPayTypeStr.text.toString())
    }

    @Test
    fun confirmingReceiptOnTheDetailShowsTheOrderCompleted() {
        val (activity, orders) = openOrders()
        rows(tab(orders, 3)).single().view.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.orderDetailFragment }
        val detail = activity.shown<OrderDetailFragment>()!!
        awaitText("Shipped") { texts(detail) }

        DataBindingUtil.getBinding<OrderDetailBindingBase>(detail.requireView())!!.butAction.performClick()
        awaitText("Completed") { texts(detail) }
        assertFalse(texts(detail).contains("Shipped"))
        assertEquals(5, backend.ordersOf("13800000000").single { it.get("orderId")?.asString == "mo3" }.get("status").asInt)
    }

    @Test
    fun theUserCentresToReceiveShortcutOpensTheOrdersOnThatTab() {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend)
        val centre = userCentre(activity)
        assertTrue(texts(centre.root).containsAll(listOf("All", "To ship", "To receive", "Completed", "Closed", "My points", "My orders")))
        // followText jumps straight to the orders on tab 3, To receive, which lists only the
        // shipped order.
        centre.followText.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.orderFragment }
        val orders = activity.shown<OrderFragment>()!!
        assertEquals(3, orders.requireView().findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
        assertEquals(listOf("Shipped"), rows(tab(orders, 3)).map { it.status })
    }

    @Test
    fun aNewMemberHasNoOrders() {
        // A member with no orders. tab() cannot be used here, because it waits for rows that never
        // come.
        val (_, orders) = openOrders("13900000001")
        orders.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        val page = { orders.childFragmentManager.findFragmentByTag("f0") as? OrderListFragment }
        // Re-finds the page on each poll, because it may not exist yet. It waits for the
        // empty-data prompt instead of rows.
        awaitText(app.getString(R.string.prompt_empty_data)) { page()?.view?.let(::texts).orEmpty() }
        assertTrue(rows(page()!!).isEmpty())
    }

    private fun openOrders(phone: String = "13800000000"): Pair<MainActivity, OrderFragment> {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        // The default phone is the seed member, whose five orders the other tests expect.
        signIn(activity, backend, phone)
        // tagText is the user centre's order entry.
        userCentre(activity).tagText.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.orderFragment }
        return activity to activity.shown<OrderFragment>()!!
    }

    /** Selects the tab at [index] as a person taps it and waits for its page to show the backend's answer. */
    private fun tab(orders: OrderFragment, index: Int): OrderListFragment {
        orders.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        idleUntil {
            (orders.childFragmentManager.findFragmentByTag("f$index") as? OrderListFragment)?.view
                ?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount?.let { it > 0 } == true
        }
        // One more idle after rows exist, so the rows are bound before the caller reads them.
        idle()
        return orders.childFragmentManager.findFragmentByTag("f$index") as OrderListFragment
    }

    /**
     * The texts of one order row, with its view kept so the tests can click it or its button.
     */
    private class Row(val view: View, val status: String, val name: String, val date: String, val end: String)

    private fun rows(page: OrderListFragment): List<Row> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        /**
         * A child view without status_text yields null instead of a Row. A row with a status must
         * also have its name, date and button texts, or the `!!` throws.
         */
        return readRows(list) {
            fun text(id: Int) = it.findViewById<TextView>(id)?.text?.toString()
            text(R.id.status_text)?.let { status -> Row(it, status, text(R.id.count_text)!!, text(R.id.date_text)!!, text(R.id.but_end)!!) }
        }
    }

    /** blankj's ToastUtils shows its text in its own toast view. */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

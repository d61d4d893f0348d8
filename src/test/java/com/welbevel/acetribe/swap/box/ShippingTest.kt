/*
 * Tests shipping won items from the warehouse under PayTaskTestRunner, at fixed screen qualifiers,
 * against a StandInBackend that is restarted for each test. Items are chosen on the pending tab by
 * their check boxes or by check-all, and the claim helper opens UserReceiveProductFragment through
 * the bottom bar's receive button. The tests read the preview's texts, tap ship and then check the
 * backend's orders for PHONE. The payment test also installs ShadowPayTask, so that paying marks
 * the order paid in the backend before the app returns to the warehouse.
 */
package com.welbevel.acetribe.swap.box

import android.view.View
import androidx.appcompat.app.AlertDialog
import chat.UserCardActivity
import androidx.recyclerview.widget.RecyclerView
import app.order.OrderListFragment
import com.google.android.material.tabs.TabLayout
import com.melnorel.dxcommon.order.OrderFragment
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.melnorel.dxcommon.swap.box.receive.UserReceiveProductFragment
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.PHONE
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.userCentre
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.PayTaskTestRunner
import com.welbevel.acetribe.R
import com.welbevel.acetribe.ShadowPayTask
import com.welbevel.acetribe.swap.box.WarehouseScreens.claimButtonText
import com.welbevel.acetribe.swap.box.WarehouseScreens.host
import com.welbevel.acetribe.swap.box.WarehouseScreens.names
import com.welbevel.acetribe.swap.box.WarehouseScreens.openWarehouse
import com.welbevel.acetribe.swap.box.WarehouseScreens.row
import com.welbevel.acetribe.swap.box.WarehouseScreens.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Shipping won items from the warehouse's claim button: the shipping preview's goods, count, value and freight
 * from the stand-in; shipping to the seed member's default address makes the unpaid shipping order, and once paid
 * (the test pays it in the Alipay stand-in, [ShadowPayTask]) its items leave the pending tab and the order is listed
 * among the member's orders.
 */
@RunWith(PayTaskTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class ShippingTest {
    private lateinit var backend: StandInBackend
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    private fun signedIn(): MainActivity {
        // The policy is accepted before launch, and signIn uses this test's backend.
        app.dataManager.localStore.markPolicyAccepted()
        return launch().also { signIn(it, backend) }
    }

    private fun claim(activity: MainActivity, pending: app.userbox.UserBoxFragment): UserReceiveProductFragment {
        // but_receive is looked up inside parent_bottom, the pending tab's bottom bar.
        pending.requireView().findViewById<View>(R.id.parent_bottom).findViewById<View>(R.id.but_receive).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.userReceiveProductFragment }
        idleUntil { activity.shown<UserReceiveProductFragment>()?.view != null }
        return activity.shown<UserReceiveProductFragment>()!!
    }

    private fun toastText(): String? {
        idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun twoItemsShowTheirFreightAndShipToTheDefaultAddress() {
        val activity = signedIn()
        val pending = openWarehouse(activity)
        tap(row(pending, "Starter prize 3"), R.id.img_check)
        // The claim button's label counts the checked items; waiting on it confirms each check
        // took effect.
        awaitText("Claim items (1)") { listOf(claimButtonText(pending)) }
        tap(row(pending, "Sneaker prize 1"), R.id.img_check)
        awaitText("Claim items (2)") { listOf(claimButtonText(pending)) }

        val shipping = claim(activity, pending)
        // "10.00" is waited on as the sign that the preview's figures have loaded.
        awaitText("10.00") { texts(shipping) }
        val shown = texts(shipping)
        assertTrue(shown.toString(), "2 items" in shown)
        assertTrue(shown.toString(), "39.80" in shown)
        // There must be exactly two "To ship" labels, one for each chosen item.
        assertEquals(2, shown.count { it == "To ship" })
        assertTrue(shown.containsAll(listOf("Returns 99 points", "Returns 299 points", "To pay ¥8.00", "To pay ¥2.00")))
        // The ship-coupon row shows the order number (the binding's headerText); it goes to the chat with the member's card.
        val orderNo = shipping.requireView().findViewById<TextView>(R.id.but_ship_coupon).apply { performClick() }.text.toString()
        // Idles so the dialog opened by the click exists before it is fetched and confirmed.
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The card activity is built from the intent the app started. If nothing was started,
        // nextStartedActivity is null and building fails.
        val card = Robolectric.buildActivity(UserCardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Texts are split into lines because the card may show the number on a line of a longer
        // text. The row must have text, and that text must equal one whole line.
        assertTrue(orderNo.isNotEmpty() && orderNo in texts(card.window.decorView).flatMap { it.lines() })

        // The member's default address is taken, so shipping makes the (unpaid) shipping order, under that number.
        tap(shipping.requireView().findViewById(R.id.but_ship))
        // Polls the backend until a shipping order exists; single below then requires exactly one,
        // numbered as the row showed.
        idleUntil { backend.ordersOf(PHONE).any { it.get("orderType")?.asString == "shipping" } }
        assertEquals(orderNo, backend.ordersOf(PHONE).single { it.get("orderType")?.asString == "shipping" }.get("orderNo").asString)
    }

    @Test
    fun anItemWithoutItsSpecificationIsNotShipped() {
        val activity = signedIn()
        val pending = openWarehouse(activity)
        // Check-all selects all four pending items, including one that lacks a chosen
        // specification.
        pending.requireView().findViewById<View>(R.id.checkbox_all).performClick()
        awaitText("Claim items (4)") { listOf(claimButtonText(pending)) }

        val shipping = claim(activity, pending)
        // The preview names the item that still needs a specification.
        awaitText("Choose a specification for Starter prize 1 first") { texts(shipping) }
    }

    @Test
    @Config(shadows = [ShadowPayTask::class])
    fun aPaidShippingOrdersItemsLeaveThePendingTabAndItIsListedAmongTheOrders() {
        // ShadowPayTask calls backend.markPaid when the app pays, so the order is paid in the
        // backend without any real payment.
        ShadowPayTask.paying = backend::markPaid
        val activity = signedIn()
        val pending = openWarehouse(activity)
        tap(row(pending, "Starter prize 3"), R.id.img_check)
        awaitText("Claim items (1)") { listOf(claimButtonText(pending)) }
        tap(row(pending, "Sneaker prize 1"), R.id.img_check)
        awaitText("Claim items (2)") { listOf(claimButtonText(pending)) }
        val shipping = claim(activity, pending)
        awaitText("10.00") { texts(shipping) }

        // Toasts are cleared so that the assertion below sees only the toast from this ship.
        ShadowToast.reset()
        shipping.requireView().findViewById<View>(R.id.but_ship).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.userBoxFragment }
        assertEquals("领取成功", toastText())
        // A lambda, so that each poll looks the pending tab up again instead of holding one
        // fragment instance.
        val back = { host(activity).childFragmentManager.fragments.filterIsInstance<app.userbox.UserBoxFragment>().firstOrNull() }
        idleUntil { back()?.view != null }
        awaitText("Starter prize 1") { texts(back()!!) }
        val left = names(back()!!)
        assertTrue(left.toString(), "Starter prize 1" in left)
        // Only the unshipped item remains; both shipped items have left the pending tab.
        assertFalse(left.toString(), "Starter prize 3" in left || "Sneaker prize 1" in left)

        activity.nav.popBackStack()
        idleUntil { activity.nav.currentDestination?.id == R.id.mainFragment }
        // From the main screen, the user centre's tagText opens OrderFragment.
        userCentre(activity).tagText.performClick()
        idleUntil { activity.shown<OrderFragment>()?.view != null }
        val orders = activity.shown<OrderFragment>()!!
        orders.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, which with
        // default ids is the position, so "f2" is the page at tab 2.
        val toShip = { orders.childFragmentManager.findFragmentByTag("f2") as? OrderListFragment }
        // orEmpty keeps the wait polling while that page or its list does not exist yet.
        awaitText("Starter prize 3") { toShip()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.let(::texts).orEmpty() }
        val order = backend.ordersOf(PHONE).single { it.get("orderType")?.asString == "shipping" }
        // The shipping order must be recorded as paid in the backend.
        assertTrue(order.get("paid").asBoolean)
    }
}

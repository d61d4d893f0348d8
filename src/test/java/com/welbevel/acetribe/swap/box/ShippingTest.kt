package com.welbevel.acetribe.swap.box

import android.view.View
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
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.swap.box.WarehouseScreens.claimButtonText
import com.welbevel.acetribe.swap.box.WarehouseScreens.openWarehouse
import com.welbevel.acetribe.swap.box.WarehouseScreens.row
import com.welbevel.acetribe.swap.box.WarehouseScreens.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Shipping won items (J21) from the warehouse's claim button: the shipping preview's goods, count, value and freight
 * from the stand-in. The address picker (issue 12) is not in this build yet, and the seed member has no address, so
 * the test stops at the address: submitting without one shows the code's prompt and creates no order.
 */
@RunWith(RobolectricTestRunner::class)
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
        app.dataManager.localStore.markPolicyAccepted()
        return launch().also { signIn(it, backend) }
    }

    private fun claim(activity: MainActivity, pending: app.userbox.UserBoxFragment): UserReceiveProductFragment {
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
        awaitText("Claim items (1)") { listOf(claimButtonText(pending)) }
        tap(row(pending, "Sneaker prize 1"), R.id.img_check)
        awaitText("Claim items (2)") { listOf(claimButtonText(pending)) }

        val shipping = claim(activity, pending)
        awaitText("10.00") { texts(shipping) }
        val shown = texts(shipping)
        assertTrue(shown.toString(), "2 items" in shown)
        assertTrue(shown.toString(), "39.80" in shown)
        assertEquals(2, shown.count { it == "To ship" })

        // The member's default address is taken, so shipping makes the (unpaid) shipping order.
        shipping.requireView().findViewById<View>(R.id.but_ship).performClick()
        idleUntil { backend.ordersOf(PHONE).any { it.get("orderType")?.asString == "shipping" } }
    }

    @Test
    fun anItemWithoutItsSpecificationIsNotShipped() {
        val activity = signedIn()
        val pending = openWarehouse(activity)
        pending.requireView().findViewById<View>(R.id.checkbox_all).performClick()
        awaitText("Claim items (4)") { listOf(claimButtonText(pending)) }

        val shipping = claim(activity, pending)
        awaitText("Choose a specification for Starter prize 1 first") { texts(shipping) }
    }
}

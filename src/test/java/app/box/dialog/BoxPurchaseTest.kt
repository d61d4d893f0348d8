/*
 * Drives box purchases in MainActivity against the StandInBackend that Host.start returns.
 * BoxScreens opens the order dialog, picks a bundle and pays. The policy is marked accepted before
 * any screen opens. Each test then checks both what the screens show and what the backend saved
 * for PHONE.
 */
package app.box.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.box.dialog.BoxScreens.click
import app.box.dialog.BoxScreens.openOrderDialog
import app.box.dialog.BoxScreens.paidDraw
import app.box.dialog.BoxScreens.payFor
import app.box.dialog.BoxScreens.shownDialog
import app.coupon.ui.CouponDialog
import backend.StandInBackend
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.PHONE
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.melnorel.dxcommon.unboxing.record.UnboxingRecordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Buying draws of a box from the Box tab: the order dialog's bundles, a box coupon, the agreement, the pay dialog,
 * the order the stand-in creates, Alipay (which pays nothing here) and the pay result the app checks; a paid order's
 * reveal and its unboxing record.
 */
@RunWith(RobolectricTestRunner::class)
class BoxPurchaseTest {
    private lateinit var backend: StandInBackend

    @Before
    fun startHost() {
        backend = Host.start()
        ApplicationProvider.getApplicationContext<App>().dataManager.localStore.markPolicyAccepted()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun buyingWithACouponLeavesAnUnpaidOrderAtTheCouponPrice() {
        val order = openOrderDialog(signedIn())
        // The test waits for the box's price before touching the coupon row, so the dialog has its
        // data loaded.
        awaitText("98.00") { texts(order.requireView()) }

        order.requireView().findViewById<View>(R.id.txt_coupon_amount).performClick()
        // The coupon dialog is a child of the order dialog, tagged BoxCouponDialog.
        val coupons = shownDialog<CouponDialog>(order, "BoxCouponDialog")
        val couponList = coupons.requireView().findViewById<RecyclerView>(R.id.rv_list)
        awaitText("Box coupon: 5 off") { texts(couponList) }
        click(couponList, 0)
        coupons.requireView().findViewById<View>(R.id.but_ok).performClick()
        // The order dialog now shows the chosen coupon's discount.
        awaitText("-5.0元") { texts(order.requireView()) }

        val pay = payFor(order, bundle = 1)
        // 93.00 is the 98.00 seen earlier less the 5 coupon.
        assertEquals("93.00", pay.requireView().findViewById<TextView>(R.id.txt_amount).text.toString())
        // Alipay pays nothing here, so the app's pay-result check finds the order unpaid and shows
        // the error dialog.
        pay.requireView().findViewById<View>(R.id.but_ok).performClick()

        val error = shownDialog<DialogFragment>(order, "ErrorDialog")
        awaitText("This order has not been paid") { texts(error.requireView()) }
        // single fails unless the member has exactly one order with a boxId.
        val saved = backend.ordersOf(PHONE).single { it.has("boxId") }
        assertEquals("b5", saved.get("boxId").asString)
        assertEquals(2, saved.get("quantity").asInt)
        assertEquals("93.00", saved.get("price").asBigDecimal.toPlainString())
        assertFalse(saved.get("paid").asBoolean)
    }

    @Test
    fun notSignedInTheBuyButtonOpensTheLoginScreen() {
        // Launching without signIn leaves the member signed out.
        val activity = launch()
        awaitText("Starter Box") { texts(activity.pages().getValue("BoxFragment")) }
        activity.findViewById<View>(R.id.but_open).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.loginFragment }
    }

    @Test
    fun withTheAgreementUntickedABundleShowsThePromptAndNoPayDialog() {
        val order = openOrderDialog(signedIn())
        val prompt = order.requireView().findViewById<View>(R.id.img_agree_prompt)
        // The prompt starts hidden and shows once a bundle is clicked with the agreement unticked.
        assertEquals(View.GONE, prompt.visibility)
        click(order.requireView().findViewById(R.id.rv_rule), 0)
        assertEquals(View.VISIBLE, prompt.visibility)
        // No pay dialog was added to the order dialog.
        assertNull(order.childFragmentManager.findFragmentByTag("BoxPayDialog"))
    }

    @Test
    fun aPaidOrderRevealsItsDrawsAndTheyAreListedInTheUnboxingRecords() {
        val activity = signedIn()
        val order = openOrderDialog(activity)
        awaitText("98.00") { texts(order.requireView()) }
        // paidDraw sets payNextOrder, so the backend marks this order paid.
        val reveal = paidDraw(activity, backend, order, bundle = 1)
        val orderId = backend.ordersOf(PHONE).single { it.has("boxId") }.get("id").asString
        // The order's id reaches the current destination as its orderId argument.
        assertEquals(orderId, activity.nav.currentBackStackEntry?.arguments?.getString("orderId"))
        // The test waits until the backend has stored the prizes drawn for the order.
        idleUntil { backend.ordersOf(PHONE).single { it.has("boxId") }.has("prizes") }
        val drawn = backend.ordersOf(PHONE).single { it.has("boxId") }.getAsJsonArray("prizes").map { it.asJsonObject.get("name").asString }
        // Bundle 1 yields two draws, matching the quantity 2 saved in the coupon test.
        assertEquals(2, drawn.size)
        drawn.forEach { name -> awaitText(name) { texts(reveal) } }
        reveal.findViewById<View>(R.id.but_open_all).performClick()
        idle()
        // Once all cards are opened, but_ok becomes visible.
        assertEquals(View.VISIBLE, reveal.findViewById<View>(R.id.but_ok).visibility)

        reveal.findViewById<View>(R.id.but_open).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.mainFragment }
        activity.pages().getValue("BoxFragment").requireView().findViewById<View>(R.id.but_storehouse).performClick()
        idleUntil { activity.shown<UnboxingRecordFragment>()?.view != null }
        awaitText(drawn.first()) { texts(activity.shown<UnboxingRecordFragment>()!!) }
        // The unboxing record also names the box, Toy Box.
        assertTrue("Toy Box" in texts(activity.shown<UnboxingRecordFragment>()!!))
    }

    /**
     * Launches MainActivity and signs in against this test's backend.
     */
    private fun signedIn(): MainActivity = launch().also { signIn(it, backend) }
}

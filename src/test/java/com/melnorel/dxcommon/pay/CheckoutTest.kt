/*
 * Tests the mall checkout under PayTaskTestRunner, with ShadowPayTask installed in the two tests
 * that configure it. openCheckout walks from the mall tab through search and the product detail to
 * the specification dialog and confirms it, landing on PaySubmitOrderFragment. awaitShown then
 * polls the screen while advancing the main looper clock 20 ms per round, because the checkout's
 * bindings update a frame later. Tests drive the checkout's bound views: the quantity buttons, the
 * address and coupon rows and the submit view. They check both the amounts shown and the order the
 * backend stores. In the ShadowPayTask tests, ShadowPayTask.paying decides what a payment does on
 * the backend.
 */
package com.melnorel.dxcommon.pay

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding2.FragmentPaySubmitOrderBinding
import app.theme.BoxAdapter
import backend.StandInBackend
import com.google.android.material.tabs.TabLayout
import com.melnorel.dxcommon.mall.category.MallCategoryFragment
import com.melnorel.dxcommon.mall.detail.MallProductDetailFragment
import com.melnorel.dxcommon.mall.search.MallSearchFragment
import com.melnorel.dxcommon.order.OrderFragment
import com.melnorel.dxcommon.pay.dialog.CouponDialog
import com.melnorel.dxcommon.pay.ordered.PayOrderedFragment
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.tabTexts
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.PayTaskTestRunner
import com.welbevel.acetribe.R
import com.welbevel.acetribe.ShadowPayTask
import com.welbevel.acetribe.address.AddressFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import org.robolectric.shadows.ShadowToast

/**
 * A mall product's specification OK opens the checkout (payment_navigation) with the stand-in's preview; the
 * address row picks another address from the address list, the coupon row a coupon, which the stand-in takes off the
 * total; submitting creates the order, which Alipay here leaves unpaid. An order paid in the Alipay stand-in
 * ([ShadowPayTask]) and marked paid on the stand-in opens the success page; Alipay's answer alone does not. The order
 * carries the quantity chosen in the specification dialog; the checkout's − and + change the amounts shown, counting the
 * chosen coupon, and + stops at the SKU's stock.
 */
@RunWith(PayTaskTestRunner::class)
class CheckoutTest {
    private lateinit var backend: StandInBackend
    /**
     * A getter, so each read returns the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun aCheckoutTakesThePickedAddressAndACouponAndTheOrderStaysUnpaid() {
        // Quantity 2 at 59.00 each with no freight gives a total of 118.00.
        val activity = openCheckout(quantity = 2)
        val checkout = activity.shown<PaySubmitOrderFragment>()!!
        val binding = DataBindingUtil.getBinding<FragmentPaySubmitOrderBinding>(checkout.requireView())!!
        awaitShown("Total ¥118.00") { texts(checkout) }
        awaitShown("Li Lei") { texts(checkout) }
        assertTrue("Red / 40" in texts(checkout))
        // noteEdit holds the quantity chosen in the specification dialog.
        assertEquals("2", binding.noteEdit.text.toString())
        // The amounts follow − and + (59.00 apiece, no freight).
        tap(binding.imageTwo)
        awaitShown("Goods ¥59.00") { texts(checkout) }
        assertTrue("Total ¥59.00" in texts(checkout))
        // Its + stops at the SKU's stock (Red / 40: 12).
        binding.noteEdit.setText("11")
        repeat(2) { binding.imageFour.performClick() }
        assertEquals("12", binding.noteEdit.text.toString())
        // Puts the quantity back to 2, the value the coupon's total of 108.00 assumes.
        binding.noteEdit.setText("2")

        // sectionOne is the address row, which opens the address list.
        tap(binding.sectionOne)
        idleUntil { activity.shown<AddressFragment>()?.view != null }
        val rows = activity.shown<AddressFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rv_address)
        // Rows are matched with startsWith, because a row's text carries more than the name. The
        // wait covers the list's rows being laid out.
        idleUntil { (0 until rows.childCount).any { i -> texts(rows.getChildAt(i)).any { it.startsWith("Han Meimei") } } }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> texts(row).any { it.startsWith("Han Meimei") } }
            .performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.paySubmitOrderFragment }
        val back = activity.shown<PaySubmitOrderFragment>()!!
        awaitShown("Han Meimei") { texts(back) }

        // feeText is the coupon row, which opens the coupon dialog.
        DataBindingUtil.getBinding<FragmentPaySubmitOrderBinding>(back.requireView())!!.feeText.performClick()
        idleUntil { activity.shown<CouponDialog>()?.view != null }
        val coupons = activity.shown<CouponDialog>()!!.requireView().findViewById<RecyclerView>(R.id.rv_coupon)
        idleUntil { (0 until coupons.childCount).any { "Mall coupon: 10 off" in texts(coupons.getChildAt(it)) } }
        val row = (0 until coupons.childCount).map { coupons.getChildAt(it) }.first { "Mall coupon: 10 off" in texts(it) }
        // Checks the coupon, then lets the selection settle before OK confirms it.
        tap(row.findViewById(R.id.check_box))
        idle()
        tap(activity.shown<CouponDialog>()!!.requireView().findViewById(R.id.but_ok))
        idleUntil { activity.shown<CouponDialog>() == null }
        val priced = activity.shown<PaySubmitOrderFragment>()!!
        // The backend's price with the coupon: 2 × 59.00 − 10.00 = 108.00.
        awaitShown("Total ¥108.00") { texts(priced) }
        // + counts the chosen coupon: 3 × 59.00 − 10.00, what the order then costs.
        DataBindingUtil.getBinding<FragmentPaySubmitOrderBinding>(priced.requireView())!!.imageFour.performClick()
        awaitShown("Total ¥167.00") { texts(priced) }
        assertTrue("Goods ¥177.00" in texts(priced))

        // Clears earlier toasts, so the wait below sees only the answer to this submission.
        ShadowToast.reset()
        // titleText submits the order.
        tap(DataBindingUtil.getBinding<FragmentPaySubmitOrderBinding>(priced.requireView())!!.titleText)
        // Waits for both the stored mall order and the payment's toast, so the later assertions
        // run after payment has answered.
        idleUntil { backend.ordersOf(Launcher.PHONE).any { it.get("type")?.asString == "mall" } && toastText() != null }
        val order = backend.ordersOf(Launcher.PHONE).last()
        // setScale(2) makes the stored price compare as "167.00" whatever scale the backend wrote.
        assertEquals("167.00", order.get("price").asBigDecimal.setScale(2).toPlainString())
        assertEquals(3L, order.get("quantity").asLong)
        // A2 is the address picked above, not the member's first address.
        assertEquals("A2", order.get("addressId").asString)
        assertFalse(order.get("paid").asBoolean)
        // Unpaid, the checkout stays on screen instead of opening the success page.
        assertEquals(R.id.paySubmitOrderFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun submittingWithNoAddressShowsThePrompt() {
        // A member without addresses at quantity 1, so the total is 59.00.
        val activity = openCheckout("13900000077")
        val checkout = activity.shown<PaySubmitOrderFragment>()!!
        awaitShown("Total ¥59.00") { texts(checkout) }
        ShadowToast.reset()
        DataBindingUtil.getBinding<FragmentPaySubmitOrderBinding>(checkout.requireView())!!.titleText.performClick()
        // The prompt comes without any backend call, so one idle is enough. No mall order may
        // exist afterwards.
        idle()
        assertEquals("Please select a delivery address", toastText())
        assertFalse(backend.ordersOf("13900000077").any { it.get("type")?.asString == "mall" })
    }

    @Test
    @Config(shadows = [ShadowPayTask::class])
    fun anOrderPaidInAlipayOpensTheSuccessPageWithItsThemeTabs() {
        // The shadow's payment marks the order paid on the backend, so the app's check after
        // Alipay's answer finds it paid.
        ShadowPayTask.paying = backend::markPaid
        val activity = openCheckout()
        val checkout = activity.shown<PaySubmitOrderFragment>()!!
        awaitShown("Li Lei") { texts(checkout) }
        DataBindingUtil.getBinding<FragmentPaySubmitOrderBinding>(checkout.requireView())!!.titleText.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.payOrderedFragment }
        val success = activity.shown<PayOrderedFragment>()!!
        awaitShown("Payment successful") { texts(success) }
        idleUntil { tabTexts(success) == listOf("Hot boxes", "New boxes") }
        // A theme's page lists its boxes (their rows show only pictures).
        val page = { success.childFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rv_list) }
        // Waits for both the adapter's data and laid-out children, because the rows show only
        // pictures.
        idleUntil { (page()?.adapter as? BoxAdapter)?.data?.isNotEmpty() == true && page()!!.childCount > 0 }
        // Titles are read from the adapter's data, since the rows have no title text.
        assertEquals(listOf("Starter Box", "Sneaker Box"), (page()!!.adapter as BoxAdapter).data.map { it.title })
        assertTrue(backend.ordersOf(Launcher.PHONE).single { it.get("type")?.asString == "mall" }.get("paid").asBoolean)

        // Its orders button lists the paid order among the member's orders awaiting shipment.
        success.requireView().findViewById<View>(R.id.but_check_order).performClick()
        idleUntil { activity.shown<OrderFragment>()?.view != null }
        val orders = activity.shown<OrderFragment>()!!
        // Tab 2 is To ship. It should hold the new paid order next to the member's other order
        // awaiting shipment.
        orders.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        val toShip = { orders.childFragmentManager.findFragmentByTag("f2")?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // Waits for at least two rows, since the page fills only after its own load.
        idleUntil { (toShip()?.childCount ?: 0) >= 2 }
        assertEquals(listOf("Running Shoes", "Canvas Sneakers"),
            (0 until toShip()!!.childCount).map { toShip()!!.getChildAt(it).findViewById<TextView>(R.id.count_text).text.toString() })
    }

    @Test
    @Config(shadows = [ShadowPayTask::class])
    fun alipaysAnswerAloneOpensNoSuccessPageWhileTheBackendSaysUnpaid() {
        var paidInAlipay: String? = null
        // Records the paid order's id without marking it paid on the backend, so only Alipay's
        // answer says it is paid.
        ShadowPayTask.paying = { paidInAlipay = it }
        val activity = openCheckout()
        val checkout = activity.shown<PaySubmitOrderFragment>()!!
        awaitShown("Li Lei") { texts(checkout) }
        ShadowToast.reset()
        DataBindingUtil.getBinding<FragmentPaySubmitOrderBinding>(checkout.requireView())!!.titleText.performClick()
        idleUntil { paidInAlipay != null }
        // Gives any answer coming back on another thread about a second of real time. Only then
        // does the test assert that no success page and no toast appeared.
        repeat(20) { idle(); Thread.sleep(50) }
        assertEquals(R.id.paySubmitOrderFragment, activity.nav.currentDestination?.id)
        assertEquals(null, toastText())
        assertFalse(backend.ordersOf(Launcher.PHONE).single { it.get("id")?.asString == paidInAlipay }.get("paid").asBoolean)
    }

    /** Signs [phone] in, opens Running Shoes from the mall's search and confirms its first specification, [quantity] of it. */
    private fun openCheckout(phone: String = Launcher.PHONE, quantity: Int = 1): MainActivity {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend, phone)
        activity.findViewById<View>(R.id.navigation_mall).performClick()
        idle()
        // The Category page's search box opens the mall category page, whose own search box opens
        // the search page.
        activity.pages().getValue("CategoryFragment").requireView().findViewById<View>(R.id.fake_search_view).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.mallCategoryFragment }
        activity.shown<MallCategoryFragment>()!!.requireView().findViewById<View>(R.id.fake_search_view).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.mallSearchFragment }
        val search = activity.shown<MallSearchFragment>()!!.requireView()
        // Sets the query without submitting it; the result list is then awaited for Running Shoes.
        search.findViewById<SearchView>(R.id.search_view).setQuery("Running", false)
        val list = search.findViewById<RecyclerView>(R.id.rv_list)
        awaitShown("Running Shoes") { texts(list) }
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.mallProductDetailFragment }
        val detail = activity.shown<MallProductDetailFragment>()!!
        awaitShown("Running Shoes") { texts(detail) }
        detail.requireView().findViewById<View>(R.id.but_buy).performClick()
        // The specification dialog is a child of the detail, found under the tag "BelroVik".
        idleUntil { detail.childFragmentManager.findFragmentByTag("BelroVik")?.view != null }
        val spec = detail.childFragmentManager.findFragmentByTag("BelroVik")!!.requireView()
        awaitShown("Red / 40") { texts(spec) }
        repeat(quantity - 1) { spec.findViewById<View>(R.id.plus_icon).performClick() }
        // The dialog's OK confirms the first specification, Red / 40, and opens the checkout.
        tap(spec.findViewById(R.id.but_ok))
        idleUntil { activity.shown<PaySubmitOrderFragment>()?.view != null }
        return activity
    }

    /** Waits for [text], moving the clock a frame each round: the screen's bindings run on the next frame. */
    private fun awaitShown(text: String, read: () -> List<String>) {
        // runCatching swallows idleUntil's failure when the text never shows. The assertion below
        // then fails with what was shown instead.
        runCatching { idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); text in read() } }
        assertTrue("'$text' not shown; shown: ${read()}", text in read())
    }

    /** blankj's ToastUtils shows its text in its own toast view. */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

/*
 * Exercises swapping won items for products under Robolectric, at fixed screen qualifiers, against
 * a StandInBackend started for each test. swapFrom opens the product tab host from one pending
 * item's swap button. The batch dialog's swap button leads to SwapListFragment instead, where
 * several items are chosen. Both paths continue through openProduct, which opens a product's
 * detail, and swap, which opens the order screen. The tests then submit and check both the screens
 * and the backend's recorded swap orders. Each step waits for the navigation destination, then for
 * the fragment's view, then for a known text, because the screens load asynchronously.
 */
package com.welbevel.acetribe.swap

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.melnorel.dxcommon.swap.detail.SwapProductDetailFragment
import com.melnorel.dxcommon.swap.multiswap.SwapListFragment
import com.melnorel.dxcommon.swap.transaction.SwapOrderFragment
import com.melnorel.dxcommon.swap.transaction.ordered.SwapOrderedFragment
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
import com.welbevel.acetribe.Launcher.tabTexts
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.views
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.swap.box.WarehouseScreens.dialog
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Swapping a won item from the warehouse: its swap button opens the swap products (the graph's tab host over
 * the category pages), a product's detail with the difference to pay, the swap order and its submit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class SwapTest {
    private lateinit var backend: StandInBackend
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    /**
     * Accepts the policy, launches MainActivity and signs in with the test's backend, in that
     * order.
     */
    private fun signedIn(): MainActivity {
        app.dataManager.localStore.markPolicyAccepted()
        return launch().also { signIn(it, backend) }
    }

    /** The warehouse's pending item [item]'s swap button: the swap products' tab host once its first page lists. */
    private fun swapFrom(activity: MainActivity, item: String): SwapProductFragment {
        // openWarehouse returns the pending tab, whose row for [item] carries the but_swap button.
        val pending = openWarehouse(activity)
        tap(row(pending, item), R.id.but_swap)
        idleUntil { activity.nav.currentDestination?.id == R.id.swapProductFragment }
        idleUntil { activity.shown<SwapProductFragment>()?.view != null }
        val host = activity.shown<SwapProductFragment>()!!
        // "Bluetooth Speaker" is a product on the first page. Waiting for it confirms that the
        // list has loaded before a test reads tabs or rows.
        awaitText("Bluetooth Speaker") { texts(host) }
        return host
    }

    /** Taps the product [title] on the shown category page and answers its detail once it shows the product. */
    private fun openProduct(activity: MainActivity, host: Fragment, title: String): SwapProductDetailFragment {
        // Tab pages can each hold a RecyclerView, so only lists containing a shown TextView whose
        // text equals the title exactly are kept. If several qualify, the last in views' order is
        // used, and last throws if none does.
        val list = views(host.requireView()).filterIsInstance<RecyclerView>()
            .last { list -> views(list).any { it is TextView && it.text.toString() == title && it.isShown } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.swapProductDetailFragment }
        idleUntil { activity.shown<SwapProductDetailFragment>()?.view != null }
        val detail = activity.shown<SwapProductDetailFragment>()!!
        // Waits for the title inside the detail, since the detail fills in after its view exists.
        awaitText(title) { texts(detail) }
        return detail
    }

    private fun swap(activity: MainActivity, detail: SwapProductDetailFragment): SwapOrderFragment {
        // btn_swap on the detail leads to swapOrderFragment; this returns once that fragment has a
        // view.
        tap(detail.requireView().findViewById(R.id.btn_swap))
        idleUntil { activity.nav.currentDestination?.id == R.id.swapOrderFragment }
        idleUntil { activity.shown<SwapOrderFragment>()?.view != null }
        return activity.shown<SwapOrderFragment>()!!
    }

    private fun toastText(): String? {
        // Idles first so that a toast posted by the last click is already showing.
        idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun anItemSwapsForAProductItsValueCovers() {
        val activity = signedIn()
        val host = swapFrom(activity, "Sneaker prize 2")
        // The first tab is the fixed "全部" page, followed by the categories the backend returns.
        assertEquals(listOf("全部", "Gadgets", "Home"), tabTexts(host))

        val detail = openProduct(activity, host, "Bluetooth Speaker")
        // The detail shows a zero difference for this item and product before the swap goes ahead.
        awaitText("Price difference ¥0.00") { texts(detail) }
        // These must match whole view texts, not substrings.
        assertTrue(texts(detail).containsAll(listOf("350 points", "Exchange for 350 points + ¥31.50 (350 points)")))

        val order = swap(activity, detail)
        awaitText("Li Lei") { texts(order) }
        // The consignee's name, phone and address, each in its own view.
        assertEquals(listOf("Li Lei", "13800000001", "Zhejiang Hangzhou Xihu 1 Lake Road"),
            listOf(R.id.txt_contact_name, R.id.txt_contact_phone_num, R.id.txt_address)
                .map { order.requireView().findViewById<TextView>(it).text.toString() })
        // The order lists both what is given and what is received.
        assertTrue(texts(order).toString(), "Sneaker prize 2" in texts(order))
        assertTrue(texts(order).toString(), "Bluetooth Speaker" in texts(order))

        // Submitting a zero-difference order is expected to land on swapOrderedFragment without
        // any payment step.
        order.requireView().findViewById<View>(R.id.but_submit).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.swapOrderedFragment }
        idleUntil { activity.shown<SwapOrderedFragment>()?.view != null }
        // The success page offers the themes of type 6 as tabs.
        idleUntil { tabTexts(activity.shown<SwapOrderedFragment>()!!) == listOf("Hot boxes", "New boxes") }
        // The backend's newest swap order for PHONE must be marked completed.
        assertEquals(true, backend.swapOrdersOf(PHONE).last().get("completed").asBoolean)

        // Back in the warehouse, the item has left the pending ones and the product has arrived.
        activity.nav.popBackStack()
        // Popping back returns to the warehouse host, identified by its destination id.
        idleUntil { activity.nav.currentDestination?.id == R.id.userBoxFragment }
        // Two different classes are both named UserBoxFragment: the host in swap.box and its
        // pending-tab child in app.userbox. Hence the fully qualified names.
        idleUntil { activity.shown<com.welbevel.acetribe.swap.box.UserBoxFragment>()?.childFragmentManager?.fragments
            ?.filterIsInstance<app.userbox.UserBoxFragment>()?.firstOrNull()?.view != null }
        val pending = activity.shown<com.welbevel.acetribe.swap.box.UserBoxFragment>()!!.childFragmentManager.fragments
            .filterIsInstance<app.userbox.UserBoxFragment>().first()
        awaitText("Bluetooth Speaker") { texts(pending) }
        // names gives the item names on the pending tab; the swapped item must no longer be among
        // them.
        assertFalse(names(pending).toString(), "Sneaker prize 2" in names(pending))
        // Index 2 is the swapped tab, as in SwapRecordTest. The one-second looper advance below
        // lets the tab switch settle.
        activity.shown<com.welbevel.acetribe.swap.box.UserBoxFragment>()!!.requireView()
            .findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(2)!!.view.performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        idleUntil { activity.shown<com.welbevel.acetribe.swap.box.UserBoxFragment>()!!.childFragmentManager.fragments
            .filterIsInstance<app.userbox.UserBoxFragment2>().firstOrNull()?.view != null }
        val swapped = activity.shown<com.welbevel.acetribe.swap.box.UserBoxFragment>()!!.childFragmentManager.fragments
            .filterIsInstance<app.userbox.UserBoxFragment2>().first()
        awaitText("Sneaker prize 2") { texts(swapped) }
        // ... and its check-swap button opens the swap's detail: the item given, the product received.
        val rows = swapped.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Sneaker prize 2" in texts(it) }
            .findViewById<View>(R.id.but_check_swap).performClick()
        idleUntil { activity.shown<com.melnorel.dxcommon.swaporder.detail.UserSwapDetailFragment>()?.view != null }
        // Seeing the product name in the swap detail ties the new record to the product received.
        awaitText("Bluetooth Speaker") { texts(activity.shown<com.melnorel.dxcommon.swaporder.detail.UserSwapDetailFragment>()!!) }
    }

    @Test
    fun twoItemsChosenInTheSwapListSwapTogether() {
        val activity = signedIn()
        val pending = openWarehouse(activity)
        // The batch-processing button opens a dialog found by its tag; that dialog's swap button
        // leads to the multi-item list.
        pending.requireView().findViewById<View>(R.id.but_batch_processing).performClick()
        val batch = dialog(activity, "BatchProcessingDialog")
        batch.requireView().findViewById<View>(R.id.but_swap).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.swapListFragment }
        idleUntil { activity.shown<SwapListFragment>()?.view != null }
        val list = activity.shown<SwapListFragment>()!!
        awaitText("Sneaker prize 1") { texts(list) }

        // Each row click toggles selection, and the counter text confirms each step before the
        // next click.
        rowOf(list, "Starter prize 3").performClick()
        awaitText("1 selected") { texts(list) }
        rowOf(list, "Sneaker prize 1").performClick()
        awaitText("2 selected") { texts(list) }
        // The total shown is the combined value of the two selected rows.
        assertTrue(texts(list).toString(), "Total value ¥39.80" in texts(list))

        list.requireView().findViewById<View>(R.id.but_swap).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.swapProductFragment }
        idleUntil { activity.shown<SwapProductFragment>()?.view != null }
        val host = activity.shown<SwapProductFragment>()!!
        awaitText("Bluetooth Speaker") { texts(host) }
        val detail = openProduct(activity, host, "Bluetooth Speaker")
        awaitText("Price difference ¥0.00") { texts(detail) }

        val order = swap(activity, detail)
        // The order screen shows the number of items given and their combined value.
        awaitText("2 items") { texts(order) }
        assertTrue(texts(order).toString(), "39.80" in texts(order))
        order.requireView().findViewById<View>(R.id.but_submit).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.swapOrderedFragment }
        val swapped = backend.swapOrdersOf(PHONE).last()
        // The recorded itemIds must hold exactly these two ids, in this order.
        assertEquals(listOf("up3", "up4"), swapped.getAsJsonArray("itemIds").map { it.asString })
    }

    @Test
    fun theSwapListAsksForItemsFirst() {
        val activity = signedIn()
        val pending = openWarehouse(activity)
        pending.requireView().findViewById<View>(R.id.but_batch_processing).performClick()
        dialog(activity, "BatchProcessingDialog").requireView().findViewById<View>(R.id.but_swap).performClick()
        idleUntil { activity.shown<SwapListFragment>()?.view != null }
        val list = activity.shown<SwapListFragment>()!!
        awaitText("Sneaker prize 1") { texts(list) }

        // With nothing selected, the swap button only shows a toast and leaves the destination
        // unchanged.
        list.requireView().findViewById<View>(R.id.but_swap).performClick()
        assertEquals("Select at least one item to swap", toastText())
        assertEquals(R.id.swapListFragment, activity.nav.currentDestination?.id)
    }

    private fun rowOf(list: Fragment, name: String): View {
        // The swap list's rows sit in rv_list, while the warehouse tabs use recycler_view.
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_list)
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { name in texts(it) }
    }

    @Test
    fun aDearerProductShowsTheDifferenceAndStaysUnpaid() {
        val activity = signedIn()
        val host = swapFrom(activity, "Sneaker prize 2")
        // The first page ("全部", no category) lists every swap product.
        awaitText("Robot Vacuum") { texts(host) }

        val detail = openProduct(activity, host, "Robot Vacuum")
        // A positive difference, so the order shows a payment option instead of completing at
        // once.
        awaitText("Price difference ¥140.00") { texts(detail) }

        val order = swap(activity, detail)
        awaitText("Li Lei") { texts(order) }
        assertTrue(texts(order).toString(), "Alipay" in texts(order))
        order.requireView().findViewById<View>(R.id.but_submit).performClick()
        // Waits until the backend holds more than two swap orders for PHONE, which is taken as the
        // submit having reached it. The toast is then awaited.
        idleUntil { backend.swapOrdersOf(PHONE).size > 2 }
        idleUntil { toastText() != null }
        // The new order stays uncompleted, and the app stays on the order screen.
        assertEquals(false, backend.swapOrdersOf(PHONE).last().get("completed").asBoolean)
        assertEquals(R.id.swapOrderFragment, activity.nav.currentDestination?.id)
    }
}

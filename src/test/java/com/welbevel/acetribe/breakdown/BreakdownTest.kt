package com.welbevel.acetribe.breakdown

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.melnorel.dxcommon.breakdown.BreakdownFragment
import com.melnorel.dxcommon.breakdown.BreakdownListFragment
import com.melnorel.dxcommon.breakdown.BreakdownSuccessFragment
import com.melnorel.dxcommon.breakdown.order.BreakdownOrderDetailFragment
import com.melnorel.dxcommon.breakdown.order.BreakdownOrderFragment
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.backToMain
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.pullReloads
import com.welbevel.acetribe.Launcher.readRows
import com.welbevel.acetribe.Launcher.rowAt
import com.welbevel.acetribe.Launcher.rowWhere
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.userCentre
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.swap.box.UserBoxFragment
import com.welbevel.acetribe.swap.box.WarehouseScreens.names
import com.welbevel.acetribe.swap.box.WarehouseScreens.openWarehouse
import com.welbevel.acetribe.swap.box.WarehouseScreens.row
import com.welbevel.acetribe.user.points.PointsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The warehouse's batch dialog breaks chosen items down into points (the stand-in gives 10 points for each 1.00 of
 * an item's price); the points reach the member, the items leave the pending page for the breakdown tab, and the
 * breakdown orders list the order. Restoring one goes to payment, which here is the customer-service dialog. The list
 * and the orders are pulled to reload.
 */
@RunWith(RobolectricTestRunner::class)
class BreakdownTest {
    /**
     * Replaced in startHost for each test and passed to signIn.
     */
    private lateinit var backend: StandInBackend
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    /**
     * Accepts the policy first so its dialog can't cover the screens, then launches and signs in.
     */
    private fun signedIn(): MainActivity {
        app.dataManager.localStore.markPolicyAccepted()
        return launch().also { signIn(it, backend) }
    }

    /**
     * Reified so shown<T> can look up the fragment by class; both the destination id and the
     * fragment's view must be present, since the view comes after the navigation.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> await(activity: MainActivity, id: Int): T {
        idleUntil { activity.nav.currentDestination?.id == id && activity.shown<T>()?.view != null }
        return activity.shown<T>()!!
    }

    /** The warehouse's batch button and its dialog's break-down entry: the list of pending items to choose from. */
    private fun openBreakdownList(activity: MainActivity): BreakdownListFragment {
        val pending = openWarehouse(activity)
        // The batch button opens BatchProcessingDialog as a child of UserBoxFragment, found by its
        // tag.
        pending.requireView().findViewById<View>(R.id.but_batch_processing).performClick()
        // The dialog's view exists only after the fragment transaction runs, so the test waits
        // before clicking its break-down entry.
        idleUntil {
            (activity.shown<UserBoxFragment>()!!.childFragmentManager.findFragmentByTag("BatchProcessingDialog") as? DialogFragment)?.view != null
        }
        (activity.shown<UserBoxFragment>()!!.childFragmentManager.findFragmentByTag("BatchProcessingDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.but_breakdown).performClick()
        val list = await<BreakdownListFragment>(activity, R.id.breakdownListFragment)
        // The seed has four pending items, so the wait needs exactly four rows; a change to the
        // seed leaves it waiting.
        idleUntil { readRows(rowList(list)) { it }.size == 4 }
        return list
    }

    /**
     * The pending list and the breakdown orders both use the view id rv_list.
     */
    private fun rowList(page: androidx.fragment.app.Fragment): RecyclerView = page.requireView().findViewById(R.id.rv_list)

    /**
     * Tries the message TextView of a toast with a custom view first, then the plain toast text;
     * returns null if no toast was shown.
     */
    private fun toastText(): String? {
        idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun twoItemsAreBrokenDownIntoPointsAndListedInTheBreakdownOrders() {
        val activity = signedIn()
        val list = openBreakdownList(activity)
        // The pending items in the warehouse's order: Starter prize 1, 3, Sneaker prize 1, 2. Rows 1 and 2 are
        // Starter prize 3 (9.90) and Sneaker prize 1 (29.90).
        // A row shows the item's name, value, what a draw of its box cost (Sneaker Box: 19.80) and its count.
        assertTrue(texts(rowAt(rowList(list), 2)).toString(), listOf("Sneaker prize 1", "¥29.90", "Paid ¥19.80", "1.0").all { it in texts(rowAt(rowList(list), 2)) })
        // Rows 1 and 2 are Starter prize 3 and Sneaker prize 1, so the total value is 9.90 + 29.90
        // = 39.80.
        rowAt(rowList(list), 1).performClick()
        rowAt(rowList(list), 2).performClick()
        awaitText("2 selected") { texts(list) }
        assertTrue(texts(list).toString(), "39.80" in texts(list))

        list.requireView().findViewById<View>(R.id.but_breakdown).performClick()
        val preview = await<BreakdownFragment>(activity, R.id.breakdownFragment)
        // 99 + 299 = 398 points.
        awaitText("Total points: 398") { texts(preview) }
        val shown = texts(preview)
        assertTrue(shown.toString(), listOf("Starter prize 3", "99", "Sneaker prize 1", "299", "Total: 2 items").all { it in shown })

        tap(preview.requireView().findViewById(R.id.but_ok))
        val success = await<BreakdownSuccessFragment>(activity, R.id.breakdownSuccessFragment)
        // The earned points equal the total, because both items were broken down in full.
        awaitText("Total 398 points, 398 points earned") { texts(success) }
        success.requireView().findViewById<View>(R.id.but_check_order).performClick()
        val detail = await<BreakdownOrderDetailFragment>(activity, R.id.breakdownOrderDetailFragment)
        // Restoring costs the same 398 points the breakdown gave.
        awaitText("Restore (398 points)") { texts(detail) }

        // Back on the main screen: the points page shows the 1200 the member had plus the 398 earned.
        backToMain(activity)
        // headerLayout opens the points page.
        userCentre(activity).headerLayout.performClick()
        val points = await<PointsFragment>(activity, R.id.pointsFragment)
        // 1200 + 398 = 1598, shown with one decimal place.
        awaitText("1598.0") { texts(points) }
        awaitText("+398") { texts(points) }

        // The user centre's breakdown orders list the new order (named by its first item) above the seeded ones.
        backToMain(activity)
        val orders = openBreakdownOrders(activity)
        awaitText("Starter prize 3") { texts(orders) }
        // The new order is named by its first item, Starter prize 3, and comes above the two
        // seeded orders.
        assertEquals(listOf("Starter prize 3", "Sticker pack", "Lucky charm"), orderRows(orders))
        assertTrue("1598" in texts(orders))
    }

    /** The user centre's Breakdown orders entry: the member's breakdown orders. */
    private fun openBreakdownOrders(activity: MainActivity): BreakdownOrderFragment {
        activity.findViewById<View>(R.id.navigation_user).performClick()
        idle()
        // The function list belongs to UserFragment, found through pages() after the user tab is
        // selected.
        val functions = activity.pages().getValue("UserFragment").requireView().findViewById<RecyclerView>(R.id.rv_function)
        // Rows bind after the idle, so the test waits for the "Breakdown orders" row before
        // clicking it.
        idleUntil { (0 until functions.childCount).any { "Breakdown orders" in texts(functions.getChildAt(it)) } }
        (0 until functions.childCount).map { functions.getChildAt(it) }.first { "Breakdown orders" in texts(it) }.performClick()
        val orders = await<BreakdownOrderFragment>(activity, R.id.breakdownOrderFragment)
        // Waits until at least one order row has bound its name.
        idleUntil { orderRows(orders).isNotEmpty() }
        return orders
    }

    /** The names of the breakdown orders' rows, from the list's top down (not the list's load-more footer). */
    private fun orderRows(orders: BreakdownOrderFragment): List<String> = readRows(rowList(orders), ::orderName)

    /**
     * Returns null for rows without an ItemBreakdownOrderBinding, such as the footer, which
     * readRows then leaves out.
     */
    private fun orderName(row: View): String? =
        androidx.databinding.DataBindingUtil.getBinding<app.databinding2.ItemBreakdownOrderBinding>(row)?.txtName?.text?.toString()

    @Test
    fun brokenDownItemsLeaveThePendingPageForTheBreakdownTab() {
        val activity = signedIn()
        val list = openBreakdownList(activity)
        rowAt(rowList(list), 1).performClick()
        awaitText("1 selected") { texts(list) }
        list.requireView().findViewById<View>(R.id.but_breakdown).performClick()
        val preview = await<BreakdownFragment>(activity, R.id.breakdownFragment)
        // Only Starter prize 3 (9.90) is chosen, giving 99 points.
        awaitText("Total points: 99") { texts(preview) }
        preview.requireView().findViewById<View>(R.id.but_ok).performClick()
        await<BreakdownSuccessFragment>(activity, R.id.breakdownSuccessFragment)

        backToMain(activity)
        val pending = openWarehouse(activity)
        // The broken-down item no longer shows among the pending names.
        assertFalse("Starter prize 3" in names(pending))
        val host = activity.shown<UserBoxFragment>()!!
        // The test takes page 3 of the pager to be the breakdown tab; setting currentItem opens it
        // without touching the tab strip.
        host.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem = 3
        // The pager creates its page fragments only when they are shown, so the test waits for the
        // fragment and its view.
        idleUntil { host.childFragmentManager.fragments.any { it is app.userbox.BreakdownFragment && it.view != null } }
        val tab = host.childFragmentManager.fragments.first { it is app.userbox.BreakdownFragment }
        awaitText("Starter prize 3") { texts(tab) }
        // The tab keeps the seeded broken-down items next to the new one.
        val shown = readRows(tab.requireView().findViewById(R.id.recycler_view), ::texts).flatten()
        assertTrue(shown.toString(), listOf("Lucky charm", "Sticker pack", "Badge").all { it in shown })
    }

    @Test
    fun anItemsOwnBreakDownButtonOpensItsBreakdownAlone() {
        val activity = signedIn()
        val pending = openWarehouse(activity)
        row(pending, "Sneaker prize 2").findViewById<View>(R.id.but_breakdown).performClick()
        val preview = await<BreakdownFragment>(activity, R.id.breakdownFragment)
        // 590 points means Sneaker prize 2 is priced at 59.00 under the 10-points rule.
        awaitText("Total points: 590") { texts(preview) }
        assertTrue(texts(preview).toString(), "Sneaker prize 2" in texts(preview))
        // The list was replaced by the breakdown page: Back leaves the graph.
        assertFalse(activity.nav.previousBackStackEntry?.destination?.id == R.id.breakdownListFragment)
    }

    @Test
    fun breakingDownWithNothingSelectedShowsThePrompt() {
        val activity = signedIn()
        val list = openBreakdownList(activity)
        // Reloading clears any selection, so the click below happens with nothing chosen.
        pullReloads(list)
        list.requireView().findViewById<View>(R.id.but_breakdown).performClick()
        // toastText idles first, so the toast posted by the click is there to read.
        assertEquals("Select at least one item to break down", toastText())
        // Nothing was selected, so no navigation happens and the list stays current.
        assertEquals(R.id.breakdownListFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun restoringABreakdownOrderGoesToPaymentWhichIsTheServiceDialog() {
        val activity = signedIn()
        val orders = openBreakdownOrders(activity)
        pullReloads(orders)
        // Picks the seeded order by its bound name instead of by position.
        rowWhere(rowList(orders)) { orderName(it) == "Sticker pack" }.performClick()
        val detail = await<BreakdownOrderDetailFragment>(activity, R.id.breakdownOrderDetailFragment)
        awaitText("BD1002") { texts(detail) }
        val shown = texts(detail)
        // 50 + 35 = 85, the points needed to restore the order's two items.
        assertTrue(shown.toString(), listOf("Sticker pack", "50", "Badge", "35", "Restore (85 points)").all { it in shown })

        detail.requireView().findViewById<View>(R.id.but_restore).performClick()
        idle()
        // The cast throws if the latest dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The dialog opens over the detail without navigating away from it.
        assertEquals(R.id.breakdownOrderDetailFragment, activity.nav.currentDestination?.id)
    }
}

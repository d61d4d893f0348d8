/*
 * Signs in and resells warehouse items by two routes, the batch dialog's resell list and an item's
 * own resell button. It then checks the submit page's amounts, the ordered page, the resell
 * records, their detail and the warehouse's resold tab. Pages are reached by taps and waited for
 * through await, which needs both the navigation destination and the fragment's view. The box
 * detail's animation keeps the main looper busy, so that page is waited for with awaitInTime,
 * which runs tasks one at a time instead of idling. recordRows and title read the records list row
 * by row.
 */
package com.welbevel.acetribe.resell

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding2.ResellRecordBaseBinding
import app.dialog2.DialogPromptFragment
import backend.StandInBackend
import com.melnorel.dxcommon.box.BoxDetailFragment
import com.melnorel.dxcommon.resell.fast.FastResellListFragment
import com.melnorel.dxcommon.resell.fast.FastResellSubmitFragment
import com.melnorel.dxcommon.resell.ordered.ResellOrderedFragment
import com.melnorel.dxcommon.resell.record.FastResellRecordDetailFragment
import com.melnorel.dxcommon.resell.record.FastResellRecordFragment
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.backToMain
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pressBack
import com.welbevel.acetribe.Launcher.pullReloads
import com.welbevel.acetribe.Launcher.readRows
import com.welbevel.acetribe.Launcher.rowAt
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.tabTexts
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.views
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.swap.box.UserBoxFragment
import com.welbevel.acetribe.swap.box.WarehouseScreens.names
import com.welbevel.acetribe.swap.box.WarehouseScreens.openWarehouse
import com.welbevel.acetribe.swap.box.WarehouseScreens.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import theme.ThemeProductAdapter

/**
 * The warehouse's batch dialog resells chosen items at once. The stand-in offers 0.9 of an item's price, keeps a
 * 0.05 fee and gives 10 points for each 1.00 the member gets; the resold items leave the pending page and the resell
 * records list the order with its price. The list is pulled to reload.
 */
@RunWith(RobolectricTestRunner::class)
class ResellTest {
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

    /**
     * Reified so that shown<T>() can find the fragment by its type; a current destination whose
     * fragment has no view yet does not count.
     */
    private inline fun <reified T : Fragment> await(activity: MainActivity, id: Int): T {
        idleUntil { activity.nav.currentDestination?.id == id && activity.shown<T>()?.view != null }
        return activity.shown<T>()!!
    }

    /**
     * Returns only the rows currently attached to the RecyclerView, so rows that are not laid out
     * are missed.
     */
    private fun rows(page: Fragment): List<View> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The warehouse's batch button and its dialog's resell entry: the items that can be resold at once. */
    private fun openResellList(activity: MainActivity): FastResellListFragment {
        val pending = openWarehouse(activity)
        pending.requireView().findViewById<View>(R.id.but_batch_processing).performClick()
        val host = activity.shown<UserBoxFragment>()!!
        // The dialog is added to UserBoxFragment's child fragment manager under this tag, and its
        // view must exist before its resell button can be found.
        idleUntil { (host.childFragmentManager.findFragmentByTag("BatchProcessingDialog") as? DialogFragment)?.view != null }
        (host.childFragmentManager.findFragmentByTag("BatchProcessingDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.but_resell).performClick()
        val list = await<FastResellListFragment>(activity, R.id.fastResellListFragment)
        // Waiting for a known item makes sure the rows exist before a test reads them.
        awaitText("Starter prize 3") { texts(list) }
        return list
    }

    @Test
    fun anItemIsResoldAndItsRecordListsWithItsPrice() {
        val activity = signedIn()
        val list = openResellList(activity)
        // Tapping the row selects it, and the page then counts the selection.
        rows(list).first { "Starter prize 3" in texts(it) }.performClick()
        awaitText("1 selected") { texts(list) }
        // 8.91 is 0.9 of the item's price, before the fee is taken.
        assertTrue(texts(list).toString(), "Cash income: ¥8.91" in texts(list))

        tap(list.requireView().findViewById(R.id.but_resell))
        val submit = await<FastResellSubmitFragment>(activity, R.id.fastResellSubmitFragment)
        // Worked through: 0.05 of 8.91 is 0.45, leaving 8.46; ten points per 1.00 gives 84.6,
        // shown as 85 points.
        awaitText("85 points") { texts(submit) }
        assertTrue(texts(submit).toString(), listOf("×1", "8.46", "0.45", "8.91").all { it in texts(submit) })

        tap(submit.requireView().findViewById(R.id.but_submit))
        val ordered = await<ResellOrderedFragment>(activity, R.id.resellOrderedFragment)
        // The ordered page's box theme tabs, the stand-in's themes of type 2.
        idleUntil { tabTexts(ordered) == listOf("Hot boxes", "New boxes") }

        // The ordered page's records button: the new record above the seeded ones, with its resell price.
        tap(ordered.requireView().findViewById(R.id.but_open_box))
        val records = await<FastResellRecordFragment>(activity, R.id.fastResellRecordFragment)
        // Three rows are expected, the new record and the two seeded ones; fewer means the list
        // has not loaded yet.
        idleUntil { recordRows(records).size == 3 }
        assertEquals(listOf("Starter prize 3", "Desk lamp", "Phone stand"), recordRows(records).map { title(it) })
        assertTrue(recordRows(records)[0].toString(), "Resell price: ¥8.91" in recordRows(records)[0])
        // Its explain button tells the price.
        rowAt(records.requireView().findViewById(R.id.recycler_view), 0).findViewById<View>(R.id.but_explain).performClick()
        // The explain prompt is a child fragment of the records page, found once its view exists.
        idleUntil { records.childFragmentManager.fragments.any { it is DialogPromptFragment && it.view != null } }
        val explain = records.childFragmentManager.fragments.first { it is DialogPromptFragment } as DialogPromptFragment
        assertTrue(texts(explain).toString(), texts(explain).any { "Resell value: 8.91." in it })
        // Dismissed and idled so the prompt is gone before the row itself is tapped.
        explain.dismiss()
        idle()

        rowAt(records.requireView().findViewById(R.id.recycler_view), 0).performClick()
        val detail = await<FastResellRecordDetailFragment>(activity, R.id.fastResellRecordDetailFragment)
        awaitText("8.46") { texts(detail) }
        // The record's order number begins with RS.
        assertTrue(texts(detail).toString(), texts(detail).any { it.startsWith("RS") })

        // The item has left the warehouse's pending page.
        backToMain(activity)
        assertFalse("Starter prize 3" in names(openWarehouse(activity)))
    }

    @Test
    fun anItemsOwnResellButtonOpensItsOrderAlone() {
        val activity = signedIn()
        val pending = openWarehouse(activity)
        // The item's own button skips the resell list and opens the submit page with that item
        // alone.
        row(pending, "Sneaker prize 2").findViewById<View>(R.id.but_resell).performClick()
        val submit = await<FastResellSubmitFragment>(activity, R.id.fastResellSubmitFragment)
        // 59.00 at 0.9 is 53.10; less the 2.66 fee the member gets 50.44, 504 points.
        awaitText("504 points") { texts(submit) }
        assertTrue(texts(submit).toString(), listOf("×1", "53.10", "2.66", "50.44").all { it in texts(submit) })

        submit.requireView().findViewById<View>(R.id.but_submit).performClick()
        val ordered = await<ResellOrderedFragment>(activity, R.id.resellOrderedFragment)
        // The ordered page's first theme shows its boxes; one opens the box's detail (whose animation keeps the looper
        // busy, so this test ends there), and the system Back key comes back.
        val boxes = { ordered.childFragmentManager.findFragmentByTag("f0")?.view?.let { page ->
            views(page).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is ThemeProductAdapter } } }
        idleUntil { boxes()?.let { list -> (0 until list.childCount).any { "Starter Box" in texts(list.getChildAt(it)) } } == true }
        // Tapping this row of the theme list opens that box's detail.
        boxes()!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.first { "Starter Box" in texts(it) } }.performClick()
        // BoxDetailFragment's animation never lets the looper go idle, so idleUntil cannot be used
        // from here on.
        awaitInTime { activity.shown<BoxDetailFragment>()?.view?.let { "Starter Box" in texts(it) && "Lucky Lin" in texts(it) } == true }
        pressBack(activity)
        // Back must return to the ordered page with its view restored.
        awaitInTime { activity.nav.currentDestination?.id == R.id.resellOrderedFragment && activity.shown<ResellOrderedFragment>()?.view != null }
    }

    @Test
    fun theWarehousesResoldTabListsTheRecordsAndOpensOne() {
        val activity = signedIn()
        openWarehouse(activity)
        val host = activity.shown<UserBoxFragment>()!!
        // Page index 4 is the resold tab; setting currentItem switches to it without a tap.
        host.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem = 4
        idleUntil { host.childFragmentManager.fragments.any { it is app.userbox.ResellListFragment && it.view != null } }
        val tab = host.childFragmentManager.fragments.first { it is app.userbox.ResellListFragment }
        awaitText("Desk lamp") { texts(tab) }
        // Both seeded records show with their prices.
        assertTrue(texts(tab).toString(), listOf("Phone stand", "45.00", "18.00").all { it in texts(tab) })

        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Desk lamp" in texts(it) }.performClick()
        val detail = await<FastResellRecordDetailFragment>(activity, R.id.fastResellRecordDetailFragment)
        awaitText("RS1002") { texts(detail) }
        // 42.75 and the 2.25 fee add up to 45.00, the fee being 0.05 of it; ten points per 1.00 of
        // 42.75 gives 427.5, shown as 428 points.
        assertTrue(texts(detail).toString(), listOf("42.75", "2.25", "428 points").all { it in texts(detail) })
    }

    @Test
    fun resellingWithNothingSelectedShowsThePrompt() {
        val activity = signedIn()
        val list = openResellList(activity)
        // Pulled to reload, then the button is tapped with no row selected.
        pullReloads(list)
        list.requireView().findViewById<View>(R.id.but_resell).performClick()
        idle()
        // The toast's text is read from its view's message TextView; if no toast was shown, the
        // safe calls yield null and the assertion fails.
        assertEquals("Select at least one item to resell",
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        // The page must stay on the resell list.
        assertEquals(R.id.fastResellListFragment, activity.nav.currentDestination?.id)
    }

    /** Like idleUntil, task by task: the box detail animates without end, so the main looper is never idle while it shows. */
    private fun awaitInTime(done: () -> Boolean) {
        // Runs up to 400 rounds of ten tasks each, sleeping 20 ms between rounds, which is about 8
        // seconds of sleep before it gives up.
        repeat(400) {
            repeat(10) { shadowOf(Looper.getMainLooper()).runOneTask() }
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The texts of each record row, from the list's top down. */
    private fun recordRows(records: Fragment): List<List<String>> =
        readRows(records.requireView().findViewById(R.id.recycler_view)) { row ->
            texts(row).takeIf { DataBindingUtil.getBinding<ResellRecordBaseBinding>(row) != null }
        }

    /**
     * Picks out the row's title from the three known item names; first() throws if a row shows
     * none of them.
     */
    private fun title(row: List<String>): String = row.first { it in setOf("Starter prize 3", "Desk lamp", "Phone stand") }
}

package com.melnorel.dxcommon.unboxing.record

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.box.dialog.BoxScreens.openOrderDialog
import app.box.dialog.BoxScreens.paidDraw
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
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import dialog.RecordDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Box tab's record button lists the signed-in member's unboxing records from the stand-in backend; a record
 * opens its detail, whose prizes button lists that record's prizes; a new record's detail shows its order's amounts.
 */
@RunWith(RobolectricTestRunner::class)
class UnboxingRecordTest {
    private lateinit var backend: StandInBackend
    /**
     * A getter, so the application context is fetched again on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    /** Signs [phone] in and taps the Box tab's record button (the view its binding names butInfo). */
    private fun openRecords(phone: String): UnboxingRecordFragment {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend, phone)
        // The Box page is looked up by class name among the main screen's tab pages.
        activity.pages().getValue("BoxFragment").requireView().findViewById<View>(R.id.but_storehouse).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.unboxingRecordFragment }
        // shown takes its type from the return type; the !! fails if no UnboxingRecordFragment is
        // attached.
        return activity.shown()!!
    }

    @Test
    fun theRecordButtonListsTheMembersRecordsAndOneOpensWithItsPrizes() {
        val list = openRecords("13800000000")
        awaitText("Sneaker Box") { texts(list) }
        // Keeping only texts ending in " Box" leaves the record titles in row order: Sneaker Box
        // first, then Starter Box.
        assertEquals(listOf("Sneaker Box", "Starter Box"), texts(list).filter { it.endsWith(" Box") })

        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Position 1 is the second row, Starter Box.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val activity = list.requireActivity() as MainActivity
        idleUntil { activity.nav.currentDestination?.id == R.id.unboxingRecordDetailFragment }
        val detail = activity.shown<UnboxingRecordDetailFragment>()!!
        awaitText("Starter Box") { texts(detail) }
        val prizes = detail.requireView().findViewById<View>(R.id.parent_box_prize)
        // isShown also requires every ancestor to be visible, so the prizes section really shows
        // on screen.
        assertTrue(prizes.isShown)
        assertTrue("Starter prize 1" in texts(prizes))

        detail.requireView().findViewById<View>(R.id.but_check_prize).performClick()
        idle()
        // The hard cast fails if the tag names another fragment or none.
        val dialog = detail.childFragmentManager.findFragmentByTag("RecordDialog") as RecordDialog
        awaitText("Starter prize 2") { texts(dialog) }
        // The dialog lists both of this record's prizes, in order.
        assertEquals(listOf("Starter prize 1", "Starter prize 2"), texts(dialog).filter { it.startsWith("Starter prize") })
    }

    @Test
    fun aNewRecordsDetailShowsItsAmountsAndNumbers() {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend, "13900000001")
        val order = openOrderDialog(activity)
        // The order dialog's price must load before paidDraw pays for the draws.
        awaitText("98.00") { texts(order.requireView()) }
        val reveal = paidDraw(activity, backend, order, bundle = 2)
        reveal.findViewById<View>(R.id.but_open_all).performClick()
        idle()
        reveal.findViewById<View>(R.id.but_open).performClick()
        // Opening the revealed prizes leads back to the main screen.
        idleUntil { activity.nav.currentDestination?.id == R.id.mainFragment }

        activity.pages().getValue("BoxFragment").requireView().findViewById<View>(R.id.but_storehouse).performClick()
        // shown finds the fragment before its view exists, so the test waits for the view.
        idleUntil { activity.shown<UnboxingRecordFragment>()?.view != null }
        val rows = activity.shown<UnboxingRecordFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        // The new member's only record is at position 0.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.shown<UnboxingRecordDetailFragment>()?.view != null }
        val detail = activity.shown<UnboxingRecordDetailFragment>()!!
        awaitText("Toy Box") { texts(detail) }
        // Five draws of the Toy Box: 5 x 49.50, 25.00 off the bundle, no coupon, 222.50 paid through Alipay.
        val orderNo = backend.ordersOf("13900000001").single().get("orderNo").asString
        listOf("247.50", "25.00", "222.50", "Alipay", orderNo)
            .forEach { assertTrue("$it in ${texts(detail)}", it in texts(detail)) }

        // Its five prizes fill the prizes dialog, whose OK stays on screen and closes it.
        detail.requireView().findViewById<View>(R.id.but_check_prize).performClick()
        // The safe cast lets the poll keep going while the dialog is not yet added or has no view.
        idleUntil { (detail.childFragmentManager.findFragmentByTag("RecordDialog") as? RecordDialog)?.view != null }
        val dialog = detail.childFragmentManager.findFragmentByTag("RecordDialog") as RecordDialog
        // The dialog's list must hold 5 items, one per draw.
        idleUntil { dialog.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount == 5 }
        // tap asserts that the OK button is visible, inside the window and shows a label before
        // clicking it.
        tap(dialog.requireView().findViewById(R.id.but_ok))
        idleUntil { detail.childFragmentManager.findFragmentByTag("RecordDialog") == null }
    }

    @Test
    fun signedOutTheRecordButtonOpensTheLogin() {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        // With no one signed in, the same button leads to the login destination instead.
        activity.pages().getValue("BoxFragment").requireView().findViewById<View>(R.id.but_storehouse).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.loginFragment }
    }

    @Test
    fun aNewMemberHasNoRecordsAndSeesTheEmptyState() {
        val list = openRecords("13900000001")
        // The member has no records, so the list shows its empty-state text.
        awaitText("Nothing here yet") { texts(list) }
    }
}

/*
 * Drives the app from sign-in to a shipped order's parcels, then checks the parcel list, one
 * parcel's detail and both copy buttons. openParcels walks through the user centre, the orders
 * page's fourth tab and the first order's Track button, and leaves MainActivity on
 * logisticsFragment. The test then reads the shown views and the system clipboard through
 * clipboard(). Each test gets a fresh backend from Host.start in startHost, and stopHost passes
 * that same instance to Host.stop, so the field must be set before any helper signs in.
 */
package com.welbevel.acetribe.logistics

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.order.OrderListFragment
import backend.StandInBackend
import com.google.android.material.tabs.TabLayout
import com.melnorel.dxcommon.order.OrderFragment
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

/**
 * A shipped order's Track parcel opens its parcels (logistic_navigation); one parcel opens its tracking steps
 * and the products it carries; the express and tracking numbers copy to the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
class LogisticsTest {
    private lateinit var backend: StandInBackend
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun theShippedOrdersParcelsAndOneParcelsStepsAndProducts() {
        val activity = openParcels()
        val parcels = activity.shown<LogisticsFragment>()!!
        awaitText("SF1400000001") { texts(parcels) }
        // Each parcel's express number and its label are checked as a set, so the order on screen
        // is not asserted here.
        assertTrue(texts(parcels).containsAll(listOf("SF1400000001", "Parcel 1", "YT2200000002", "Parcel 2")))

        val rows = parcels.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Rows are taken by child index, so the second laid-out row must be the second parcel; its
        // copy button puts that parcel's number on the clipboard.
        rows.getChildAt(1).findViewById<View>(R.id.but_copy).performClick()
        assertEquals("YT2200000002", clipboard())

        // Tapping the first row's body, not its copy button, opens the detail for SF1400000001.
        rows.getChildAt(0).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.logisticsDetailFragment }
        val detail = activity.shown<LogisticsDetailFragment>()!!
        awaitText("Out for delivery with the courier") { texts(detail) }
        val steps = detail.requireView().findViewById<RecyclerView>(R.id.rv_logistics)
        // Steps are compared in order, newest first, one per laid-out child; a step that is not
        // laid out would make the list shorter and fail the check.
        assertEquals(
            listOf("Out for delivery with the courier", "Arrived at the Beijing sorting centre", "Picked up at the Shenzhen warehouse"),
            (0 until steps.childCount).map { steps.getChildAt(it).findViewById<TextView>(R.id.text_description).text.toString() },
        )
        assertTrue(texts(detail).contains("SF1400000001"))
        assertTrue(texts(detail).any { it.contains("Running Shoes") })
        // Running Shoes must show and Canvas Sneakers must not, since the detail lists only the
        // products the tapped parcel carries.
        assertFalse(texts(detail).any { it.contains("Canvas Sneakers") })
        assertTrue(texts(detail).toString(), "¥118.00" in texts(detail))

        detail.requireView().findViewById<View>(R.id.but_copy).performClick()
        assertEquals("SF1400000001", clipboard())
    }

    /**
     * Reads the first item of the primary clip; if nothing was copied, primaryClip is null and the
     * !! fails the test.
     */
    private fun clipboard(): String =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** From the user centre's orders, the To receive tab's shipped order, its Track parcel. */
    private fun openParcels(): MainActivity {
        // Set before launch() so the activity starts with the policy already accepted.
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend)
        userCentre(activity).tagText.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.orderFragment }
        val orders = activity.shown<OrderFragment>()!!
        // Index 3 is the To receive tab, where the shipped order is listed.
        orders.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
        // Looked up again on every call, because the tab's list page and its view may not exist
        // yet when the tab is selected.
        val list = {
            (orders.childFragmentManager.findFragmentByTag("f3") as? OrderListFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        }
        // Waits for at least one order row before the first one is tapped.
        idleUntil { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).findViewById<View>(R.id.but_start).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.logisticsFragment }
        return activity
    }
}

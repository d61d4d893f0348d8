/*
 * Checks, under Robolectric against a StandInBackend that is restarted for each test, that the
 * warehouse's swapped tab lists the items that were swapped away. It also checks that an item's
 * check-swap button leads to the swap-order detail screen. signedIn and swappedTab take a test to
 * that tab. The test then finds the row by its text, taps its button and waits for navigation and
 * for the detail view before reading all of its texts.
 */
package com.welbevel.acetribe.swap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.userbox.UserBoxFragment2
import backend.StandInBackend
import com.google.android.material.tabs.TabLayout
import com.melnorel.dxcommon.swaporder.detail.UserSwapDetailFragment
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.swap.box.UserBoxFragment
import com.welbevel.acetribe.swap.box.WarehouseScreens.openWarehouse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The member's swaps: the warehouse's swapped tab lists the items swapped away, and an item's check-swap button
 * opens its swap order's detail (swap_order_navigation): the items given, the product received, the amounts.
 */
@RunWith(RobolectricTestRunner::class)
class SwapRecordTest {
    private lateinit var backend: StandInBackend
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        // A new backend for each test, so one test's data never carries into the next.
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    private fun signedIn(): MainActivity {
        // The policy is marked accepted before launch, so the activity starts past the policy
        // step.
        app.dataManager.localStore.markPolicyAccepted()
        return launch().also { signIn(it, backend) }
    }

    private fun swappedTab(activity: MainActivity): UserBoxFragment2 {
        openWarehouse(activity)
        val host = activity.shown<UserBoxFragment>()!!
        // Tab index 2 is the swapped tab. getTabAt returns null when the layout has fewer tabs,
        // and the !! then fails the test.
        host.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.view.performClick()
        // Advances the main looper's clock by one second, so that delayed work from the tab switch
        // runs before polling starts.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Waits until the child UserBoxFragment2 exists and has a view; the return below then
        // takes the first one found.
        idleUntil { host.childFragmentManager.fragments.filterIsInstance<UserBoxFragment2>().firstOrNull()?.view != null }
        return host.childFragmentManager.fragments.filterIsInstance<UserBoxFragment2>().first()
    }

    @Test
    fun aSwappedItemOpensItsSwapOrder() {
        val activity = signedIn()
        val swapped = swappedTab(activity)
        // Waits for one seed item, then requires that a second one is listed too.
        awaitText("Sneaker prize 3") { texts(swapped) }
        assertTrue(texts(swapped).toString(), "Sneaker prize 4" in texts(swapped))

        val list = swapped.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Only rows currently laid out in the RecyclerView are searched. first throws if none of
        // them contains the item's text.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Sneaker prize 3" in texts(it) }
        tap(row.findViewById(R.id.but_check_swap))
        // The navigation destination is checked first; the fragment and its view may appear after
        // it.
        idleUntil { activity.nav.currentDestination?.id == R.id.userSwapDetailFragment }
        idleUntil { activity.shown<UserSwapDetailFragment>()?.view != null }
        val detail = activity.shown<UserSwapDetailFragment>()!!
        // Waits for the received product's name as the sign that the detail has loaded, before
        // checking the item, the status and the order id "sw1".
        awaitText("Phone Stand") { texts(detail) }
        val shown = texts(detail)
        assertTrue(shown.toString(), "Sneaker prize 3" in shown)
        assertTrue(shown.toString(), "Completed" in shown)
        assertTrue(shown.toString(), "Li Lei" in shown)
        assertTrue(shown.toString(), "sw1" in shown)
    }
}

/*
 * Robolectric tests of the points page reached from the user centre's header. openPoints in the
 * companion does the launch, sign-in and navigation, so both tests start on a shown
 * PointsFragment. The first test reads the totals, tab labels and entries of both tabs for the
 * default phone; the second signs in another phone and reads the page's labels.
 */
package com.welbevel.acetribe.user.points

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.StandInBackend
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
import com.welbevel.acetribe.Launcher.tabTexts
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.userCentre
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The user centre's header opens the points page, which shows the member's totals and the earned / used entries
 * the stand-in keeps for them.
 */
@RunWith(RobolectricTestRunner::class)
class PointsTest {
    /**
     * Reassigned by startHost before each test and passed to openPoints so sign-in goes against
     * that instance.
     */
    private lateinit var backend: StandInBackend
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun theHeaderOpensThePointsPageWithTotalsAndEarnedAndUsedEntries() {
        val (activity, page) = openPoints(backend)
        val view = page.requireView()
        // The balance is shown with a decimal part while the grand and consumed totals are whole.
        // 1500 earned minus 300 used gives the 1200 balance.
        assertEquals("1200.0", view.findViewById<TextView>(R.id.txt_points_total).text.toString())
        assertEquals("1500", view.findViewById<TextView>(R.id.txt_grand_total).text.toString())
        assertEquals("300", view.findViewById<TextView>(R.id.txt_consumed_total).text.toString())
        assertEquals(listOf("Earned", "Used"), tabTexts(page))

        // +1000 is awaited because entries load after the page shows. Only the Earned tab's rows
        // are then in the texts, so the Used entry -200 must be absent.
        awaitText("+1000") { texts(page) }
        val earned = texts(page)
        // Entry titles are filtered by their prefix and compared in the order shown: Box purchase
        // before Sign-up reward.
        assertEquals(listOf("Points: Box purchase", "Points: Sign-up reward"), earned.filter { it.startsWith("Points: ") })
        assertFalse("-200" in earned)

        // Setting currentItem to 1 switches to the Used tab without leaving the points
        // destination, as the last assertion checks.
        view.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        awaitText("-200") { texts(page) }
        assertEquals(R.id.pointsFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun aNewMembersPointsPageShowsTheShopsPointsName() {
        // Signs in a phone other than the default PHONE.
        val (_, page) = openPoints(backend, "13900000025")
        awaitText("Total Points earned") { texts(page) }
        assertEquals("Use Points", page.requireView().findViewById<TextView>(R.id.but_use).text.toString())
    }

    companion object {
        /** Signs [phone] in (the seed member unless told) and taps the user centre's header, as a person opens their points. */
        fun openPoints(backend: StandInBackend, phone: String = PHONE): Pair<MainActivity, PointsFragment> {
            // Reads the context directly because the companion cannot reach the test instance's
            // app property.
            ApplicationProvider.getApplicationContext<App>().dataManager.localStore.markPolicyAccepted()
            val activity = launch()
            signIn(activity, backend, phone)
            tap(userCentre(activity).headerLayout)
            idleUntil { activity.nav.currentDestination?.id == R.id.pointsFragment }
            // The extra idle after the navigation wait lets the page's first posted work run
            // before the fragment is returned.
            idle()
            return activity to activity.shown<PointsFragment>()!!
        }
    }
}

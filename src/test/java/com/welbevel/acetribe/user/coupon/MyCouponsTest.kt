/*
 * Robolectric tests of the member's coupon list, each starting a backend, signing in through the
 * launcher, and then reaching the coupon screen. The screen is reached either directly with
 * couponAction or from a draw's reveal. CouponScreens does the navigation and reads the lists. The
 * tests then check tab labels, the titles the list adapter holds, toasts, and where navigation
 * ends up.
 */
package com.welbevel.acetribe.user.coupon

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.box.dialog.BoxScreens.openOrderDialog
import app.box.dialog.BoxScreens.paidDraw
import app.box2.BoxBubbleAdapter
import backend.StandInBackend
import com.google.android.material.tabs.TabLayout
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.rotate
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.tabTexts
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.views
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.user.coupon.CouponScreens.claim
import com.welbevel.acetribe.user.coupon.CouponScreens.confirm
import com.welbevel.acetribe.user.coupon.CouponScreens.couponList
import com.welbevel.acetribe.user.coupon.CouponScreens.mainTab
import com.welbevel.acetribe.user.coupon.CouponScreens.openCoupons
import com.welbevel.acetribe.user.coupon.CouponScreens.tapRow
import com.welbevel.acetribe.user.coupon.CouponScreens.titles
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The member's coupons through couponAction() (the reveal's coupons exit, after a draw that wins a coupon): the
 * available and unavailable tabs with their counts, and using a coupon: a box coupon goes back to the Box tab (at its box when it names one), a mall
 * coupon without a product only says so.
 */
@RunWith(RobolectricTestRunner::class)
class MyCouponsTest {
    /**
     * Started per test by startHost. One test also sets its nextPrize to decide what a draw wins.
     */
    private lateinit var backend: StandInBackend
    /**
     * Read through a getter each time, so it is the running test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    private fun signedIn(): MainActivity {
        // The policy flag is set before launch so the activity starts with it already accepted.
        app.dataManager.localStore.markPolicyAccepted()
        return launch().also { signIn(it, backend) }
    }

    @Test
    fun usingABoxCouponReturnsToTheBoxTab() {
        val activity = signedIn()
        // Moving to the recommend tab first (pager item 1) makes the later return to item 0 a
        // change the final wait can actually see.
        activity.findViewById<View>(R.id.navigation_recommend).performClick()
        idleUntil { mainTab(activity) == 1 }

        val screen = openCoupons(activity)
        val available = couponList(screen, "0")
        // Each usable title is awaited on its own because the adapter fills asynchronously. The
        // label counts six although only four USABLE titles are named, so the count is checked on
        // the label, not on the list.
        USABLE.forEach { awaitText(it) { titles(available) } }
        awaitText("Available (6)") { tabTexts(screen) }

        tapRow(available, "Box coupon: 5 off")
        // Using a box coupon pops back to mainFragment and selects pager item 0, the Box tab.
        idleUntil { activity.nav.currentDestination?.id == R.id.mainFragment && mainTab(activity) == 0 }
    }

    @Test
    fun aDrawThatWinsTheCouponOpensMyCouponsWithIt() {
        val activity = signedIn()
        // The Snack Box order dialog is opened before nextPrize is set. The draw with bundle 0
        // then wins that coupon.
        val order = openOrderDialog(activity, "Snack Box")
        backend.nextPrize = "Snack Box coupon: 10 off"
        val reveal = paidDraw(activity, backend, order, bundle = 0)
        awaitText("Snack Box coupon: 10 off") { texts(reveal) }
        // The reveal's open-all button doubles as the coupons exit. The first click only changes
        // its label to the text checked below; the second click opens CouponFragment.
        val exit = reveal.findViewById<TextView>(R.id.but_open_all)
        exit.performClick()
        idle()
        assertEquals("查看我的优惠券", exit.text.toString())

        exit.performClick()
        idleUntil { activity.shown<CouponFragment>()?.view != null }
        // The won coupon shows on the available tab, category "0".
        awaitText("Snack Box coupon: 10 off") { titles(couponList(activity.shown<CouponFragment>()!!, "0")) }
    }

    @Test
    fun theUnavailableTabListsUsedAndExpiredCoupons() {
        val activity = signedIn()
        val screen = openCoupons(activity)
        // single also asserts the coupon screen holds exactly one TabLayout. Selecting tab 1
        // creates the unavailable page that couponList then waits for.
        val tabs = views(screen.requireView()).filterIsInstance<TabLayout>().single()
        tabs.getTabAt(1)!!.select()
        val unavailable = couponList(screen, "1")
        awaitText("Box coupon: 2 off (used)") { titles(unavailable) }
        awaitText("Mall coupon: 5 off (expired)") { titles(unavailable) }
        awaitText("Unavailable (2)") { tabTexts(screen) }
        // None of the four usable titles may appear among the unavailable ones, so the two tabs do
        // not overlap on them.
        assertTrue(USABLE.none { it in titles(unavailable) })

        // Turned, the screen's restored tab pages keep their categories.
        val turned = rotate(activity)
        idleUntil { turned.shown<CouponFragment>()?.view != null }
        awaitText("Box coupon: 2 off (used)") { titles(couponList(turned.shown<CouponFragment>()!!, "1")) }
    }

    @Test
    fun aMallCouponWithoutAProductOnlySaysSo() {
        val activity = signedIn()
        tapRow(couponList(openCoupons(activity), "0"), "Mall coupon: 10 off")
        // The destination staying at couponFragment shows the tap did not navigate; it only showed
        // the toast.
        assertEquals("暂无可用商品", toastText())
        assertEquals(R.id.couponFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun aClaimedBoxCouponOpensTheBoxTabAtItsBox() {
        val activity = signedIn()
        // Claiming the welfare coupon first puts it in the member's available list. confirm waits
        // for the main screen before the coupon screen is opened.
        confirm(activity, claim(activity, "Welfare box coupon: 10% off"))

        tapRow(couponList(openCoupons(activity), "0"), "Welfare box coupon: 10% off")
        idleUntil { activity.nav.currentDestination?.id == R.id.mainFragment && mainTab(activity) == 0 }
        // The Box tab's pager is picked by its adapter type, since the tab's view may hold other
        // ViewPager2 instances.
        val pager = views(activity.pages().getValue("BoxFragment").requireView())
            .filterIsInstance<ViewPager2>().first { it.adapter is BoxBubbleAdapter }
        idleUntil {
            // Each wait step also advances the main looper clock by 100 ms, so delayed posts get
            // to run. The wait ends when the bubble adapter has data and the current item's id is
            // "b1".
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (pager.adapter as BoxBubbleAdapter).data.isNotEmpty() &&
                (pager.adapter as BoxBubbleAdapter).getItem(pager.currentItem).id == "b1"
        }
    }

    /** blankj's ToastUtils shows its text in its own toast view. */
    private fun toastText(): String? {
        idle()
        // Returns null when no toast was shown or it has no message TextView, and the equality
        // check then fails.
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    companion object {
        /**
         * The four titles treated as usable. They are checked both for presence on the available
         * tab and for absence from the unavailable one.
         */
        val USABLE = listOf(
            "Box coupon: 5 off", "Box coupon: 20% off", "Box coupon: 15 off from 30", "Mall coupon: 10 off",
        )
    }
}

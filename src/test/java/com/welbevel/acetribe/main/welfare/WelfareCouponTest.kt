/*
 * Signs in, opens the welfare coupons from the Box tab and claims coupons through the
 * CouponScreens helpers. It checks the prompt each claim shows and the main tab left selected
 * after that prompt is confirmed. signedIn marks the policy accepted before launch and signs in
 * with this test's backend, so every test starts from a signed-in MainActivity. The coupon titles
 * are kept as constants, so the offers list and the member's coupon list are matched by the same
 * strings.
 */
package com.welbevel.acetribe.main.welfare

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.rowWhere
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.user.coupon.CouponScreens.claim
import com.welbevel.acetribe.user.coupon.CouponScreens.confirm
import com.welbevel.acetribe.user.coupon.CouponScreens.couponList
import com.welbevel.acetribe.user.coupon.CouponScreens.mainTab
import com.welbevel.acetribe.user.coupon.CouponScreens.openCoupons
import com.welbevel.acetribe.user.coupon.CouponScreens.openWelfare
import com.welbevel.acetribe.user.coupon.CouponScreens.promptText
import com.welbevel.acetribe.user.coupon.CouponScreens.titles
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Welfare coupons from the Box tab's member button: the stand-in's offers, a claim that makes a coupon the member's
 * (then the main tab its type picks), and a second claim of the same coupon answered with the backend's message.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareCouponTest {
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

    @Test
    fun twoClaimedWelfareCouponsAreAmongTheMembersCoupons() {
        val activity = signedIn()
        val welfare = openWelfare(activity)
        val offers = welfare.requireView().findViewById<RecyclerView>(R.id.rv_coupon)
        // Waits until all three offers are listed before any row is read.
        listOf(BOX_DISCOUNT, BOX_CASH, MALL_CASH).forEach { awaitText(it) { titles(offers) } }
        // An offer's status line tells what it applies to.
        assertEquals("Starter Box", rowWhere(offers) { BOX_DISCOUNT in texts(it) }.findViewById<TextView>(R.id.status_text).text.toString())

        // Only this first claim is passed the welfare page that was already opened above.
        val boxPrompt = claim(activity, BOX_DISCOUNT, welfare)
        assertEquals(app.getString(R.string.prompt_welfare_coupon_receive_success), promptText(boxPrompt))
        confirm(activity, boxPrompt)
        // Confirming the box coupon's prompt leaves main tab 0 selected; confirming the mall
        // coupon's prompt below leaves tab 1.
        idleUntil { mainTab(activity) == 0 }

        val mallPrompt = claim(activity, MALL_CASH)
        assertEquals(app.getString(R.string.prompt_welfare_coupon_receive_success), promptText(mallPrompt))
        confirm(activity, mallPrompt)
        idleUntil { mainTab(activity) == 1 }

        // Both claimed coupons must then be listed among the member's coupons.
        val available = couponList(openCoupons(activity), "0")
        awaitText(BOX_DISCOUNT) { titles(available) }
        awaitText(MALL_CASH) { titles(available) }
    }

    @Test
    fun claimingACouponTwiceShowsTheBackendsMessage() {
        val activity = signedIn()
        confirm(activity, claim(activity, BOX_CASH))

        val again = claim(activity, BOX_CASH)
        // The prompt shows the backend's own message text, not a string from the app's resources.
        assertEquals("You have already received this coupon", promptText(again))
    }

    companion object {
        /**
         * Offer titles as the backend lists them; each is matched against a whole title.
         */
        const val BOX_DISCOUNT = "Welfare box coupon: 10% off"
        const val BOX_CASH = "Welfare box coupon: 3 off"
        const val MALL_CASH = "Welfare mall coupon: 8 off"
    }
}

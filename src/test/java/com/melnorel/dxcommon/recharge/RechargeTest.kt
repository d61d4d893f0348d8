/*
 * Robolectric tests of the recharge screen, opened after sign-in with OrderRouter.toRecharge().
 * openRecharge waits until all amount labels show. Each test then picks a label by adapter
 * position, may tick the agreement, and taps recharge. Results are checked in the backend's
 * recharge orders, in the latest toast read by toastText, and, once an order is marked paid, in
 * the user centre's balance.
 */
package com.melnorel.dxcommon.recharge

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.FragmentUserBinding
import app.dialog2.LoadingDialogFragment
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
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import common.OrderRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The recharge screen that the points mall's too-few-points prompt opens with OrderRouter.toRecharge()
 * (PointsMallTest takes that prompt); here the route is taken from the main screen. Amounts and balance come from
 * the stand-in backend; Alipay (the real SDK) pays nothing here, so the recharge order stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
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

    @Test
    fun pickingAnAmountCreatesAnUnpaidRechargeAndShowsAlipaysAnswer() {
        val (activity, screen) = openRecharge()
        // The seed balance is shown with two decimals, 50.00.
        assertEquals("50.00", screen.requireView().findViewById<TextView>(R.id.txt_balance).text.toString())
        assertEquals(listOf("10", "30", "50", "100", "200", "500"), amounts(screen))
        // The first amount, 10, is selected before any pick.
        assertEquals("10.00", screen.requireView().findViewById<TextView>(R.id.txt_recharge_amount).text.toString())

        // Position 1 is the label "30", so the amount line becomes 30.00.
        pick(screen, 1)
        assertEquals("30.00", screen.requireView().findViewById<TextView>(R.id.txt_recharge_amount).text.toString())
        screen.requireView().findViewById<CheckBox>(R.id.checkbox_agreement).isChecked = true
        screen.requireView().findViewById<View>(R.id.but_recharge).performClick()

        // Any non-empty toast counts as Alipay's answer; the backend order is read only after it
        // shows.
        idleUntil { !toastText().isNullOrEmpty() }
        // single fails unless exactly one recharge order was created.
        val order = backend.rechargeOrders().values.single()
        assertEquals("30", order.get("amount").asString)
        assertFalse(order.get("paid").asBoolean)
        // The screen stays on the recharge destination, and no LoadingDialogFragment is left among
        // its children.
        assertEquals(R.id.rechargeFragment, activity.nav.currentDestination?.id)
        assertTrue(screen.childFragmentManager.fragments.none { it is LoadingDialogFragment })
    }

    @Test
    fun aRechargeMarkedPaidRaisesTheBalanceInTheUserCentre() {
        val (activity, screen) = openRecharge()
        // Position 3 is "100", so after payment the balance is 50 + 100 = 150.
        pick(screen, 3)
        screen.requireView().findViewById<CheckBox>(R.id.checkbox_agreement).isChecked = true
        screen.requireView().findViewById<View>(R.id.but_recharge).performClick()
        // Both the stored order and the toast must appear before the order is marked paid.
        idleUntil { backend.rechargeOrders().isNotEmpty() && !toastText().isNullOrEmpty() }

        backend.markRechargePaid(backend.rechargeOrders().keys.single())
        // The toolbar must hold exactly one ImageButton, its navigation button; clicking it leaves
        // for the main screen.
        val toolbar = screen.requireView().findViewById<ViewGroup>(R.id.tool_bar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.mainFragment }
        activity.findViewById<View>(R.id.navigation_user).performClick()
        idle()
        // A lambda, so the balance is read again from the user page's binding on each poll; the
        // user centre formats it as 150.0, not 150.00.
        val balance = { DataBindingUtil.getBinding<FragmentUserBinding>(activity.pages().getValue("UserFragment").requireView())!!.followCountText.text.toString() }
        idleUntil { balance() == "150.0" }
    }

    @Test
    fun withoutTheAgreementNoOrderIsCreated() {
        val (_, screen) = openRecharge()
        // The agreement box is left unticked, so the click only raises the agreement prompt.
        screen.requireView().findViewById<View>(R.id.but_recharge).performClick()
        idle()
        assertEquals(app.getString(R.string.prompt_recharge_unselected_agreement), toastText())
        // A short wait gives the backend thread time to receive any request before the check that
        // no order exists.
        Thread.sleep(200)
        assertTrue(backend.rechargeOrders().isEmpty())
    }

    /** Signed in, the route the points mall's prompt takes (OrderRouter.toRecharge()), until the amounts show. */
    private fun openRecharge(): Pair<MainActivity, RechargeFragment> {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend)
        activity.nav.navigate(OrderRouter.toRecharge())
        idleUntil { activity.shown<RechargeFragment>() != null }
        val screen = activity.shown<RechargeFragment>()!!
        // "500" is the last amount, so waiting for it means every label has loaded.
        awaitText("500") { texts(screen) }
        return activity to screen
    }

    private fun labels(screen: RechargeFragment) = screen.requireView().findViewById<RecyclerView>(R.id.label_amount)

    /**
     * Reads only the rows currently attached, in child order; the test expects all six to be laid
     * out.
     */
    private fun amounts(screen: RechargeFragment): List<String> = labels(screen).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txt_amount).text.toString() }
    }

    private fun pick(screen: RechargeFragment, position: Int) {
        // The !! fails if the label at that position has no laid-out view holder.
        labels(screen).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** blankj's ToastUtils shows its text in its own toast view. */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

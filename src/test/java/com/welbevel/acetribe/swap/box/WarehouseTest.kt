/*
 * Robolectric tests that drive the warehouse end to end against a backend that Host.start starts
 * before each test and Host.stop stops after it. Each test accepts the policy in local storage,
 * launches MainActivity and signs in. It then reaches the pending page through
 * WarehouseScreens.openWarehouse. Every step that starts asynchronous work is followed by
 * idleUntil or awaitText, so assertions read views only after the main looper has caught up.
 */
package com.welbevel.acetribe.swap.box

import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.melnorel.dxcommon.breakdown.BreakdownFragment
import com.melnorel.dxcommon.swap.box.receive.UserReceiveProductFragment
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pressBack
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.swap.box.WarehouseScreens.claimButtonText
import com.welbevel.acetribe.swap.box.WarehouseScreens.dialog
import com.welbevel.acetribe.swap.box.WarehouseScreens.names
import com.welbevel.acetribe.swap.box.WarehouseScreens.openWarehouse
import com.welbevel.acetribe.swap.box.WarehouseScreens.row
import com.welbevel.acetribe.swap.box.WarehouseScreens.tap
import com.welbevel.acetribe.swap.box.WarehouseScreens.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The warehouse of won items from tab 3's storehouse button: the pending items of the seed member's two boxes,
 * select all and then two, an item's specification chosen and saved by the stand-in; a row's More popup.
 */
@RunWith(RobolectricTestRunner::class)
class WarehouseTest {
    /**
     * Reassigned by startHost before each test and handed to Host.stop afterwards, so each test
     * uses the instance Host.start returned for it.
     */
    private lateinit var backend: StandInBackend
    /**
     * A getter rather than a stored value, so each read returns the application Robolectric
     * created for the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    private fun signedIn(): MainActivity {
        // Set before launch so the launched activity already finds the policy accepted in local
        // storage.
        app.dataManager.localStore.markPolicyAccepted()
        return launch().also { signIn(it, backend) }
    }

    @Test
    fun pendingItemsAreSelectedAndOneTakesItsSpecification() {
        val activity = signedIn()
        val pending = openWarehouse(activity)
        // names scrolls through the whole list and collects into a set. Order does not matter, and
        // rows that have scrolled out of sight still count.
        assertEquals(setOf("Starter prize 1", "Starter prize 3", "Sneaker prize 1", "Sneaker prize 2"), names(pending))
        // With nothing ticked, the button has no count. A bracketed count appears once items are
        // selected, as the next steps check.
        assertEquals("Claim items", claimButtonText(pending))

        // Select-all ticks all four pending items, giving 4. The next two taps untick both sneaker
        // prizes, bringing the count to 3 and then 2.
        pending.requireView().findViewById<View>(R.id.checkbox_all).performClick()
        awaitText("Claim items (4)") { listOf(claimButtonText(pending)) }
        tap(row(pending, "Sneaker prize 1"), R.id.img_check)
        awaitText("Claim items (3)") { listOf(claimButtonText(pending)) }
        tap(row(pending, "Sneaker prize 2"), R.id.img_check)
        awaitText("Claim items (2)") { listOf(claimButtonText(pending)) }

        // The specification button opens a dialog in the host's child fragment manager under the
        // tag passed here. dialog waits until that dialog's view exists.
        tap(row(pending, "Starter prize 1"), R.id.but_specification)
        val spec = dialog(activity, "BelroVik")
        awaitText("Black") { texts(spec.requireView()) }
        val confirm = spec.requireView().findViewById<View>(R.id.confirm_button)
        // The confirm button starts enabled. It becomes disabled after Black alone is tapped, and
        // enabled again once size 42 is also chosen. Each wait pins one of those states before the
        // next tap.
        idleUntil { confirm.isEnabled }
        tapText(spec.requireView(), "Black")
        idleUntil { !confirm.isEnabled }
        tapText(spec.requireView(), "42")
        idleUntil { confirm.isEnabled }
        confirm.performClick()
        // The row is looked up again inside the wait because the list may rebind it after the
        // save. The saved choice shows in the row as "Spec: Black / 42".
        awaitText("Spec: Black / 42") { texts(row(pending, "Starter prize 1")) }
        // Saving a specification leaves the selection at two items.
        assertEquals("Claim items (2)", claimButtonText(pending))
        // Its specification chosen, a tap unticks and ticks it (no dialog), and it goes to shipping with Starter prize 3.
        tap(row(pending, "Starter prize 1"), R.id.img_check)
        awaitText("Claim items (1)") { listOf(claimButtonText(pending)) }
        tap(row(pending, "Starter prize 1"), R.id.img_check)
        awaitText("Claim items (2)") { listOf(claimButtonText(pending)) }
        // Claiming goes to the receive-product screen with the two ticked items, Starter prize 1
        // and Starter prize 3, hence the "2 items" check.
        pending.requireView().findViewById<View>(R.id.parent_bottom).findViewById<View>(R.id.but_receive).performClick()
        idleUntil { activity.shown<UserReceiveProductFragment>()?.view != null }
        awaitText("10.00") { texts(activity.shown<UserReceiveProductFragment>()!!) }
        assertTrue("2 items" in texts(activity.shown<UserReceiveProductFragment>()!!))
        // Back returns to the userBoxFragment destination, which the wait confirms.
        pressBack(activity)
        idleUntil { activity.nav.currentDestination?.id == R.id.userBoxFragment }

        // Popping leaves the warehouse for the main screen. Waiting for the swap tab's button
        // makes sure that view is back before openWarehouse clicks it again.
        activity.nav.popBackStack()
        idleUntil { activity.findViewById<View>(R.id.navigation_swap) != null }
        val again = openWarehouse(activity)
        // Seeing the specification after leaving and reopening the warehouse shows it outlived the
        // page it was chosen on.
        awaitText("Spec: Black / 42") { texts(row(again, "Starter prize 1")) }
    }

    @Test
    fun aRowsMorePopupBreaksDownOrSwapsItsItem() {
        val activity = signedIn()
        // A lambda, so each use reads whichever popup window was shown latest rather than one
        // captured earlier.
        val popup = { shadowOf(app).latestPopupWindow.contentView }
        val warehouse = openWarehouse(activity)
        tap(row(warehouse, "Sneaker prize 2"), R.id.but_action_more)
        idle()
        // A touch outside closes the popup; More then opens it again.
        shadowOf(app).latestPopupWindow.dismiss()
        tap(row(warehouse, "Sneaker prize 2"), R.id.but_action_more)
        idle()
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
        // Break down navigates to breakdownFragment, which shows the item's name.
        Launcher.tap(popup().findViewById(R.id.but_break_down))
        idleUntil { activity.nav.currentDestination?.id == R.id.breakdownFragment }
        awaitText("Sneaker prize 2") { texts(activity.shown<BreakdownFragment>()!!) }

        // With inclusive false, the main screen stays and everything above it is dropped,
        // breakdown included, so the swap tab can be opened again.
        activity.nav.popBackStack(R.id.mainFragment, false)
        idleUntil { activity.findViewById<View>(R.id.navigation_swap) != null }
        tap(row(openWarehouse(activity), "Sneaker prize 2"), R.id.but_action_more)
        idle()
        // Swap from the same popup navigates to swapProductFragment. Reaching that destination is
        // the whole check.
        Launcher.tap(popup().findViewById(R.id.but_swap))
        idleUntil { activity.nav.currentDestination?.id == R.id.swapProductFragment }
    }
}

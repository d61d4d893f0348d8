/*
 * Opens the mobile binding screen directly through its global navigation action, types a number
 * and checks that the clear button empties the field. The policy is marked accepted before launch,
 * and the test never signs in.
 */
package com.welbevel.acetribe.mobile

import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.nav2.GlobalActions
import backend.StandInBackend
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.type
import com.welbevel.acetribe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mobile screen is in the build but nothing in the app opens it (nothing calls
 * GlobalActions.mobileNavigationAction()); the test takes that global action itself. Its one control clears the number.
 */
@RunWith(RobolectricTestRunner::class)
class MobileBindTest {
    private lateinit var backend: StandInBackend

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun theClearButtonEmptiesTheTypedNumber() {
        ApplicationProvider.getApplicationContext<App>().dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        // Navigates from whatever destination launch() left shown, then waits until
        // mobileBindFragment is current before typing.
        activity.nav.navigate(GlobalActions.mobileNavigationAction())
        idleUntil { activity.nav.currentDestination?.id == R.id.mobileBindFragment }
        type(activity, R.id.et_mobile_number, "13800000000")
        activity.findViewById<View>(R.id.but_clear).performClick()
        idle()
        // An emptied field reads as the empty string, not null.
        assertEquals("", activity.findViewById<EditText>(R.id.et_mobile_number).text.toString())
    }
}

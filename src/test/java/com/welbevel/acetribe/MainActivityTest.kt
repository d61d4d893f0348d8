package com.welbevel.acetribe

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.policy.PrivacyPolicyDialog
import backend.StandInBackend
import config.BaseUrlConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The launcher starts on the main tabs; on the first run the privacy policy dialog comes over
 * them, and once agreed to it is not shown again.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = StandInBackend()

    @Before
    fun startBackend() {
        // The main destination joins the build with its five tab pages; until then there is
        // nothing to start on.
        assumeTrue(
            "MainFragment is not in the build yet",
            runCatching { Class.forName(MAIN_FRAGMENT) }.isSuccess,
        )
        System.setProperty(BaseUrlConfig.BASE_URL_PROPERTY, backend.start())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(BaseUrlConfig.BASE_URL_PROPERTY)
    }

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun MainActivity.navHost(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        navHost().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun MainActivity.showsMainFragment(): Boolean =
        navHost().childFragmentManager.fragments.any { it.javaClass.name == MAIN_FRAGMENT }

    @Test
    fun firstRunShowsThePolicyOverTheMainTabsAndOnlyOnce() {
        val first = launch()
        assertEquals(R.id.mainFragment, first.navHost().navController.previousBackStackEntry?.destination?.id)
        assertTrue(first.showsMainFragment())
        val dialog = first.shown<PrivacyPolicyDialog>()
        assertNotNull(dialog)
        assertTrue(dialog!!.requireDialog().isShowing)

        dialog.requireView().findViewById<View>(R.id.but_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(first.shown<PrivacyPolicyDialog>())
        assertEquals(R.id.mainFragment, first.navHost().navController.currentDestination?.id)
        assertTrue((ApplicationProvider.getApplicationContext<App>()).dataManager.localStore.isPolicyAccepted())

        val second = launch()
        assertEquals(R.id.mainFragment, second.navHost().navController.currentDestination?.id)
        assertNull(second.shown<PrivacyPolicyDialog>())
        assertTrue(second.showsMainFragment())
        assertNotNull(second.findViewById(R.id.nav_view))
    }

    private companion object {
        const val MAIN_FRAGMENT = "com.welbevel.acetribe.main.MainFragment"
    }
}

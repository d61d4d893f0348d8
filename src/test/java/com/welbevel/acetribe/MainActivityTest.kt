package com.welbevel.acetribe

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import api.URLS
import app.ui.policy.PrivacyPolicyDialog
import backend.StandInBackend
import com.google.android.material.tabs.TabLayout
import com.welbevel.acetribe.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The launcher, as a person meets it: the privacy policy over the main tabs on the first run only, the five tabs fed by
 * the stand-in backend, and signing in from the user tab through the real login screen.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var backend: StandInBackend
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun firstRunShowsThePolicyOverTheMainTabsAndOnlyOnce() {
        val first = launch()
        assertEquals(R.id.mainFragment, first.navHost().navController.previousBackStackEntry?.destination?.id)
        val dialog = first.shown<PrivacyPolicyDialog>()
        assertNotNull(dialog)
        assertTrue(dialog!!.requireDialog().isShowing)

        dialog.requireView().findViewById<View>(R.id.but_ok).performClick()
        idle()
        assertNull(first.shown<PrivacyPolicyDialog>())
        assertEquals(R.id.mainFragment, first.navHost().navController.currentDestination?.id)

        val second = launch()
        assertEquals(R.id.mainFragment, second.navHost().navController.currentDestination?.id)
        assertNull(second.shown<PrivacyPolicyDialog>())
    }

    @Test
    fun thePolicysPrivacyLinkOpensThePolicyPage() {
        val activity = launch()
        val content = activity.shown<PrivacyPolicyDialog>()!!.requireView().findViewById<TextView>(R.id.txt_content)
        (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)[1].onClick(content)
        idle()

        val nav = activity.navHost().navController
        assertEquals(R.id.webFragment, nav.currentDestination?.id)
        assertEquals(URLS.privacyPolicy(), nav.currentBackStackEntry?.arguments?.getString("url"))
    }

    @Test
    fun theTabsShowTheBackendsBoxesCategoriesAndProducts() {
        app.dataManager.localStore.markPolicyAccepted()
        val pages = launch().shown<MainFragment>()!!.childFragmentManager.fragments.map { it.javaClass.simpleName to it }.toMap()

        awaitText("Starter Box") { texts(pages.getValue("BoxFragment")) }
        awaitText("Shoes") { tabTexts(pages.getValue("HomeFragment")) }
        awaitText("Starter Box") { texts(pages.getValue("HomeFragment")) }
        awaitText("Fashion") { tabTexts(pages.getValue("CategoryFragment")) }
        awaitText("Running Shoes") { texts(pages.getValue("CategoryFragment")) }
    }

    @Test
    fun signingInFromTheUserTabBringsTheMembersPointsAndBoxes() {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        val nav = activity.navHost().navController
        activity.findViewById<View>(R.id.navigation_user).performClick()
        idleUntil { nav.currentDestination?.id == R.id.loginFragment }

        type(activity, R.id.phone_input, PHONE)
        activity.findViewById<View>(R.id.but_send_code).performClick()
        idleUntil { backend.lastSmsCode(PHONE) != null }
        type(activity, R.id.code_input, backend.lastSmsCode(PHONE)!!)
        activity.findViewById<CheckBox>(R.id.checkbox_agreement).isChecked = true
        activity.findViewById<View>(R.id.but_login).performClick()
        idleUntil { nav.currentDestination?.id == R.id.mainFragment }

        activity.findViewById<View>(R.id.navigation_user).performClick()
        val pages = activity.shown<MainFragment>()!!.childFragmentManager.fragments.map { it.javaClass.simpleName to it }.toMap()
        awaitText("1200") { texts(pages.getValue("UserFragment")) }
        awaitText("Starter prize 1") { texts(pages.getValue("UserBoxFragment")) }
    }

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun MainActivity.navHost(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        navHost().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun type(activity: MainActivity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    /** Runs the main looper until [done], giving the backend's thread time to answer. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun awaitText(text: String, read: () -> List<String>) {
        runCatching { idleUntil { text in read() } }
        assertTrue("'$text' not shown; shown: ${read()}", text in read())
    }

    private fun texts(page: Fragment): List<String> =
        views(page.requireView()).filterIsInstance<TextView>().map { it.text.toString() }

    private fun tabTexts(page: Fragment): List<String> = views(page.requireView()).filterIsInstance<TabLayout>().flatMap { tabs ->
        (0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it)?.text?.toString() }
    }

    private fun views(view: View): List<View> = listOf(view) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList())

    private companion object {
        const val PHONE = "13800000000"
    }
}

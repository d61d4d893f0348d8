/*
 * Drives the login screen under Robolectric. A bare Host activity gets a NavHostFragment, whose
 * main graph gains an extra Opener start destination, and the global login action navigates from
 * Opener to loginFragment. A StandInBackend starts before each test, and its address goes into the
 * base-URL system property, which is cleared afterwards. Tests type into fields, click buttons and
 * drive the main looper while waiting for a toast, an issued SMS code or a destination.
 */
package account

import android.os.Bundle
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.nav2.NavigationDirections
import backend.StandInBackend
import com.welbevel.acetribe.R
import app.base2.BaseApplication
import config.BaseUrlConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Signing in through the real login screen, opened by the global login action, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that AppCompat views inflate under an
            // AppCompat theme.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /** The screen the login action is taken from. */
    class Opener : Fragment()

    private val backend = StandInBackend()
    private lateinit var activity: Host
    private lateinit var nav: NavController

    @Before
    fun openLogin() {
        // The property is set before the activity is built and cleared in stopBackend, so each
        // test talks to its own backend.
        System.setProperty(BaseUrlConfig.BASE_URL_PROPERTY, backend.start())
        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        nav = host.navController
        val graph = nav.navInflater.inflate(R.navigation.main_navigation)
        // Opener is added as a plain fragment destination and made the start, so the login action
        // has a screen to leave from.
        graph.addDestination(FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)).apply {
            id = OPENER
            setClassName(Opener::class.java.name)
        })
        graph.setStartDestination(OPENER)
        nav.graph = graph
        nav.navigate(NavigationDirections.loginAction())
        // The test waits until the navigation has actually reached the login screen.
        idleUntil { nav.currentDestination?.id == R.id.loginFragment }
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(BaseUrlConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun aWrongCodeIsRefusedWithTheBackendsMessage() {
        requestCode()
        // The issued code is discarded and a fixed code is typed instead, and the test expects the
        // backend to refuse it with its message.
        type(R.id.code_input, "000000")
        view<CheckBox>(R.id.checkbox_agreement).isChecked = true
        view<android.view.View>(R.id.but_login).performClick()

        idleUntil { toastText() == "Wrong verification code" }
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        // No user is stored after the refusal.
        assertNull((activity.application as BaseApplication).dataManager.authRepository.userLiveData.value)
    }

    @Test
    fun anUncheckedAgreementShowsTheScreensMessage() {
        type(R.id.phone_input, PHONE)
        type(R.id.code_input, "123456")
        view<android.view.View>(R.id.but_login).performClick()

        // A single idle suffices here, since the test expects the message without waiting on any
        // backend answer.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.prompt_login_unselected_agreement), toastText())
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
    }

    /** Types the phone, taps send-code and returns the code the backend issued. */
    private fun requestCode(): String {
        type(R.id.phone_input, PHONE)
        view<android.view.View>(R.id.but_send_code).performClick()
        // Polls until the backend has recorded a code for PHONE, which shows the send request
        // reached it.
        idleUntil { backend.lastSmsCode(PHONE) != null }
        return backend.lastSmsCode(PHONE)!!
    }

    /** blankj's ToastUtils shows its text in its own toast view. */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun <V : android.view.View> view(id: Int): V = activity.findViewById(id)

    private fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        // Idling lets work posted by the text change run before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done], giving the backend's thread time to answer. */
    private fun idleUntil(done: () -> Boolean) {
        // The test gets at most 100 rounds of 50 ms, about five seconds, before it fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private companion object {
        const val PHONE = "13912345678"
        /**
         * OPENER is the id given to the added start destination.
         */
        const val OPENER = 1
    }
}

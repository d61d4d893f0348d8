package app.home2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.base2.BaseApplication
import backend.StandInBackend
import com.google.android.material.tabs.TabLayout
import com.welbevel.acetribe.R
import config.BaseUrlConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Home tab (boxes by category) and the Category tab (points-mall products), each hosted as the
 * start of the app_navigation graph and fed by the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTabsTest.TestApp::class)
class HomeTabsTest {
    class TestApp : BaseApplication()

    private val backend = StandInBackend()

    @Before
    fun startBackend() {
        System.setProperty(BaseUrlConfig.BASE_URL_PROPERTY, backend.start())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(BaseUrlConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun homeTabShowsACategoryAndABox() {
        val root = host { fragment<HomeFragment>(START) }
        awaitText(root, "Shoes") { tabTexts(root) }
        awaitText(root, "Starter Box") { texts(root) }
    }

    private fun host(destination: androidx.navigation.NavGraphBuilder.() -> Unit): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.graph = navHost.navController.createGraph(R.id.app_navigation, START, destination)
        idle()
        return activity.findViewById(android.R.id.content)
    }

    private fun awaitText(root: View, text: String, read: () -> List<String>) {
        val deadline = System.currentTimeMillis() + 10_000
        while (text !in read() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertTrue("'$text' not shown; shown: ${read()}", text in read())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tabTexts(root: View): List<String> = views(root).filterIsInstance<TabLayout>().flatMap { tabs ->
        (0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it)?.text?.toString() }
    }

    private fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    private fun views(view: View): List<View> = listOf(view) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList())

    companion object {
        private const val START = 1
    }
}

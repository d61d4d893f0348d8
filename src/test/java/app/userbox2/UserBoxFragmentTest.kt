package app.userbox2

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.base2.BaseApplication
import backend.StandInBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.welbevel.acetribe.R
import config.BaseUrlConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The application the view-model factory needs (it casts to [BaseApplication]). */
class UserTabsTestApp : BaseApplication()

/** Tab 3 lists the signed-in member's products from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = UserTabsTestApp::class)
class UserBoxFragmentTest {

    /** Stands in for the fragment and dialog navigators: the test only needs the graph's back stack. */
    private open class PlainNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(
            destination: NavDestination,
            args: Bundle?,
            navOptions: NavOptions?,
            navigatorExtras: Extras?,
        ): NavDestination = destination
    }

    @Navigator.Name("fragment")
    private class FragmentStandIn : PlainNavigator()

    @Navigator.Name("dialog")
    private class DialogStandIn : PlainNavigator()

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
    fun showsTheSignedInMembersProduct() {
        val app = ApplicationProvider.getApplicationContext<UserTabsTestApp>()
        runBlocking {
            app.dataManager.configRepository.requestSmsCode(PHONE)
            val signIn = app.dataManager.authRepository.login(LoginReq(PHONE, backend.lastSmsCode(PHONE)))
            assertEquals(200, signIn.code)
        }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val navController = NavHostController(activity).apply {
            setLifecycleOwner(activity)
            setViewModelStore(activity.viewModelStore)
            navigatorProvider.addNavigator(FragmentStandIn())
            navigatorProvider.addNavigator(DialogStandIn())
            setGraph(R.navigation.main_navigation)
        }
        // By name, so this file compiles while the tab is still outside the build.
        val fragment = activity.supportFragmentManager.fragmentFactory
            .instantiate(activity.classLoader, "app.userbox2.UserBoxFragment")
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            if (owner != null) Navigation.setViewNavController(fragment.requireView(), navController)
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_box)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        var waits = 0
        while (adapter.data.isEmpty() && waits++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Starter prize 1"), adapter.data.map { (it as UserProduct.Product).name })
        // Data binding writes the row on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val title = list.getChildAt(0).findViewById<TextView>(R.id.text_title)
        assertEquals("Starter prize 1", title.text.toString())
    }

    private companion object {
        const val PHONE = "13800000000"
    }
}

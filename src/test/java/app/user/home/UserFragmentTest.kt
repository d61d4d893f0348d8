package app.user.home

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import app.databinding.FragmentUserBinding
import app.userbox2.UserTabsTestApp
import backend.StandInBackend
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

/** Tab 4 binds the signed-in member from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = UserTabsTestApp::class)
class UserFragmentTest {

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
    fun showsTheSignedInMembersNickname() {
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
            .instantiate(activity.classLoader, "app.user.home.UserFragment")
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            if (owner != null) Navigation.setViewNavController(fragment.requireView(), navController)
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()

        val binding = DataBindingUtil.getBinding<FragmentUserBinding>(fragment.requireView())!!
        var waits = 0
        while (binding.user?.nickname != "Demo" && waits++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Demo", binding.user?.nickname)
    }

    private companion object {
        const val PHONE = "13800000000"
    }
}

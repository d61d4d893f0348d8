package app.user.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.FragmentBoxBinding
import backend.StandInBackend
import chat.UserCardActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.userCentre
import com.welbevel.acetribe.R
import intent.UserIntentBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The customer-service entries in the build go to the one UserDialogs / UserCardLauncher: the user centre's
 * customer-service function shows the service dialog, whose button sends the member's card to the chat as the Box
 * tab's card button does. The chat is a host that is not rebuilt here: its stand-in card (stubs/chat) shows the member,
 * and Back returns to the screen the entry was on.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {
    private lateinit var backend: StandInBackend
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun theUserCentreShowsTheServiceDialogAndTheBoxTabSendsTheMembersCard() {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend)
        val functions = userCentre(activity).postList
        idleUntil { functions.findViewHolderForAdapterPosition(2) != null }
        functions.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.action_user_custom_service), dialog.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val chat = showCard(shadowOf(app).nextStartedActivity)
        assertTrue(listOf("u1", "Demo", "13800000000").all { it in chat })
        assertEquals(R.id.navigation_user, activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)

        activity.findViewById<View>(R.id.navigation_box).performClick()
        idle()
        val boxTab = activity.pages().getValue("BoxFragment").requireView()
        DataBindingUtil.getBinding<FragmentBoxBinding>(boxTab)!!.butShare.performClick()
        idle()
        val card = shadowOf(app).nextStartedActivity
        assertEquals(UserIntentBuilder.ACTION_USER_CARD, card.action)
        assertEquals("u1", card.getStringExtra(UserIntentBuilder.EXTRA_USER_ID))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val info = card.getSerializableExtra(UserIntentBuilder.EXTRA_USER_INFO) as HashMap<String, String?>
        assertEquals("Demo", info["name"])
        assertEquals("13800000000", info["tel"])

        assertTrue(listOf("u1", "Demo", "13800000000").all { it in showCard(card) })
        assertFalse(activity.isFinishing)
        assertEquals(R.id.mainFragment, activity.nav.currentDestination?.id)
    }

    /** The chat's stand-in, as the card's intent resolves to it: the lines it shows, read before Back leaves it. */
    private fun showCard(card: android.content.Intent): List<String> {
        assertEquals(UserCardActivity::class.java.name, app.packageManager.resolveActivity(card, 0)!!.activityInfo.name)
        val shownCard = Robolectric.buildActivity(UserCardActivity::class.java, card).setup().get()
        val lines = texts(shownCard.window.decorView).flatMap { it.lines() }
        shownCard.onBackPressedDispatcher.onBackPressed()
        assertTrue(shownCard.isFinishing)
        return lines
    }
}

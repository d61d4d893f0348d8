/*
 * Drives the share-a-box flow end to end under Robolectric, against a StandInBackend started fresh
 * before each test and stopped after it. Every test first calls openShareScreen, which signs in,
 * switches to the Box tab, clicks the binding's butDelete and waits until BoxShareFragment has
 * hidden its loading view. Expected texts, picture names and the copied text come from the first
 * entry of the "shares" array in stubs/backend/seed.json, so that file and the backend's answers
 * must agree. Tests that check the reward always call leaveAndReturn after the share tap, and only
 * then wait for BoxShareReceiveDialog under its tag.
 */
package com.welbevel.acetribe.share

import android.Manifest
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.FragmentBoxBinding
import backend.StandInBackend
import com.google.gson.JsonParser
import com.melnorel.dxui.EmptyLayout
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.leaveAndReturn
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import config.BaseUrlConfig
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sharedialog.BoxShareReceiveDialog
import java.io.File

/**
 * Sharing a box from the Box tab's my-box button: the share picture and text from the stand-in backend, WeChat
 * through the Umeng stand-in, the reward claimed back on the screen, the text copied and the picture saved.
 */
@RunWith(RobolectricTestRunner::class)
class BoxShareTest {
    /**
     * Assigned in startHost before each test and passed to Host.stop after it; being lateinit,
     * reading it before startHost runs throws.
     */
    private lateinit var backend: StandInBackend
    /**
     * A getter, not a stored field, so each use asks ApplicationProvider for the current test's
     * application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Read relative to the working directory of the test run and parsed once per test instance. A
     * missing file or an empty "shares" array fails the construction of the test class before any
     * test body runs.
     */
    private val seedShare = File("stubs/backend/seed.json").readText()
        .let { JsonParser.parseString(it).asJsonObject.getAsJsonArray("shares")[0].asJsonObject }

    @Before
    fun startHost() {
        backend = Host.start()
        // ShareAction.shared is reached through the class, not an instance, so it is cleared here.
        // Otherwise single() and the platform list in the tests would also count shares recorded
        // by earlier tests.
        ShareAction.shared.clear()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun sharingToWeChatClaimsTheRewardAndCopyingTakesTheShareText() {
        val (activity, screen) = openShareScreen()

        tap(screen.requireView().findViewById(R.id.but_wx))
        idle()
        // single() fails if the tap recorded no share, or more than one.
        val share = ShareAction.shared.single()
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        // The expected URL is built by fileUrl from the base-URL system property and the seed's
        // shareImage.
        assertEquals(fileUrl("shareImage"), share.media?.imageUrl)

        leaveAndReturn(activity)
        val dialog = awaitReceiveDialog(screen)
        // The dialog must carry the seed's receiveImage URL, which differs from the share picture
        // checked above.
        assertEquals(fileUrl("receiveImage"), dialog.requireArguments().getString(BoxShareReceiveDialog.ARG_BOX_URL))
        // Dismissed and idled so that the copy button is tapped on the screen and not behind the
        // dialog.
        dialog.dismiss()
        idle()

        tap(screen.requireView().findViewById(R.id.but_copy))
        idle()
        // This is null when nothing was copied, and that also fails the comparison with
        // shareContent.
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString()
        assertEquals(seedShare.get("shareContent").asString, clip)
        assertEquals(app.getString(R.string.prompt_copy_finished), toastText())
    }

    @Test
    fun aSecondShareIsNotRewardedAgain() {
        // The first share, to WEIXIN_CIRCLE, is rewarded and its dialog dismissed. The second
        // share, to WEIXIN, must bring only the empty-reward toast.
        val (activity, screen) = openShareScreen()
        tap(screen.requireView().findViewById(R.id.but_wx_circle))
        idle()
        leaveAndReturn(activity)
        awaitReceiveDialog(screen).dismiss()
        idle()

        screen.requireView().findViewById<View>(R.id.but_wx).performClick()
        idle()
        leaveAndReturn(activity)
        val nothing = app.getString(R.string.prompt_box_share_receive_empty)
        // Polls until the empty-reward toast appears, rather than idling for a fixed time.
        idleUntil { toastText() == nothing }
        // Both taps still reached ShareAction, in tap order, even though only the first one was
        // rewarded.
        assertEquals(listOf(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN), ShareAction.shared.map { it.platform })
        assertNull(screen.childFragmentManager.findFragmentByTag("BoxShareReceiveDialog"))
    }

    @Test
    fun savingThePictureDownloadsTheBackendsPicture() {
        // Both storage permissions are granted on the shadow application before the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (_, screen) = openShareScreen()

        tap(screen.requireView().findViewById(R.id.but_save))
        val picture = seedShare.get("shareImage").asString
        val saved = File(app.cacheDir, picture)
        // The success message embeds the saved file's absolute path, so the wait ends only when
        // the screen reports the path under cacheDir that the test expects.
        idleUntil { toastText() == app.getString(R.string.prompt_box_share_download_share_Img_success, saved.absolutePath) }
        // The saved bytes must equal the backend's file of the same name under
        // stubs/backend/files.
        assertArrayEquals(File("stubs/backend/files/$picture").readBytes(), saved.readBytes())
    }

    /** Signed in, the Box tab's my-box button (its binding's butDelete), until the share screen holds the backend's answer. */
    private fun openShareScreen(): Pair<MainActivity, BoxShareFragment> {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend)
        activity.findViewById<View>(R.id.navigation_box).performClick()
        val boxTab = activity.pages().getValue("BoxFragment").requireView()
        // getBinding returns null if the tab's root view has no data binding; the !! then throws,
        // and the test fails here rather than later.
        DataBindingUtil.getBinding<FragmentBoxBinding>(boxTab)!!.butDelete.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.boxShareFragment }
        val screen = activity.shown<BoxShareFragment>()!!
        // The fragment's root is cast to EmptyLayout. The test treats its loading view turning
        // GONE as the backend's answer having been shown.
        idleUntil { (screen.requireView() as EmptyLayout).loadingView.visibility == View.GONE }
        return activity to screen
    }

    private fun awaitReceiveDialog(screen: BoxShareFragment): BoxShareReceiveDialog {
        // Looks the dialog up by the tag that aSecondShareIsNotRewardedAgain also uses with
        // assertNull.
        idleUntil { screen.childFragmentManager.findFragmentByTag("BoxShareReceiveDialog") != null }
        return screen.childFragmentManager.findFragmentByTag("BoxShareReceiveDialog") as BoxShareReceiveDialog
    }

    /**
     * The result is the base URL, then "/files/", then the seed field's value: a base B and a
     * shareImage of p give "B/files/p". If the property is unset, Kotlin's nullable string plus
     * gives "null/files/p".
     */
    private fun fileUrl(field: String) =
        System.getProperty(BaseUrlConfig.BASE_URL_PROPERTY) + "/files/" + seedShare.get(field).asString

    /** blankj's ToastUtils shows its text in its own toast view. */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

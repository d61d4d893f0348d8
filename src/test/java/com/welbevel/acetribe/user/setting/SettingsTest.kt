/*
 * Robolectric tests of the settings flow, each signing in through openSettings and walking the
 * screens with taps. Each test checks both the UI and the member record the backend returns.
 * member reads that record over HTTP with the session token the app stored, so checks see what the
 * backend kept, not only what the screen shows. The avatar test feeds a generated PNG through the
 * album result and decodes the uploaded object to check its shape.
 */
package com.welbevel.acetribe.user.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import api.URLS
import backend.StandInBackend
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.type
import com.welbevel.acetribe.Launcher.userCentre
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.dialog.GetPictureDialog
import config.OssConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/**
 * The user centre's more button opens the settings; the account screen changes the nickname and the avatar
 * (picked from the album, cropped, uploaded to the OSS stand-in), About opens the policies, and the member logs out
 * or deletes the account.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var backend: StandInBackend
    /**
     * A getter, so each read returns the application of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun theAccountScreenShowsTheNewNicknameAndTheUploadedAvatar() {
        val activity = openSettings()
        val account = openAccount(activity)
        // "Demo" is the seed nickname. The last test checks it again to show a rejected name was
        // not saved.
        awaitText("Demo") { texts(account) }

        changeNickname(activity, account, "Ace")
        awaitText("Ace") { texts(account) }
        // Read back from the backend, so the nickname is known to be saved and not only shown.
        assertEquals("Ace", member(activity).get("nickname").asString)

        // Both storage permissions are granted before the avatar entry is tapped and the album is
        // opened.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        account.requireView().findViewById<View>(R.id.but_entry_avatar).performClick()
        idleUntil { activity.shown<GetPictureDialog>() != null }
        activity.shown<GetPictureDialog>()!!.requireView().findViewById<View>(R.id.but_take_file).performClick()
        idle()
        // Robolectric records started activities instead of running them. The next one is the
        // album pick, which receiveResult answers with a file URI as the album would.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The 200 x 100 picture is wider than tall, so the square check below passes only if the
        // upload was cropped.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture(200, 100))))

        // The avatar counts as uploaded once the user's avatar URL starts with the object prefix
        // for head pictures.
        val prefix = OssConfig.objectUrl("img/headUrl/")
        idleUntil { app.dataManager.authRepository.userLiveData.value?.avatar?.startsWith(prefix) == true }
        val avatar = app.dataManager.authRepository.userLiveData.value!!.avatar!!
        assertEquals(avatar, member(activity).get("avatar").asString)
        // Downloads the uploaded bytes from the object URL and decodes them. Equal width and
        // height show the crop reached the upload.
        val uploaded = URL(avatar).readBytes()
        val bitmap = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size)
        assertEquals(bitmap.width, bitmap.height)
    }

    @Test
    fun aboutShowsTheVersionAndOpensThePrivacyPolicyPage() {
        val activity = openSettings()
        // Position 1 in the settings list opens About; position 0 is the account entry that
        // openAccount uses.
        entry(activity, R.id.list, 1)
        idleUntil { activity.nav.currentDestination?.id == R.id.aboutFragment }
        assertTrue("Version 1.0.6" in texts(activity.shown<AboutFragment>()!!))

        // In About's own list, position 1 opens webFragment, whose back stack arguments carry the
        // policy url and title checked below.
        entry(activity, R.id.recycler_view, 1)
        idleUntil { activity.nav.currentDestination?.id == R.id.webFragment }
        val page = activity.nav.currentBackStackEntry!!.arguments!!
        assertEquals(URLS.privacyPolicy(), page.getString("url"))
        assertEquals(app.getString(R.string.title_setting_privacy_policy), page.getString("title"))
    }

    @Test
    fun loggingOutMakesTheUserTabAskForTheLoginAgain() {
        val activity = openSettings()
        activity.findViewById<View>(R.id.btn_logout).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.mainFragment }
        // The user live data is null after logout, and the user tab then routes to loginFragment.
        assertEquals(null, app.dataManager.authRepository.userLiveData.value)

        activity.findViewById<View>(R.id.navigation_user).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.loginFragment }
    }

    @Test
    fun aDeletedAccountStartsOverAsANewEmptyMemberOnTheNextSignIn() {
        // A separate phone from openSettings's default, used only by this test.
        val phone = "13900000002"
        val activity = openSettings(phone)
        val account = openAccount(activity)
        changeNickname(activity, account, "Old name")
        // The member record is read before deletion so its userId can be compared with the new
        // member's.
        val before = member(activity)

        account.requireView().findViewById<View>(R.id.but_entry_delete).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.deleteAccountFragment }
        activity.findViewById<View>(R.id.btn_delete).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.mainFragment }
        assertEquals(null, app.dataManager.authRepository.userLiveData.value)

        signIn(activity, backend, phone)
        val after = app.dataManager.authRepository.userLiveData.value!!
        // A new userId and default fields show the sign-in created a new member. The nickname is
        // "User" plus the phone's last four digits, so 13900000002 gives User0002, with zero
        // balance and no avatar.
        assertTrue(after.userId != before.get("userId").asString)
        assertEquals("User" + phone.takeLast(4), after.nickname)
        assertEquals(0f, after.balance)
        assertEquals(null, after.avatar)
    }

    @Test
    fun aOneCharacterNicknameShowsTheLengthMessageAndIsNotSent() {
        val activity = openSettings()
        val account = openAccount(activity)
        account.requireView().findViewById<View>(R.id.but_entry_nickname).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.settingNicknameFragment }
        // One character trips the length check. The screen stays put, the field shows the error,
        // and the backend keeps "Demo".
        type(activity, R.id.et_nickname, "A")
        activity.findViewById<View>(R.id.but_save).performClick()
        idle()

        assertEquals(R.id.settingNicknameFragment, activity.nav.currentDestination?.id)
        assertEquals(app.getString(R.string.prompt_setting_nickname_change_error),
            activity.findViewById<EditText>(R.id.et_nickname).error?.toString())
        assertEquals("Demo", member(activity).get("nickname").asString)
    }

    /** The member as the stand-in backend keeps it, read through the app's own member detail call. */
    private fun member(activity: MainActivity) =
        com.google.gson.JsonParser.parseString(
            URL(System.getProperty(config.BaseUrlConfig.BASE_URL_PROPERTY) + "/api/v1/member/sysMember/getMemberDetail")
                .openConnection().apply { setRequestProperty("Authorization", "Bearer " + token()) }
                .getInputStream().readBytes().decodeToString()
        ).asJsonObject.getAsJsonObject("data")

    /**
     * The token the app keeps in its "session" preferences. The !! fails the test if none is
     * stored.
     */
    private fun token(): String =
        app.getSharedPreferences("session", 0).getString("token", null)!!

    /** A [width] x [height] PNG in the app's cache, as the album hands one back. */
    private fun picture(width: Int, height: Int): File {
        // Written to the app's cache dir so the file URI points at a local file the app can read.
        val file = File(app.cacheDir, "album-${width}x$height.png")
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB).apply {
            // Filled with one solid colour, so the PNG is a complete image the app can decode.
            createGraphics().run { color = java.awt.Color.ORANGE; fillRect(0, 0, width, height) }
        }, "png", file)
        return file
    }

    private fun changeNickname(activity: MainActivity, account: AccountFragment, nickname: String) {
        account.requireView().findViewById<View>(R.id.but_entry_nickname).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.settingNicknameFragment }
        type(activity, R.id.et_nickname, nickname)
        activity.findViewById<View>(R.id.but_save).performClick()
        // Waiting for accountFragment confirms the save was accepted and the screen popped back.
        idleUntil { activity.nav.currentDestination?.id == R.id.accountFragment }
    }

    /** Signed in as [phone], the user tab's more button: the settings screen. */
    private fun openSettings(phone: String = "13800000000"): MainActivity {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend, phone)
        userCentre(activity).moreButton.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.settingFragment }
        return activity
    }

    private fun entry(activity: MainActivity, list: Int, position: Int) {
        // The wait re-finds the list on each pass, since the view holder at that position exists
        // only after layout.
        idleUntil { activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position) != null }
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun openAccount(activity: MainActivity): AccountFragment {
        entry(activity, R.id.list, 0)
        idleUntil { activity.nav.currentDestination?.id == R.id.accountFragment }
        // shown infers its type from the return type, AccountFragment.
        return activity.shown()!!
    }
}

package com.welbevel.acetribe.address

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import address.AddressAdapter
import app.databinding.FragmentAddressEditBinding
import backend.StandInBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.pressBack
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.userCentre
import com.welbevel.acetribe.Launcher.views
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.address.dialog.AddressDistrictDialog
import com.welbevel.acetribe.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The user centre's Addresses entry lists the member's addresses, only the default one marked; another's street
 * is edited, the default staying; a new one is added with its region picked in the district dialog, then edited, and
 * the list shows both; an empty name gets the backend's message. The toolbar names the list; the Back key leaves it for
 * the user centre, whose main screen names none, and the main screen for outside the app.
 */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private lateinit var backend: StandInBackend
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun anAddedAndEditedAddressShowsInTheList() {
        val activity = openAddresses()
        val list = activity.shown<AddressFragment>()!!
        awaitRow("Han Meimei") { texts(list) }
        val listed = { (activity.shown<AddressFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rv_address).adapter as AddressAdapter).data }
        assertEquals(listOf("Li Lei"), listed().filter { it.isDefault }.map { it.trueName })
        assertEquals(listOf("Default"), views(list.requireView()).filter { it.id == R.id.text_three && it.isShown }.map { (it as android.widget.TextView).text.toString() })

        // Editing the other address's street: its own region shows, default unticked, and the default stays where it was.
        editRow(list, "Han Meimei")
        val street = editScreen(activity)
        awaitText("Guangdong Shenzhen Nanshan") { texts(street.root) }
        assertFalse(street.checkDefault.isChecked)
        street.editDetail.setText("9 Science Park Road")
        street.btnSave.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.addressFragment && listed().any { it.detail == "9 Science Park Road" } }
        assertEquals(listOf("Li Lei"), listed().filter { it.isDefault }.map { it.trueName })

        tap(activity.findViewById(R.id.but_add))
        val edit = editScreen(activity)
        edit.editName.setText("Wang Wu")
        edit.editPhone.setText("13900000009")
        edit.editDetail.setText("5 River Street")
        tap(edit.textRegion)
        idleUntil { activity.shown<AddressDistrictDialog>()?.view != null }
        pick(activity, "Zhejiang")
        pick(activity, "Hangzhou")
        pick(activity, "Binjiang")
        idleUntil { activity.nav.currentDestination?.id == R.id.addressEditFragment }
        awaitText("Zhejiang Hangzhou Binjiang") { texts(edit.root) }
        tap(edit.btnSave)
        idleUntil { activity.nav.currentDestination?.id == R.id.addressFragment }
        val shown = activity.shown<AddressFragment>()!!
        awaitRow("Wang Wu") { texts(shown) }
        awaitText("Zhejiang Hangzhou Binjiang") { texts(shown) }

        editRow(shown, "Wang Wu")
        val again = editScreen(activity)
        assertEquals("Wang Wu", again.editName.text.toString())
        again.editName.setText("Wang Liu")
        again.btnSave.performClick()

        idleUntil { activity.nav.currentDestination?.id == R.id.addressFragment }
        // The list's rows are read from its adapter here: under Robolectric a reused row keeps its old texts.
        val after = activity.shown<AddressFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rv_address)
        val shownAfter = { (after.adapter as AddressAdapter).data.map { "${it.trueName} ${it.number}" } + (after.adapter as AddressAdapter).data.map { it.region } }
        awaitRow("Wang Liu", shownAfter)
        assertTrue("Zhejiang Hangzhou Binjiang" in shownAfter())
        assertFalse(shownAfter().any { it.startsWith("Wang Wu") })
    }

    @Test
    fun savingWithoutANameShowsTheBackendsMessage() {
        val activity = openAddresses()
        activity.findViewById<View>(R.id.but_add).performClick()
        val edit = editScreen(activity)
        edit.editPhone.setText("13900000009")
        edit.editDetail.setText("5 River Street")
        edit.btnSave.performClick()
        awaitText("Please enter the consignee's name") { listOf(edit.textError.text.toString()) }
        assertEquals(R.id.addressEditFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun backReturnsToTheUserCentreAndOnTheMainScreenLeavesTheApp() {
        val activity = openAddresses()
        // The toolbar names the page; the main screen names none.
        val toolbar = activity.binding.toolBar
        assertTrue(toolbar.isShown)
        assertTrue(texts(toolbar).toString(), "Addresses" in texts(toolbar))
        pressBack(activity)
        idleUntil { activity.shown<MainFragment>()?.view != null }
        assertFalse(toolbar.isShown || "Addresses" in texts(toolbar))
        assertFalse(activity.isFinishing)
        assertEquals(R.id.navigation_user, activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)

        pressBack(activity)
        assertTrue(activity.isFinishing)
    }

    /** An address row shows the name and the phone in one text. */
    private fun awaitRow(name: String, read: () -> List<String>) {
        // A reused row rebinds on the next frame, so the clock moves a frame each round.
        runCatching { idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); read().any { it.startsWith("$name ") } } }
        assertTrue("'$name' not listed; shown: ${read()}", read().any { it.startsWith("$name ") })
    }

    private fun openAddresses(): MainActivity {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend)
        val functions = userCentre(activity).postList
        idleUntil { functions.findViewHolderForAdapterPosition(1) != null }
        functions.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.addressFragment && activity.shown<AddressFragment>()?.view != null }
        return activity
    }

    /** Taps the edit button of [name]'s row. */
    private fun editRow(list: AddressFragment, name: String) {
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_address)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).any { text -> text.startsWith(name) } }
        row.findViewById<View>(R.id.but_edit).performClick()
    }

    private fun editScreen(activity: MainActivity): FragmentAddressEditBinding {
        idleUntil { activity.shown<AddressEditFragment>()?.view != null }
        return DataBindingUtil.getBinding(activity.shown<AddressEditFragment>()!!.requireView())!!
    }

    /** Taps the row of [name] in the district dialog's list once it shows. */
    private fun pick(activity: MainActivity, name: String) {
        fun row() = activity.shown<AddressDistrictDialog>()?.view?.findViewById<RecyclerView>(R.id.rv_district)?.let { rows ->
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { name in texts(it) }
        }
        idleUntil { row() != null }
        row()!!.performClick()
        idle()
    }
}

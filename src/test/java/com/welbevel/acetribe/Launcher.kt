package com.welbevel.acetribe

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentUserBinding
import backend.StandInBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welbevel.acetribe.main.MainFragment
import java.time.Duration
import java.util.WeakHashMap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Drives the launcher as a person would, for the tests that start from it: launch, tap, type, sign in, read texts. */
object Launcher {
    const val PHONE = "13800000000"

    fun launch(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        controllers[activity] = controller
        idle()
        awaitBoxTab(activity)
        return activity
    }

    /**
     * Runs the main looper until the Box tab shows the backend's boxes, as a person waits for the main screen to load:
     * a tap that leaves it while they are still coming meets the tab's page callbacks still posted.
     */
    private fun awaitBoxTab(activity: MainActivity) = idleUntil {
        activity.shown<MainFragment>()?.childFragmentManager?.fragments
            ?.firstOrNull { it.javaClass.simpleName == "BoxFragment" }?.view
            ?.let { page -> views(page).filterIsInstance<ViewPager2>().all { (it.adapter?.itemCount ?: 0) > 0 } } == true
    }

    /** Walks back to the main screen and waits for its Box tab, as a person waits before tapping on. */
    fun backToMain(activity: MainActivity) {
        activity.nav.popBackStack(R.id.mainFragment, false)
        idle()
        awaitBoxTab(activity)
    }

    private val controllers = WeakHashMap<MainActivity, ActivityController<MainActivity>>()

    /** Leaves the app for another one (as a share hands over to the platform's app) and comes back to it. */
    fun leaveAndReturn(activity: MainActivity) {
        controllers.getValue(activity).pause().stop().restart().resume()
        idle()
    }

    /** Turns the device: the system recreates the activity and its screens from their saved state. */
    fun rotate(activity: MainActivity): MainActivity {
        val controller = controllers.getValue(activity)
        controller.recreate()
        return controller.get().also { controllers[it] = controller; idle() }
    }

    fun MainActivity.navHost(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    val MainActivity.nav: NavController get() = navHost().navController

    inline fun <reified T : Fragment> MainActivity.shown(): T? =
        navHost().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** The main screen's five tab pages by class name. */
    fun MainActivity.pages(): Map<String, Fragment> =
        shown<MainFragment>()!!.childFragmentManager.fragments.associateBy { it.javaClass.simpleName }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps [view] as a person would: it shows, takes space, lies inside the window and shows its word or picture. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        assertTrue("${view.resources.getResourceEntryName(view.id)} can't be seen or tapped",
            view.isShown && view.width > 0 && view.height > 0 && at[0] < view.rootView.width && at[1] < view.rootView.height)
        assertFalse("${view.resources.getResourceEntryName(view.id)} shows no word", when (view) {
            is CompoundButton -> false
            is TextView -> view.text.isBlank() && view.hint.isNullOrBlank() && view.compoundDrawables.all { it == null }
            is ImageView -> view.drawable == null
            else -> false
        })
        view.performClick()
    }

    fun type(activity: MainActivity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    /** The system Back key, pressed and released, as a person walks back; the caller waits for the screen it leads to. */
    fun pressBack(activity: MainActivity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** Opens the user centre tab (signed in) and gives its binding, whose entries the tests tap. */
    fun userCentre(activity: MainActivity): FragmentUserBinding {
        activity.findViewById<View>(R.id.navigation_user).performClick()
        idle()
        return DataBindingUtil.getBinding(activity.pages().getValue("UserFragment").requireView())!!
    }

    /** Runs the main looper until [done], giving the backend's thread time to answer. */
    fun idleUntil(done: () -> Boolean) {
        repeat(600) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    fun awaitText(text: String, read: () -> List<String>) {
        runCatching { idleUntil { text in read() } }
        assertTrue("'$text' not shown; shown: ${read()}", text in read())
    }

    /** Signs [phone] in from the user tab through the real login screen, with the code the backend issued. */
    fun signIn(activity: MainActivity, backend: StandInBackend, phone: String = PHONE) {
        val nav = activity.nav
        activity.findViewById<View>(R.id.navigation_user).performClick()
        idleUntil { nav.currentDestination?.id == R.id.loginFragment }
        type(activity, R.id.phone_input, phone)
        tap(activity.findViewById(R.id.but_send_code))
        idleUntil { backend.lastSmsCode(phone) != null }
        type(activity, R.id.code_input, backend.lastSmsCode(phone)!!)
        activity.findViewById<CheckBox>(R.id.checkbox_agreement).isChecked = true
        tap(activity.findViewById(R.id.but_login))
        idleUntil { nav.currentDestination?.id == R.id.mainFragment }
        awaitBoxTab(activity)
    }

    /**
     * [page]'s refresh layout holds its list (rv_list in parent_refresh): it shows no "content view is empty" text, and
     * a pull (its refresh listener) loads the list again after a row was taken out, until it has as many items as before.
     */
    fun pullReloads(page: Fragment) {
        assertFalse(texts(page).toString(), texts(page).any { "content view" in it })
        val adapter = page.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as BaseQuickAdapter<*, *>
        val count = adapter.data.size
        // The list's animations and the pull's run on the clock.
        val frame = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        adapter.removeAt(0)
        idleUntil { frame(); adapter.data.size == count - 1 }
        page.requireView().findViewById<SmartRefreshLayout>(R.id.parent_refresh).autoRefresh()
        idleUntil { frame(); adapter.data.size == count }
    }

    fun texts(page: Fragment): List<String> = texts(page.requireView())

    fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    fun tabTexts(page: Fragment): List<String> = views(page.requireView()).filterIsInstance<TabLayout>().flatMap { tabs ->
        (0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it)?.text?.toString() }
    }

    /**
     * Reads [list]'s rows from its top down, swiping a screenful at a time as a person scrolls, then goes back to its
     * top; rows [read] maps to null are left out.
     */
    fun <T : Any> readRows(list: RecyclerView, read: (View) -> T?): List<T> {
        list.scrollToPosition(0)
        idle()
        val rows = sortedMapOf<Int, T>()
        do {
            (0 until list.childCount).map(list::getChildAt).forEach { row -> read(row)?.let { rows[list.getChildAdapterPosition(row)] = it } }
            val more = list.canScrollVertically(1)
            list.scrollBy(0, list.height)
            idle()
        } while (more)
        list.scrollToPosition(0)
        idle()
        return rows.values.toList()
    }

    /** Swipes [list] to the row at [position], as a person scrolls to it, and gives that row. */
    fun rowAt(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The first row of [list] that [matches], looked for from the top down. */
    fun rowWhere(list: RecyclerView, matches: (View) -> Boolean): View =
        rowAt(list, readRows(list) { row -> list.getChildAdapterPosition(row).takeIf { matches(row) } }.first())

    fun views(view: View): List<View> = listOf(view) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList())
}

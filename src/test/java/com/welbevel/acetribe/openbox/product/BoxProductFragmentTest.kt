/*
 * Opens a box's prize page from the Box tab's carousel and checks its prizes and its level names
 * with their odds. It then goes back and opens a different box to check that the page follows the
 * box that was tapped. openBox finds the carousel through boxPager, taps a bound item's image and
 * returns that item's Box. The test then looks for that Box's prizes and levels on
 * BoxProductFragment.
 */
package com.welbevel.acetribe.openbox.product

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.box2.BoxBubbleAdapter
import backend.StandInBackend
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.views
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.Box
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Box tab's box image opens the box's own prizes, levels and odds. */
@RunWith(RobolectricTestRunner::class)
class BoxProductFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun startHost() {
        backend = Host.start()
        ApplicationProvider.getApplicationContext<App>().dataManager.localStore.markPolicyAccepted()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun eachBoxImageOpensThatBoxsPrizesByLevel() {
        val activity = launch()
        // The carousel's items must have loaded before boxPager and openBox read its adapter.
        awaitText("Starter Box") { texts(activity.pages().getValue("BoxFragment")) }

        // Accepting any box takes the carousel's current item.
        val first = openBox(activity) { true }
        val firstPrizes = first.prizes!!.map { it.name }
        firstPrizes.forEach { name -> awaitText(name) { texts(activity.shown<BoxProductFragment>()!!) } }
        val shown = texts(activity.shown<BoxProductFragment>()!!)
        val titles = views(activity.shown<BoxProductFragment>()!!.requireView()).filter { it.id == R.id.title_text }
        // Passes when any title view on the page shows the first prize's name; the failure message
        // lists every title found.
        assertTrue(titles.map { (it as TextView).text.toString() }.toString(), titles.any { (it as TextView).text == firstPrizes.first() })
        // Each level must appear as a single text made of its name, one space and its probability.
        first.levels!!.forEach { assertTrue(shown.toString(), "${it.name} ${it.probability}" in shown) }

        // The page starts its banner's animations 300 ms after it shows; a person looks at it longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        activity.nav.popBackStack()
        idleUntil { activity.nav.currentDestination?.id == R.id.mainFragment }
        // Another box of the carousel, tapped on its image.
        val second = openBox(activity) { it.id != first.id }
        awaitText(second.prizes!!.first().name) { texts(activity.shown<BoxProductFragment>()!!) }
        // This holds only when the two boxes share no prize names.
        assertTrue(firstPrizes.none { it in texts(activity.shown<BoxProductFragment>()!!) })
    }

    /**
     * Takes the first ViewPager2 under BoxFragment's view whose adapter is a BoxBubbleAdapter;
     * first() throws if there is none.
     */
    private fun boxPager(activity: MainActivity) = views(activity.pages().getValue("BoxFragment").requireView())
        .filterIsInstance<ViewPager2>().first { it.adapter is BoxBubbleAdapter }

    /** Taps the image of the shown box (the current one first) that [wanted] accepts, and returns it once its page is open. */
    private fun openBox(activity: MainActivity, wanted: (Box) -> Boolean): Box {
        val pager = boxPager(activity)
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        val list = pager.getChildAt(0) as RecyclerView
        val adapter = pager.adapter as BoxBubbleAdapter
        idleUntil { list.findViewHolderForAdapterPosition(pager.currentItem) != null }
        // The current item is tried first, then every position; only positions with a bound holder
        // qualify, and first() throws when no position is both wanted and bound.
        val position = (listOf(pager.currentItem) + (0 until adapter.itemCount))
            .first { wanted(adapter.getItem(it)) && list.findViewHolderForAdapterPosition(it) != null }
        // Read before the click so the caller gets the Box that was tapped.
        val box = adapter.getItem(position)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.img_box).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.boxProductFragment }
        return box
    }
}

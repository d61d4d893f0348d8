package com.welbevel.acetribe.openbox.product

import android.os.Looper
import android.view.View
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
import org.junit.Assert.assertNotEquals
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
        awaitText("Starter Box") { texts(activity.pages().getValue("BoxFragment")) }

        val first = openCurrentBox(activity)
        val firstPrizes = first.prizes!!.map { it.name }
        firstPrizes.forEach { name -> awaitText(name) { texts(activity.shown<BoxProductFragment>()!!) } }
        val shown = texts(activity.shown<BoxProductFragment>()!!)
        first.levels!!.forEach { assertTrue(shown.toString(), "${it.name} ${it.probability}" in shown) }

        // The page starts its banner's animations 300 ms after it shows; a person looks at it longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        activity.nav.popBackStack()
        idleUntil { activity.nav.currentDestination?.id == R.id.mainFragment }
        activity.pages().getValue("BoxFragment").requireView().findViewById<View>(R.id.but_scroll_right).performClick()
        val second = openCurrentBox(activity)
        assertNotEquals(first.id, second.id)
        awaitText(second.prizes!!.first().name) { texts(activity.shown<BoxProductFragment>()!!) }
        assertTrue(firstPrizes.none { it in texts(activity.shown<BoxProductFragment>()!!) })
    }

    private fun boxPager(activity: MainActivity) = views(activity.pages().getValue("BoxFragment").requireView())
        .filterIsInstance<ViewPager2>().first { it.adapter is BoxBubbleAdapter }

    /** Taps the image of the box the Box tab shows and returns that box once its page is open. */
    private fun openCurrentBox(activity: MainActivity): Box {
        val pager = boxPager(activity)
        val list = pager.getChildAt(0) as RecyclerView
        idleUntil { list.findViewHolderForAdapterPosition(pager.currentItem) != null }
        val box = (pager.adapter as BoxBubbleAdapter).getItem(pager.currentItem)
        list.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.findViewById<View>(R.id.img_box).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.boxProductFragment }
        return box
    }
}

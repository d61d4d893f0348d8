package com.melnorel.dxcommon.box

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.StandInBackend
import androidx.appcompat.widget.SearchView
import app.nav2.NavigationDirections
import box.MainBoxAdapter
import com.google.android.exoplayer2.ui.PlayerView
import common.OrderRouter
import com.melnorel.dxcommon.box.search.BoxSearchFragment
import com.melnorel.dxrepository.data.model.Theme
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.tabTexts
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.views
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.main.MainFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import theme.ThemeFragment
import theme.ThemePagerAdapter
import theme.ThemeProductAdapter
import java.time.Duration

/** A theme list's box opens the box detail pages: the box, its prizes and winners, and the pages' own search. */
@RunWith(RobolectricTestRunner::class)
class BoxDetailTest {
    private lateinit var backend: StandInBackend
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
        app.dataManager.localStore.markPolicyAccepted()
        // The detail pages animate without pause (the GL box, the prize carousel, the winners' rotation): frames
        // a tenth of a second apart let the clock run through their timers in few frames.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun aThemeListsBoxOpensItsDetailWithPrizesAndWinnersAndItsSearchFindsAnotherBox() {
        val activity = launch()
        val list = hostThemeLists(activity)
        awaitText("Starter Box") { texts(list) }

        tapThemeBox(list, "Starter Box")
        awaitInTime { activity.nav.currentDestination?.id == R.id.boxDetailFragment && activity.shown<BoxDetailFragment>() != null }
        val detail = activity.shown<BoxDetailFragment>()!!
        // The box's title, its open button's price and its prizes' odds and prices, then its winners.
        listOf("Starter Box", "Open for ¥9.9", "5%", "47.5%", "19.90", "Lucky Lin", "Ann Zhou")
            .forEach { text -> awaitInTime(text) { texts(detail) } }
        assertFalse("Max Wu" in texts(detail))
        // The top bar (the page's last view) shows below the status bar; its Back leaves the page.
        val bar = (detail.requireView() as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        tap(bar.findViewById(R.id.but_next))
        awaitInTime { activity.nav.currentDestination?.id != R.id.boxDetailFragment }

        // The pages opened as a search hand over to their own search, which finds the second box of the theme.
        activity.nav.navigate(NavigationDirections.boxAction(isSearch = true))
        awaitInTime { activity.shown<BoxSearchFragment>() != null }
        val search = activity.shown<BoxSearchFragment>()!!
        search.requireView().findViewById<SearchView>(R.id.search_view).setQuery("Sneaker", true)
        val results = search.requireView().findViewById<RecyclerView>(R.id.rv_list)
        awaitInTime { (results.adapter as MainBoxAdapter).data.map { it.title } == listOf("Sneaker Box") }
        awaitInTime { results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitInTime { activity.shown<BoxDetailFragment>().let { it != null && it !== detail } }
        awaitInTime("Sneaker Box") { texts(activity.shown<BoxDetailFragment>()!!) }

        // Leaving the first box's page sent how long it was shown.
        awaitInTime { backend.browseTags().any { it.get("boxId")?.asString == "b1" } }
    }

    @Test
    fun aPagesBoxButtonShowsItsPrizesByLevel() {
        val activity = launch()
        val list = hostThemeLists(activity)
        awaitText("Sneaker Box") { texts(list) }

        tapThemeBox(list, "Sneaker Box")
        awaitInTime { activity.shown<BoxDetailFragment>() != null }
        val detail = activity.shown<BoxDetailFragment>()!!
        val pages = views(detail.requireView()).filterIsInstance<ViewPager2>().first().getChildAt(0) as RecyclerView
        awaitInTime { pages.findViewHolderForAdapterPosition(0) != null }
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.but_show_box).performClick()
        awaitInTime { detail.childFragmentManager.findFragmentByTag("BoxProductDialog") != null }
        val dialog = detail.childFragmentManager.findFragmentByTag("BoxProductDialog")!!

        awaitInTime { listOf("Rare", "Common") == tabTexts(dialog) }
        awaitInTime("Sneaker prize 1") { texts(dialog) }
        assertTrue(texts(dialog).containsAll(listOf("5%", "19.90")))
        assertFalse("Sneaker prize 2" in texts(dialog))

        // Its odds explanation opens over it, and OK closes it.
        tap(dialog.requireView().findViewById(R.id.btn_probability))
        awaitInTime { dialog.childFragmentManager.findFragmentByTag("ProbabilityDialog")?.view != null }
        tap(dialog.childFragmentManager.findFragmentByTag("ProbabilityDialog")!!.requireView().findViewById(R.id.but_ok))
        awaitInTime { dialog.childFragmentManager.findFragmentByTag("ProbabilityDialog") == null }
    }

    @Test
    fun aVideoBoxOpensItsVideoPage() {
        val activity = launch()
        // The route a theme's box list takes for a box of the video type.
        activity.nav.navigate(OrderRouter.open("v1", "t2", 99))
        awaitInTime { activity.shown<BoxDetailFragment>() != null }
        val detail = activity.shown<BoxDetailFragment>()!!
        listOf("Street Drop Video", "The street drop, unboxed on video").forEach { text -> awaitInTime(text) { texts(detail) } }
        val video = views(detail.requireView()).filterIsInstance<PlayerView>().single()
        assertTrue(video.player != null)
    }

    /**
     * Like awaitText, with the app's clock running task by task: a detail page animates its box without end (the main
     * looper is never idle while one shows), asks for the page's winners a second after the page settles, and draws
     * its pages' updates on later frames.
     */
    private fun awaitInTime(text: String, read: () -> List<String>) {
        runCatching { awaitInTime { text in read() } }
        assertTrue("'$text' not shown; shown: ${read()}", text in read())
    }

    private fun awaitInTime(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(400) {
            repeat(10) { looper.runOneTask() }
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Shows the box themes' lists the way a page of the graph embeds them: a pager of ThemeFragments in a fragment of
     * the main destination (its view laid over the main screen), one page for each theme the stand-in lists.
     */
    private fun hostThemeLists(activity: MainActivity): ThemeFragment {
        val host = ThemeListHost().also { it.themes = runBlocking { app.dataManager.configRepository.getThemes(2) }.data!! }
        activity.shown<MainFragment>()!!.childFragmentManager.beginTransaction().add(host, "themes").commitNow()
        activity.findViewById<ViewGroup>(android.R.id.content).addView(host.requireView())
        idleUntil { host.childFragmentManager.fragments.any { it is ThemeFragment } }
        return host.childFragmentManager.fragments.filterIsInstance<ThemeFragment>().first()
    }

    private fun tapThemeBox(list: ThemeFragment, name: String) {
        val recycler = views(list.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is ThemeProductAdapter }
        val position = (recycler.adapter as ThemeProductAdapter).data.indexOfFirst { it.name == name }
        idleUntil { recycler.findViewHolderForAdapterPosition(position) != null }
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    class ThemeListHost : Fragment() {
        var themes: List<Theme> = emptyList()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ViewPager2(requireContext()).apply { adapter = ThemePagerAdapter(this@ThemeListHost, themes) }
    }
}

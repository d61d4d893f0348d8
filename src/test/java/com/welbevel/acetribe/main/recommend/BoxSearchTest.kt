/*
 * Opens the search page from the Home tab's search box and submits three keywords through its
 * SearchView, checking the results, the empty state and a result's prize page. submit sets the
 * query with submit on and then idles, so each check after it sees the new results. openSearch
 * must run first, because submit needs the search fragment's view. The policy is marked accepted
 * in startHost, before launch() creates the activity.
 */
package com.welbevel.acetribe.main.recommend

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.melnorel.dxui.EmptyLayout
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.openbox.product.BoxProductFragment
import app.home2.RecommendBoxAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Home tab's search box: boxes by a word of their title, the empty state, and a result's prize page. */
@RunWith(RobolectricTestRunner::class)
class BoxSearchTest {
    private lateinit var backend: StandInBackend

    @Before
    fun startHost() {
        backend = Host.start()
        ApplicationProvider.getApplicationContext<App>().dataManager.localStore.markPolicyAccepted()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun aKeywordListsTheMatchingBoxesAndAResultOpensItsPrizes() {
        val activity = launch()
        val search = openSearch(activity)

        // All five box titles contain the word, so all five must appear.
        submit(search, "Box")
        listOf("Starter Box", "Sneaker Box", "Gadget Box", "Snack Box", "Toy Box").forEach { title ->
            awaitText(title) { texts(search) }
        }

        // No title matches, so the empty view shows the shared empty-data prompt and the list is
        // hidden.
        submit(search, "zzz")
        val empty = search.requireView().findViewById<EmptyLayout>(R.id.empty_view)
        idleUntil { empty.messageText.isVisible }
        assertEquals(activity.getString(com.melnorel.dxui.R.string.prompt_empty_data), empty.messageText.text.toString())
        assertFalse(search.requireView().findViewById<View>(R.id.rv_list).isShown)

        submit(search, "Sneaker")
        val list = search.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Checks the adapter's data rather than the laid-out rows, so exactly one result, Sneaker
        // Box, must remain.
        idleUntil { (list.adapter as RecommendBoxAdapter).data.map { it.title } == listOf("Sneaker Box") }
        assertTrue(list.isShown)
        // The holder at position 0 must be bound before its item view can be clicked.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Read before the click so its prizes can be looked for on the next page.
        val box = (list.adapter as RecommendBoxAdapter).getItem(0)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.boxProductFragment }
        box.prizes!!.forEach { prize -> awaitText(prize.name) { texts(activity.shown<BoxProductFragment>()!!) } }
        // Every prize of the box found by the keyword Sneaker also starts with that word.
        assertTrue(box.prizes!!.all { it.name.startsWith("Sneaker") })
    }

    /** Taps the Home tab's search box and returns the search page. */
    private fun openSearch(activity: MainActivity): BoxSearchFragment {
        // Selects the Home tab and idles so that HomeFragment's view exists before its search box
        // is tapped.
        activity.findViewById<View>(R.id.navigation_recommend).performClick()
        idle()
        tap(activity.pages().getValue("HomeFragment").requireView().findViewById(R.id.fake_search_view))
        idleUntil { activity.nav.currentDestination?.id == R.id.boxSearchFragment }
        return activity.shown<BoxSearchFragment>()!!
    }

    private fun submit(search: BoxSearchFragment, keyword: String) {
        // The second argument submits the query, as pressing the keyboard's search key would.
        search.requireView().findViewById<SearchView>(R.id.search_view).setQuery(keyword, true)
        idle()
    }
}

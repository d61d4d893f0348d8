package com.melnorel.dxcommon.favorite

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mall.MallViewModel
import backend.StandInBackend
import com.melnorel.dxcommon.mall.category.MallCategoryFragment
import com.melnorel.dxcommon.mall.detail.MallProductDetailFragment
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.backToMain
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.views
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A product marked a favourite on its detail is listed under the user centre's Favourites, opens its detail from
 * there, and is gone from the list once unmarked.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteTest {
    private lateinit var backend: StandInBackend
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    /** The detail the nav shows once it has loaded [name]. */
    private fun detailOf(activity: MainActivity, name: String): MallProductDetailFragment {
        idleUntil { activity.nav.currentDestination?.id == R.id.mallProductDetailFragment }
        val detail = activity.shown<MallProductDetailFragment>()!!
        awaitText(name) { texts(detail) }
        return detail
    }

    /**
     * Taps the detail's favourite button and waits for the backend's answer (the button is enabled again). The detail's
     * load asks for the state too and enables the button with its answer, so that answer is waited for first (the
     * layout's icon shows before it), as a person sees the state before tapping: a late one would end the wait early.
     */
    private fun toggleFavorite(detail: MallProductDetailFragment) {
        val button = detail.requireView().findViewById<TextView>(R.id.but_favorite)
        val graph = detail.findNavController().getViewModelStoreOwner(R.id.mall_navigation)
        val state = ViewModelProvider(graph)[MallViewModel::class.java].getFavoriteStatus()
        idleUntil { button.isEnabled && state.value != null }
        button.performClick()
        idleUntil { button.isEnabled }
    }

    /** Back to the tabs, then the user centre's Favourites entry. */
    private fun openFavorites(activity: MainActivity): FavoriteFragment {
        backToMain(activity)
        activity.findViewById<View>(R.id.navigation_user).performClick()
        idle()
        val user = activity.pages().getValue("UserFragment").requireView()
        val entry = views(user).filterIsInstance<TextView>().first { it.text.toString() == "Favourites" }
        var row: View = entry
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.favoriteFragment }
        return activity.shown()!!
    }

    private fun favorites(page: FavoriteFragment) = texts(page.requireView().findViewById<View>(R.id.rv_favorite))

    @Test
    fun aProductMarkedOnItsDetailIsAFavouriteUntilUnmarked() {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend)
        activity.findViewById<View>(R.id.navigation_mall).performClick()
        idle()
        activity.pages().getValue("CategoryFragment").requireView().findViewById<View>(R.id.fake_search_view).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.mallCategoryFragment }
        val products = activity.shown<MallCategoryFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rv_product)
        awaitText("Canvas Sneakers") { texts(products) }
        products.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        toggleFavorite(detailOf(activity, "Canvas Sneakers"))

        val page = openFavorites(activity)
        awaitText("Canvas Sneakers") { favorites(page) }
        assertTrue("¥35.50" in favorites(page))
        assertTrue("Running Shoes" !in favorites(page))

        page.requireView().findViewById<RecyclerView>(R.id.rv_favorite).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = detailOf(activity, "Canvas Sneakers")
        idleUntil { detail.requireView().findViewById<View>(R.id.but_favorite).isSelected }
        toggleFavorite(detail)

        activity.nav.popBackStack(R.id.favoriteFragment, false)
        idleUntil { activity.nav.currentDestination?.id == R.id.favoriteFragment }
        val again = activity.shown<FavoriteFragment>()!!
        idleUntil { "Canvas Sneakers" !in favorites(again) }
    }
}

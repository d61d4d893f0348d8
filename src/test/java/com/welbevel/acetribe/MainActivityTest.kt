package com.welbevel.acetribe

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import api.URLS
import app.ui.policy.PrivacyPolicyDialog
import backend.StandInBackend
import com.google.android.material.tabs.TabLayout
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.navHost
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.tabTexts
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pb.ProductListFragment

/**
 * The launcher, as a person meets it: the privacy policy over the main tabs on the first run only, the five tabs fed by
 * the stand-in backend, and signing in from the user tab through the real login screen.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Replaced in startHost for each test; the same instance goes to Host.stop and to signIn.
     */
    private lateinit var backend: StandInBackend
    /**
     * A getter, so each read returns the application context of the test that is running now.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    @Test
    fun firstRunShowsThePolicyOverTheMainTabsAndOnlyOnce() {
        val first = launch()
        // mainFragment is the entry one step below the current one, so the dialog is a navigation
        // destination stacked on top of the main tabs.
        assertEquals(R.id.mainFragment, first.navHost().navController.previousBackStackEntry?.destination?.id)
        val dialog = first.shown<PrivacyPolicyDialog>()
        assertNotNull(dialog)
        assertTrue(dialog!!.requireDialog().isShowing)

        // Idling after the tap lets the dismissal and the navigation pop finish before the asserts
        // read the state.
        tap(dialog.requireView().findViewById(R.id.but_ok))
        idle()
        assertNull(first.shown<PrivacyPolicyDialog>())
        assertEquals(R.id.mainFragment, first.navHost().navController.currentDestination?.id)

        // The second launch uses the same application, so the acceptance stored by tapping OK is
        // still there and no dialog appears.
        val second = launch()
        assertEquals(R.id.mainFragment, second.navHost().navController.currentDestination?.id)
        assertNull(second.shown<PrivacyPolicyDialog>())
    }

    @Test
    fun thePolicysPrivacyLinkOpensThePolicyPage() {
        val activity = launch()
        val content = activity.shown<PrivacyPolicyDialog>()!!.requireView().findViewById<TextView>(R.id.txt_content)
        (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)[1].onClick(content)
        idle()

        val nav = activity.navHost().navController
        assertEquals(R.id.webFragment, nav.currentDestination?.id)
        // The web destination gets its page through the "url" argument, which must equal
        // URLS.privacyPolicy().
        assertEquals(URLS.privacyPolicy(), nav.currentBackStackEntry?.arguments?.getString("url"))
    }

    @Test
    fun theTabsShowTheBackendsBoxesCategoriesAndProducts() {
        // Accepting first keeps the policy dialog from covering the tabs this test reads.
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        // getValue throws at once if no page is registered under a given name, rather than
        // returning null.
        val pages = activity.pages()

        awaitText("Starter Box") { texts(pages.getValue("BoxFragment")) }
        // tabTexts reads a page's tab labels, while texts reads the text in its content.
        awaitText("Shoes") { tabTexts(pages.getValue("HomeFragment")) }
        awaitText("Starter Box") { texts(pages.getValue("HomeFragment")) }
        awaitText("Fashion") { tabTexts(pages.getValue("CategoryFragment")) }
        awaitText("Running Shoes") { texts(pages.getValue("CategoryFragment")) }

        activity.findViewById<View>(R.id.navigation_mall).performClick()
        val category = pages.getValue("CategoryFragment")
        awaitText("Toys") { tabTexts(category) }
        // indexOf gives -1 if "Toys" is missing, and then getTabAt returns null and the !! throws.
        category.requireView().findViewById<TabLayout>(R.id.tab_category).getTabAt(tabTexts(category).indexOf("Toys"))!!.view.performClick()
        val grid = category.requireView().findViewById<RecyclerView>(R.id.rv_tab)
        awaitText("Figures") { texts(grid) }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Passes only once the product list page opened by the first grid item has a view.
        idleUntil { activity.shown<ProductListFragment>()?.view != null }
    }

    @Test
    fun signingInFromTheUserTabBringsTheMembersPointsAndBoxes() {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend)

        activity.findViewById<View>(R.id.navigation_user).performClick()
        val pages = activity.pages()
        awaitText("1200") { texts(pages.getValue("UserFragment")) }
        awaitText("Starter prize 1") { texts(pages.getValue("UserBoxFragment")) }
    }
}

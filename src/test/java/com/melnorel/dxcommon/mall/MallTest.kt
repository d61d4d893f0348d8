/*
 * Runs the app end to end against a StandInBackend that is started before each test and stopped
 * after it. openMall signs in and opens the mall's category page, and openDetail goes through the
 * mall's search to a product's detail. The tests cover category and product lists, search results
 * and the empty state, and per-SKU price and stock in the specification dialog. They also cover
 * the server's points refusal shown as a toast, the stock refusal shown as an error dialog, and
 * the routing of a home banner. Loads are asynchronous, so every check waits through idleUntil or
 * awaitText before reading views.
 */
package com.melnorel.dxcommon.mall

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mall.MallViewModel
import backend.StandInBackend
import belrovik.BelroVik
import com.melnorel.dxcommon.mall.category.MallCategoryFragment
import com.melnorel.dxcommon.mall.detail.MallProductDetailFragment
import com.melnorel.dxcommon.mall.search.MallSearchFragment
import com.melnorel.dxui.EmptyLayout
import com.melnorel.dxui.label.LabelView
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
import com.welbevel.acetribe.Launcher.tabTexts
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.views
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import common.OrderRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import app.dialog2.ErrorDialogFragment
import com.melnorel.dxrepository.data.model.Ad
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * The Category tab's search box opens the mall (mall_navigation): its categories and their products, the search
 * by keyword, a product's detail and its specification dialog, each showing what the stand-in backend computed.
 */
@RunWith(RobolectricTestRunner::class)
class MallTest {
    /**
     * A fresh backend is created for each test by Host.start and handed back to Host.stop after
     * it.
     */
    private lateinit var backend: StandInBackend
    /**
     * Robolectric creates a new application for each test, so the getter reads the current one on
     * every access instead of caching it.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    @After
    fun stopHost() = Host.stop(backend)

    /** Signs the seed member in and taps the Category tab's search box, which opens the mall's category page. */
    private fun openMall(): MainActivity {
        // Done before launch, so the activity starts with the policy already accepted in the local
        // store.
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend)
        activity.findViewById<View>(R.id.navigation_mall).performClick()
        // Lets the tab switch finish so that CategoryFragment exists in pages() before its view is
        // read.
        idle()
        tap(activity.pages().getValue("CategoryFragment").requireView().findViewById(R.id.fake_search_view))
        idleUntil { activity.nav.currentDestination?.id == R.id.mallCategoryFragment }
        return activity
    }

    /**
     * A shorthand for a RecyclerView lookup by id on any view.
     */
    private fun View.list(id: Int) = findViewById<RecyclerView>(id)

    /** Taps the label (a row of a LabelView) that shows [text]. */
    private fun tapLabel(root: View, text: String) {
        // first throws if no TextView shows exactly this text, which fails the test with the label
        // missing.
        val label = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        var row: View = label
        // Climbs from the text to the row directly under the LabelView, and clicks that row rather
        // than the inner text. If the text has no LabelView ancestor, the cast fails at the top of
        // the hierarchy.
        while (row.parent !is LabelView<*>) row = row.parent as View
        row.performClick()
        idle()
    }

    @Test
    fun theMallShowsCategoriesSearchResultsAndASpecificationsPriceAndStock() {
        val activity = openMall()
        val mall = activity.shown<MallCategoryFragment>()!!.requireView()
        awaitText("Running Shoes") { texts(mall.list(R.id.rv_product)) }
        // The main categories are compared in full and in order, not just for containment.
        assertEquals(listOf("Fashion", "Digital", "Toys"), texts(mall.list(R.id.rv_main_category)))
        assertTrue("Shoes" in tabTexts(activity.shown<MallCategoryFragment>()!!))
        assertTrue("Canvas Sneakers" in texts(mall.list(R.id.rv_product)))

        // Position 1 is "Digital" in the order asserted above. Its products replace the Fashion
        // ones.
        mall.list(R.id.rv_main_category).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        awaitText("Wireless Earbuds") { texts(mall.list(R.id.rv_product)) }
        assertTrue("Phone Stand" in texts(mall.list(R.id.rv_product)))
        assertFalse("Running Shoes" in texts(mall.list(R.id.rv_product)))

        mall.findViewById<View>(R.id.fake_search_view).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.mallSearchFragment }
        val search = activity.shown<MallSearchFragment>()!!.requireView()
        val box = search.findViewById<SearchView>(R.id.search_view)
        // The query is set without submitting, so the results follow the typed text.
        box.setQuery("Shoes", false)
        awaitText("Running Shoes") { texts(search.list(R.id.rv_list)) }
        // Exactly one product matches "Shoes". "Canvas Sneakers" does not contain the word.
        assertEquals(1, search.list(R.id.rv_list).adapter!!.itemCount)
        box.setQuery("Umbrella", false)
        // "Umbrella" matches nothing. Once the list is empty, the empty layout shows its message.
        idleUntil { search.list(R.id.rv_list).adapter!!.itemCount == 0 }
        val empty = search.findViewById<EmptyLayout>(R.id.empty_view).messageText
        assertTrue(empty.isShown)
        assertEquals("Nothing here yet", empty.text.toString())
        box.setQuery("Running", false)
        awaitText("Running Shoes") { texts(search.list(R.id.rv_list)) }
        // The data can arrive before the row is laid out, so the test waits for the view holder
        // before clicking it.
        idleUntil { search.list(R.id.rv_list).findViewHolderForAdapterPosition(0) != null }

        search.list(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.mallProductDetailFragment }
        val detail = activity.shown<MallProductDetailFragment>()!!
        awaitText("Running Shoes") { texts(detail) }
        assertTrue("59.00" in texts(detail))
        assertTrue("Market price ¥79.00" in texts(detail))

        detail.requireView().findViewById<View>(R.id.but_buy).performClick()
        // The test waits for the dialog's view, not just the fragment, because requireView below
        // would throw before the view exists.
        idleUntil { detail.childFragmentManager.findFragmentByTag("BelroVik")?.view != null }
        val dialog = detail.childFragmentManager.findFragmentByTag("BelroVik") as BelroVik
        val spec = dialog.requireView()
        // The dialog opens with the first of each option selected, Red and 40.
        awaitText("Red / 40") { texts(spec) }
        assertTrue(texts(spec).containsAll(listOf("59.00", "12", "Red", "Black", "40", "42")))

        tapLabel(spec, "Black")
        awaitText("Black / 40") { texts(spec) }
        val ok = spec.findViewById<TextView>(R.id.but_ok)
        // Black / 40 has no stock. The confirm button then reads "Out of stock" and is disabled.
        assertEquals("0", spec.findViewById<TextView>(R.id.stock_view).text.toString())
        assertEquals("Out of stock", ok.text.toString())
        assertFalse(ok.isEnabled)

        tapLabel(spec, "42")
        awaitText("Black / 42") { texts(spec) }
        // Switching the size to 42 gives the Black / 42 SKU its own price, 65.00, and stock, 7,
        // and enables OK again.
        assertEquals("65.00", spec.findViewById<TextView>(R.id.price_view).text.toString())
        assertEquals("7", spec.findViewById<TextView>(R.id.stock_view).text.toString())
        assertEquals("OK", ok.text.toString())
        assertTrue(ok.isEnabled)

        // Confirming orders this SKU: the route goes to the payment graph.
        val order = (dialog.viewModel as MallViewModel).buildOrderReq()!!
        // The SKU id built for the order matches the chosen colour and size.
        assertEquals("p1-black-42", order.skuId)
        val route = OrderRouter.actionToOrder(order)
        // getAction searches the current destination and then its parent graphs. The action
        // resolved from the product detail leads to payment_navigation.
        assertEquals(R.id.payment_navigation, activity.nav.currentDestination!!.getAction(route.actionId)!!.destinationId)
    }

    /** From the mall's search page, the detail of the first product [query] finds. */
    private fun openDetail(activity: MainActivity, query: String, name: String): MallProductDetailFragment {
        activity.shown<MallCategoryFragment>()!!.requireView().findViewById<View>(R.id.fake_search_view).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.mallSearchFragment }
        val search = activity.shown<MallSearchFragment>()!!.requireView()
        search.findViewById<SearchView>(R.id.search_view).setQuery(query, false)
        awaitText(name) { texts(search.list(R.id.rv_list)) }
        search.list(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.mallProductDetailFragment }
        val detail = activity.shown<MallProductDetailFragment>()!!
        awaitText(name) { texts(detail) }
        return detail
    }

    /** blankj's ToastUtils shows its text in its own toast view. */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun tooFewPointsStopTheOrderWithTheServersMessage() {
        val activity = openMall()
        val detail = openDetail(activity, "Earbuds", "Wireless Earbuds")
        // The shown texts are the failure message, so a missing line reports what the detail
        // showed instead.
        assertTrue(texts(detail).toString(), "Exchange for 2000 points + ¥69.00 (2000 points)" in texts(detail))
        detail.requireView().findViewById<View>(R.id.but_buy).performClick()
        // With too few points, the server's message appears as a toast, the specification dialog
        // never opens, and the buy button stays enabled.
        idleUntil { toastText() != null }
        assertEquals("Not enough points: this product needs 2000", toastText())
        assertTrue(detail.childFragmentManager.findFragmentByTag("BelroVik") == null)
        assertTrue(detail.requireView().findViewById<View>(R.id.but_buy).isEnabled)
    }

    @Test
    fun aQuantityAboveTheSkusStockIsRefused() {
        val activity = openMall()
        val detail = openDetail(activity, "Running", "Running Shoes")
        detail.requireView().findViewById<View>(R.id.but_buy).performClick()
        idleUntil { detail.childFragmentManager.findFragmentByTag("BelroVik")?.view != null }
        val dialog = detail.childFragmentManager.findFragmentByTag("BelroVik") as BelroVik
        val spec = dialog.requireView()
        awaitText("Red / 40") { texts(spec) }
        tapLabel(spec, "42")
        awaitText("Red / 42") { texts(spec) }
        // Red / 42 has a stock of 3, so the quantity of 5 set next is over it.
        assertEquals("3", spec.findViewById<TextView>(R.id.stock_view).text.toString())

        // The quantity is written straight into the field, bypassing any stepper buttons.
        spec.findViewById<TextView>(R.id.et_quantity).text = "5"
        tap(spec.findViewById(R.id.but_ok))
        idle()
        // The error dialog is a child of the specification dialog. The cast fails the test if it
        // never appeared.
        val error = dialog.childFragmentManager.findFragmentByTag("ErrorDialog") as ErrorDialogFragment
        assertTrue("Not enough stock" in texts(error.requireView()))
        tap(error.requireView().findViewById(R.id.but_ok))
        // Dismissing the error leaves navigation on the product detail.
        assertEquals(R.id.mallProductDetailFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun aHomeBannerOfACategoryOpensTheSearchOnThatCategorysProducts() {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        activity.findViewById<View>(R.id.navigation_recommend).performClick()
        idle()
        val banner = activity.pages().getValue("HomeFragment").requireView().findViewById<Banner<Ad, *>>(R.id.banner)
        // realCount counts the banner's own ads, so this waits until the ads have loaded.
        idleUntil { (banner.adapter?.realCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val ads = banner.adapter as BannerAdapter<Ad, *>
        // Picks the first ad whose type is 4. first throws if no such ad exists.
        val index = (0 until ads.realCount).first { ads.getData(it).type == 4 }
        // The banner position used here is the real index plus one, the same offset under which
        // the clicked page is then found through currentItem.
        banner.setCurrentItem(index + 1, false)
        idle()
        // ViewPager2 holds its pages in an internal RecyclerView, which is its first child.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()

        idleUntil { activity.nav.currentDestination?.id == R.id.mallSearchFragment }
        val search = activity.shown<MallSearchFragment>()!!.requireView()
        awaitText("Wireless Earbuds") { texts(search.list(R.id.rv_list)) }
        assertTrue("Phone Stand" in texts(search.list(R.id.rv_list)))
        // Exactly two products are listed for the banner's category.
        assertEquals(2, search.list(R.id.rv_list).adapter!!.itemCount)
        // The category page made way for the search: Back returns to the tabs.
        activity.nav.popBackStack()
        idle()
        assertEquals(R.id.mainFragment, activity.nav.currentDestination?.id)
    }
}

/*
 * Drives the points mall end to end under Robolectric, with a fresh backend started before each
 * test and stopped after it. Each test launches MainActivity, signs the member in and moves
 * through the app only by clicking real views. Before reading texts, it waits on idleUntil or
 * awaitText for the screen to settle. openProduct brings a test from the Category tab to a
 * product's detail, and openSpecification opens that detail's specification dialog; the two
 * exchange tests share both. The ad test reaches the mall through OrderRouter instead. Assertions
 * check both what the screens show and the orders and points the backend recorded.
 */
package com.melnorel.dxcommon.melnovik

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.MallProductDetailBaseBinding
import app.dialog.PointsBelroVik
import app.dialog2.DialogPromptFragment
import backend.StandInBackend
import com.melnorel.dxrepository.data.model.Ad
import common.OrderRouter
import com.melnorel.dxcommon.melnovik.detail.MelnoVikProductDetailFragment
import com.melnorel.dxcommon.melnovik.exchange.ExchangeProductFragment
import com.melnorel.dxcommon.pointsorder.detail.OrderDetailFragment
import com.melnorel.dxui.label.LabelView
import com.welbevel.acetribe.App
import com.welbevel.acetribe.Host
import com.welbevel.acetribe.Launcher.PHONE
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.backToMain
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.launch
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.navHost
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.signIn
import com.welbevel.acetribe.Launcher.tabTexts
import com.welbevel.acetribe.Launcher.tap
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.views
import com.welbevel.acetribe.Launcher.userCentre
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.user.points.PointsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pb.ProductListFragment

/**
 * A category of the Category tab opens the points mall (melnoVikAction), whose goods list shows the stand-in's
 * points products; a product's specification is exchanged for points with an address, which ends on the exchange
 * order's detail and takes the points from the member. Too few points: the code's prompt, whose button opens recharge.
 */
@RunWith(RobolectricTestRunner::class)
class PointsMallTest {
    private lateinit var backend: StandInBackend
    /**
     * A getter rather than a stored value, so each read asks for the application of the test that
     * is running now.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startHost() {
        backend = Host.start()
    }

    /**
     * JUnit runs this after a failing test too, so no backend outlives its test.
     */
    @After
    fun stopHost() = Host.stop(backend)

    /**
     * Follows one exchange through the detail, specification, exchange page, address change,
     * quantity change and submission. It then checks the order detail, the points page and the
     * exchange orders list.
     */
    @Test
    fun aProductsSpecificationIsExchangedForPointsWithAnAddress() {
        val activity = openProduct("Thermal Mug")
        val detail = activity.shown<MelnoVikProductDetailFragment>()!!
        // The detail loads asynchronously, so the texts are read only once the price is shown.
        awaitText("300 points") { texts(detail) }
        assertTrue(texts(detail).containsAll(listOf("210 exchanged", "Exchange for 300 points + ¥0.00 (300 points)")))

        val dialog = openSpecification(detail)
        tapLabel(dialog.requireView(), "Blue")
        // Waits until the view model holds the Blue SKU's stock. Without this wait, text_stock
        // could still show the previous specification's count when it is compared.
        idleUntil { dialog.viewModel.stock?.skuId == "pm1-blue" }
        assertEquals(dialog.viewModel.stock!!.stockCount, dialog.requireView().findViewById<TextView>(R.id.text_stock).text.toString())
        exchangeButton(dialog).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.exchangeProductFragment }

        val exchange = activity.shown<ExchangeProductFragment>()!!
        awaitText("Li Lei") { texts(exchange) }
        // tv_tenth carries the points total: one item at 300 points gives 300.
        assertEquals("300 points", exchange.requireView().findViewById<TextView>(R.id.tv_tenth).text.toString())
        assertTrue(listOf("300 points", "x1").all { it in texts(exchange) })
        // layout_first is the address row; tapping it leaves for the address list, whose pick
        // returns to this page.
        tap(exchange.requireView().findViewById(R.id.layout_first))
        idleUntil { activity.nav.currentDestination?.id == R.id.addressFragment }
        // Re-reads on each call, because the address page's lists appear only as it loads. It
        // looks only under the nav host's primary fragment, which is the page now shown.
        val lists = { views(activity.navHost().childFragmentManager.primaryNavigationFragment!!.requireView()).filterIsInstance<RecyclerView>() }
        // The member has two addresses, so the list is told apart by its item count rather than by
        // a view id.
        idleUntil { lists().any { it.adapter?.itemCount == 2 } }
        val addresses = lists().first { it.adapter?.itemCount == 2 }
        idleUntil { addresses.findViewHolderForAdapterPosition(1) != null }
        // Position 1 picks the second address; the exchange page should then show that address's
        // name.
        addresses.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.exchangeProductFragment }
        val back = activity.shown<ExchangeProductFragment>()!!
        awaitText("Han Meimei") { texts(back) }
        // image_help raises the quantity here. One tap takes the count from 1 to 2 and the total
        // from 300 to 2 × 300 = 600 points.
        tap(back.requireView().findViewById(R.id.image_help))
        idle()
        assertEquals("2", back.requireView().findViewById<TextView>(R.id.count_input).text.toString())
        assertEquals("600 points", back.requireView().findViewById<TextView>(R.id.tv_tenth).text.toString())

        // title_view submits the exchange, which should end on the exchange order's detail.
        tap(back.requireView().findViewById(R.id.title_view))
        idleUntil { activity.nav.currentDestination?.id == R.id.pointsOrderDetailFragment }
        // The order just placed is the last one the backend holds for PHONE.
        val order = backend.ordersOf(PHONE).last()
        // orderType 4 is the exchange order's type; the too-few-points test counts orders by the
        // same value.
        assertEquals("4", order.get("orderType").asString)
        assertEquals("Han Meimei", order.get("address").asJsonObject.get("name").asString)
        val orderDetail = activity.shown<OrderDetailFragment>()!!
        awaitText("Spec: Blue") { texts(orderDetail) }
        assertTrue(order.get("id").asString in texts(orderDetail))
        assertTrue(texts(orderDetail).containsAll(listOf("13800000002", "¥300")))

        // The user centre's header opens the points page: the points are down by the exchange's 600, a "used" entry.
        backToMain(activity)
        // The member holds 1200 points (the ad test reads "My points: 1200"). After exchanging 600
        // the total should read 1200 − 600 = 600.0.
        userCentre(activity).headerLayout.performClick()
        idleUntil { activity.shown<PointsFragment>()?.view != null }
        val points = activity.shown<PointsFragment>()!!.requireView()
        idleUntil { points.findViewById<TextView>(R.id.txt_points_total).text.toString() == "600.0" }
        // Page 1 of the points pager lists the entries, where the exchange shows as -600.
        points.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        awaitText("-600") { texts(points) }

        // The user centre's Exchange orders list the new order.
        backToMain(activity)
        val functions = userCentre(activity).postList
        // Position 4 of the user centre's function list is the exchange orders entry. The test
        // waits until that row is bound, because clicking needs its view holder.
        idleUntil { functions.findViewHolderForAdapterPosition(4) != null }
        functions.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // Written fully qualified to name the points order list, not another OrderFragment.
        idleUntil { activity.shown<com.melnorel.dxcommon.pointsorder.OrderFragment>()?.view != null }
        awaitText(order.get("id").asString) { texts(activity.shown<com.melnorel.dxcommon.pointsorder.OrderFragment>()!!) }
    }

    /**
     * The speaker costs 2500 points and the member holds 1200, so the exchange is refused with a
     * prompt instead of an order.
     */
    @Test
    fun tooFewPointsShowTheCodesPromptWhoseButtonOpensRecharge() {
        val activity = openProduct("Bluetooth Speaker")
        val detail = activity.shown<MelnoVikProductDetailFragment>()!!
        val dialog = openSpecification(detail)
        exchangeButton(dialog).performClick()
        // The prompt is a child fragment of the detail, so it is looked for there and not in the
        // activity.
        idleUntil { detail.childFragmentManager.fragments.any { it is DialogPromptFragment } }

        val prompt = detail.childFragmentManager.fragments.filterIsInstance<DialogPromptFragment>().single()
        assertTrue("Not enough points: this product needs 2500" in texts(prompt.requireView()))
        // The refusal leaves navigation on the detail; only the prompt's button moves on.
        assertEquals(R.id.melnoVikProductDetailFragment, activity.nav.currentDestination?.id)
        prompt.requireView().findViewById<View>(R.id.but_ok).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.rechargeFragment }
        // The backend holds exactly two exchange orders after the refusal, so an exchange that had
        // created an order would fail this count.
        assertEquals(2, backend.ordersOf(PHONE).count { it.get("orderType")?.asString == "4" })
    }

    /**
     * Reaches the mall through an ad of type 31 rather than the Category tab. It checks the
     * member's points, the category tabs and one category's goods.
     */
    @Test
    fun anAdOfJumpType31OpensThePointsMallWithTheMembersPointsItsCategoriesAndTheirGoods() {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend)
        OrderRouter.navigateToAd(activity.nav, Ad(type = 31), null, null)
        idleUntil { activity.nav.currentDestination?.id == R.id.melnoVikFragment }
        val mall = activity.shown<MelnoVikFragment>()!!
        awaitText("My points: 1200") { texts(mall) }
        // rv_points is expected to hold four entries.
        assertEquals(4, mall.requireView().findViewById<RecyclerView>(R.id.rv_points).adapter!!.itemCount)
        // The first tab's text comes before the three categories' names.
        idleUntil { tabTexts(mall) == listOf("全部", "Fashion", "Digital", "Toys") }

        // Without the scroll animation: under Robolectric's clock a page whose goods come in while it still scrolls in
        // (now with its sub-categories above it) missed their layout pass.
        mall.requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(2, false)
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, so "f2" is the
        // third tab's page (Digital).
        idleUntil { mall.childFragmentManager.findFragmentByTag("f2")?.view != null }
        val goods = mall.childFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        awaitText("Desk Lamp") { texts(goods) }
        // Keeps only the known product titles, so the check covers which goods are listed and in
        // what order while ignoring the other texts.
        assertEquals(listOf("Desk Lamp", "Bluetooth Speaker"), texts(goods).filter { it in listOf("Thermal Mug", "Desk Lamp", "Bluetooth Speaker") })
        idleUntil { goods.findViewHolderForAdapterPosition(0) != null }
        goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.melnoVikProductDetailFragment }
        // The first row, Desk Lamp, opens its detail at 800 points.
        awaitText("800 points") { texts(activity.shown<MelnoVikProductDetailFragment>()!!) }
    }

    /** Signs the seed member in, taps the Category tab's second category and, on the points mall's goods, [title]. */
    private fun openProduct(title: String): MainActivity {
        app.dataManager.localStore.markPolicyAccepted()
        val activity = launch()
        signIn(activity, backend)
        // The mall button of the bottom navigation shows the Category page. pages() then finds
        // that page by its class name.
        activity.findViewById<View>(R.id.navigation_mall).performClick()
        idle()
        val grid = activity.pages().getValue("CategoryFragment").requireView().findViewById<RecyclerView>(R.id.rv_tab)
        idleUntil { grid.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the second category, which opens the product list holding the points
        // goods.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.productListFragment }

        val goods = activity.shown<ProductListFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        awaitText(title) { texts(goods) }
        assertTrue(listOf("Thermal Mug", "Desk Lamp", "Bluetooth Speaker").all { it in texts(goods) })
        // findViewHolderForAdapterPosition returns null for rows not laid out, which `== true`
        // counts as no match. If [title]'s row is not laid out, first throws.
        val row = (0 until goods.adapter!!.itemCount).first { i ->
            goods.findViewHolderForAdapterPosition(i)?.let { title in texts(it.itemView) } == true
        }
        goods.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.melnoVikProductDetailFragment }
        awaitText(title) { texts(activity.shown<MelnoVikProductDetailFragment>()!!) }
        return activity
    }

    /** Taps Exchange on the detail, which (signed in, a product with specifications) opens the points specification. */
    private fun openSpecification(detail: MelnoVikProductDetailFragment): PointsBelroVik {
        // The Exchange button is reached through the detail's data binding.
        DataBindingUtil.getBinding<MallProductDetailBaseBinding>(detail.requireView())!!.butBuy.performClick()
        idleUntil { detail.childFragmentManager.fragments.any { it is PointsBelroVik } }
        val dialog = detail.childFragmentManager.fragments.filterIsInstance<PointsBelroVik>().single()
        // Waits until the dialog enables its exchange button, so callers never click before the
        // dialog has its data.
        idleUntil { exchangeButton(dialog).isEnabled }
        return dialog
    }

    /**
     * The exchange button of the specification dialog; both exchange tests click it.
     */
    private fun exchangeButton(dialog: PointsBelroVik): View = dialog.requireView().findViewById(R.id.but_exchange)

    /** Taps the label (a row of a LabelView) that shows [text]. */
    private fun tapLabel(root: View, text: String) {
        idleUntil { views(root).filterIsInstance<TextView>().any { it.text.toString() == text } }
        val label = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        // Climbs from the text view until its parent is a LabelView, so the click goes to the row
        // itself. If no ancestor is a LabelView, the walk reaches a parent that is not a View and
        // the cast throws.
        var row: View = label
        while (row.parent !is LabelView<*>) row = row.parent as View
        row.performClick()
        // Lets the selection's work on the main looper run before the caller reads its effects.
        idle()
    }
}

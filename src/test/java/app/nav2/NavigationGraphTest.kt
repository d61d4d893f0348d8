package app.nav2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.welbevel.acetribe.R
import app.swap.SwapNavDirections
import checkout.PayNavDirections
import common.OrderRouter
import common.SwapOrderNavigator
import com.welbevel.acetribe.main.MainNavDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app graph inflates, and every route the code builds reaches the destination its graph names,
 * with the arguments the destination declares.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphTest {

    /** Stands in for the fragment and dialog navigators, which need an activity. */
    private open class PlainNavigator : Navigator<NavDestination>() {
        /**
         * While the graph inflates, every fragment or dialog element becomes a plain
         * NavDestination, and the XML parses its id and arguments into it.
         */
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination unchanged makes NavController treat the navigation as done and
         * push a back-stack entry, with no screen created.
         */
        override fun navigate(
            destination: NavDestination,
            args: Bundle?,
            navOptions: NavOptions?,
            navigatorExtras: Extras?,
        ): NavDestination = destination
    }

    /**
     * The name must match the graph's XML tag, because NavigatorProvider looks navigators up by
     * this name.
     */
    @Navigator.Name("fragment")
    private class FragmentStandIn : PlainNavigator()

    @Navigator.Name("dialog")
    private class DialogStandIn : PlainNavigator()

    private lateinit var nav: NavController

    @Before
    fun setUp() {
        // Navigators must be added before the graph is set, because inflation looks up a navigator
        // for each element's tag and fails on a tag with none.
        nav = NavController(ApplicationProvider.getApplicationContext())
        nav.navigatorProvider.addNavigator(FragmentStandIn())
        nav.navigatorProvider.addNavigator(DialogStandIn())
        nav.setGraph(R.navigation.main_navigation)
    }

    private fun go(directions: NavDirections): NavDestination {
        nav.navigate(directions)
        // The !! turns a missing current destination into a test failure at the call site.
        return nav.currentDestination!!
    }

    /**
     * Navigation merges a destination's declared default arguments into the entry's bundle. That
     * is how toSwapList reads false below even though it is never passed.
     */
    private fun args(): Bundle = nav.currentBackStackEntry!!.arguments!!

    @Test
    fun startsOnTheMainFragmentOfTheAppGraph() {
        // The graph's id comes from the root element of the inflated XML, so it is app_navigation
        // even though the resource is main_navigation.
        assertEquals(R.id.app_navigation, nav.graph.id)
        assertEquals(R.id.mainFragment, nav.currentDestination!!.id)
    }

    @Test
    fun globalActionsOpenTheStartOfTheirNestedGraph() {
        val expected = mapOf(
            NavigationDirections.loginAction() to R.id.login_navigation,
            NavigationDirections.settingAction() to R.id.setting_navigation,
            NavigationDirections.mallAction() to R.id.mall_navigation,
            NavigationDirections.addressAction() to R.id.address_navigation,
            NavigationDirections.paymentAction(OrderReq()) to R.id.payment_navigation,
            NavigationDirections.orderAction() to R.id.order_navigation,
            NavigationDirections.swapAction() to R.id.swap_navigation,
            NavigationDirections.logisticAction("o1") to R.id.logistic_navigation,
            NavigationDirections.openBoxAction() to R.id.open_box_navigation,
            NavigationDirections.breakdownAction() to R.id.breakdown_navigation,
            NavigationDirections.melnoVikAction() to R.id.points_mall_navigation,
            NavigationDirections.pointsOrderAction() to R.id.points_order_navigation,
            NavigationDirections.swapOrderAction() to R.id.swap_order_navigation,
            NavigationDirections.unboxingRecordAction() to R.id.unboxing_record_navigation,
            GlobalActions.mobileNavigationAction() to R.id.mobile_navigation,
            MainNavDirections.boxTabAction() to R.id.box_navigation,
            OrderRouter.toRecharge() to R.id.recharge_navigation,
            SwapOrderNavigator.toResell("r1") to R.id.resell_navigation,
        )
        // Navigating to a nested graph lands on that graph's start destination. Each route is
        // therefore checked through the parent graph of the destination it reaches.
        for ((directions, graphId) in expected) {
            val destination = go(directions)
            // The cast assumes the destination sits directly inside the nested graph. A
            // destination deeper down would have a different parent.
            val graph = destination.parent as NavGraph
            assertEquals(graphId, graph.id)
            assertEquals(graph.startDestinationId, destination.id)
            // Pops every entry above mainFragment but keeps mainFragment itself, so the next route
            // starts from the same screen.
            nav.popBackStack(R.id.mainFragment, false)
        }
    }

    @Test
    fun singleDestinationsAreReachedFromAnyScreen() {
        // The routes below start from the settings graph rather than from main, which shows that
        // they are global actions.
        go(NavigationDirections.settingAction())
        val expected = mapOf(
            NavigationDirections.specificationAction() to R.id.specification,
            NavigationDirections.couponAction() to R.id.couponFragment,
            NavigationDirections.afterSaleAction() to R.id.after_sale,
            NavigationDirections.boxSearchAction() to R.id.boxSearchFragment,
            NavigationDirections.boxShareAction() to R.id.boxShareFragment,
            NavigationDirections.pictureDialogAction("key") to R.id.getPictureDialog,
            NavigationDirections.webAction(null, "https://example.org") to R.id.webFragment,
            NavigationDirections.welfareAction() to R.id.welfareFragment,
        )
        for ((directions, id) in expected) {
            // popBackStack returns to the settings screen before the next route is taken.
            assertEquals(id, go(directions).id)
            nav.popBackStack()
        }
    }

    @Test
    fun argumentsReachTheDestination() {
        // Typed getters read back the values that were passed: 3 as an int and "d1" as a string.
        go(NavigationDirections.orderAction(orderStatus = 3, detailId = "d1"))
        assertEquals(3, args().getInt("orderStatus"))
        assertEquals("d1", args().getString("detailId"))

        // The swap route lands on userBoxFragment. The origin array of one element arrives whole,
        // and toSwapList takes its declared default.
        go(NavigationDirections.swapAction(arrayOf(SwapReq.Origin("p1", "1"))))
        assertEquals(R.id.userBoxFragment, nav.currentDestination!!.id)
        assertEquals(1, args().getParcelableArray("origin")!!.size)
        assertEquals(false, args().getBoolean("toSwapList"))

        // Passing toOrder = true shows that the boolean argument overrides its default.
        go(NavigationDirections.breakdownAction(orderId = "o2", toOrder = true))
        assertEquals("o2", args().getString("orderId"))
        assertTrue(args().getBoolean("toOrder"))
    }

    @Test
    fun mainActionReplacesTheMainDestination() {
        go(NavigationDirections.settingAction())
        // mainAction leaves mainFragment as the only entry. The false from popBackStack shows that
        // nothing, including the settings screen, is left to pop.
        go(NavigationDirections.mainAction())
        assertEquals(R.id.mainFragment, nav.currentDestination!!.id)
        assertEquals(false, nav.popBackStack())
    }

    @Test
    fun mainFragmentActions() {
        // These are local actions of mainFragment, so each is resolved from the current
        // destination. That is why the test pops back to main before taking the next one.
        assertEquals(R.id.privacyPolicyDialog, go(MainNavDirections.redirectAction()).id)
        nav.popBackStack()
        assertEquals(R.id.favoriteFragment, go(MainNavDirections.favoritePage()).id)
        nav.popBackStack()
        assertEquals(R.id.pointsFragment, go(MainNavDirections.pointsPage()).id)
    }

    @Test
    fun screenActionsInsideNestedGraphs() {
        // PayNavDirections actions are resolved from inside the payment graph. The coupon dialog
        // is popped so that toPaySuccess is taken from the graph's start.
        go(NavigationDirections.paymentAction(OrderReq()))
        assertEquals(R.id.couponDialog, go(PayNavDirections.toCouponList("p1")).id)
        assertEquals("p1", args().getString("productId"))
        nav.popBackStack()
        assertEquals(R.id.payOrderedFragment, go(PayNavDirections.toPaySuccess()).id)

        go(NavigationDirections.swapAction())
        // toSearch is resolved from the current destination, so the swap product screen is reached
        // first through its raw action id.
        nav.navigate(R.id.action_userBoxFragment_to_swapProductFragment)
        assertEquals(R.id.swapSearchFragment, go(SwapNavDirections.toSearch("q")).id)
        assertEquals("q", args().getString("query"))
    }
}

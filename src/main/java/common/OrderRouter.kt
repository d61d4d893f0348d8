/*
 * Gathers the routes from a screen into another navigation graph behind one abstract router. A
 * subclass implements the abstract methods, each building a NavDirections. Screens never reach
 * that subclass directly; they call the companion's functions instead. Each of those forwards to
 * the router held in [router], builds a NavigationDirections action itself, or wraps a resource
 * action id in ActionOnlyNavDirections or GlobalAction. [router] must be assigned before the first
 * companion call that forwards to it, and many companion functions are alternative names for one
 * route, so each screen keeps its own wording.
 */
package common

import android.os.Bundle
import api.URLS
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.base2.AppViewModel
import app.nav2.NavigationDirections
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.welbevel.acetribe.R

/**
 * The routes that leave a screen for another graph. A subclass (the app's NavActionsImpl) builds
 * each route; screens call the companion, which hands every route to [router] or to
 * [NavigationDirections].
 */
abstract class OrderRouter {

    /**
     * The companion passes [boxType] through unchanged from open and actionToBox, and passes 0
     * from toBoxDetail and both toOpenBox overloads that return directions.
     */
    abstract fun boxDirections(boxId: String?, themeId: String?, boxType: Int): NavDirections

    /**
     * The companion's three logistics routes all pass isMultiPack as false.
     */
    abstract fun logisticDirections(orderId: String, isMultiPack: Boolean): NavDirections

    /**
     * Reached through navigateToTab, which hands its tab index over unchanged.
     */
    abstract fun backToMain(navController: NavController, index: Int)

    abstract fun openCategory(
        navController: NavController,
        searchPath: String?,
        initialParentCategory: Category?,
        initialFilterNew: Boolean,
        pageTitle: String?,
    )

    abstract fun openSearch(
        navController: NavController,
        initialName: String?,
        initialCategoryId: String?,
        pageTitle: String?,
        initialVertical: Boolean,
        verticalCategoryName: String?,
    )

    abstract fun openAd(navController: NavController, ad: Ad, context: Fragment?, user: User?)

    /**
     * Reached through requireLogin, which passes its onSuccess callback on as [action].
     */
    abstract fun navigateToLogin(viewModel: AppViewModel, fragment: Fragment, action: () -> Unit)

    abstract fun showOrderDialog(fragment: Fragment)

    abstract fun loginDirections(): NavDirections

    abstract fun orderDetailDirections(detailId: String): NavDirections

    abstract fun swapOrderDirections(orderId: String?): NavDirections

    abstract fun openBoxDirections(orderId: String): NavDirections

    abstract fun unboxingRecordDirections(orderId: String?): NavDirections

    abstract fun addressDirections(addressId: String?, requestKey: String?): NavDirections

    abstract fun orderDirections(orderStatus: Int, detailId: String?): NavDirections

    /**
     * [position] is 0 from openOrders and navigateToOrderList, and the caller's own value from
     * toOrderList.
     */
    abstract fun orderListDirections(position: Int): NavDirections

    abstract fun paymentDirections(req: OrderReq): NavDirections

    abstract fun mainDirections(): NavDirections

    abstract fun homeDirections(): NavDirections

    abstract fun orderInfoDirections(orderId: String?): NavDirections

    abstract fun webDirections(title: String?, url: String): NavDirections

    abstract fun breakdownDirections(orderId: String?): NavDirections

    /** A global action with arguments, for the graphs NavigationDirections has no method for. */
    private data class GlobalAction(
        override val actionId: Int,
        override val arguments: Bundle = Bundle(),
    ) : NavDirections

    /**
     * Forwarding functions read [router] on each call, so calling one before it is assigned throws
     * UninitializedPropertyAccessException. Functions built on NavigationDirections,
     * ActionOnlyNavDirections or GlobalAction don't touch it.
     */
    companion object {
        /** Set once when the app starts, before any screen routes. */
        lateinit var router: OrderRouter

        /** The same routes under the name some screens use. */
        val routes: Companion
            get() = this

        /**
         * Login goes through the router's navigateToLogin, with onSuccess passed on unchanged as
         * its action.
         */
        fun requireLogin(viewModel: AppViewModel, fragment: Fragment, onSuccess: () -> Unit) =
            router.navigateToLogin(viewModel, fragment, onSuccess)

        fun loginDirections(): NavDirections = router.loginDirections()

        fun navigateToAd(navController: NavController, ad: Ad, context: Fragment?, user: User?) =
            router.openAd(navController, ad, context, user)

        /** Opens the mall; [key] is the search path and [searchText] the page title. */
        fun navigateToSearch(
            navController: NavController,
            key: String? = null,
            category: Category? = null,
            showResult: Boolean = false,
            searchText: String? = null,
        ) = router.openCategory(navController, key, category, showResult, searchText)

        /** Opens the points mall on a category and sub-category. */
        fun navigateToProductList(
            navController: NavController,
            categoryId: String? = null,
            subCategoryId: String? = null,
            showResult: Boolean = false,
            searchText: String? = null,
        ) = router.openSearch(navController, null, categoryId, subCategoryId, showResult, searchText)

        /**
         * Forwards to backToMain with [index] unchanged.
         */
        fun navigateToTab(navController: NavController, index: Int) =
            router.backToMain(navController, index)

        fun homeTab(): NavDirections = router.homeDirections()

        /**
         * open and actionToBox differ only in name: both pass their last argument as boxType. For
         * example, actionToBox(id, null, 2) builds boxDirections(id, null, 2).
         */
        fun open(boxId: String?, themeId: String?, type: Int): NavDirections =
            router.boxDirections(boxId, themeId, type)

        fun actionToBox(boxId: String?, themeId: String?, level: Int): NavDirections =
            router.boxDirections(boxId, themeId, level)

        /**
         * Fixes boxType at 0; the theme defaults to null.
         */
        fun toBoxDetail(boxId: String?, themeId: String? = null): NavDirections =
            router.boxDirections(boxId, themeId, 0)

        /**
         * Same route as toBoxDetail(boxId): no theme and boxType 0.
         */
        fun toOpenBox(boxId: String): NavDirections = router.boxDirections(boxId, null, 0)

        /** Shows the draw bundles of the selected box over [fragment]. */
        fun toOpenBox(fragment: Fragment) = router.showOrderDialog(fragment)

        /**
         * Built from a resource action id, so it can only be navigated from a destination or graph
         * that defines that action.
         */
        fun toBoxProducts(): NavDirections =
            ActionOnlyNavDirections(R.id.action_boxDetailFragment_to_boxProductDialog)

        /**
         * Goes straight to NavigationDirections' swap action, not through the router.
         */
        fun toUserBoxes(): NavDirections = NavigationDirections.swapAction()

        fun mysteryBoxOrderDetail(id: String?): NavDirections = router.unboxingRecordDirections(id)

        /**
         * The five order-detail names here (toOrderDetail, checkOrder, toCheckOrder, altRoute,
         * firstRoute) all build NavigationDirections.orderAction with the id as detailId, without
         * going through the router.
         */
        fun toOrderDetail(orderId: String?): NavDirections =
            NavigationDirections.orderAction(detailId = orderId)

        fun checkOrder(orderId: String?): NavDirections =
            NavigationDirections.orderAction(detailId = orderId)

        fun toCheckOrder(orderId: String?): NavDirections =
            NavigationDirections.orderAction(detailId = orderId)

        fun altRoute(orderId: String?): NavDirections =
            NavigationDirections.orderAction(detailId = orderId)

        fun firstRoute(orderId: String?): NavDirections =
            NavigationDirections.orderAction(detailId = orderId)

        /**
         * Navigates at once instead of returning directions, opening the order list at position 0,
         * the same as navigateToOrderList.
         */
        fun openOrders(navController: NavController) =
            navController.navigate(router.orderListDirections(0))

        fun navigateToOrderList(navController: NavController) =
            navController.navigate(router.orderListDirections(0))

        /**
         * Like openOrders, but with the caller's [position] passed to orderListDirections as
         * given.
         */
        fun toOrderList(navController: NavController, position: Int) =
            navController.navigate(router.orderListDirections(position))

        /**
         * checkSwap and toSwapDetail both forward the same id to swapOrderDirections.
         */
        fun checkSwap(orderId: String?): NavDirections = router.swapOrderDirections(orderId)

        fun toSwapDetail(orderId: String?): NavDirections = router.swapOrderDirections(orderId)

        /** The tracking number is not part of the route: the logistics screen loads it. */
        fun logisticsDetailInfo(orderId: String, trackingNumber: String?): NavDirections =
            router.logisticDirections(orderId, false)

        fun logisticsRoute(orderNo: String, orderType: Int): NavDirections =
            router.logisticDirections(orderNo, false)

        fun navigateToLogistics(orderId: String, productType: Int): NavDirections =
            router.logisticDirections(orderId, false)

        /**
         * Product detail in the mall graph: mallAction with [productId], passed on even when null.
         */
        fun toProductDetail(productId: String?): NavDirections =
            NavigationDirections.mallAction(productId = productId)

        /**
         * Uses melnoVikAction rather than the mallAction of toProductDetail.
         */
        fun actionProductDetail(orderId: String, productId: String?): NavDirections =
            NavigationDirections.melnoVikAction(productId = productId)

        /**
         * toOrderConfirm and actionToOrder both hand the OrderReq to paymentDirections unchanged.
         */
        fun toOrderConfirm(req: OrderReq): NavDirections = router.paymentDirections(req)

        fun actionToOrder(req: OrderReq): NavDirections = router.paymentDirections(req)

        /**
         * Three names (toAddressList, toAddressPicker and route with two arguments) build the same
         * address route with both arguments unchanged.
         */
        fun toAddressList(addressId: String?, requestKey: String?): NavDirections =
            router.addressDirections(addressId, requestKey)

        fun toAddressPicker(addressId: String?, requestKey: String?): NavDirections =
            router.addressDirections(addressId, requestKey)

        fun route(addressId: String?, requestKey: String?): NavDirections =
            router.addressDirections(addressId, requestKey)

        /** Points are earned by breaking products down. */
        fun route(): NavDirections = NavigationDirections.breakdownAction()

        /**
         * Navigates at once to the same breakdown action that route() returns, with its default
         * arguments.
         */
        fun navigateRecycle(navController: NavController) =
            navController.navigate(NavigationDirections.breakdownAction())

        /**
         * A web route with no title; fromUrl is the same call, while helpDetails also passes a
         * title.
         */
        fun toWebPage(url: String): NavDirections = router.webDirections(null, url)

        /** The breakdown rules page. */
        fun openHelpPage(navController: NavController) = navController.navigate(toWebPage(URLS.breakdownHelp()))

        fun fromUrl(url: String): NavDirections = router.webDirections(null, url)

        fun helpDetails(title: String?, url: String): NavDirections = router.webDirections(title, url)

        /**
         * Box share route, built directly from NavigationDirections.
         */
        fun toShare(): NavDirections = NavigationDirections.boxShareAction()

        /**
         * Global action to the recharge graph, carrying no arguments.
         */
        fun toRecharge(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_recharge_navigation)

        /** A resell record's detail: the resell graph opened on its record (isOpen, name = the record's id). */
        fun resellDetail(resellId: String?): NavDirections = GlobalAction(
            R.id.action_global_to_resell_navigation, Bundle().apply { putBoolean("isOpen", true); putString("name", resellId) })

        /** From the resell ordered page: the record of the order just made. */
        fun actionMyOrder(orderId: String): NavDirections = GlobalAction(
            R.id.action_resellOrderedFragment_to_fastResellRecordDetailFragment, Bundle().apply { putString("recordId", orderId) })

        /** From the resell ordered page: the member's resell records. */
        fun actionConsignOrder(): NavDirections =
            ActionOnlyNavDirections(R.id.action_resellOrderedFragment_to_fastResellRecordFragment)

        /** Opens the resell graph; shared with [SwapOrderNavigator]. */
        internal fun resellDirections(resellId: String?): NavDirections =
            GlobalAction(
                R.id.action_global_to_resell_navigation,
                Bundle().apply { putString("id", resellId) },
            )
    }
}

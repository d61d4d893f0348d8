/*
 * Builds NavDirections by forwarding to the app-wide navigation actions. Each function passes its
 * arguments straight through in the order received. Several function names differ from the action
 * they return. For example, toFeedback returns couponAction, toLogin returns boxShareAction and
 * toNotifications returns loginAction. Callers get the destination of the action, not of the
 * function name. No function navigates itself: the caller passes the result to a navigator.
 */
package app.coupon2

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

import androidx.navigation.NavDirections

import app.nav2.NavigationDirections

/**
 * All functions are in the companion object, so callers use CouponNavigator.toX() without an
 * instance.
 */
class CouponNavigator {

    // Forwards to the app-wide navigation actions
    companion object {

        fun toMain(): NavDirections = NavigationDirections.factory.welfareAction()

        /**
         * The arguments go to mallAction in the same order: category, subcategory, product, search
         * flag and query.
         */
        fun toProductFilter(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
        ): NavDirections = NavigationDirections.factory.mallAction(categoryId, subcategoryId, productId, isSearch, query)

        /**
         * This returns openBoxAction with the given orderId.
         */
        fun toOrderLogistics(orderId: String? = null): NavDirections = NavigationDirections.factory.openBoxAction(orderId)

        /**
         * The default -1 is passed through unchanged as the order status.
         */
        fun toOrderStatus(orderStatus: Int = -1, detailId: String? = null): NavDirections = NavigationDirections.factory.orderAction(orderStatus, detailId)

        fun toPackageOrder(orderId: String, isMultiPack: Boolean = false): NavDirections =
            NavigationDirections.factory.logisticAction(orderId, isMultiPack)

        /**
         * The OrderReq is handed to paymentAction as it is.
         */
        fun toOrderConfirm(orderInfoReq: OrderReq): NavDirections = NavigationDirections.factory.paymentAction(orderInfoReq)

        fun toOrderDetail(orderId: String? = null): NavDirections = NavigationDirections.factory.swapOrderAction(orderId)

        fun toFeedback(): NavDirections = NavigationDirections.factory.couponAction()

        fun toCart(): NavDirections = NavigationDirections.factory.afterSaleAction()

        fun toRecharge(): NavDirections = NavigationDirections.factory.settingAction()

        fun toLogin(): NavDirections = NavigationDirections.factory.boxShareAction()

        fun toWallet(): NavDirections = NavigationDirections.factory.specificationAction()

        fun toWebPage(title: String?, url: String): NavDirections = NavigationDirections.factory.webAction(title, url)

        /**
         * requestKey is passed on so the picker destination can report its result under that key.
         */
        fun toPicker(requestKey: String): NavDirections = NavigationDirections.factory.pictureDialogAction(requestKey)

        fun toBreakdown(
            breakdownId: String? = null,
            orderId: String? = null,
            toOrder: Boolean = false,
        ): NavDirections = NavigationDirections.factory.breakdownAction(breakdownId, orderId, toOrder)

        fun toOrderTracking(orderId: String? = null): NavDirections = NavigationDirections.factory.unboxingRecordAction(orderId)

        fun toSelector(selectedId: String? = null, requestKey: String? = null): NavDirections = NavigationDirections.factory.addressAction(selectedId, requestKey)

        fun toNotifications(): NavDirections = NavigationDirections.factory.loginAction()

        /**
         * productId comes first here, unlike toProductFilter, and the arguments go to
         * melnoVikAction in this order.
         */
        fun toProductList(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
        ): NavDirections = NavigationDirections.factory.melnoVikAction(productId, categoryId, subcategoryId, isSearch, query)

        fun toOrderList(orderStatus: Int = -1, detailId: String? = null): NavDirections = NavigationDirections.factory.pointsOrderAction(orderStatus, detailId)

        fun toCouponCenter(): NavDirections = NavigationDirections.factory.boxSearchAction()

        /**
         * This passes a null or given array of SwapReq.Origin to swapAction.
         */
        fun toSwap(origin: Array<SwapReq.Origin>? = null): NavDirections = NavigationDirections.factory.swapAction(origin)
    }
}

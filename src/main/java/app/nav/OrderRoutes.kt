/*
 * Wraps each NavigationDirections destination in a method of the same name that returns its
 * NavDirections unchanged, so callers build navigation actions through one object. The class
 * cannot be instantiated, and all entry points sit in the companion object. Defaults are declared
 * here so callers may omit ids and flags, and every argument is handed on by position.
 */
package app.nav

import androidx.navigation.NavDirections
import app.nav2.NavigationDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

/**
 * 导航动作，转发到 [NavigationDirections]
 */
class OrderRoutes private constructor() {
    /**
     * Members are called as OrderRoutes.xxxAction(...), just as on NavigationDirections.
     */
    companion object {
        /**
         * A null orderId is passed through as is; the same holds for the other nullable ids below.
         */
        fun unboxingRecordAction(orderId: String? = null): NavDirections =
            NavigationDirections.unboxingRecordAction(orderId)

        fun openBoxAction(orderId: String? = null): NavDirections =
            NavigationDirections.openBoxAction(orderId)

        fun webAction(title: String?, url: String): NavDirections =
            NavigationDirections.webAction(title, url)

        fun welfareAction(): NavDirections =
            NavigationDirections.welfareAction()

        fun boxShareAction(): NavDirections =
            NavigationDirections.boxShareAction()

        /**
         * All three arguments are optional, and toOrder stays false unless a caller sets it.
         */
        fun breakdownAction(
            breakdownId: String? = null,
            orderId: String? = null,
            toOrder: Boolean = false
        ): NavDirections =
            NavigationDirections.breakdownAction(breakdownId, orderId, toOrder)

        /**
         * Forwarding is positional, so the parameter order must match
         * NavigationDirections.melnoVikAction. Here productId comes first.
         */
        fun melnoVikAction(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null
        ): NavDirections =
            NavigationDirections.melnoVikAction(productId, categoryId, subcategoryId, isSearch, query)

        /**
         * orderStatus defaults to -1, the same default that orderAction uses, and is forwarded
         * without checks.
         */
        fun pointsOrderAction(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavigationDirections.pointsOrderAction(orderStatus, detailId)

        fun addressAction(selectedId: String? = null, requestKey: String? = null): NavDirections =
            NavigationDirections.addressAction(selectedId, requestKey)

        fun settingAction(): NavDirections =
            NavigationDirections.settingAction()

        fun specificationAction(): NavDirections =
            NavigationDirections.specificationAction()

        fun boxSearchAction(): NavDirections =
            NavigationDirections.boxSearchAction()

        /**
         * requestKey is required here, unlike in addressAction, where it may be null.
         */
        fun pictureDialogAction(requestKey: String): NavDirections =
            NavigationDirections.pictureDialogAction(requestKey)

        fun afterSaleAction(): NavDirections =
            NavigationDirections.afterSaleAction()

        /**
         * orderId is non-null, so a call through this route cannot omit the order id; isMultiPack
         * is false unless set.
         */
        fun logisticAction(orderId: String, isMultiPack: Boolean = false): NavDirections =
            NavigationDirections.logisticAction(orderId, isMultiPack)

        /**
         * Unlike melnoVikAction, productId is third here. Swapping the order would silently pass
         * a category id as a product id.
         */
        fun mallAction(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null
        ): NavDirections =
            NavigationDirections.mallAction(categoryId, subcategoryId, productId, isSearch, query)

        fun swapOrderAction(orderId: String? = null): NavDirections =
            NavigationDirections.swapOrderAction(orderId)

        fun orderAction(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavigationDirections.orderAction(orderStatus, detailId)

        /**
         * The OrderReq object itself is handed to the destination as its argument.
         */
        fun paymentAction(orderInfoReq: OrderReq): NavDirections =
            NavigationDirections.paymentAction(orderInfoReq)

        fun couponAction(): NavDirections =
            NavigationDirections.couponAction()

        fun loginAction(): NavDirections =
            NavigationDirections.loginAction()

        /**
         * origin defaults to null when no array is given.
         */
        fun swapAction(origin: Array<SwapReq.Origin>? = null): NavDirections =
            NavigationDirections.swapAction(origin)
    }
}

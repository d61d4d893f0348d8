/*
 * Gives each destination a page-named factory that returns the matching NavigationDirections
 * action, passing arguments through unchanged. Optional ids default to null, flags default to
 * false and order status defaults to -1. Several names differ from the action they return:
 * cartPage gives welfareAction, homePage gives boxShareAction, addressPage gives settingAction,
 * profilePage gives specificationAction, selectionPage gives addressAction and orderTracking gives
 * unboxingRecordAction.
 */
package app.web

import app.nav2.NavigationDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

/**
 * Has no instance members; callers use the companion functions directly.
 */
class NavDirections {

    companion object {
        fun swapPage(orderId: String? = null) = NavigationDirections.openBoxAction(orderId)

        fun orderPage(orderStatus: Int = -1, detailId: String? = null) =
            NavigationDirections.orderAction(orderStatus, detailId)

        fun orderInfoPage(orderInfoReq: OrderReq) =
            NavigationDirections.paymentAction(orderInfoReq)

        fun orderDetailPage(orderId: String? = null) = NavigationDirections.orderDetailAction(orderId)

        fun webPage(title: String?, url: String) =
            NavigationDirections.webAction(title, url)

        fun cartPage() = NavigationDirections.welfareAction()

        fun homePage() = NavigationDirections.boxShareAction()

        fun breakdownPage(breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false) =
            NavigationDirections.breakdownAction(breakdownId, orderId, toOrder)

        fun addressPage() = NavigationDirections.settingAction()

        fun profilePage() = NavigationDirections.specificationAction()

        /**
         * productId comes first here, while mallPage takes it third. Callers should name their
         * arguments so the values cannot land in the wrong slot.
         */
        fun melnoVikPage(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null
        ) =
            NavigationDirections.melnoVikAction(productId, categoryId, subcategoryId, isSearch, query)

        fun pointsOrderPage(orderStatus: Int = -1, detailId: String? = null) =
            NavigationDirections.pointsOrderAction(orderStatus, detailId)

        fun selectionPage(selectedId: String? = null, requestKey: String? = null) =
            NavigationDirections.addressAction(selectedId, requestKey)

        fun afterSalePage() = NavigationDirections.afterSaleAction()

        fun pickerPage(requestKey: String) = NavigationDirections.pictureDialogAction(requestKey)

        fun loginPage() = NavigationDirections.loginAction()

        fun packPage(orderId: String, isMultiPack: Boolean = false) =
            NavigationDirections.logisticAction(orderId, isMultiPack)

        /**
         * Arguments reach mallAction in the same order they are declared: categoryId,
         * subcategoryId, productId, isSearch, query.
         */
        fun mallPage(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null
        ) = NavigationDirections.mallAction(categoryId, subcategoryId, productId, isSearch, query)

        fun boxSearchPage() = NavigationDirections.boxSearchAction()

        fun couponPage() = NavigationDirections.couponAction()

        /**
         * A null origin list opens the swap screen with nothing preselected, the same as the
         * fragment's storehouse button.
         */
        fun swapOrigins(origin: Array<SwapReq.Origin>? = null) =
            NavigationDirections.swapAction(origin)

        fun orderTracking(orderId: String? = null) = NavigationDirections.unboxingRecordAction(orderId)
    }
}

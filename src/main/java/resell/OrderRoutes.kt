/*
 * Collects the app's navigation destinations as companion functions. Each one passes its arguments
 * unchanged to the matching NavigationDirections call and returns that result. Callers build
 * navigation actions from here instead of using the generated directions directly. Defaults let
 * callers leave out optional ids, flags and queries.
 */
package resell

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import app.nav2.NavigationDirections

class OrderRoutes {
    companion object {
        fun homeRoute() = NavigationDirections.home()
        fun webPageRoute(title: String?, url: String) = NavigationDirections.webPage(title, url)
        fun orderTrackingRoute(orderId: String? = null) = NavigationDirections.orderTracking(orderId)
        fun orderDetailRoute(orderId: String? = null) = NavigationDirections.orderDetail(orderId)
        fun swapRoute(origin: Array<SwapReq.Origin>? = null) = NavigationDirections.swap(origin)
        fun orderInfoRoute(orderInfoReq: OrderReq) = NavigationDirections.orderInfo(orderInfoReq)
        /**
         * orderStatus defaults to -1 and detailId to null. Both are forwarded as given, the same
         * as in orderListRoute.
         */
        fun returnRoute(orderStatus: Int = -1, detailId: String? = null) =
            NavigationDirections.returnOrder(orderStatus, detailId)

        fun couponRoute(orderId: String? = null) = NavigationDirections.coupon(orderId)
        /**
         * Arguments go through by position, so the order here must match the search destination.
         * Here categoryId comes first, while productListRoute puts productId first.
         */
        fun searchRoute(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null
        ) = NavigationDirections.search(categoryId, subcategoryId, productId, isSearch, query)

        fun orderRoute(
            orderId: String,
            isMultiPack: Boolean = false,
        ) = NavigationDirections.order(orderId, isMultiPack)

        fun resultRoute(requestKey: String) = NavigationDirections.result(requestKey)
        fun addressPickerRoute(selectedId: String? = null, requestKey: String? = null) =
            NavigationDirections.addressPicker(selectedId, requestKey)

        fun orderListRoute(orderStatus: Int = -1, detailId: String? = null) =
            NavigationDirections.orderList(orderStatus, detailId)

        fun productListRoute(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null
        ) = NavigationDirections.productList(productId, categoryId, subcategoryId, isSearch, query)

        /**
         * toOrder defaults to false and both ids default to null, so a bare call sends only
         * defaults.
         */
        fun breakdownRoute(breakdownId: String? = null,orderId:String? = null,toOrder:Boolean=false)=
            NavigationDirections.breakdown(breakdownId,orderId,toOrder)

        fun loginRoute() = NavigationDirections.login()
        fun settingsRoute() = NavigationDirections.settings()
        fun cartRoute() = NavigationDirections.cart()
        fun messageRoute() = NavigationDirections.message()
        fun walletRoute() = NavigationDirections.wallet()
        fun profileRoute() = NavigationDirections.profile()
        fun addressListRoute() = NavigationDirections.addressList()
    }
}

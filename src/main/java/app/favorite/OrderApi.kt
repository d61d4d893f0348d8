/*
 * Gathers navigation shortcuts: each companion function forwards its arguments, in the same order,
 * to the same-named method of NavigationDirections.factory and returns that call's result, whose
 * type it infers. No state is held here; only the Kotlin defaults (null ids, false flags, -1
 * status) are filled in before forwarding.
 */
package app.favorite

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import app.nav2.NavigationDirections

class OrderApi {
    /**
     * Members live in the companion object, so callers write OrderApi.fetchOrder(...) without
     * creating an OrderApi instance.
     */
    companion object {
        fun fetchOrder(orderId: String? = null) = NavigationDirections.factory.fetchOrder(orderId)
        fun fetchOrderStatus(orderId: String? = null) = NavigationDirections.factory.fetchOrderStatus(orderId)
        fun openWebLink(title: String?, url: String) = NavigationDirections.factory.openWebLink(title, url)
        fun fetchOrderDetails() = NavigationDirections.factory.fetchOrderDetails()
        fun loadDefaultOrders() = NavigationDirections.factory.loadDefaultOrders()
        fun fetchBreakdown(breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false) = NavigationDirections.factory.fetchBreakdown(breakdownId, orderId, toOrder)
        fun searchProducts(productId: String? = null, categoryId: String? = null, subcategoryId: String? = null, isSearch: Boolean = false, query: String? = null) = NavigationDirections.factory.searchProducts(productId, categoryId, subcategoryId, isSearch, query)
        /**
         * orderStatus defaults to -1 and is passed on unchanged; fetchStatusDetail below takes the
         * same pair with the same defaults.
         */
        fun fetchOrdersByStatus(orderStatus: Int = -1, detailId: String? = null) = NavigationDirections.factory.fetchOrdersByStatus(orderStatus, detailId)
        fun fetchSelectedItem(selectedId: String? = null, requestKey: String? = null) = NavigationDirections.factory.fetchSelectedItem(selectedId, requestKey)
        fun fetchOrderHistory() = NavigationDirections.factory.fetchOrderHistory()
        fun fetchOrderSummary() = NavigationDirections.factory.fetchOrderSummary()
        fun fetchPendingOrders() = NavigationDirections.factory.fetchPendingOrders()
        /**
         * requestKey is required here, while fetchSelectedItem accepts a null one.
         */
        fun fetchRequestResult(requestKey: String) = NavigationDirections.factory.fetchRequestResult(requestKey)
        fun fetchOrderCount() = NavigationDirections.factory.fetchOrderCount()
        /**
         * Unlike fetchOrder, orderId is non-null here, so callers must supply an id; isMultiPack
         * defaults to false.
         */
        fun fetchOrderById(orderId: String, isMultiPack: Boolean = false) = NavigationDirections.factory.fetchOrderById(orderId, isMultiPack)
        /**
         * Takes the same parameters as searchProducts but in a different order, with categoryId
         * first; since all the ids are String?, passing them by name avoids silently swapping
         * them.
         */
        fun searchCategory(categoryId: String? = null, subcategoryId: String? = null, productId: String? = null, isSearch: Boolean = false, query: String? = null) = NavigationDirections.factory.searchCategory(categoryId, subcategoryId, productId, isSearch, query)
        fun fetchOrderPayment(orderId: String? = null) = NavigationDirections.factory.fetchOrderPayment(orderId)
        fun fetchStatusDetail(orderStatus: Int = -1, detailId: String? = null) = NavigationDirections.factory.fetchStatusDetail(orderStatus, detailId)
        fun submitOrder(orderInfoReq: OrderReq) = NavigationDirections.factory.submitOrder(orderInfoReq)
        fun fetchSwapOrders() = NavigationDirections.factory.fetchSwapOrders()
        fun fetchSwapSummary() = NavigationDirections.factory.fetchSwapSummary()
        fun fetchSwapOrigins(origin: Array<SwapReq.Origin>? = null) = NavigationDirections.factory.fetchSwapOrigins(origin)
    }
}

/*
 * Builds NavDirections for order, coupon, cart, payment, search and web-link screens by passing
 * every argument unchanged to the shared factory on NavigationDirections. The functions sit in a
 * companion object, so callers need no OrderRoutes instance, and nothing is stored between calls.
 * Defaults fill in omitted arguments, so a caller names only the values a route needs and hands
 * the result to navigation.
 */
package app.coupon3

import app.nav2.NavigationDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import androidx.navigation.NavDirections

class OrderRoutes {

    companion object OrderApi {
        fun fetchOrderCoupons(
            orderId: String? = null,
        ): NavDirections =
            NavigationDirections.factory.fetchOrderCoupons(
                orderId
            )

        fun fetchOrderDetail(orderId: String? = null): NavDirections =
            NavigationDirections.factory.fetchOrderDetail(
                orderId
            )

        /**
         * When the caller omits orderStatus, -1 is sent. It is forwarded as is, so the factory
         * decides what it means.
         */
        fun fetchOrdersByStatus(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavigationDirections.factory.fetchOrdersByStatus(
                orderStatus, detailId
            )

        fun fetchAfterSale(): NavDirections = NavigationDirections.factory.fetchAfterSale()

        fun fetchOrderLogistics(orderId: String? = null): NavDirections =
            NavigationDirections.factory.fetchOrderLogistics(
                orderId
            )

        fun submitOrder(orderInfoReq: OrderReq): NavDirections =
            NavigationDirections.factory.submitOrder(
                orderInfoReq
            )

        /**
         * Unlike the nullable orderId of the other order routes, orderId is required here.
         * isMultiPack falls back to false.
         */
        fun fetchMultiPackOrder(orderId: String, isMultiPack: Boolean = false): NavDirections =
            NavigationDirections.factory.fetchMultiPackOrder(
                orderId, isMultiPack
            )

        fun fetchSelection(
            selectedId: String? = null,
            requestKey: String? = null,
        ): NavDirections =
            NavigationDirections.factory.fetchSelection(
                selectedId,
                requestKey
            )

        /**
         * Unlike fetchSelection, the request key is mandatory and no selected id is sent.
         */
        fun fetchByRequestKey(
            requestKey: String,
        ): NavDirections =
            NavigationDirections.factory.fetchByRequestKey(
                requestKey
            )

        fun fetchOrderSummaries(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavigationDirections.factory.fetchOrderSummaries(
                orderStatus,
                detailId
            )

        fun fetchHome(): NavDirections = NavigationDirections.factory.fetchHome()

        fun fetchAddresses(): NavDirections = NavigationDirections.factory.fetchAddresses()

        fun fetchSwapEligibility(origin: Array<SwapReq.Origin>? = null): NavDirections =
            NavigationDirections.factory.fetchSwapEligibility(origin)

        fun fetchCart(): NavDirections = NavigationDirections.factory.fetchCart()

        fun fetchShippingOptions(): NavDirections = NavigationDirections.factory.fetchShippingOptions()

        fun fetchCouponList(): NavDirections = NavigationDirections.factory.fetchCouponList()

        /**
         * All three values are forwarded even when the ids are null. toOrder falls back to false.
         */
        fun fetchPaymentBreakdown(
            breakdownId: String? = null,
            orderId: String? = null,
            toOrder: Boolean = false,
        ): NavDirections =
            NavigationDirections.factory.fetchPaymentBreakdown(
                breakdownId, orderId, toOrder
            )

        fun fetchBanners(): NavDirections = NavigationDirections.factory.fetchBanners()

        fun searchProducts(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
        ): NavDirections =
            NavigationDirections.factory.searchProducts(
                productId,
                categoryId,
                subcategoryId,
                isSearch,
                query
            )

        /**
         * Only title may be null, and url has no default.
         */
        fun openWebLink(
            title: String?,
            url: String,
        ): NavDirections =
            NavigationDirections.factory.openWebLink(title, url)

        fun fetchRecommendations(): NavDirections = NavigationDirections.factory.fetchRecommendations()

        /**
         * Takes the same five values as searchProducts, but categoryId comes first and productId
         * third. Both are String?, so naming the arguments keeps them from being swapped without a
         * compile error.
         */
        fun searchCategoryProducts(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
        ): NavDirections =
            NavigationDirections.factory.searchCategoryProducts(
                categoryId, subcategoryId, productId, isSearch,
                query
            )

    }
}

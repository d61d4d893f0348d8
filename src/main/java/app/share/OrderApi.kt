/*
 * Gathers factory functions that turn order, swap and product arguments into NavDirections for
 * global navigation actions. Each function forwards its arguments unchanged, in the same order, to
 * one generated action. When a caller omits an argument, the destination receives the default
 * instead: a null id, a false flag or -1 for the status.
 */
package app.share

import app.nav2.NavigationDirections
import androidx.navigation.NavDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

class OrderApi {
    /**
     * The functions live on the companion, so callers write OrderApi.cancelOrder() without
     * creating an instance.
     */
    companion object {
        fun cancelOrder(orderId: String? = null): NavDirections {
            return NavigationDirections.actionGlobalCancelOrderFragment(orderId)
        }

        fun confirmReceipt(orderId: String? = null): NavDirections {
            return NavigationDirections.actionGlobalConfirmReceiptFragment(orderId)
        }

        /**
         * Only url is required; a null title is forwarded as is to the box destination.
         */
        fun shareOrder(title: String?, url: String): NavDirections {
            return NavigationDirections.actionGlobalBoxFragment(title, url)
        }

        fun getOrderCount(): NavDirections {
            return NavigationDirections.actionGlobalOrderCountFragment()
        }

        fun getOrders(): NavDirections {
            return NavigationDirections.actionGlobalGetOrdersFragment()
        }

        /**
         * Either id may be null; toOrder defaults to false and is passed through alongside them.
         */
        fun getBreakdown(breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false): NavDirections {
            return NavigationDirections.actionGlobalGetBreakdownFragment(breakdownId, orderId, toOrder)
        }

        /**
         * Arguments reach the destination in the order product, category, subcategory.
         * searchOrders takes category first, so named arguments keep the two from being mixed up.
         */
        fun searchProducts(productId: String? = null, categoryId: String? = null, subcategoryId: String? = null, isSearch: Boolean = false, query: String? = null): NavDirections {
            return NavigationDirections.actionGlobalSearchProductsFragment(productId, categoryId, subcategoryId, isSearch, query)
        }

        /**
         * -1 is the orderStatus the destination gets when the caller gives none; getOrderStatus
         * uses the same default.
         */
        fun getOrderDetail(orderStatus: Int = -1, detailId: String? = null): NavDirections {
            return NavigationDirections.actionGlobalOrderDetailFragment(orderStatus, detailId)
        }

        fun getSelectedOrders(selectedId: String? = null, requestKey: String? = null): NavDirections {
            return NavigationDirections.actionGlobalGetSelectedOrdersFragment(selectedId, requestKey)
        }

        fun getPendingOrders(): NavDirections {
            return NavigationDirections.actionGlobalGetPendingOrdersFragment()
        }

        fun getCompletedOrders(): NavDirections {
            return NavigationDirections.actionGlobalGetCompletedOrdersFragment()
        }

        fun getRefundOrders(): NavDirections {
            return NavigationDirections.actionGlobalGetRefundOrdersFragment()
        }

        /**
         * Unlike getSelectedOrders, requestKey here is non-null and has no default.
         */
        fun getRequestStatus(requestKey: String): NavDirections {
            return NavigationDirections.actionGlobalGetRequestsFragment(requestKey)
        }

        fun getSwapOrders(): NavDirections {
            return NavigationDirections.actionGlobalGetSwapOrdersFragment()
        }

        fun getMultiPackOrder(orderId: String, isMultiPack: Boolean = false): NavDirections {
            return NavigationDirections.actionGlobalGetMultiPackOrdersFragment(orderId, isMultiPack)
        }

        fun searchOrders(categoryId: String? = null, subcategoryId: String? = null, productId: String? = null, isSearch: Boolean = false, query: String? = null): NavDirections {
            return NavigationDirections.actionGlobalSearchOrdersFragment(categoryId, subcategoryId, productId, isSearch, query)
        }

        fun getTrackingInfo(orderId: String? = null): NavDirections {
            return NavigationDirections.actionGlobalGetTrackingInfoFragment(orderId)
        }

        /**
         * The whole request object travels to the destination as a navigation argument.
         */
        fun createOrder(orderInfoReq: OrderReq): NavDirections {
            return NavigationDirections.actionGlobalCreateOrderFragment(orderInfoReq)
        }

        fun getOrderStatus(orderStatus: Int = -1, detailId: String? = null): NavDirections {
            return NavigationDirections.actionGlobalGetOrderStatusFragment(orderStatus, detailId)
        }

        fun getPendingCount(): NavDirections {
            return NavigationDirections.actionGlobalGetOrderCountFragment()
        }

        fun getSwapCount(): NavDirections {
            return NavigationDirections.actionGlobalGetSwapCountFragment()
        }

        /**
         * A null array is passed when the caller gives no origins.
         */
        fun getSwapOrigins(origin: Array<SwapReq.Origin>? = null): NavDirections {
            return NavigationDirections.actionGlobalGetSwapOriginsFragment(origin)
        }
    }
}

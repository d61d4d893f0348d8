/*
 * Maps screen destinations to NavDirections objects without navigating; callers pass the result to
 * a NavController or helper. Each companion function forwards its arguments unchanged to the
 * matching NavigationDirections factory, so there is no shared state and no required call order.
 * Defaults here, such as null ids, false flags and -1 statuses, apply only when the caller omits
 * an argument.
 */
package app.ui.policy

import app.nav2.NavigationDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import androidx.navigation.NavDirections

class Router {

    companion object {

        fun openOrderDetail(orderId: String? = null): NavDirections {
            return NavigationDirections.openOrderDetail(orderId)
        }

        /**
         * orderStatus defaults to -1 when omitted; the value is passed through without checking.
         */
        fun openOrderListByStatus(orderStatus: Int = -1, detailId: String? = null): NavDirections {
            return NavigationDirections.openOrderListByStatus(orderStatus, detailId)
        }

        fun openOrderTracking(orderId: String? = null): NavDirections {
            return NavigationDirections.openOrderTracking(orderId)
        }

        fun openWebPage(title: String?, url: String): NavDirections {
            return NavigationDirections.openWebPage(title, url)
        }

        fun openCustomerService(): NavDirections {
            return NavigationDirections.openCustomerService()
        }

        fun openHome(): NavDirections {
            return NavigationDirections.openHome()
        }

        /**
         * All three arguments are optional, so a call with none yields directions with two null
         * ids and toOrder false.
         */
        fun openBreakdownDetail(
            breakdownId: String? = null,
            orderId: String? = null,
            toOrder: Boolean = false,
        ): NavDirections {
            return NavigationDirections.openBreakdownDetail(breakdownId, orderId, toOrder)
        }

        fun openProductList(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
        ): NavDirections {
            // Named arguments bind each value by name, so reordering this function's parameters
            // cannot swap the ids.
            return NavigationDirections.openProductList(
                productId = productId,
                categoryId = categoryId,
                subcategoryId = subcategoryId,
                isSearch = isSearch,
                query = query,
            )
        }

        /**
         * Same parameters and defaults as openOrderListByStatus but forwards to a different
         * NavigationDirections factory.
         */
        fun openOrderList(orderStatus: Int = -1, detailId: String? = null): NavDirections {
            return NavigationDirections.openOrderList(
                orderStatus = orderStatus,
                detailId = detailId,
            )
        }

        /**
         * Both arguments are optional and forwarded as they are, including null.
         */
        fun openSelectorDialog(selectedId: String? = null, requestKey: String? = null): NavDirections {
            return NavigationDirections.openSelectorDialog(selectedId, requestKey)
        }

        fun openCart(): NavDirections {
            return NavigationDirections.openCart()
        }

        fun openProfile(): NavDirections {
            return NavigationDirections.openProfile()
        }

        fun openAddressList(): NavDirections {
            return NavigationDirections.openAddressList()
        }

        /**
         * requestKey is required here, unlike openSelectorDialog where it may be null.
         */
        fun openAddressPicker(requestKey: String): NavDirections {
            return NavigationDirections.openAddressPicker(requestKey)
        }

        fun openSettings(): NavDirections {
            return NavigationDirections.openSettings()
        }

        /**
         * orderId is non-null here, unlike openOrderDetail, openOrderTracking and
         * openOrderPreview; isMultiPack defaults to false.
         */
        fun openOrderPayment(orderId: String, isMultiPack: Boolean = false): NavDirections {
            return NavigationDirections.openOrderPayment(
                orderId = orderId,
                isMultiPack = isMultiPack,
            )
        }

        /**
         * Takes the same five values as openProductList in a different positional order, so
         * positional callers of the two must not be swapped.
         */
        fun openCategoryProducts(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
        ): NavDirections {
            return NavigationDirections.openCategoryProducts(
                categoryId = categoryId,
                subcategoryId = subcategoryId,
                productId = productId,
                isSearch = isSearch,
                query = query,
            )
        }

        fun openOrderPreview(orderId: String? = null): NavDirections {
            return NavigationDirections.openOrderPreview(orderId)
        }

        /**
         * The whole OrderReq object travels as a navigation argument rather than an id.
         */
        fun openOrderConfirm(orderInfoReq: OrderReq): NavDirections {
            return NavigationDirections.openOrderConfirm(orderInfoReq)
        }

        fun openLogin(): NavDirections {
            return NavigationDirections.openLogin()
        }

        fun openRegister(): NavDirections {
            return NavigationDirections.openRegister()
        }

        /**
         * A null origin array is passed through unchanged; an empty array is forwarded as empty.
         */
        fun openSwapOrigins(origin: Array<SwapReq.Origin>? = null): NavDirections {
            return NavigationDirections.openSwapOrigins(origin)
        }

    }

}

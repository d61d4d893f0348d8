/*
 * Central factory of navigation actions. Each function forwards its arguments unchanged to
 * NavigationDirections.factory and returns the NavDirections it builds. Optional arguments default
 * to null, false or -1, so callers pass only what a destination needs. The functions sit in the
 * companion object, so they are called on the class without an instance.
 */
package app.dialog2

import androidx.navigation.NavDirections
import app.nav2.NavigationDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

class OrderNavigator {

    companion object {
        fun toSwap(origin: Array<SwapReq.Origin>? = null): NavDirections =
            NavigationDirections.factory.toSwap(origin)

        fun toOrderDetail(orderId: String? = null): NavDirections =
            NavigationDirections.factory.toOrderDetail(orderId)

        fun toOrderRefund(orderId: String? = null): NavDirections =
            NavigationDirections.factory.toOrderRefund(orderId)

        /**
         * url is required while title may be null, and neither has a default.
         */
        fun toWebPage(title: String?, url: String): NavDirections = NavigationDirections.factory.toWebPage(title, url)

        fun toHelp(): NavDirections = NavigationDirections.factory.toHelp()

        fun toMain(): NavDirections = NavigationDirections.factory.toMain()

        fun toBreakdown(
            breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false
        ): NavDirections = NavigationDirections.factory.toBreakdown(breakdownId, orderId, toOrder)

        /**
         * Takes the same five values as toCategoryProducts but with productId first. Arguments are
         * forwarded by position, so reordering parameters here or in the factory would silently
         * swap Strings of the same type.
         */
        fun toProductList(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null
        ): NavDirections = NavigationDirections.factory.toProductList(
            productId, categoryId, subcategoryId, isSearch, query
        )

        /**
         * -1 is forwarded as-is when the caller omits orderStatus, as in toOrderStatusDetail.
         */
        fun toOrderStatus(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavigationDirections.factory.toOrderStatus(orderStatus, detailId)

        fun toSelectPicker(selectedId: String? = null, requestKey: String? = null): NavDirections =
            NavigationDirections.factory.toSelectPicker(selectedId, requestKey)

        fun toCart(): NavDirections = NavigationDirections.factory.toCart()

        fun toAddress(): NavDirections = NavigationDirections.factory.toAddress()

        fun toSettings(): NavDirections = NavigationDirections.factory.toSettings()

        /**
         * requestKey is non-null here, matching GetPictureDialogArgs, which rejects a missing or
         * null key.
         */
        fun toPictureDialog(requestKey: String): NavDirections = NavigationDirections.factory.toPictureDialog(requestKey)

        fun toLogin(): NavDirections {
            return NavigationDirections.factory.toLogin()
        }

        /**
         * orderId is required here, unlike toOrderDetail, toOrderRefund and toOrderComments, where
         * it may be null.
         */
        fun toOrderDelivery(orderId: String, isMultiPack: Boolean = false): NavDirections {
            return NavigationDirections.factory.toOrderDelivery(orderId, isMultiPack)
        }

        /**
         * categoryId comes first here, unlike in toProductList, and the factory call keeps that
         * order.
         */
        fun toCategoryProducts(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null
        ): NavDirections {
            return NavigationDirections.factory.toCategoryProducts(
                categoryId, subcategoryId,
                productId, isSearch, query
            )
        }

        fun toOrderComments(orderId: String? = null): NavDirections {
            return NavigationDirections.factory.toOrderComments(orderId)
        }

        fun toOrderStatusDetail(orderStatus: Int = -1, detailId: String? = null): NavDirections {
            return NavigationDirections.factory.toOrderStatusDetail(orderStatus, detailId)
        }

        /**
         * The whole OrderReq is passed on as the argument, not split into fields.
         */
        fun toOrderConfirm(orderInfoReq: OrderReq): NavDirections {
            return NavigationDirections.factory.toOrderConfirm(orderInfoReq)
        }

        fun toCoupons(): NavDirections {
            return NavigationDirections.factory.toCoupons()
        }

        fun toWallet(): NavDirections {
            return NavigationDirections.factory.toWallet()
        }
    }
}

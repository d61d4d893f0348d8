/*
 * Produces the NavDirections objects for the app's global navigation actions. Each companion
 * function forwards its arguments unchanged to the matching NavigationDirections factory and
 * returns the result. The returned object only describes a destination and its arguments; moving
 * there is left to whoever receives it. Being companion members, the functions are called on the
 * class, and no instance or shared state is involved.
 */
package app.account

import androidx.navigation.NavDirections
import app.nav2.NavigationDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

class OrderNavigator {

    companion object {

        fun navigateMain(): NavDirections {
            return NavigationDirections.actionGlobalMain()
        }

        fun navigateLogin(): NavDirections {
            return NavigationDirections.actionGlobalLogin()
        }


        fun navigateCart(): NavDirections {
            return NavigationDirections.g_cart()
        }

        fun navigateSettings(): NavDirections {
            return NavigationDirections.actionGlobalSettings()
        }


        fun navigateMyOrders(): NavDirections {
            return NavigationDirections.g_mine1()
        }

        /**
         * The default of -1 for orderStatus and null for detailId are passed as they are, so a
         * caller that omits them still gets a destination with both arguments set.
         */
        fun navigateOrderStatus(orderStatus: Int = -1, detailId: String? = null): NavDirections {
            return NavigationDirections.g_home1(orderStatus,detailId)
        }

        /**
         * Takes the same two arguments as navigateOrderStatus but goes through a different action,
         * so the choice between the two decides the destination.
         */
        fun navigateOrderTab(orderStatus: Int = -1, detailId: String? = null): NavDirections {
            return NavigationDirections.actionGlobalMine(orderStatus,detailId)
        }

        /**
         * With no argument the destination receives a null origin array rather than an empty one.
         */
        fun navigateSwap(origin: Array<SwapReq.Origin>? = null): NavDirections {
            return NavigationDirections.navigateSwap(origin)
        }

        fun navigateOrderDetail(orderId: String?=null): NavDirections {
            return NavigationDirections.actionGlobalOrderDetail(orderId)
        }

        fun navigateOrderTrack(orderId: String?=null): NavDirections {
            return NavigationDirections.actionGlobalOrderTrack(orderId)
        }

        fun navigateCoupon(): NavDirections {
            return NavigationDirections.actionGlobalCoupon()
        }


        fun navigateReview(): NavDirections {
            return NavigationDirections.actionReview()
        }

        fun navigateAddress(): NavDirections {
            return NavigationDirections.actionGlobalAddress()
        }

        /**
         * selectedId 为初始选中 id
         * requestKey 为选中 id 回调 key
         */
        fun navigateSelector(selectedId: String?=null,requestKey: String?=null): NavDirections {
            return NavigationDirections.actionGlobalSelector(selectedId,requestKey)
        }

        /**
         * Unlike the other order screens, orderId is required here and cannot be null; isMultiPack
         * is false unless given.
         */
        fun navigatePayment(orderId: String, isMultiPack: Boolean=false): NavDirections {
            return NavigationDirections.actionGlobalPayment(orderId,isMultiPack)
        }

        /**
         * The parameter order differs from navigateCategorySearch, where categoryId comes first
         * and productId third, so positional calls must follow each function's own order.
         */
        fun navigateProductList(productId: String?=null,categoryId: String?=null,subcategoryId:String?=null,
            isSearch:Boolean=false,query:String?=null): NavDirections {
            return NavigationDirections.actionGlobalProductList(productId,categoryId, subcategoryId,
                isSearch,query)
        }

        fun navigateCategorySearch(categoryId: String?=null,subcategoryId:String?=null,productId: String?=null,
            isSearch:Boolean=false,query:String?=null): NavDirections {
            return NavigationDirections.actionGlobalCategorySearch(categoryId, subcategoryId,productId,
                isSearch,query)
        }

        /**
         * requestKey has no default and cannot be null, unlike the optional key of
         * navigateSelector.
         */
        fun navigateResultPicker(requestKey: String): NavDirections {
            return NavigationDirections.actionGlobalResultPicker(requestKey)
        }

        /**
         * All three arguments are optional, so a call with none passes two nulls and false.
         */
        fun navigateBreakdown(breakdownId: String?=null,orderId: String?=null,toOrder:Boolean=false): NavDirections {
            return NavigationDirections.actionGlobalBreakdown(breakdownId, orderId, toOrder)
        }

        /**
         * The whole OrderReq is passed to the destination as a single argument.
         */
        fun navigateOrderConfirm(orderInfoReq: OrderReq): NavDirections {
            return NavigationDirections.actionOrderConfirm(orderInfoReq)
        }

        fun navigateRefund(orderId:String?=null): NavDirections {
            return NavigationDirections.actionGlobalRefund(orderId)
        }

        /**
         * The title may be null, but a url must always be supplied.
         */
        fun navigateWebView(title:String?,url:String): NavDirections {
            return NavigationDirections.actionGlobalWebView(title, url)
        }
    }
}

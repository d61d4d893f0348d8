/*
 * Gathers the app's navigation targets behind one set of static-style calls, grouped by area:
 * products, unboxing, orders and the user's own section. Every function only forwards its
 * arguments unchanged to NavigationDirections.factory and returns the resulting NavDirections.
 * Nothing is navigated here, so the caller still has to hand the result to a NavController. The
 * class holds no state, and the calls can be made in any order.
 */
package app.home2

import app.nav2.NavigationDirections
import androidx.navigation.NavDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

/**
 * The class itself is empty; all entry points live in the companion, so they are reached as
 * ApiFacade.name(...) without an instance.
 */
class ApiFacade {

    companion object {
        fun shareLink(
            title: String?,
            url: String
        ): NavDirections {
            return NavigationDirections.factory.shareLink(title, url)
        }

        /**
         * Argument order here is productId, categoryId, subcategoryId, which differs from
         * filterProducts; since every parameter is nullable and defaulted, named arguments avoid
         * passing an id into the wrong slot.
         */
        fun searchProducts(
            productId: String? = null, categoryId: String? = null,
            subcategoryId: String? = null, isSearch: Boolean = false, query: String? = null
        ): NavDirections {
            return NavigationDirections.factory.searchProducts(
                productId, categoryId, subcategoryId, isSearch, query
            )
        }

        /**
         * 商品
         */
        // 前往搜索框
        fun searchPage(): NavDirections {
            return NavigationDirections.factory.searchPage()
        }

        // 筛选商品
        fun filterProducts(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null
        ): NavDirections {
            // Passes categoryId first, matching this function's own parameter order rather than
            // the order used by searchProducts.
            return NavigationDirections.factory.filterProducts(
                categoryId, subcategoryId, productId, isSearch, query
            )
        }

        /**
         * 拆箱
         */
        // 盲盒开箱详情
        fun queryBreakdown(
            breakdownId: String? = null,
            orderId: String? = null,
            toOrder: Boolean = false
        ): NavDirections {
            return NavigationDirections.factory.queryBreakdown(breakdownId, orderId, toOrder)
        }

        // 地址
        fun queryAddress(): NavDirections {
            return NavigationDirections.factory.queryAddress()
        }

        // 订单：回收
        fun swapOrigins(origin: Array<SwapReq.Origin>?=null): NavDirections {
            // origin defaults to null, so the target can be opened without any swap origins.
            return NavigationDirections.factory.swapOrigins(origin)
        }

        // 购物车
        fun queryCart(): NavDirections {
            return NavigationDirections.factory.queryCart()
        }

        // 提交订单
        fun submitOrder(orderInfoReq: OrderReq): NavDirections {
            // Unlike most entries here, the order request is mandatory and is passed as the whole
            // object rather than as an id.
            return NavigationDirections.factory.submitOrder(orderInfoReq)
        }

        // 订单详情
        fun queryOrder(orderId: String? = null): NavDirections {
            return NavigationDirections.factory.queryOrder(orderId)
        }

        // 确认订单
        fun confirmOrder(orderId: String? = null): NavDirections {
            return NavigationDirections.factory.confirmOrder(orderId)
        }

        /**
         * 我的
         */
        // 前往钱包
        fun queryWallet(): NavDirections {
            return NavigationDirections.factory.queryWallet()
        }

        // 我的盲盒：所有
        fun queryAll(): NavDirections {
            return NavigationDirections.factory.queryAll()
        }

        // 我的盲盒：已完成
        fun queryHistory(): NavDirections {
            return NavigationDirections.factory.queryHistory()
        }

        // 我的盲盒：已存储
        fun queryRecent(): NavDirections {
            return NavigationDirections.factory.queryRecent()
        }

        // 我的盲盒：订单状态详情页
        fun queryByStatus(orderStatus: Int = -1, detailId: String? = null): NavDirections {
            // orderStatus defaults to -1 when the caller supplies none; that value goes through to
            // the factory as is, and queryStatusDetail below uses the same defaults.
            return NavigationDirections.factory.queryByStatus(orderStatus, detailId)
        }

        // 我的盲盒：盲盒拆解详情
        fun queryStatusDetail(orderStatus: Int = -1, detailId: String? = null): NavDirections {
            return NavigationDirections.factory.queryStatusDetail(orderStatus, detailId)
        }

        fun queryPrizes(orderId: String? = null): NavDirections {
            return NavigationDirections.factory.queryPrizes(orderId)
        }

        /**
         * requestKey is non-null here, while queryByKey accepts it as optional alongside a
         * selected id.
         */
        fun queryByRequestKey(requestKey: String): NavDirections {
            return NavigationDirections.factory.queryByRequestKey(requestKey)
        }

        /**
         * orderId is required and isMultiPack defaults to false.
         */
        fun queryMultiPack(orderId: String, isMultiPack: Boolean = false): NavDirections {
            return NavigationDirections.factory.queryMultiPack(orderId, isMultiPack)
        }

        fun queryByKey(selectedId: String? = null, requestKey: String? = null): NavDirections {
            return NavigationDirections.factory.queryByKey(selectedId, requestKey)
        }

        // 商品分类
        fun queryCategories(): NavDirections {
            return NavigationDirections.factory.queryCategories()
        }

    }
}

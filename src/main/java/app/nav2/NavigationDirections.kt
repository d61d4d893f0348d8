/*
 * Builds the navigation requests for the app's global actions: each factory method in the
 * companion returns a NavDirections that pairs a generated action id with a Bundle of arguments,
 * ready to hand to a NavController. Actions without parameters use ActionOnlyNavDirections, which
 * carries only the id and an empty argument Bundle. The others return one of the data classes
 * below. Each data class fixes its action id and writes each property under a key equal to its
 * property name, so the receiving destination must read the same keys and types. No state is
 * shared between calls.
 */
package app.nav2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welbevel.acetribe.R.id
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq.Origin
import java.io.Serializable

/**
 * Has no members of its own besides the nested action classes and the companion factory.
 */
class NavigationDirections {

    /**
     * Because the companion is named ActionFactory, its methods can be called as
     * NavigationDirections.mallAction(...) or through the ActionFactory type. The default
     * arguments here match the data class defaults, so leaving out a parameter gives the same
     * Bundle as building the class directly.
     */
    companion object ActionFactory {
        /**
         * Values are passed by position in the constructor's order. For example,
         * mallAction(productId = "p1") yields a Bundle with categoryId, subcategoryId and query
         * mapped to null, isSearch false and productId "p1".
         */
        fun mallAction(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null
        ): NavDirections = MallNavigationAction(categoryId, subcategoryId, productId, isSearch, query)
        fun addressAction(selectedId: String? = null, requestKey: String? = null): NavDirections =
            AddressNavigationAction(selectedId, requestKey)
        fun loginAction(): NavDirections = ActionOnlyNavDirections(id.action_global_to_login_navigation)
        /**
         * The request object is held as is and only written into a Bundle when arguments is read.
         * Building this action therefore never fails, even when OrderReq cannot be stored.
         */
        fun paymentAction(orderInfoReq: OrderReq): NavDirections = PaymentNavigationAction(orderInfoReq)
        /**
         * orderStatus defaults to -1 and is always written with putInt, so the key is present even
         * when the caller gives no status.
         */
        fun orderAction(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            OrderNavigationAction(orderStatus, detailId)
        fun specificationAction(): NavDirections = ActionOnlyNavDirections(id.action_global_to_specification)
        fun settingAction(): NavDirections = ActionOnlyNavDirections(id.action_global_to_setting_navigation)
        /**
         * A null origin is stored as a null array under the "origin" key rather than being left
         * out of the Bundle.
         */
        fun swapAction(origin: Array<Origin>? = null): NavDirections = SwapNavigationAction(origin)
        fun logisticAction(orderId: String, isMultiPack: Boolean = false): NavDirections =
            LogisticNavigationAction(orderId, isMultiPack)
        /**
         * openBoxAction, swapOrderAction and unboxingRecordAction each take one nullable orderId
         * under the same key, but they lead to different action ids.
         */
        fun openBoxAction(orderId: String? = null): NavDirections = OpenBoxNavigationAction(orderId)
        fun couponAction(): NavDirections = ActionOnlyNavDirections(id.action_global_to_couponFragment)
        fun breakdownAction(breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false): NavDirections = BreakdownNavigationAction(breakdownId, orderId, toOrder)
        /**
         * The parameter order differs from mallAction, because productId comes first here.
         * Positional calls written like a mallAction call would put each value under a different
         * key, and named arguments avoid this.
         */
        fun melnoVikAction(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null
        ): NavDirections = MelnoVikNavigationAction(productId, categoryId, subcategoryId, isSearch, query)
        fun pointsOrderAction(orderStatus: Int = -1, detailId: String? = null): NavDirections = PointsOrderNavigationAction(orderStatus, detailId)
        fun afterSaleAction(): NavDirections = ActionOnlyNavDirections(id.action_global_to_after_sale)
        fun boxSearchAction(): NavDirections = ActionOnlyNavDirections(id.action_global_to_boxSearchFragment)
        fun swapOrderAction(orderId: String? = null): NavDirections = SwapOrderNavigationAction(orderId)
        fun boxShareAction(): NavDirections = ActionOnlyNavDirections(id.action_global_boxShareFragment)
        fun unboxingRecordAction(orderId: String? = null): NavDirections = UnboxingRecordNavigationAction(orderId)
        /**
         * requestKey is non-null here, unlike in addressAction, so the Bundle always holds a
         * non-null key string.
         */
        fun pictureDialogAction(requestKey: String): NavDirections = PictureDialogNavigationAction(requestKey)
        /**
         * title may be null but url may not.
         */
        fun webAction(title: String?, url: String): NavDirections = WebNavigationAction(title, url)
        fun welfareAction(): NavDirections = ActionOnlyNavDirections(id.action_global_welfareFragment)
        /**
         * The box detail pages: one box (or a theme's boxes) of a type; isSearch opens their search.
         */
        fun boxAction(boxId: String? = null, themeId: String? = null, type: Int = 0, isSearch: Boolean = false): NavDirections =
            BoxNavigationAction(boxId, themeId, type, isSearch)
        /**
         * Back to a fresh main destination; the old one is popped with everything above it.
         */
        fun mainAction(): NavDirections = ActionOnlyNavDirections(id.action_global_to_mainFragment)
        /**
         * The companion itself, for callers that write NavigationDirections.factory.mallAction().
         */
        val factory: ActionFactory
            get() = this
    }

    /**
     * As a data class, two instances with the same five values are equal and share a hashCode.
     * actionId is declared in the body, so it takes no part in that comparison.
     */
    data class MallNavigationAction(
        val categoryId: String? = null,
        val subcategoryId: String? = null,
        val productId: String? = null,
        val isSearch: Boolean = false,
        val query: String? = null
    ) : NavDirections {

        /**
         * This is stored per instance, but it is always the same generated id for this class.
         */
        override val actionId: Int = id.action_global_to_mall_navigation

        /**
         * This is a getter rather than a stored value. Each read makes a new Bundle, so editing a
         * returned Bundle never changes what the next read returns.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // A null string is stored as a null entry, so the key exists and reads back as
                    // null.
                    putString("categoryId", categoryId)
                    putString("subcategoryId", subcategoryId)
                    putString("productId", productId)
                    putBoolean("isSearch", isSearch)
                    putString("query", query)
                }
            }
    }

    data class AddressNavigationAction(
        val selectedId: String? = null,
        val requestKey: String? = null
    ) : NavDirections {
        override val actionId: Int = id.action_global_to_address_navigation

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("selectedId", selectedId)
                    putString("requestKey", requestKey)
                }
            }
    }

    data class PaymentNavigationAction(
        val orderInfoReq: OrderReq
    ) : NavDirections {
        override val actionId: Int = id.action_global_to_payment_navigation

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The check runs at runtime on the declared class, and a class implementing
                    // both interfaces takes the Parcelable branch. For example, if OrderReq
                    // implements only Serializable, the first test is false and putSerializable is
                    // used.
                    if (Parcelable::class.java.isAssignableFrom(OrderReq::class.java)) {
                        putParcelable("orderInfoReq", orderInfoReq as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(OrderReq::class.java)) {
                        putSerializable("orderInfoReq", orderInfoReq as Serializable)
                    } else {
                        // This is reached only when OrderReq implements neither interface, and the
                        // exception is thrown when arguments is read, not when the action is
                        // built.
                        throw UnsupportedOperationException(OrderReq::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    data class OrderNavigationAction(
        val orderStatus: Int = -1,
        val detailId: String? = null
    ) : NavDirections {
        override val actionId: Int = id.action_global_to_order_navigation

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putInt("orderStatus", orderStatus)
                    putString("detailId", detailId)
                }
            }
    }

    /**
     * Origin must be Parcelable for putParcelableArray to accept this array. Because the property
     * is an array, data class equality compares it by reference, so two actions holding different
     * arrays with equal contents are not equal.
     */
    data class SwapNavigationAction(
        val origin: Array<Origin>? = null
    ) : NavDirections {
        override val actionId: Int = id.action_global_to_swap_navigation

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putParcelableArray("origin", origin)
                }
            }
    }

    /**
     * orderId has no default and is non-null, so a logistic action cannot be built without an
     * order id.
     */
    data class LogisticNavigationAction(
        val orderId: String,
        val isMultiPack: Boolean = false
    ) : NavDirections {
        override val actionId: Int = id.action_global_to_logistic_navigation

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("orderId", orderId)
                    putBoolean("isMultiPack", isMultiPack)
                }
            }
    }

    data class OpenBoxNavigationAction(
        val orderId: String? = null
    ) : NavDirections {
        override val actionId: Int = id.action_global_to_open_box_navigation

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("orderId", orderId)
                }
            }
    }

    data class BreakdownNavigationAction(
        val breakdownId: String? = null,
        val orderId: String? = null,
        val toOrder: Boolean = false
    ) : NavDirections {
        override val actionId: Int = id.action_global_breakdown_navigation

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("breakdownId", breakdownId)
                    putString("orderId", orderId)
                    putBoolean("toOrder", toOrder)
                }
            }
    }

    /**
     * This writes the same keys and types as MallNavigationAction but uses a different action id.
     * The destination reads by key, so the constructor order matters only for positional
     * construction.
     */
    data class MelnoVikNavigationAction(
        val productId: String? = null,
        val categoryId: String? = null,
        val subcategoryId: String? = null,
        val isSearch: Boolean = false,
        val query: String? = null
    ) : NavDirections {
        override val actionId: Int = id.action_global_points_mall_navigation

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("productId", productId)
                    putString("categoryId", categoryId)
                    putString("subcategoryId", subcategoryId)
                    putBoolean("isSearch", isSearch)
                    putString("query", query)
                }
            }
    }

    /**
     * This has the same shape as OrderNavigationAction, with -1 as the default status, but it is
     * routed to a different action id.
     */
    data class PointsOrderNavigationAction(
        val orderStatus: Int = -1,
        val detailId: String? = null
    ) : NavDirections {
        override val actionId: Int = id.action_global_points_order_navigation

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putInt("orderStatus", orderStatus)
                    putString("detailId", detailId)
                }
            }
    }

    data class SwapOrderNavigationAction(
        val orderId: String? = null
    ) : NavDirections {
        override val actionId: Int = id.action_global_to_swap_order_navigation

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("orderId", orderId)
                }
            }
    }

    data class UnboxingRecordNavigationAction(
        val orderId: String? = null
    ) : NavDirections {
        override val actionId: Int = id.action_global_to_unboxing_record_navigation

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("orderId", orderId)
                }
            }
    }

    /**
     * type defaults to 0 and, like orderStatus in the order actions, is always written with
     * putInt, so the key is present even when the caller gives no type.
     */
    data class BoxNavigationAction(
        val boxId: String? = null,
        val themeId: String? = null,
        val type: Int = 0,
        val isSearch: Boolean = false
    ) : NavDirections {
        override val actionId: Int = id.action_global_to_box_navigation

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("boxId", boxId)
                    putString("themeId", themeId)
                    putInt("type", type)
                    putBoolean("isSearch", isSearch)
                }
            }
    }

    data class PictureDialogNavigationAction(
        val requestKey: String
    ) : NavDirections {
        override val actionId: Int = id.action_global_to_getPictureDialog

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("requestKey", requestKey)
                }
            }
    }

    /**
     * Neither value has a default, so both must be passed; title accepts null and is then stored
     * as a null entry.
     */
    data class WebNavigationAction(
        val title: String?,
        val url: String
    ) : NavDirections {
        override val actionId: Int = id.action_global_to_webFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("title", title)
                    putString("url", url)
                }
            }

    }

}

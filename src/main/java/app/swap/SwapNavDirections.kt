/*
 * Collects the navigation targets used by the swap screens in one companion object. Order-detail,
 * order-list and resell targets are handed straight to SwapOrderNavigator. Product detail and
 * search build local NavDirections instead. Their action ids come from the shared resource module,
 * and their arguments are written into a new Bundle each time they are read.
 */
package app.swap

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R
import common.SwapOrderNavigator

class SwapNavDirections {
    companion object {
        fun toOrderDetail(
            breakdownId: String? = null,
            orderId: String? = null,
            toOrder: Boolean = false
        ) = SwapOrderNavigator.toOrderDetail(breakdownId, orderId, toOrder)

        fun toMyOrders() = SwapOrderNavigator.toMyOrders()

        fun toResell(resellId: String? = null) = SwapOrderNavigator.toResell(resellId)

        fun toProductDetail(productId: String): NavDirections {
            return ActionToSwapProductDetail(productId)
        }

        fun toSearch(query: String? = null): NavDirections {
            return ActionToSwapSearch(query)
        }
    }

    data class ActionToSwapProductDetail(val productId: String) : NavDirections {
        override val actionId: Int =
            R.id.action_swapProductFragment_to_swapProductDetailFragment

        /**
         * The Bundle is built on every read and always holds productId under the key "productId".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString(
                    "productId",
                    productId
                )
            }

        override fun toString(): String =
            "ActionSwapProductFragmentToSwapProductDetailFragment(productId=$productId)"
    }

    data class ActionToSwapSearch(val query: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_swapProductFragment_to_swapSearchFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // A null query is still stored under "query", so the Bundle has the key even with
                // no value.
                putString("query", query)
            }

        override fun toString(): String =
            "ActionSwapProductFragmentToSwapSearchFragment(query=$query)"
    }
}

/*
 * Builds NavDirections for leaving the swap screens. The order breakdown, swap home and resell
 * factories pass their arguments and defaults straight to SwapOrderNavigator. Product detail is
 * built here as a data class that carries its action id and a Bundle.
 */
package app.swap.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import common.SwapOrderNavigator
import com.melnorel.dxcommon.R

/**
 * The constructor is private, so the class is only used through its nested type and companion
 * functions.
 */
class SwapFragmentDirections private constructor() {

    data class ActionSwapSearchFragmentToSwapProductDetailFragment(val productId: String) : NavDirections{
        override val actionId: Int = R.id.action_swapSearchFragment_to_swapProductDetailFragment

        /**
         * Builds a new Bundle on each read; the "productId" key must match the argument name the
         * destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("productId", this.productId)
                return result
            }
    }

    companion object {
        fun actionToOrderBreakdown(breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false): NavDirections {
            return SwapOrderNavigator.actionToOrderBreakdown(breakdownId, orderId, toOrder)
        }

        fun actionToSwapHome (): NavDirections {
            return SwapOrderNavigator.actionToSwapHome()
        }

        fun actionToResell (resellId: String? = null): NavDirections {
            return SwapOrderNavigator.actionToResell(resellId)
        }

        fun actionToProductDetail (productId: String): NavDirections {
            return ActionSwapSearchFragmentToSwapProductDetailFragment(productId)
        }
    }
}

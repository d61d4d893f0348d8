/*
 * Builds navigation actions available from the swap-order screen. Three factory methods pass their
 * arguments unchanged to SwapOrderNavigator; only actionToOrderDetail builds its directions here,
 * from the nested data class.
 */
package pc

import android.os.Bundle
import com.melnorel.dxcommon.R
import androidx.navigation.NavDirections
import common.SwapOrderNavigator

class SwapOrderFragmentDirections {
    /**
     * Carries the order id to the swap-ordered screen under the key "orderId", and a null id is
     * stored as a null string. The bundle is rebuilt on each read of arguments.
     */
    data class ActionSwapOrderFragmentToSwapOrderedFragment(
        val orderId: kotlin.String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_swapOrderFragment_to_swapOrderedFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("orderId", this.orderId)
            return result
        }
    }

    companion object NavigationActions {

        /**
         * Every parameter is optional, so a bare call passes null ids and toOrder false.
         */
        fun actionToSwapOrder(
            breakdownId: kotlin.String? = null,
            orderId: kotlin.String? = null,
            toOrder: Boolean = false
        ): NavDirections {
            return SwapOrderNavigator.actionToSwapOrder(breakdownId, orderId, toOrder)
        }


        fun actionToSwapRequest(): NavDirections {
            return SwapOrderNavigator.actionToSwapRequest()
        }

        fun actionToResell(resellId: kotlin.String? = null): NavDirections {
            return SwapOrderNavigator.actionToResell(resellId)
        }

        fun actionToOrderDetail(orderId: kotlin.String?): NavDirections {
            return ActionSwapOrderFragmentToSwapOrderedFragment(orderId)
        }
    }

}

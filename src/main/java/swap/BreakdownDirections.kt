/*
 * Exposes three NavDirections factories that only forward their arguments to SwapOrderNavigator.
 */
package swap

import androidx.navigation.NavDirections
import common.SwapOrderNavigator

class BreakdownDirections {

    companion object {

        /**
         * With no arguments this passes null, null and false through unchanged.
         */
        fun breakdownDirection(
            breakdownId: String? = null,
            orderId: String? = null,
            toOrder: Boolean = false
        ) : NavDirections = SwapOrderNavigator.breakdownDirection(breakdownId, orderId, toOrder)

        fun defaultDirection() : NavDirections = SwapOrderNavigator.defaultDirection()

        fun resellDirection(resellId: String? = null) : NavDirections = SwapOrderNavigator.resellDirection(resellId)
    }
}

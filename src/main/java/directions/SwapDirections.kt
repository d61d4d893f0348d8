package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

/**
 * The multi-swap list's next step: with the chosen items set as the swap's origins, the swap
 * products, where the product to swap them for is picked (no arguments).
 */
object SwapDirections {
    fun toSwapConfirm(): NavDirections = ActionOnlyNavDirections(R.id.action_swapListFragment_to_swapProductFragment)
}

package app.ui.ext

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

/**
 * The swap graph's step from a product's detail to the swap order, which confirms the swap
 * request the swap view model holds (no arguments).
 */
object FragmentNav {
    fun actionSwapConfirm(): NavDirections =
        ActionOnlyNavDirections(R.id.action_swapProductDetailFragment_to_swapOrderFragment)
}

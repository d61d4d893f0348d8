/*
 * Builds the action from the product detail screen to the exchange product screen, carrying no
 * arguments.
 */
package app.melnovik

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class MelnoVikProductDetailFragmentDirections {
  companion object {
    fun actionToExchangeProduct(): NavDirections = ActionOnlyNavDirections(R.id.action_melnoVikProductDetailFragment_to_exchangeProductFragment)
  }
}

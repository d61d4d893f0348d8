/*
 * Supplies navigation directions to the order detail screen for two action ids, and neither
 * carries arguments. The private constructor leaves the companion factories as the only entry
 * points.
 */
package order

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class OrderFragmentDirections private constructor() {
  companion object {
    fun actionOrderFragmentToOrderDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderFragment_to_orderDetailFragment)

    fun actionToOrderDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_orderDetailFragment)
  }
}

/*
 * Gives the resell submit screen one route onward, to the ordered page, with the new order's id in
 * the action's Bundle.
 */
package bc

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class FastResellSubmitFragmentDirections private constructor() {
  /**
   * This type is private, so callers reach it only through the companion factory and see it only
   * as NavDirections.
   */
  private data class ActionFastResellSubmitFragmentToResellOrderedFragment(
    val orderId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fastResellSubmitFragment_to_resellOrderedFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }

  companion object {
    /** The ordered page of the resell order [orderId] just made. */
    fun actionTransactionQuickly(orderId: String): NavDirections =
        ActionFastResellSubmitFragmentToResellOrderedFragment(orderId)
  }
}

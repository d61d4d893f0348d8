/*
 * Builds the navigation action from the breakdown success screen to the order detail screen,
 * putting the order id into the action's argument bundle under "orderId".
 */
package app.breakdown

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class BreakdownSuccessFragmentDirections private constructor() {
  public companion object {
    public fun actionToBreakdownOrderDetailFragment(orderId: String): NavDirections =
        ActionBreakdownSuccessFragmentToBreakdownOrderDetailFragment(orderId)
  }

  private data class ActionBreakdownSuccessFragmentToBreakdownOrderDetailFragment(
    public val orderId: String
  ) : NavDirections {
    /**
     * The action's id comes from the navigation graph resources, and arguments builds a new Bundle
     * on each read that holds only orderId.
     */
    public override val actionId: Int =
        R.id.action_breakdownSuccessFragment_to_breakdownOrderDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }
}

/*
 * Builds the navigation action from the breakdown screen to the success screen, putting the order
 * id into the action's argument bundle under "orderId".
 */
package app.breakdown

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

/**
 * Cannot be instantiated, so callers use the companion factory and never see the concrete action
 * type.
 */
class BreakdownFragmentDirections private constructor() {
  public companion object {
    public fun actionToBreakdownSuccessFragment(orderId: String): NavDirections =
        ActionBreakdownFragmentToBreakdownSuccessFragment(orderId)
  }

  private data class ActionBreakdownFragmentToBreakdownSuccessFragment(
    public val orderId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_breakdownFragment_to_breakdownSuccessFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }
}

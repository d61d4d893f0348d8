/*
 * The action class is private, so toOrderDetail is the only way to build it. The caller gets a
 * plain NavDirections whose Bundle carries the id under "orderId".
 */
package order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

/** From the breakdown orders to one order's detail. */
class OrderNavDirections private constructor() {
  private data class ActionBreakdownOrderFragmentToBreakdownOrderDetailFragment(
    val orderId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_breakdownOrderFragment_to_breakdownOrderDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }

  companion object {
    fun toOrderDetail(orderId: String): NavDirections =
        ActionBreakdownOrderFragmentToBreakdownOrderDetailFragment(orderId)
  }
}

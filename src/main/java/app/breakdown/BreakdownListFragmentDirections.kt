/*
 * Builds NavDirections values that pair a navigation action id with a Bundle of arguments for
 * three destinations: one takes an optional string, one a required string and one none. Callers
 * use the companion functions, and the private constructor stops instances of the outer class.
 */
package app.breakdown

import android.os.Bundle
import com.melnorel.dxcommon.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BreakdownListFragmentDirections private constructor() {
  data class ActionBreakdownListFragmentToBreakdownFragment(
    val breakdownId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_breakdownListFragment_to_breakdownFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null breakdownId is still written, so the key is present and maps to null.
        result.putString("breakdownId", this.breakdownId)
        return result
      }
  }

  data class ActionBreakdownListFragmentToBreakdownOrderDetailFragment(
    val orderId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_breakdownListFragment_to_breakdownOrderDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }

  companion object {
    fun toBreakdownFragment(breakdownId: String? = null): NavDirections = ActionBreakdownListFragmentToBreakdownFragment(breakdownId)

    fun toBreakdownOrderDetailFragment(orderId: String):
        NavDirections = ActionBreakdownListFragmentToBreakdownOrderDetailFragment(orderId)

    /**
     * This destination takes no arguments, so a plain ActionOnlyNavDirections is enough.
     */
    fun toBreakdownOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_breakdownListFragment_to_breakdownOrderFragment)
  }
}

/*
 * Builds the navigation action from the parcel list to a parcel's tracking detail. The companion
 * factory is the only public entry. It wraps orderId in a private NavDirections whose bundle uses
 * the "orderId" key that LogisticsDetailFragmentArgs.fromBundle requires.
 */
package app.logistics

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welbevel.acetribe.R

/** The parcel list's action: to a parcel's tracking detail. */
class LogisticsFragmentDirections private constructor() {
  private data class ActionLogisticsFragmentToLogisticsDetailFragment(
    public val orderId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_logisticsFragment_to_logisticsDetailFragment

    /**
     * Rebuilt on every read, so each caller gets a fresh Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }

  public companion object {
    public fun actionLogisticsFragmentToLogisticsDetailFragment(orderId: String): NavDirections =
        ActionLogisticsFragmentToLogisticsDetailFragment(orderId)
  }
}

/*
 * Builds the three navigation actions out of the fast resell list. Two lead to screens that take
 * no arguments, and one leads to a record detail that takes a recordId.
 */
package resell

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class FastResellListFragmentDirections private constructor() {
  private data class ActionFastResellListFragmentToFastResellRecordDetailFragment(
    val recordId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fastResellListFragment_to_fastResellRecordDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // toFastResellWith passes its name parameter through as recordId, so the detail receives
        // it under the key "recordId".
        result.putString("recordId", this.recordId)
        return result
      }
  }

  companion object {
    /** The resell order of the chosen items. */
    fun toFastResell(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fastResellListFragment_to_fastResellSubmitFragment)

    /** The resell records. */
    fun toFastResellEmpty(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fastResellListFragment_to_fastResellRecordFragment)

    /** The resell record [name]. */
    fun toFastResellWith(name: String): NavDirections =
        ActionFastResellListFragmentToFastResellRecordDetailFragment(name)
  }
}

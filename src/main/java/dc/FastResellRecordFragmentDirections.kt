/*
 * Builds the navigation action from the fast-resell record list to a record's detail: openDetail
 * wraps the id in an action whose arguments bundle carries it under "recordId", the key that
 * ResellRecordDetailArgs reads back.
 */
package dc

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class FastResellRecordFragmentDirections private constructor() {
  private data class ActionFastResellRecordFragmentToFastResellRecordDetailFragment(
    val recordId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fastResellRecordFragment_to_fastResellRecordDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("recordId", this.recordId)
        return result
      }
  }

  companion object {
    fun openDetail(recordId: String): NavDirections =
        ActionFastResellRecordFragmentToFastResellRecordDetailFragment(recordId)
  }
}

/*
 * Builds the navigation action from the box detail screen to the box search screen, with no
 * arguments.
 */
package box

import com.melnorel.dxcommon.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BoxDetailFragmentDirections private constructor() {
  companion object {
    fun toBoxSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_boxDetailFragment_to_boxSearchFragment)
  }
}

/*
 * Gives the navigation action from the box search screen to the box detail, with both ids packed
 * into the action's arguments.
 */
package app.boxsearch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

/**
 * Routes out of the box detail's own search (boxSearchFragment of box_navigation).
 */
class BoxSearchFragmentDirections private constructor() {
    private data class ActionToBoxDetail(
        val boxId: String?,
        val themeId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_box_detail

        /**
         * Builds a new Bundle on every read; null ids are stored as null under "boxId" and
         * "themeId", the keys the destination has to read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("boxId", this.boxId)
                result.putString("themeId", this.themeId)
                return result
            }
    }

    companion object {
        /**
         * Lets Java call BoxSearchFragmentDirections.actionToBoxDetail without the companion; the
         * private constructor stops outside code from creating instances.
         */
        @JvmStatic
        fun actionToBoxDetail(boxId: String?, themeId: String?): NavDirections = ActionToBoxDetail(boxId, themeId)
    }
}

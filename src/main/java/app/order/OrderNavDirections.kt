/*
 * Provides two argument-free navigation actions to the order detail screen, one tied to the order
 * screen and one by a separate action id.
 */
package app.order

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class OrderNavDirections {

    companion object {
        fun toOrderDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_orderFragment_to_orderDetailFragment)

        fun toOrderDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_orderDetailFragment)
    }
}

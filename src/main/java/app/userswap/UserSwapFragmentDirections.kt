/*
 * Builds the navigation step from the swap list to one swap's detail, putting the order id into
 * the Bundle that the action carries.
 */
package app.userswap

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class UserSwapFragmentDirections private constructor() {

    /** The "orderId" key is the detail's argument name. */
    data class ActionUserSwapFragmentToUserSwapDetailFragment(val orderId: String) : NavDirections {
        override val actionId: Int = R.id.action_userSwapFragment_to_userSwapDetailFragment

        /**
         * A new Bundle is built on each read, so no caller shares one with another.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("orderId", orderId) }
    }

    companion object {
        fun actionToUserSwapDetail(orderId: String): NavDirections = ActionUserSwapFragmentToUserSwapDetailFragment(orderId)
    }
}

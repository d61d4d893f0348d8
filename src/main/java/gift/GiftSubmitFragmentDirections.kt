/*
 * Single navigation action from the gift submit screen to the ordered screen, and it requires a
 * non-null order id. The action class is private, so callers reach it only through
 * actionToGiftOrdered. Its arguments bundle is rebuilt each time it is read.
 */
package gift

import android.os.Bundle
import com.melnorel.dxcommon.R
import androidx.navigation.NavDirections

class GiftSubmitFragmentDirections private constructor() {
    private data class ActionGiftSubmitFragmentToGiftOrderedFragment(
        val orderId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_giftSubmitFragment_to_giftOrderedFragment

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("orderId", this.orderId)
                return __result
            }
    }

    companion object {
        fun actionToGiftOrdered(orderId: String): NavDirections =
                ActionGiftSubmitFragmentToGiftOrderedFragment(orderId)
    }
}

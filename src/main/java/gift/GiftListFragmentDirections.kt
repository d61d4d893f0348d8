/*
 * Navigation actions from the gift list: one to the gift record screen with an optional record id,
 * and one to the submit screen with no arguments. Each is returned as a NavDirections that
 * NavController.navigate accepts.
 */
package gift

import android.os.Bundle
import com.melnorel.dxcommon.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GiftListFragmentDirections private constructor() {
    private data class ActionGiftListFragmentToGiftRecordFragment(
        val recordId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_giftListFragment_to_giftRecordFragment

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // A null recordId is still written, so the key is always present in the arguments.
                __result.putString("recordId", this.recordId)
                return __result
            }
    }

    companion object {
        fun actionToGiftRecord(recordId: String? = null): NavDirections =
                ActionGiftListFragmentToGiftRecordFragment(recordId)

        fun actionToGiftSubmit(): NavDirections =
                ActionOnlyNavDirections(R.id.action_giftListFragment_to_giftSubmitFragment)
    }
}

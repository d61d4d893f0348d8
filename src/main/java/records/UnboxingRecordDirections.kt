/*
 * Builds the navigation action from the unboxing record list to a record's detail, carrying the
 * order's id.
 */
package records

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

/**
 * Routes out of the unboxing record list (unboxingRecordFragment).
 */
class UnboxingRecordDirections private constructor() {
    private data class ToDetail(
        val orderId: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must match "orderId" as read by OrderViewModel.fromBundle, or the detail
                // throws for a missing argument.
                result.putString("orderId", this.orderId)
                return result
            }
    }

    companion object {
        @JvmStatic
        fun toDetail(orderId: String): NavDirections = ToDetail(orderId)
    }
}

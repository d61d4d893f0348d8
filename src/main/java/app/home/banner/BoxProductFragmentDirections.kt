/*
 * Describes the navigation action from the box product screen to the open box screen, carrying a
 * required, non-null orderId.
 */
package app.home.banner

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welbevel.acetribe.R

class BoxProductFragmentDirections private constructor() {
    data class ActionBoxProductFragmentToOpenBoxFragment(
        val orderId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_boxProductFragment_to_openBoxFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read, with orderId under the same "orderId" key
                // that BoxProductFragmentArgs reads.
                val result = Bundle()
                result.putString("orderId", this.orderId)
                return result
            }
    }

    companion object {
        @JvmStatic
        fun actionBoxProductFragmentToOpenBoxFragment(orderId: String): NavDirections =
                ActionBoxProductFragmentToOpenBoxFragment(orderId)
    }
}

package app.nav2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welbevel.acetribe.R

class GlobalActions {
    companion object ActionsFactory {
        /** Back to the main tabs, clearing the screens above them. */
        fun defaultAction(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_mainFragment)

        fun mobileNavigationAction(): NavDirections {
            // Carries no arguments; it only fires the global action by id.
            return ActionOnlyNavDirections(R.id.action_global_to_mobile_navigation)
        }
    }
}

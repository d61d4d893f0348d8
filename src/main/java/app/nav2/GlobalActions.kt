package app.nav2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welbevel.acetribe.R

class GlobalActions {
    companion object ActionsFactory {
        fun mobileNavigationAction(): NavDirections {
            // Carries no arguments; it only fires the global action by id.
            return ActionOnlyNavDirections(R.id.action_global_to_mobile_navigation)
        }
    }
}

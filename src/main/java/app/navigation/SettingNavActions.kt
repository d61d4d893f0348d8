/*
 * Builds the navigation directions used from the settings screen. The default action comes from
 * the global actions, and the about and account actions wrap fixed action ids that carry no
 * arguments.
 */
package app.navigation

import app.nav2.GlobalActions
import com.welbevel.acetribe.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * 设置
 */
class SettingNavActions {
    companion object {
        fun defaultAction(): NavDirections = GlobalActions.defaultAction()

        fun aboutAction(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_aboutFragment)

        fun accountAction(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_accountFragment)
    }
}

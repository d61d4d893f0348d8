/*
 * Builds the navigation directions used from the account screen. The default action comes from the
 * global actions, and the other two wrap fixed action ids without arguments.
 */
package app.navigation

import app.nav2.GlobalActions
import com.welbevel.acetribe.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * 个人中心
 */
class AccountNavActions {
    companion object {
        fun defaultAction(): NavDirections = GlobalActions.defaultAction()

        fun deleteAccountAction(): NavDirections = ActionOnlyNavDirections(R.id.action_accountFragment_to_deleteAccountFragment)

        fun settingNicknameAction(): NavDirections = ActionOnlyNavDirections(R.id.action_accountFragment_to_settingNicknameFragment)
    }
}

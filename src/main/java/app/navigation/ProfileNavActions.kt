/*
 * Supplies the global default action for the profile screen.
 */
package app.navigation

import app.nav2.GlobalActions
import androidx.navigation.NavDirections

/**
 * 个人中心
 */
class ProfileNavActions {
    companion object {
        fun defaultAction(): NavDirections = GlobalActions.defaultAction()
    }
}

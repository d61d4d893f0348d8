/*
 * Supplies the global default action for the home screen.
 */
package app.navigation

import app.nav2.GlobalActions
import androidx.navigation.NavDirections

/**
 * 主页
 */
class HomeNavActions {
    companion object {
        fun defaultAction(): NavDirections = GlobalActions.defaultAction()
    }
}

/*
 * Supplies the global default action for this screen.
 */
package app.navigation

import app.nav2.GlobalActions
import androidx.navigation.NavDirections

/**
 * 默认
 */
class DefaultNavActions {
    companion object {
        fun defaultAction(): NavDirections = GlobalActions.defaultAction()
    }
}

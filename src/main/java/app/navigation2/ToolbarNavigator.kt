/*
 * Wires an AppToolbar to a NavController. A ToolbarDestinationListener registered on the
 * controller receives each destination change. A click on the toolbar's navigation icon calls
 * NavigationUI.navigateUp with the same configuration.
 */
package app.navigation2

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.melnorel.dxui.AppToolbar
import navigation.ToolbarDestinationListener

object ToolbarNavigator {

    fun setupToolbar(
        appToolbar: AppToolbar,
        navController: NavController,
        configuration: AppBarConfiguration
    ) {
        // Each call adds one more listener to the controller, so calling setupToolbar twice
        // registers two.
        navController.addOnDestinationChangedListener(
            ToolbarDestinationListener(
                appToolbar,
                configuration
            )
        )
        appToolbar.setNavigationOnClickListener {
            onNavigationClick(navController, configuration, it)
        }
    }

    private fun onNavigationClick(
        navController: NavController,
        configuration: AppBarConfiguration,
        it: View
    ) {
        // The Boolean result is dropped. The configuration's fallback listener, if any, still runs
        // when there is nothing to navigate up to.
        NavigationUI.navigateUp(navController, configuration)
    }
}

package navigation

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import com.melnorel.dxui.AppToolbar

/**
 * Keeps [appToolbar] in step with the current destination: its label becomes the centred title,
 * and the back icon shows only below the top-level destinations of [configuration].
 */
class ToolbarDestinationListener(
    private val appToolbar: AppToolbar,
    private val configuration: AppBarConfiguration,
) : NavController.OnDestinationChangedListener {

    private val backIcon: Drawable? = appToolbar.navigationIcon

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        appToolbar.setCenterTitle(destination.label)
        appToolbar.navigationIcon =
            if (configuration.isTopLevelDestination(destination)) null else backIcon
    }
}

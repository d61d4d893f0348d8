/*
 * Hosts a navigation graph in a NavHostFragment under a toolbar. onCreate inflates the layout,
 * sets startGraph on the controller and builds an AppBarConfiguration. Destinations in
 * topLevelDestinationIds count as top level in that configuration. The toolbar, controller and
 * configuration then go to ToolbarNavigator. onSupportNavigateUp reuses the same lateinit
 * configuration, so it relies on onCreate having run first.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.databinding3.ActivityNavToolBarBinding
import app.ui.base.FontScaleActivity
import com.melnorel.dxui.R

/**替换Activity中的id为 R.id.nav_host_container 的 Fragment*/
abstract class AppBarNavActivity(
    /**起始图*/
    private val startGraph: Int,
    /**顶层目的地*/
    private val topLevelDestinationIds: Set<Int>,
) : FontScaleActivity() {

    lateinit var binding: ActivityNavToolBarBinding
    lateinit var appBarConfiguration: AppBarConfiguration

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_container)
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavToolBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val navController = navHostFragment.navController
        // set navigation graph
        navController.setGraph(startGraph)

        // When the controller cannot navigate up, the fallback calls onBackPressed and returns
        // true, so the up event still counts as handled. No drawer is attached, because the
        // openable layout is null.
        appBarConfiguration = AppBarConfiguration
            .Builder(topLevelDestinationIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                onBackPressed() // handle navigation support up
                true
            }
            .build()
        setSupportActionBar(binding.toolBar)
        // Home-as-up is off on the action bar, and clicks on the toolbar's navigation icon are
        // routed by ToolbarNavigator instead.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        ToolbarNavigator.setupToolbar(binding.toolBar, navController, appBarConfiguration)
    }
}

/*
 * Minimal host for a navigation graph with no toolbar or up handling. onCreate inflates the
 * layout, finds the NavHostFragment in nav_host_container and sets the subclass's navGraphId on
 * its controller.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding3.ActivityNavBinding
import app.ui.base.FontScaleActivity
import com.melnorel.dxui.R

/**替换Activity中的id为 R.id.nav_host_container 的 Fragment*/
abstract class BaseNavActivity : FontScaleActivity() {
    /**替换图*/
    abstract val navGraphId: Int

    lateinit var binding: ActivityNavBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val navController = navHostFragment.navController
        // navGraphId is read during onCreate, so a subclass must be able to supply it before any
        // later setup runs.
        navController.setGraph(navGraphId)
    }
}

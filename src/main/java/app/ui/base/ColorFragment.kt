/*
 * Shows the action bar and colours the status bar and toolbar when the view is created, with no
 * permission handling. onViewCreated resets the window flags first, then applies the status bar
 * colour from StatusBarFragment, then the toolbar background. setSystemUIColor lets a subclass
 * recolour both bars at once; its default is white rather than ui_color_bg.
 */
package app.ui.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import app.navigation2.AppBarNavActivity
import com.melnorel.dxui.R

// 状态栏和工具栏颜色。
abstract class ColorFragment : StatusBarFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as? AppCompatActivity ?: return
        // The reset has to come before setStatusBarColor. That call turns light mode back on;
        // reversed, the reset would clear it again.
        activity.window?.decorView?.systemUiVisibility = 0
        setStatusBarColor()
        setToolBarBackground()
        activity.supportActionBar?.show()
    }

    fun setSystemUIColor(@ColorRes color: Int = android.R.color.white) {
        setStatusBarColor(color)
        setToolBarBackground(color)
    }

    fun setToolBarBackground(@ColorRes color: Int = R.color.ui_color_bg) {
        // Toolbar changes take effect only inside AppBarNavActivity. Any other AppCompatActivity
        // host is skipped silently, though onViewCreated still shows its action bar.
        val activity = activity as? AppBarNavActivity ?: return
        activity.supportActionBar?.setBackgroundDrawable(ColorDrawable(ResourcesCompat.getColor(resources, color, null)))
    }

    fun setToolBarTitle(title: String?) {
        val activity = activity as? AppBarNavActivity ?: return
        activity.supportActionBar?.setTitle(title)
    }

}

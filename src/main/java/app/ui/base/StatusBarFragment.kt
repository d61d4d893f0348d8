/*
 * Base that paints the status bar with a colour resource. It first clears the window flags that
 * would stop the colour from showing, then sets dark icons. The colour and the subclasses' toolbar
 * setup are applied in that order.
 */
package app.ui.base

import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxui.R

// 状态栏。
abstract class StatusBarFragment : Fragment() {

    fun setStatusBarColor(@ColorRes color: Int = R.color.ui_color_bg) {
        val activity = activity ?: return
        // FLAG_TRANSLUCENT_STATUS | FLAG_LAYOUT_NO_LIMITS
        activity.window.clearFlags(67109376)
        // statusBarColor only takes effect while the window draws system bar backgrounds and is
        // not translucent. That is why the clear comes first.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = ContextCompat.getColor(activity, color)
        // Light mode is always on, so the icons suit light colours such as the default background.
        BarUtils.setStatusBarLightMode(activity, true)
    }

}

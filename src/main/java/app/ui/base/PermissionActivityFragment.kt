/*
 * Fragment with permission requests whose view sits under a transparent status bar. The parent has
 * already cleared the system UI flags and hidden the action bar.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils

abstract class PermissionActivityFragment : PermissionSystemUiFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return
        BarUtils.transparentStatusBar(activity)
    }

}

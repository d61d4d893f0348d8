/*
 * Fragment without permission handling that clears the system UI visibility flags and hides the
 * action bar once its view is created.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class SystemUiFragment : StatusBarFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as? AppCompatActivity ?: return
        activity.window?.decorView?.systemUiVisibility = 0
        activity.supportActionBar?.hide()
    }

}

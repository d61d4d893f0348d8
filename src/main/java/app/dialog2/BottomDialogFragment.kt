/*
 * Bottom-anchored dialog base that swaps the inherited style for BottomDialog and docks the window
 * at the screen's bottom.
 */
package app.dialog2

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.melnorel.dxui.R

abstract class BottomDialogFragment : BaseDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super's setStyle, so BottomDialog replaces Dialog.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }
}

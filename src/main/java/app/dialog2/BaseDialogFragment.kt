/*
 * Base for the app's dialogs: every subclass starts with a title-less window in the Dialog style.
 */
package app.dialog2

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.melnorel.dxui.R

abstract class BaseDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
    }
}

package app.result

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Passes a result from a dialog to the fragment that showed it with its childFragmentManager.
 */
object FragmentResultSender {

    /** Sends [result] under [requestKey] to the fragment that shows [fragment]. */
    fun sendResult(fragment: Fragment, requestKey: String, result: Bundle) {
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
    }

    /**
     * Listens for results under [requestKey] from [fragment]'s child dialogs while [fragment] is at
     * least started; a new listener replaces the previous one.
     */
    fun setResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) {
        fragment.childFragmentManager.setFragmentResultListener(requestKey, fragment) { key, bundle ->
            listener(key, bundle)
        }
    }

    fun clear(fragment: Fragment, requestKey: String) {
        fragment.childFragmentManager.clearFragmentResultListener(requestKey)
    }
}

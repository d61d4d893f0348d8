package app.result

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Listens for the result a dialog shown with this fragment's parentFragmentManager sends under
 * [requestKey] (setFragmentResult), while this fragment is at least started; a new listener
 * replaces the previous one.
 */
fun Fragment.setResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle ->
        listener(key, bundle)
    }
}

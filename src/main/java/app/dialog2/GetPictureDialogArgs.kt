/*
 * Carries the single required requestKey argument for the picture dialog and converts it to and
 * from a Bundle or a SavedStateHandle under the literal key "requestKey".
 */
package app.dialog2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GetPictureDialogArgs(
    val requestKey: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS") fun toBundle(): Bundle {
        val __result = Bundle()
        // This literal must match the key that fromBundle and fromSavedStateHandle read.
        __result.putString("requestKey", this.requestKey)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS") fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["requestKey"] = this.requestKey
        return __result
    }

    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): GetPictureDialogArgs {
            // Sets the class loader before reading, so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = GetPictureDialogArgs::class.java.classLoader
            val __requestKey : String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            return GetPictureDialogArgs( requestKey = __requestKey)
        }

        @JvmStatic fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GetPictureDialogArgs {
            // Same checks as fromBundle. The output of toSavedStateHandle round-trips through here
            // unchanged.
            val __requestKey : String?
            if (savedStateHandle.contains("requestKey")) {
                __requestKey = savedStateHandle["requestKey"]
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            return GetPictureDialogArgs( requestKey = __requestKey)
        }
    }
}

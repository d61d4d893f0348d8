/*
 * Carries the recharge screen's two arguments and turns them into, and back from, a Bundle or a
 * SavedStateHandle under the same string keys. The to methods always write both keys, even a null
 * unboxingAmount. The from methods use false and null when a key is absent, so a round trip gives
 * back equal values.
 */
package app.recharge

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RechargeFragmentArgs(
    val isOpenBox: Boolean = false,
    val unboxingAmount: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isOpenBox", this.isOpenBox)
        result.putString("unboxingAmount", this.unboxingAmount)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isOpenBox", this.isOpenBox)
        result.set("unboxingAmount", this.unboxingAmount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RechargeFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel its contents with
            // this class's loader.
            bundle.classLoader = RechargeFragmentArgs::class.java.classLoader
            val __isOpenBox: Boolean = if (bundle.containsKey("isOpenBox")) {
                bundle.getBoolean("isOpenBox")
            } else {
                false
            }
            // A key that is present but holds null also ends as null, the same as an absent key.
            val __unboxingAmount: String? = if (bundle.containsKey("unboxingAmount")) {
                bundle.getString("unboxingAmount")
            } else {
                null
            }
            return RechargeFragmentArgs(isOpenBox = __isOpenBox, unboxingAmount = __unboxingAmount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RechargeFragmentArgs {
            val __isOpenBox: Boolean?
            if (savedStateHandle.contains("isOpenBox")) {
                // Unlike the Bundle path, a key stored with a null value is rejected here rather
                // than read as false; a handle built by toSavedStateHandle always passes, since it
                // stores a non-null Boolean.
                __isOpenBox = savedStateHandle["isOpenBox"]
                if (__isOpenBox == null) {
                    throw IllegalArgumentException("Argument \"isOpenBox\" of type boolean does not support null values")
                }
            } else {
                __isOpenBox = false
            }
            val __unboxingAmount: String? = if (savedStateHandle.contains("unboxingAmount")) {
                savedStateHandle["unboxingAmount"]
            } else {
                null
            }
            return RechargeFragmentArgs(isOpenBox = __isOpenBox, unboxingAmount = __unboxingAmount)
        }
    }
}

/*
 * Turns the id of the swap order just made into a navigation Bundle or SavedStateHandle and back,
 * under the key "orderId". The id may be null, but the key must exist. Reading throws
 * IllegalArgumentException when the key is absent and passes a stored null through.
 */
package com.melnorel.dxcommon.swap.transaction.ordered

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments of the graph's swapOrderedFragment: the swap order just made (nullable, no default).
 */
data class SwapOrderedFragmentArgs(
    val orderId: String?
) : NavArgs {
    /**
     * A null id is still written as an entry, so the key exists and reading it back succeeds.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwapOrderedFragmentArgs {
            bundle.setClassLoader(SwapOrderedFragmentArgs::class.java.classLoader)
            // Only the key's presence is checked. getString may then return null, which the
            // nullable property accepts.
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return SwapOrderedFragmentArgs(bundle.getString("orderId"))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwapOrderedFragmentArgs {
            if (!savedStateHandle.contains("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return SwapOrderedFragmentArgs(savedStateHandle.get<String>("orderId"))
        }
    }
}

/*
 * Holds the optional "query" argument of the swap search screen and converts it to and from a
 * Bundle or a SavedStateHandle, using the same key both ways.
 */
package app.swap.nav

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SwapSearchFragmentArgs(
    val query: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("query", this.query)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("query", this.query)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwapSearchFragmentArgs {
            // Sets this class's loader on the bundle before it is read, so any classes resolved
            // while reading come from that loader.
            bundle.setClassLoader(SwapSearchFragmentArgs::class.java.classLoader)
            val __query : String?
            if (bundle.containsKey("query")) {
                __query = bundle.getString("query")
            } else {
                __query = null
            }
            return SwapSearchFragmentArgs(__query)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwapSearchFragmentArgs {
            val __query : String?
            if (savedStateHandle.contains("query")) {
                __query = savedStateHandle["query"]
            } else {
                __query = null
            }
            return SwapSearchFragmentArgs(__query)
        }
    }
}

/*
 * Converts the swap page's two optional arguments between the data class and the two containers
 * navigation uses, a Bundle and a SavedStateHandle. Every conversion uses the same keys,
 * "productId" and "productType", so converting out and back in gives equal values.
 */
package com.welbevel.acetribe.swap

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments of the graph's swapProductFragment: the product a swap starts from, when the page
 * is opened with one. Both are optional; a missing key gives null.
 */
data class SwapProductArgs(
    val productId: String? = null,
    val productType: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString keeps the key even for a null value, so a round trip gives null back, not a
        // missing key.
        result.putString("productId", this.productId)
        result.putString("productType", this.productType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productId", this.productId)
        result.set("productType", this.productType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwapProductArgs {
            // The bundle is given this class's loader before any key is read from it.
            bundle.setClassLoader(SwapProductArgs::class.java.classLoader)
            // Without the key the value is null, the same as the constructor default, so an empty
            // bundle gives SwapProductArgs(null, null).
            val __productId: String? = if (bundle.containsKey("productId")) bundle.getString("productId") else null
            val __productType: String? = if (bundle.containsKey("productType")) bundle.getString("productType") else null
            return SwapProductArgs(__productId, __productType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwapProductArgs {
            // Same rule as fromBundle: an absent key reads as null.
            val __productId: String? = if (savedStateHandle.contains("productId")) savedStateHandle["productId"] else null
            val __productType: String? = if (savedStateHandle.contains("productType")) savedStateHandle["productType"] else null
            return SwapProductArgs(__productId, __productType)
        }
    }
}

/*
 * Converts the required productId navigation argument between this object and a Bundle or
 * SavedStateHandle, under the key "productId" in both directions. Reading back throws
 * IllegalArgumentException when the key is absent or holds null. toBundle and toSavedStateHandle
 * always write the key, so their output reads back without error.
 */
package product

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments of the graph's swapProductDetailFragment: the product to show (required).
 */
data class SwapProductDetailArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwapProductDetailArgs {
            bundle.setClassLoader(SwapProductDetailArgs::class.java.classLoader)
            val __productId: String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return SwapProductDetailArgs(__productId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwapProductDetailArgs {
            // The elvis throw covers both an absent key and a stored null, so the later !! cannot
            // fail.
            val __productId: String? = savedStateHandle["productId"]
                ?: throw IllegalArgumentException("Required argument \"productId\" is missing or null")
            return SwapProductDetailArgs(__productId!!)
        }
    }
}

/*
 * Carries the one required productId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "productId". Both readers throw IllegalArgumentException when the
 * key is absent or maps to null, so a built instance always holds a non-null id.
 */
package app.melnovik

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MelnoVikProductDetailFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("productId", this@MelnoVikProductDetailFragmentArgs.productId)
        }
    }

    /**
     * Writes the same key as toBundle, so fromSavedStateHandle reads back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("productId", this@MelnoVikProductDetailFragmentArgs.productId)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MelnoVikProductDetailFragmentArgs {
            // The class loader is set before reading so the Bundle uses this class's loader when
            // unparcelling values.
            bundle.classLoader = MelnoVikProductDetailFragmentArgs::class.java.classLoader
            val productId : String?
            if (bundle.containsKey("productId")) {
                productId = bundle.getString("productId")
                // containsKey alone is not enough, since a key stored with a null value still
                // passes it, so null is checked separately.
                if (productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return MelnoVikProductDetailFragmentArgs(productId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MelnoVikProductDetailFragmentArgs {
            val productId : String?
            if (savedStateHandle.contains("productId")) {
                productId = savedStateHandle["productId"]
                if (productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return MelnoVikProductDetailFragmentArgs(productId)
        }
    }
}

/*
 * Carries the single required productId navigation argument and converts it to and from a Bundle
 * or SavedStateHandle under the key "productId". Both readers throw IllegalArgumentException when
 * the key is absent or holds null, so an instance built by them always has a non-null id.
 */
package app.mall2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MallProductDetailFragmentArgs(
  val productId: String
) : NavArgs {
  /**
   * toBundle and fromBundle use the same key, so a round trip gives back an equal instance.
   */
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
    fun fromBundle(bundle: Bundle): MallProductDetailFragmentArgs {
      bundle.classLoader = MallProductDetailFragmentArgs::class.java.classLoader
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        // A present key holding null is rejected just like a missing key, though with a different
        // message.
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return MallProductDetailFragmentArgs(__productId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MallProductDetailFragmentArgs {
      val __productId : String?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return MallProductDetailFragmentArgs(__productId)
    }
  }
}

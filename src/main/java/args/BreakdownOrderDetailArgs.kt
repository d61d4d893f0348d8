/*
 * Turns the required breakdown order id into a navigation Bundle or SavedStateHandle and back,
 * under the key "orderId". Writing never fails. Reading throws IllegalArgumentException when the
 * key is absent or holds null, so the detail screen can count on a non-null id.
 */
package args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BreakdownOrderDetailArgs(
  public val orderId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BreakdownOrderDetailArgs {
      // The class loader is set before any read, so values are unmarshalled with this app's
      // classes.
      bundle.setClassLoader(BreakdownOrderDetailArgs::class.java.classLoader)
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key is an error because the argument has no default value to fall back on.
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return BreakdownOrderDetailArgs(__orderId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BreakdownOrderDetailArgs {
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return BreakdownOrderDetailArgs(__orderId)
    }
  }
}

/*
 * Carries the logistics list's arguments: a required orderId and an optional isMultiPack flag that
 * defaults to false. Both writers store them under "orderId" and "isMultiPack", and the readers
 * reverse that. A missing or null orderId throws IllegalArgumentException, and an absent
 * isMultiPack falls back to false. The Bundle and SavedStateHandle paths differ for a present but
 * null flag: the Bundle yields false, while the handle throws.
 */
package app.logistics

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** The arguments of logisticsFragment (logistic_navigation): the order whose parcels are listed. */
data class LogisticsFragmentArgs(
  public val orderId: String,
  public val isMultiPack: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    result.putBoolean("isMultiPack", this.isMultiPack)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    result.set("isMultiPack", this.isMultiPack)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LogisticsFragmentArgs {
      bundle.setClassLoader(LogisticsFragmentArgs::class.java.classLoader)
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __isMultiPack : Boolean
      if (bundle.containsKey("isMultiPack")) {
        // getBoolean cannot return null. It gives false for a key whose value is null or not a
        // Boolean.
        __isMultiPack = bundle.getBoolean("isMultiPack")
      } else {
        __isMultiPack = false
      }
      return LogisticsFragmentArgs(__orderId, __isMultiPack)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LogisticsFragmentArgs {
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      // Nullable here, unlike the Bundle path, because the handle can return a stored null, which
      // is rejected below.
      val __isMultiPack : Boolean?
      if (savedStateHandle.contains("isMultiPack")) {
        __isMultiPack = savedStateHandle["isMultiPack"]
        if (__isMultiPack == null) {
          throw IllegalArgumentException("Argument \"isMultiPack\" of type boolean does not support null values")
        }
      } else {
        // Matches the constructor default, so a handle without the key gives the same args as
        // LogisticsFragmentArgs(orderId), and the two compare equal.
        __isMultiPack = false
      }
      return LogisticsFragmentArgs(__orderId, __isMultiPack)
    }
  }
}

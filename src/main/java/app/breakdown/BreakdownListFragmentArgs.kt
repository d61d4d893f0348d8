/*
 * Holds three optional navigation arguments for the breakdown list screen (breakdownId, orderId
 * and toOrder) and writes them to or reads them from a Bundle or a SavedStateHandle under keys
 * equal to the property names. Each reader falls back to the constructor default when a key is
 * absent, so an empty Bundle gives (null, null, false).
 */
package app.breakdown

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BreakdownListFragmentArgs(
  public val breakdownId: String? = null,
  public val orderId: String? = null,
  public val toOrder: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("breakdownId", this.breakdownId)
    result.putString("orderId", this.orderId)
    result.putBoolean("toOrder", this.toOrder)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("breakdownId", this.breakdownId)
    result.set("orderId", this.orderId)
    result.set("toOrder", this.toOrder)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BreakdownListFragmentArgs {
      // The bundle's class loader is set to this class's loader before any key is read.
      bundle.classLoader = BreakdownListFragmentArgs::class.java.classLoader
      val __breakdownId : String?
      if (bundle.containsKey("breakdownId")) {
        __breakdownId = bundle.getString("breakdownId")
      } else {
        __breakdownId = null
      }
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
      } else {
        __orderId = null
      }
      val __toOrder : Boolean
      // A present key returns its stored Boolean, and an absent key falls back to false to match
      // the constructor default.
      if (bundle.containsKey("toOrder")) {
        __toOrder = bundle.getBoolean("toOrder")
      } else {
        __toOrder = false
      }
      return BreakdownListFragmentArgs(__breakdownId, __orderId, __toOrder)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BreakdownListFragmentArgs {
      val __breakdownId : String?
      if (savedStateHandle.contains("breakdownId")) {
        __breakdownId = savedStateHandle["breakdownId"]
      } else {
        __breakdownId = null
      }
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
      } else {
        __orderId = null
      }
      // Declared nullable because the handle's indexed get is untyped and can hold null for a key
      // that is present.
      val __toOrder : Boolean?
      if (savedStateHandle.contains("toOrder")) {
        __toOrder = savedStateHandle["toOrder"]
        // A key that is present but holds null cannot become the non-null Boolean property, so it
        // is rejected here, while the two String keys accept null.
        if (__toOrder == null) {
          throw IllegalArgumentException("Argument \"toOrder\" of type boolean does not support null values")
        }
      } else {
        __toOrder = false
      }
      // __toOrder is smart-cast to Boolean because both branches leave it non-null.
      return BreakdownListFragmentArgs(__breakdownId, __orderId, __toOrder)
    }
  }
}

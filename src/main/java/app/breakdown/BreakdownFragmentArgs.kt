/*
 * Carries an optional breakdownId between navigation destinations, writing it to and reading it
 * from a Bundle or a SavedStateHandle under the key "breakdownId". The to- and from- methods
 * mirror each other, so a value written by one is read back by the other.
 */
package app.breakdown

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BreakdownFragmentArgs(
  public val breakdownId: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("breakdownId", this.breakdownId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("breakdownId", this.breakdownId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BreakdownFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = BreakdownFragmentArgs::class.java.classLoader
      val __breakdownId : String?
      if (bundle.containsKey("breakdownId")) {
        __breakdownId = bundle.getString("breakdownId")
      } else {
        __breakdownId = null
      }
      return BreakdownFragmentArgs(__breakdownId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BreakdownFragmentArgs {
      val __breakdownId : String?
      if (savedStateHandle.contains("breakdownId")) {
        __breakdownId = savedStateHandle["breakdownId"]
      } else {
        __breakdownId = null
      }
      return BreakdownFragmentArgs(__breakdownId)
    }
  }
}

/*
 * Carries the two optional string arguments of the address screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same key names. Both readers give null for an absent key,
 * and the constructor defaults are also null. So args built with no values and read back through
 * either form come out equal.
 */
package address

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AddressFragmentArgs(
  public val selectedId: String? = null,
  public val requestKey: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // putString also stores a null value, so after toBundle both keys are always present, even
    // when they hold null.
    result.putString("selectedId", this.selectedId)
    result.putString("requestKey", this.requestKey)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The keys here must match those read in fromSavedStateHandle, or a round trip would lose the
    // value.
    result.set("selectedId", this.selectedId)
    result.set("requestKey", this.requestKey)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddressFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = AddressFragmentArgs::class.java.classLoader
      val __selectedId : String?
      if (bundle.containsKey("selectedId")) {
        // A key stored with null and a missing key both end as null, so callers cannot tell the
        // two apart.
        __selectedId = bundle.getString("selectedId")
      } else {
        __selectedId = null
      }
      val __requestKey : String?
      if (bundle.containsKey("requestKey")) {
        __requestKey = bundle.getString("requestKey")
      } else {
        __requestKey = null
      }
      return AddressFragmentArgs(__selectedId, __requestKey)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressFragmentArgs {
      val __selectedId : String?
      if (savedStateHandle.contains("selectedId")) {
        // The stored value is read as String? through the declared type of __selectedId.
        __selectedId = savedStateHandle["selectedId"]
      } else {
        __selectedId = null
      }
      val __requestKey : String?
      if (savedStateHandle.contains("requestKey")) {
        __requestKey = savedStateHandle["requestKey"]
      } else {
        __requestKey = null
      }
      // The argument order must match the constructor: selectedId first, then requestKey.
      return AddressFragmentArgs(__selectedId, __requestKey)
    }
  }
}

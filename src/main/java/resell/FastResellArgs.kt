/*
 * Converts three optional arguments, id, isOpen and name, between this object and a Bundle or
 * SavedStateHandle. Any absent key falls back to null, false or null, the same values as the
 * constructor defaults.
 */
package resell

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** The arguments of fastResellListFragment (resell_navigation's start). */
data class FastResellArgs(
  public val id: String? = null,
  public val isOpen: Boolean = false,
  public val name: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putBoolean("isOpen", this.isOpen)
    result.putString("name", this.name)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("isOpen", this.isOpen)
    result.set("name", this.name)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FastResellArgs {
      bundle.setClassLoader(FastResellArgs::class.java.classLoader)
      val __id : String? = if (bundle.containsKey("id")) bundle.getString("id") else null
      // getBoolean returns a primitive, so no null check is needed for isOpen on the Bundle path.
      val __isOpen : Boolean = if (bundle.containsKey("isOpen")) bundle.getBoolean("isOpen") else false
      val __name : String? = if (bundle.containsKey("name")) bundle.getString("name") else null
      return FastResellArgs(__id, __isOpen, __name)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FastResellArgs {
      val __id : String? = if (savedStateHandle.contains("id")) savedStateHandle["id"] else null
      // A SavedStateHandle can hold null under a key, so the non-null isOpen is checked: an absent
      // key means false, and a key present with null throws.
      val __isOpen : Boolean?
      if (savedStateHandle.contains("isOpen")) {
        __isOpen = savedStateHandle["isOpen"]
        if (__isOpen == null) {
          throw IllegalArgumentException("Argument \"isOpen\" of type boolean does not support null values")
        }
      } else {
        __isOpen = false
      }
      val __name : String? = if (savedStateHandle.contains("name")) savedStateHandle["name"] else null
      return FastResellArgs(__id, __isOpen, __name)
    }
  }
}

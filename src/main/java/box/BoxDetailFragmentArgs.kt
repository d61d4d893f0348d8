/*
 * Carries the four arguments of the box detail screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys boxId, themeId, type and isSearch. For any missing key, the from
 * methods fall back to the constructor defaults. Writers and readers must therefore use the same
 * key strings.
 */
package box

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BoxDetailFragmentArgs(
  val boxId: String? = null,
  val themeId: String? = null,
  val type: Int = 0,
  val isSearch: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("boxId", this.boxId)
    result.putString("themeId", this.themeId)
    result.putInt("type", this.type)
    result.putBoolean("isSearch", this.isSearch)
    return result
  }

  /**
   * Stores the same keys as toBundle, so fromSavedStateHandle reads back an equal object.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("boxId", this.boxId)
    result.set("themeId", this.themeId)
    result.set("type", this.type)
    result.set("isSearch", this.isSearch)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BoxDetailFragmentArgs {
      // Sets the class loader before any read, so stored values are resolved with this class's
      // loader.
      bundle.classLoader = BoxDetailFragmentArgs::class.java.classLoader
      // A missing key gives null, which is the same as the default, and a key stored with null
      // also reads back as null.
      val __boxId : String?
      if (bundle.containsKey("boxId")) {
        __boxId = bundle.getString("boxId")
      } else {
        __boxId = null
      }
      val __themeId : String?
      if (bundle.containsKey("themeId")) {
        __themeId = bundle.getString("themeId")
      } else {
        __themeId = null
      }
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __isSearch : Boolean
      if (bundle.containsKey("isSearch")) {
        __isSearch = bundle.getBoolean("isSearch")
      } else {
        __isSearch = false
      }
      return BoxDetailFragmentArgs(__boxId, __themeId, __type, __isSearch)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BoxDetailFragmentArgs {
      val __boxId : String?
      if (savedStateHandle.contains("boxId")) {
        __boxId = savedStateHandle["boxId"]
      } else {
        __boxId = null
      }
      val __themeId : String?
      if (savedStateHandle.contains("themeId")) {
        __themeId = savedStateHandle["themeId"]
      } else {
        __themeId = null
      }
      // Nullable because the handle's get may return null. Unlike fromBundle, a "type" key present
      // with a null value throws, while a missing key gives 0.
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        __type = 0
      }
      val __isSearch : Boolean?
      if (savedStateHandle.contains("isSearch")) {
        __isSearch = savedStateHandle["isSearch"]
        if (__isSearch == null) {
          throw IllegalArgumentException("Argument \"isSearch\" of type boolean does not support null values")
        }
      } else {
        __isSearch = false
      }
      return BoxDetailFragmentArgs(__boxId, __themeId, __type, __isSearch)
    }
  }
}

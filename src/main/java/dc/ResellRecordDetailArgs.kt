/*
 * Carries a record id as a navigation argument, always under the key "recordId". toBundle and
 * fromBundle form one inverse pair, and toSavedStateHandle and fromSavedStateHandle form the
 * other.
 */
package dc

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResellRecordDetailArgs(
  public val recordId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("recordId", this.recordId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("recordId", this.recordId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResellRecordDetailArgs {
      // Sets this class's loader on the bundle so that any parcelled values inside it unmarshal
      // with the app's classes.
      bundle.setClassLoader(ResellRecordDetailArgs::class.java.classLoader)
      val __recordId : String?
      if (bundle.containsKey("recordId")) {
        __recordId = bundle.getString("recordId")
        if (__recordId == null) {
          throw IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue")
      }
      return ResellRecordDetailArgs(__recordId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResellRecordDetailArgs {
      val __recordId : String?
      if (savedStateHandle.contains("recordId")) {
        __recordId = savedStateHandle["recordId"]
        if (__recordId == null) {
          throw IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue")
      }
      return ResellRecordDetailArgs(__recordId)
    }
  }
}

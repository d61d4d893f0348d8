/*
 * Converts the list screen's optional orderId between this object and a Bundle or
 * SavedStateHandle; an absent key reads back as null instead of failing.
 */
package records

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the unboxing record list (unboxingRecordFragment): the order whose record
 * opens at once, or null for the list alone.
 */
data class UnboxingRecordListViewModel(
  val orderId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // putString stores null as well, so a null orderId is written as a present key with a null
    // value, which both readers map back to null.
    result.putString("orderId", this.orderId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UnboxingRecordListViewModel {
      bundle.classLoader = UnboxingRecordListViewModel::class.java.classLoader
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        // A key that is present but holds null yields null here, which the nullable field accepts.
        __orderId = bundle.getString("orderId")
      } else {
        __orderId = null
      }
      return UnboxingRecordListViewModel(__orderId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UnboxingRecordListViewModel {
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
      } else {
        __orderId = null
      }
      return UnboxingRecordListViewModel(__orderId)
    }
  }
}

/*
 * Holds the three optional mall search arguments, query, category and subcategory, and converts
 * them to and from a Bundle or a SavedStateHandle under the same three string keys. The to-methods
 * write every key even when its value is null, and the from-methods treat a missing key the same
 * as a stored null. So a round trip through either container gives back an equal instance.
 */
package app.mall.nav

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MallSearchFragmentArgs(
  val query: String? = null,
  val category: String? = null,
  val subcategory: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Null values are still put, so containsKey in fromBundle is true for every key and getString
    // then returns the stored null.
    result.putString("query", this.query)
    result.putString("category", this.category)
    result.putString("subcategory", this.subcategory)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("query", this.query)
    result.set("category", this.category)
    result.set("subcategory", this.subcategory)
    return result
  }

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MallSearchFragmentArgs {
      bundle.setClassLoader(MallSearchFragmentArgs::class.java.classLoader)
      // A missing key falls back to null, matching the constructor default; a bundle holding only
      // query "shoes" gives MallSearchFragmentArgs("shoes", null, null).
      val __query : String?
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query")
      } else {
        __query = null
      }
      val __category : String?
      if (bundle.containsKey("category")) {
        __category = bundle.getString("category")
      } else {
        __category = null
      }
      val __subcategory : String?
      if (bundle.containsKey("subcategory")) {
        __subcategory = bundle.getString("subcategory")
      } else {
        __subcategory = null
      }
      return MallSearchFragmentArgs(__query, __category, __subcategory)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MallSearchFragmentArgs {
      val __query : String?
      if (savedStateHandle.contains("query")) {
        // The typed get takes its String? type from the declared type of __query.
        __query = savedStateHandle["query"]
      } else {
        __query = null
      }
      val __category : String?
      if (savedStateHandle.contains("category")) {
        __category = savedStateHandle["category"]
      } else {
        __category = null
      }
      val __subcategory : String?
      if (savedStateHandle.contains("subcategory")) {
        __subcategory = savedStateHandle["subcategory"]
      } else {
        __subcategory = null
      }
      return MallSearchFragmentArgs(__query, __category, __subcategory)
    }
  }
}

/*
 * Moves the five optional arguments of the points mall's start screen between the typed args, a
 * Bundle and a SavedStateHandle. The writers store every field under its own name, nulls included,
 * and the readers take each key back. A round trip therefore yields an equal object.
 */
package mall

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments of the points mall's start destination (melnoVikFragment), the same five that
 * NavigationDirections.melnoVikAction passes. Every argument is optional.
 */
data class PointsMallFragmentArgs(
  val productId: String? = null,
  val categoryId: String? = null,
  val subcategoryId: String? = null,
  val isSearch: Boolean = false,
  val query: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Null strings are stored too. The key is then present, and fromBundle reads null back, the
    // same as for an absent key.
    result.putString("productId", this.productId)
    result.putString("categoryId", this.categoryId)
    result.putString("subcategoryId", this.subcategoryId)
    result.putBoolean("isSearch", this.isSearch)
    result.putString("query", this.query)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productId", this.productId)
    result.set("categoryId", this.categoryId)
    result.set("subcategoryId", this.subcategoryId)
    result.set("isSearch", this.isSearch)
    result.set("query", this.query)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PointsMallFragmentArgs {
      bundle.setClassLoader(PointsMallFragmentArgs::class.java.classLoader)
      val __productId : String? = if (bundle.containsKey("productId")) bundle.getString("productId") else null
      val __categoryId : String? = if (bundle.containsKey("categoryId")) bundle.getString("categoryId") else null
      val __subcategoryId : String? = if (bundle.containsKey("subcategoryId")) bundle.getString("subcategoryId") else null
      // A missing key falls back to false, the constructor default. For example, a bundle holding
      // only "query" = "tea" gives query "tea", isSearch false and every other field null.
      val __isSearch : Boolean = if (bundle.containsKey("isSearch")) bundle.getBoolean("isSearch") else false
      val __query : String? = if (bundle.containsKey("query")) bundle.getString("query") else null
      return PointsMallFragmentArgs(__productId, __categoryId, __subcategoryId, __isSearch, __query)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PointsMallFragmentArgs {
      val __productId : String? = if (savedStateHandle.contains("productId")) savedStateHandle["productId"] else null
      val __categoryId : String? = if (savedStateHandle.contains("categoryId")) savedStateHandle["categoryId"] else null
      val __subcategoryId : String? = if (savedStateHandle.contains("subcategoryId")) savedStateHandle["subcategoryId"] else null
      // When the key is present, it must hold a non-null Boolean, as toSavedStateHandle writes it.
      // A null stored there throws here.
      val __isSearch : Boolean = if (savedStateHandle.contains("isSearch")) savedStateHandle.get<Boolean>("isSearch")!! else false
      val __query : String? = if (savedStateHandle.contains("query")) savedStateHandle["query"] else null
      return PointsMallFragmentArgs(__productId, __categoryId, __subcategoryId, __isSearch, __query)
    }
  }
}

/*
 * Wraps the category page's two navigation actions as NavDirections values. Each pairs a fixed
 * action id with an arguments Bundle that is rebuilt on every read. Callers go through the
 * companion's two factories rather than the data classes.
 */
package mall

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

/**
 * The mall category page's two actions: to the search page (a keyword, a category and a
 * sub-category, each optional) and to a product's detail.
 */
class MallCategoryFragmentDirections private constructor() {
  data class ActionMallCategoryFragmentToMallSearchFragment(
    public val query: String? = null,
    public val category: String? = null,
    public val subcategory: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mallCategoryFragment_to_mallSearchFragment

    /**
     * A null keyword, category or sub-category is still put in, so the search page finds the key
     * with a null value rather than a missing key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("category", this.category)
        result.putString("subcategory", this.subcategory)
        return result
      }
  }

  data class ActionMallCategoryFragmentToMallProductDetailFragment(
    public val productId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mallCategoryFragment_to_mallProductDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }
  }

  public companion object {
    public fun actionToSearch(
      query: String? = null,
      category: String? = null,
      subcategory: String? = null
    ): NavDirections = ActionMallCategoryFragmentToMallSearchFragment(query, category, subcategory)

    /**
     * productId is non-null, so the detail page's Bundle always holds a real id under "productId".
     */
    public fun actionToProductDetail(productId: String): NavDirections =
        ActionMallCategoryFragmentToMallProductDetailFragment(productId)
  }
}

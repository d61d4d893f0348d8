package mall

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

/**
 * The points mall's two actions: straight to a product's detail (the route a link names) and to
 * the goods list (a sort key, a keyword and a category, each optional).
 */
class PointsMallFragmentDirections private constructor() {
  data class ToRoute(
    public val productId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_route

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }
  }

  data class ToGoodsList(
    public val sortKey: String? = null,
    public val keyword: String? = null,
    public val categoryId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.to_goods_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sortKey", this.sortKey)
        result.putString("keyword", this.keyword)
        result.putString("categoryId", this.categoryId)
        return result
      }
  }

  public companion object {
    public fun toRoute(productId: String): NavDirections = ToRoute(productId)

    public fun toGoodsList(
      sortKey: String? = null,
      keyword: String? = null,
      categoryId: String? = null
    ): NavDirections = ToGoodsList(sortKey, keyword, categoryId)
  }
}

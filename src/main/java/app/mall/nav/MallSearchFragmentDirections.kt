/*
 * Describes the navigation action from the mall search screen to product detail, which carries the
 * product id in a Bundle under the key "productId". The private constructor leaves the companion
 * factory as the way to create it.
 */
package app.mall.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class MallSearchFragmentDirections private constructor() {
  data class ActionMallSearchFragmentToMallProductDetailFragment(
    public val productId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_mallSearchFragment_to_mallProductDetailFragment

    /**
     * The getter builds a new Bundle on every read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }
  }

  public companion object {
    public fun actionToProductDetail(productId: String): NavDirections =
        ActionMallSearchFragmentToMallProductDetailFragment(productId)
  }
}

package pb

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

/**
 * The goods list's one action, to a product's detail: the points mall graph's own action, so the
 * goods pages inside the mall's category tabs take it too.
 */
class ProductListFragmentDirections private constructor() {
  data class ActionProductListFragmentToMelnoVikProductDetailFragment(
    public val productId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_productListFragment_to_melnoVikProductDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }
  }

  public companion object {
    public fun actionToSwapOrder(productId: String): NavDirections =
        ActionProductListFragmentToMelnoVikProductDetailFragment(productId)
  }
}

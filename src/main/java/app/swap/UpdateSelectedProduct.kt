/*
 * Collects the selected items, posts their count to quantity and their summed price to ratio,
 * stores their id pairs as swap origins in products, and returns whether every item is selected.
 */
package app.swap

import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.SwapReq

suspend fun SwapViewModel.updateSelectedProduct(list: List<UserProduct.Product>): Boolean {
  val filtered = list.filter { it.isSelected }
  quantity.postValue(filtered.size)
  // Unparsable prices count as 0, so prices "1.5" and "x" sum to 1.5.
  ratio.postValue(filtered.map { it.price.toFloatOrNull() ?: 0f }.sum())
  products = filtered.map { SwapReq.Origin(it.id, it.productId) }
  // An empty list returns true, because all holds vacuously.
  return list.all { it.isSelected }
}

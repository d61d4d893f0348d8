package app.swap

import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.SwapReq

suspend fun SwapViewModel.updateSelectedProduct(list: List<UserProduct.Product>): Boolean {
  val filtered = list.filter { it.isSelected }
  selectedProductCount.n(filtered.size)
  // For example, selected prices of 10 and 5 give 15.
  ratio.n(filtered.map { it.price }.sum())
  setProducts(filtered.map { SwapReq.Origin(it.id, it.productId) })
  // An empty list returns true.
  return list.all { it.isSelected }
}

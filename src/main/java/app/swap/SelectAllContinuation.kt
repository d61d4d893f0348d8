/*
 * Marks every product selected or unselected, then brings quantity, the price total and the view
 * model's swap origins into line with that state.
 */
package app.swap

import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.SwapReq

internal suspend fun SwapViewModel.selectAllContinuation(
    select: Boolean,
    products: List<UserProduct.Product>
) = if (select) {
    // Only products whose flag must change are touched.
    products.filter { !it.isSelected }.forEach { it.isSelected = true }
    quantity.postValue(products.size)
    // Prices are parsed as floats; an unparsable price counts as 0, so "2.5" and "x" total 2.5.
    ratio.postValue(products.map { it.price.toFloatOrNull() ?: 0f }.sum())
    this.products = products.map { SwapReq.Origin(it.id, it.productId) }
    true
} else {
    products.filter { it.isSelected }.forEach { it.isSelected = false }
    quantity.postValue(0)
    ratio.postValue(0f)
    // Null means no origins are chosen.
    this.products = null
    false
}

package app.swap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

/**
 * The product a swap starts from, when the swap products page was opened with one; without one the
 * items chosen in the warehouse stay the swap's origins.
 */
fun SwapViewModel.setOrigin(origin: SwapReq.Origin) {
    if (origin.id != null) setSwapProducts(listOf(origin))
}

/**
 * A swap product's detail (the swap detail signed in, the mall detail signed out); the stock
 * request is set to the product, so its stock check asks for this product.
 */
fun SwapViewModel.productDetail(productId: String): LiveData<ApiResp<MallProductDetail>> {
    setStockReq(productId)
    val result = MutableLiveData<ApiResp<MallProductDetail>>()
    viewModelScope.launch { swapProductDetailContinuation(result, productId) }
    return result
}

/** Whether the product is among the member's favourites, published through getSelectResult(). */
fun SwapViewModel.queryFavorite(productId: String) {
    viewModelScope.launch {
        selectResult.value = api.isFavorite(FavoriteReq(productId, type = 1)).data ?: false
    }
}

/** The warehouse items the swap offers, sent with the swap product's stock check (/spu/changeSku). */
fun SwapViewModel.setSelectedIds(ids: List<String?>?) {
    setSpecIds(ids?.filterNotNull())
}

/** Counts the multi-swap list's selection (quantity, total value, the swap's items); true when every item is selected. */
fun SwapViewModel.updateSelectionAsLiveData(list: List<UserProduct.Product>): LiveData<Boolean> {
    val result = MutableLiveData<Boolean>()
    viewModelScope.launch { updateSelectedProductSize(result, list) }
    return result
}

/** Selects or clears every item of the multi-swap list; answers the new select-all state. */
fun SwapViewModel.toggleProductsAsLiveData(list: List<UserProduct.Product>, select: Boolean): LiveData<Boolean> {
    val result = MutableLiveData<Boolean>()
    viewModelScope.launch { result.value = selectAllContinuation(select, list) }
    return result
}

/*
 * Loads a product's detail and then its favorite flag, writing each into the view model's
 * LiveData.
 */
package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.SwapProductDetailReq
import com.melnorel.dxrepository.data.network.response.ApiResp

internal suspend fun SwapViewModel.swapProductDetailContinuation(
    liveData: MutableLiveData<ApiResp<MallProductDetail>>,
    productId: String
) {
    // A signed-in user gets the swap detail built from the current swapReq origins; otherwise the
    // plain mall detail is fetched.
    liveData.value = if (currentUser != null) {
        api.getSwapProductDetail(SwapProductDetailReq(productId, swapReq.origins))
    } else {
        api.getMallProductDetail(productId)
    }
    // This runs after the detail call, and a null favorite result counts as not favorite.
    selectResult.value =
        api.isFavorite(FavoriteReq(productId, type = 1)).data ?: false
}

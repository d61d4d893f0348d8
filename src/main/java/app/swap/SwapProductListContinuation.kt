/*
 * Fetches one page of swap products for the request and publishes the page response to the
 * caller's LiveData.
 */
package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

internal suspend fun SwapViewModel.swapProductListContinuation(
    liveData: MutableLiveData<ApiPageResp<MallProduct>>,
    req: SwapProductReq
) {
    // Assigning value requires the main thread.
    liveData.value = api.getSwapProductPage(req)
}

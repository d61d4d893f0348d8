/*
 * Fetches one page of mall products as swap recommendations and publishes the page response to the
 * caller's LiveData.
 */
package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

internal suspend fun SwapViewModel.swapRecommendProductListContinuation(
    liveData: MutableLiveData<ApiPageResp<MallProduct>>,
    req: PageReq
) {
    // postValue can be called off the main thread, and the value is delivered later on the main
    // thread.
    liveData.postValue(api.getMallProductPage(req))
}

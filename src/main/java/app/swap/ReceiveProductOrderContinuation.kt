/*
 * Creates a receive-product order through the view model's api and hands the response to the
 * caller's LiveData.
 */
package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.response.ApiResp

internal suspend fun SwapViewModel.receiveProductOrderContinuation(
    liveData: MutableLiveData<ApiResp<ReceiveProductOrder>>,
    req: ReceiveProductReq
) {
    // Setting value directly means this must run on the main thread.
    liveData.value = api.createReceiveProductOrder(req)
}

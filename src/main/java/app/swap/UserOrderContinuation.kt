/*
 * Fetches one page of the user's orders for the request and publishes the page response to the
 * caller's LiveData.
 */
package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

internal suspend fun SwapViewModel.userOrderContinuation(
    liveData: MutableLiveData<ApiPageResp<Order>>,
    req: UserOrderReq
) {
    // Assigning value requires the main thread.
    liveData.value = api.getUserOrderPage(req)
}

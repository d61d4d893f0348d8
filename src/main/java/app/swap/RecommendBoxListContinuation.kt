/*
 * Fetches one featured-box page for the page request and publishes the page response to the
 * caller's LiveData.
 */
package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

internal suspend fun SwapViewModel.recommendBoxListContinuation(
    liveData: MutableLiveData<ApiPageResp<Box>>,
    req: PageReq
) {
    // Assigning value requires the main thread.
    liveData.value = api.getFeaturedBoxPage(req)
}

/*
 * Fetches one page of resell records for the page request and publishes the page response to the
 * caller's LiveData.
 */
package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

internal suspend fun SwapViewModel.resellRecordListContinuation(
    liveData: MutableLiveData<ApiPageResp<ResellRecord>>,
    req: PageReq
) {
    // Assigning value requires the main thread.
    liveData.value = api.getResellRecordPage(req)
}

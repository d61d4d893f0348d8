/*
 * Fetches the box search page for req and sets it unchanged on liveData; setValue must run on the
 * main thread.
 */
package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

suspend fun SwapViewModel.getBoxList(liveData: MutableLiveData<ApiPageResp<Box>>,req:BoxReq) {
  api.getBoxSearchPage(req).apply { liveData.setValue(this) }
}

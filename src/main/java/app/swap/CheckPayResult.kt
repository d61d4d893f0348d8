package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * The result comes from api.isOrderRefundable for this id and is handed to setValue unchanged.
 */
suspend fun SwapViewModel.checkPayResult(liveData: MutableLiveData<ApiResp<Boolean>>, id: String) {
  val result = api.isOrderRefundable(id)
  liveData.setValue(result)
}

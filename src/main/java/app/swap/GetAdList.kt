package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

/**
 * @description 获取当前的广告列表
 */
suspend fun SwapViewModel.getAdList(liveData: MutableLiveData<ApiPageResp<Ad>>,req: AdReq) {
   // The page response for req is handed to liveData through postValue, not setValue.
   api.getAds(req).apply { liveData.postValue(this) }
}

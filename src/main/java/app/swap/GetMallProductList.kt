/*
 * Searches mall products for req and sets the page response unchanged on liveData; because
 * setValue is used, this must run on the main thread.
 */
package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

suspend fun SwapViewModel.getMallProductList(liveData: MutableLiveData<ApiPageResp<MallProduct>>,req:MallProductReq) {
   api.searchMallProducts(req).apply { liveData.setValue(this) }
}

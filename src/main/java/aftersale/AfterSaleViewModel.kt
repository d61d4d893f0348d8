/*
 * Loads after-sale data for the UI: each call starts a coroutine that asks the inherited
 * configRepo for a page of after-sale records or one order's detail, and returns a new LiveData
 * that receives the response once it arrives.
 */
package aftersale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import data.DataManager
import com.melnorel.dxrepository.data.model.AfterSale
import com.melnorel.dxrepository.data.model.AfterSaleDetail
import com.melnorel.dxrepository.data.network.request.AfterSaleReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class AfterSaleViewModel constructor(
    dataManager: DataManager,
) : AppViewModel(dataManager) {

    fun getAfterSaleList(req: AfterSaleReq): LiveData<ApiPageResp<AfterSale>> {
        val data = MutableLiveData<ApiPageResp<AfterSale>>()
        // viewModelScope runs on the main dispatcher, which is why value can be set directly; if
        // the ViewModel is cleared first, the coroutine is cancelled and the LiveData never gets a
        // value.
        viewModelScope.launch {
            val pageResp = configRepo.getAfterSalePage(req)
            data.value = pageResp
        }
        return data
    }

    //售后详情
    fun getAfterSaleOrderDetail(orderId: String): LiveData<ApiResp<AfterSaleDetail>> {
        // Every call builds its own LiveData and request, so observers of an earlier call are not
        // updated by a later one.
        val data = MutableLiveData<ApiResp<AfterSaleDetail>>()
        viewModelScope.launch {
            val resp = configRepo.getAfterSaleDetail(orderId)
            data.value = resp
        }
        return data
    }
}

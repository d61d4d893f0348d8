/*
 * Exposes three configRepo calls as LiveData. Each method creates a new MutableLiveData, launches
 * a coroutine in viewModelScope and sets the value once when the suspend call returns. So every
 * call starts a separate request, and the caller must observe the object that call returned.
 * Pending work is cancelled when the view model is cleared, and then no value arrives.
 */
package app.recharge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import data.DataManager
import app.base2.AppViewModel
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.RechargeInfo
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class RechargeViewModel(
    dataManager: DataManager
) : AppViewModel(dataManager) {

    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> =
        MutableLiveData<ApiResp<Boolean>>().apply {
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, which is why value is set directly
                // here and postValue is not used.
                this@apply.value = configRepo.isOrderRefundable(orderId)
            }
        }

    fun getRechargeInfo(unboxingAmount: String? = null): LiveData<ApiResp<RechargeInfo>> =
        MutableLiveData<ApiResp<RechargeInfo>>().apply {
            viewModelScope.launch {
                this@apply.value = configRepo.getRechargeInfo(unboxingAmount)
            }
        }

    fun recharge(req: RechargeReq): LiveData<ApiResp<PayOrder>> =
        MutableLiveData<ApiResp<PayOrder>>().apply {
            viewModelScope.launch {
                this@apply.value = configRepo.createRecharge(req)
            }
        }
}

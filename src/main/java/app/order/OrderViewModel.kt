/*
 * Runs order requests for a screen: each request method starts a coroutine in viewModelScope,
 * awaits one configRepo call and posts the result into a new LiveData, which it returns at once.
 * Callers observe that LiveData, and each call makes a separate one. A single UserOrderReq is
 * created lazily and shared.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import data.DataManager
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class OrderViewModel(
    dataManager: DataManager
) : AppViewModel(dataManager){

    /**
     * Built on the first getUserOrderReq call; later calls return that same instance, so changes
     * to it carry over.
     */
    private val userOrderReqLazy = lazy { UserOrderReq() }

    fun getUserOrderReq():UserOrderReq{
        return userOrderReqLazy.value
    }

    fun getCurrentUser2(): LiveData<User?> {
        return authState.userLiveData
    }



    fun getUserOrder(req: UserOrderReq): LiveData<ApiPageResp<Order>> {
        val liveData = MutableLiveData<ApiPageResp<Order>>()
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed;
            // if the view model is cleared first, nothing is posted.
            liveData.value =configRepo.getUserOrderPage(req)
        }
        return liveData
    }

    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> {
        val liveData = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            // The result is the repository's isOrderRefundable answer for orderId.
            liveData.value =configRepo.isOrderRefundable(orderId)
        }
        return liveData
    }

    fun confirmReceipt(req: ReceiptReq): LiveData<ApiResp<Void>> {
        val liveData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            liveData.value =configRepo.confirmReceipt(req)
        }
        return liveData
    }
    fun mallPay(payReq: PayReq): LiveData<ApiResp<PayOrder>> {
        val liveData = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            liveData.value = configRepo.payRecharge(payReq)
        }
        return liveData
    }

}

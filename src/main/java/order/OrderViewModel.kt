/*
 * Exposes a user's orders and the payment, recharge, result-check and receipt calls to the UI as
 * LiveData. Each request method makes its own MutableLiveData, starts a coroutine in
 * viewModelScope that sets it from a suspending call on the inherited configRepo, and returns it
 * before that call ends. Callers must observe the returned object, which stays empty until the
 * response arrives.
 */
package order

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
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class OrderViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    /**
     * Built on first access with type "4"; later reads return the same instance, so changes a
     * caller makes to it carry over between pages.
     */
    val userOrderReq: UserOrderReq by lazy { UserOrderReq().apply { this.type = "4" } }

    fun getUser(): LiveData<User?> {
        return authState.observeUser()
    }

    fun getUserOrder(userOrderReq: UserOrderReq): LiveData<ApiPageResp<Order>> {
        // A new holder per call, so repeated calls never share results and an old observer never
        // sees a newer response.
        val liveData: MutableLiveData<ApiPageResp<Order>> = MutableLiveData()
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is what lets this use value rather
            // than postValue.
            liveData.value = configRepo.getUserOrderPage(userOrderReq)
        }
        return liveData
    }

    fun mallPay(payReq: PayReq): LiveData<ApiResp<PayOrder>> {
        val liveData: MutableLiveData<ApiResp<PayOrder>> = MutableLiveData()
        viewModelScope.launch {
            liveData.value = configRepo.payRecharge(payReq)
        }
        return liveData
    }

    /**
     * The recharge of [amount] that opening a box asks for. [payMethod] 1 is Alipay, the one method
     * the recharge order is paid with, so the request carries the amount alone.
     */
    fun createPayOrder(payMethod: Int, amount: String): LiveData<ApiResp<PayOrder>> {
        val liveData: MutableLiveData<ApiResp<PayOrder>> = MutableLiveData()
        viewModelScope.launch {
            liveData.value = configRepo.createRecharge(RechargeReq(amount))
        }
        return liveData
    }

    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> {
        val liveData: MutableLiveData<ApiResp<Boolean>> = MutableLiveData()
        // The coroutine is cancelled when the ViewModel is cleared, so a result arriving after
        // that is never delivered.
        viewModelScope.launch {
            liveData.value = configRepo.isOrderRefundable(orderId)
        }
        return liveData
    }

    fun confirmReceipt(req: ReceiptReq): LiveData<ApiResp<Void>> {
        val liveData: MutableLiveData<ApiResp<Void>> = MutableLiveData()
        viewModelScope.launch {
            liveData.value = configRepo.confirmReceipt(req)
        }
        return liveData
    }

}

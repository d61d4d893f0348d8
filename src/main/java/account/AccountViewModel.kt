/*
 * Exposes account actions (login, registration SMS, registration and password reset) to fragments
 * as LiveData, each carrying the single response of one request. Login runs in viewModelScope and
 * writes into a MutableLiveData. The other three use the liveData builder, whose block runs only
 * once the result is observed.
 */
package account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import data.DataManager
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class AccountViewModel(dataManager: DataManager) : AppViewModel(dataManager) {

    /**
     * The request starts as soon as this is called, whether or not anything observes. An observer
     * that attaches later still receives the stored value.
     */
    fun mobileLogin(loginReq: LoginReq): LiveData<ApiResp<LoginInfo>> = MutableLiveData<ApiResp<LoginInfo>>().apply {
        viewModelScope.launch {
            value = dataManager.authRepository.login(loginReq)
        }
    }

    fun sendRegisterSms(mobile: String): LiveData<ApiResp<Void>> = liveData { emit(authState.sendRegisterSms(mobile)) }

    fun register(req: RegisterReq): LiveData<ApiResp<Void>> = liveData { emit(authState.register(req)) }

    fun resetPassword(req: ResetPwdReq): LiveData<ApiResp<Void>> = liveData { emit(authState.resetPassword(req)) }
}

/*
 * Gives screens access to the current user and to a user's points log as LiveData. The user comes
 * straight from the inherited authState, while each points log request gets its own
 * MutableLiveData that a coroutine fills once.
 */
package app.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import data.DataManager
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.PointsLog
import com.melnorel.dxrepository.data.network.request.PointsLogReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class UserViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    /**
     * A getter, so configRepo is read again on every use instead of being captured once.
     */
    private val repository get() = configRepo
    fun getCurrentUser3(): LiveData<User?> {
        return authState.userLiveData
    }

    fun getUserPointsLogList(req:PointsLogReq): LiveData<ApiResp<PointsLog>> {
        // Callers receive the LiveData empty; the value arrives when the launched call completes,
        // and the coroutine is cancelled with the ViewModel.
        return MutableLiveData<ApiResp<PointsLog>>().apply {
            viewModelScope.launch {
                setValue(repository.getPointsLog(req))
            }
        }
    }
}

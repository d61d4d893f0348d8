/*
 * Fetches one page of user products in the view model's coroutine scope and hands it back through
 * a new LiveData.
 */
package resell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.base2.AppViewModel
import data.DataManager
import kotlinx.coroutines.launch

class UserResellViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    /**
     * Each call returns a fresh LiveData that stays empty until the request finishes and is then
     * set once; if the view model is cleared first, the load is cancelled and nothing is set.
     */
    fun getUserResellList(req: UserProductReq): LiveData<ApiPageResp<UserProduct>> {
        val result = MutableLiveData<ApiPageResp<UserProduct>>()
        viewModelScope.launch {
            result.value = configRepo.getUserProductPage(req)
        }
        return result
    }
}

/*
 * Fetches one page of theme products from configRepo and hands it back as LiveData.
 */
package theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import data.DataManager
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import kotlinx.coroutines.launch

class ThemeViewModel(dataManager: DataManager) : AppViewModel(dataManager) {

    fun getThemeProductList(req: ThemeProductReq): LiveData<ApiPageResp<ThemeProduct>> {
        val result: MutableLiveData<ApiPageResp<ThemeProduct>> = MutableLiveData()
        // Each call makes a new LiveData that stays empty until this coroutine finishes.
        // viewModelScope runs on the main thread, so setting value directly is allowed.
        viewModelScope.launch {
            result.value = this@ThemeViewModel.configRepo.getThemeProductPage(req)
        }
        return result
    }

}

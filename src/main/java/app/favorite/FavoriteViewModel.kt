/*
 * Wraps three paged repository queries as LiveData. Each call makes a fresh MutableLiveData,
 * launches a coroutine in viewModelScope that stores the repository result, and returns the
 * LiveData at once, still empty. Callers must observe the returned object, which gets at most one
 * value per call. Nothing is cached between calls.
 */
package app.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import data.DataManager
import com.melnorel.dxrepository.data.model.Favorite
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import kotlinx.coroutines.launch

class FavoriteViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    fun getFavoriteList(req: FavoriteListReq): LiveData<ApiPageResp<Favorite>> {
        val result = MutableLiveData<ApiPageResp<Favorite>>()
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main thread; if the
            // ViewModel is cleared before the call returns, the coroutine is cancelled and no
            // value arrives.
            result.value = configRepo.getFavoritePage(req)
        }
        return result
    }

    fun getMallProductList(req: MallProductReq): LiveData<ApiPageResp<MallProduct>> {
        val result = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            result.value = configRepo.searchMallProducts(req)
        }
        return result
    }

    fun getRecommendProduct(req: PageReq): LiveData<ApiPageResp<MallProduct>> {
        val result = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            result.value = configRepo.getMallProductPage(req)
        }
        return result
    }
}

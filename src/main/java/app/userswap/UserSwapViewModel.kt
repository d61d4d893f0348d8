package app.userswap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.UserSwapDetail
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import data.DataManager
import kotlinx.coroutines.launch

/**
 * The swap orders graph's view model: the member's swapped items and one swap's detail.
 */
class UserSwapViewModel(dataManager: DataManager) : AppViewModel(dataManager) {

    /** A page of the member's warehouse items the request asks for, flattened from their groups. */
    fun getUserSwapList(req: UserProductReq): LiveData<ApiPageResp<UserProduct.Product>> {
        val result = MutableLiveData<ApiPageResp<UserProduct.Product>>()
        viewModelScope.launch {
            val response = configRepo.getUserProductPage(req)
            val page = ApiPageResp.Page(list = response.data?.list.orEmpty().flatMap { it.products.orEmpty() }).apply {
                total = response.data?.total ?: 0L
                pageNum = response.data?.pageNum ?: 0
                pages = response.data?.pages ?: 0
                pageSize = response.data?.pageSize ?: 0
            }
            result.value = ApiPageResp<UserProduct.Product>().apply {
                code = response.code
                message = response.message
                status = response.status
                data = page
            }
        }
        return result
    }

    /** The detail of the swap order [orderId] (/order/orderRecord/getChangeDetail). */
    fun getSwapDetail(orderId: String): LiveData<ApiResp<UserSwapDetail>> {
        val result = MutableLiveData<ApiResp<UserSwapDetail>>()
        viewModelScope.launch { result.value = configRepo.getUserSwapDetail(orderId) }
        return result
    }
}

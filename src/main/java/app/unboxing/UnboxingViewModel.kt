/*
 * Loads a page of unboxing records and also holds a product list that callers set directly.
 * fetchUnboxingRecords returns a new LiveData on each call. That LiveData is filled once the
 * repository responds inside viewModelScope, after every product has been stamped with the current
 * user's id and nickname.
 */
package app.unboxing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import data.DataManager
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import kotlinx.coroutines.launch

class UnboxingViewModel(dataManager: DataManager) : AppViewModel(dataManager) {

    private val _products = MutableLiveData<List<UnboxingRecord.Product>>()
    val products: LiveData<List<UnboxingRecord.Product>> get() = _products

    fun fetchUnboxingRecords(req: UnboxingRecordReq): LiveData<ApiPageResp<UnboxingRecord>> {
        val result = MutableLiveData<ApiPageResp<UnboxingRecord>>()
        // The coroutine is cancelled when the ViewModel is cleared, and the returned LiveData then
        // never receives a value.
        viewModelScope.launch {
            val resp = configRepo.getUnboxingRecordPage(req)
            // A null data or list skips the stamping, but the response is still delivered. With no
            // current user, both fields are set to null.
            resp.data?.list?.forEach { record ->
                record.products.forEach { product ->
                    product.userId = currentUser?.userId
                    product.userName = currentUser?.nickname
                }
            }
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            result.value = resp
        }
        return result
    }

    fun setProducts(list: List<UnboxingRecord.Product>?) {
        _products.value = list
    }
}

package app.logistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import com.melnorel.dxrepository.data.model.LogisticPack
import com.melnorel.dxrepository.data.model.Logistics
import com.melnorel.dxrepository.data.network.response.ApiResp
import data.DataManager
import kotlinx.coroutines.launch

/** The parcels of an order and the tracking of one parcel. */
class LogisticsViewModel(dataManager: DataManager) : AppViewModel(dataManager) {

    /** The parcels of the order [orderId]: each call answers once, on a LiveData of its own. */
    fun getOrderLogisticPack(orderId: String): LiveData<ApiResp<List<LogisticPack>>> {
        val liveData = MutableLiveData<ApiResp<List<LogisticPack>>>()
        viewModelScope.launch {
            liveData.value = configRepo.getLogisticPacks(orderId)
        }
        return liveData
    }

    /** The tracking steps, address and products of the parcel [orderId]. */
    fun getOrderLogistics(orderId: String): LiveData<ApiResp<Logistics>> {
        val liveData = MutableLiveData<ApiResp<Logistics>>()
        viewModelScope.launch {
            liveData.value = configRepo.getLogistics(orderId)
        }
        return liveData
    }
}

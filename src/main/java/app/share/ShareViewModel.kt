/*
 * Exposes share-related repository calls as LiveData. Each function creates a fresh
 * MutableLiveData and launches a coroutine in viewModelScope that sets its value, then returns the
 * LiveData at once. The value therefore arrives later, and every call starts a new request.
 */
package app.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import data.DataManager
import com.melnorel.dxrepository.data.model.BoxShare
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class ShareViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    fun downloadShareImg(fileUrl: String): LiveData<String> {
        val result = MutableLiveData<String>()
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            result.value = configRepo.resolveFileUrl(fileUrl)
        }
        return result
    }

    fun getBoxShare(): LiveData<ApiResp<BoxShare>> {
        val result = MutableLiveData<ApiResp<BoxShare>>()
        viewModelScope.launch {
            result.value = configRepo.getBoxShare()
        }
        return result
    }

    fun getBoxSharePrize(): LiveData<ApiResp<String>> {
        val result = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch {
            result.value = configRepo.getBoxSharePrize()
        }
        return result
    }
}

package common

import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import com.melnorel.dxrepository.data.network.request.TagReq
import data.DataManager
import kotlinx.coroutines.launch

/** Sends how long the member stayed on a box or product page (the member's browse tags). */
class BrowseRecordViewModel(dataManager: DataManager) : AppViewModel(dataManager) {

    fun addRecord(req: TagReq) {
        viewModelScope.launch { configRepo.updateTags(req) }
    }
}

package common

import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import com.melnorel.dxrepository.data.network.request.TagReq
import data.DataManager
import kotlinx.coroutines.launch

/**
 * What the member browses, sent to the server as tags (POST /member/action): a product opened
 * from a list, and how long a product's detail stayed on screen. Shared by the mall's screens for
 * the activity's life; nothing is kept here.
 */
class BrowseRecordViewModel(dataManager: DataManager) : AppViewModel(dataManager) {

    /**
     * A product opened from a list ([type]: 1 from the mall's start, 2 from the search results);
     * the tag carries the product and the moment it was opened.
     */
    fun addRecord(productId: String, type: Int) {
        val now = System.currentTimeMillis()
        addRecord(TagReq(productId = productId, startTime = now, endTime = now))
    }

    /** The time spent on a product or box, from [TagReq.startTime] to [TagReq.endTime]. */
    fun addRecord(req: TagReq) {
        val record = req.copy()
        viewModelScope.launch {
            remoteStore.updateTags(record)
        }
    }
}

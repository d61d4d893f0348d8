package box

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.Winner
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.BoxVideoReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.request.WinnerReq
import data.DataManager
import kotlinx.coroutines.launch

/**
 * The box detail pages of one box_navigation: the boxes (or box videos) paged in so far, their
 * winners, and the box whose prizes the prize dialog shows.
 */
class BoxViewModel(dataManager: DataManager) : AppViewModel(dataManager) {

    private val boxes = MutableLiveData<List<Box>>()

    /** Every box loaded so far, in page order: a first page replaces them, a later page adds to them. */
    val boxList: LiveData<List<Box>> get() = boxes

    private var selectedBox: Box? = null

    /** The prize levels of the selected box (none until one is selected). */
    val levels: List<Box.Level> get() = selectedBox?.levels.orEmpty()

    fun selectBox(box: Box) {
        selectedBox = box
    }

    /** The selected box's prizes of [level]. */
    fun getPrizes(level: Int): List<Box.Prize> = selectedBox?.prizes.orEmpty().filter { it.level == level }

    fun getBoxes(req: BoxReq): LiveData<ApiPageResp<Box>> = loadPage(req) { configRepo.getBoxPage(req) }

    fun getBoxVideos(req: BoxVideoReq): LiveData<ApiPageResp<Box>> = loadPage(req) { configRepo.getBoxVideoPage(req) }

    fun getWinners(req: WinnerReq): LiveData<ApiPageResp<Winner>> {
        val result = MutableLiveData<ApiPageResp<Winner>>()
        viewModelScope.launch { result.value = configRepo.getWinnerRecords(req) }
        return result
    }

    private fun loadPage(req: PageReq, call: suspend () -> ApiPageResp<Box>): LiveData<ApiPageResp<Box>> {
        val result = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            val resp = call()
            resp.data?.list?.let { page ->
                boxes.value = if (req.pageNum == PageReq.FIRST_PAGE) page else boxes.value.orEmpty() + page
            }
            result.value = resp
        }
        return result
    }
}

/*
 * Keeps the gift screens' selection and loads their data. The selection lives on each item's
 * isSelected flag: checkSelectedAll, selectAll and clearSelection copy the flagged items into
 * selected and publish their count through selectedSize. Each load call returns a new LiveData
 * that gets one value when its repository call finishes.
 */
package gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.ResellProduct
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import data.DataManager
import kotlinx.coroutines.launch

/**
 * The gift screens' shared state: the member's items that can be given (the resell product list),
 * the selection made among them, and the success page's ads and themes.
 */
class GiftViewModel(dataManager: DataManager) : AppViewModel(dataManager) {

    private val selected = mutableListOf<ResellProduct>()
    /**
     * Starts at 0 and is set only in updateSelection, always to selected's size; setting its value
     * needs the main thread.
     */
    private val selectedSize = MutableLiveData(0)

    fun loadGifts(req: PageReq): LiveData<ApiPageResp<ResellProduct>> {
        val result = MutableLiveData<ApiPageResp<ResellProduct>>()
        viewModelScope.launch { result.value = configRepo.getResellProductPage(req) }
        return result
    }

    /** Takes the items' flags as the selection and answers whether every item is selected. */
    fun checkSelectedAll(items: List<ResellProduct>): LiveData<Boolean> {
        updateSelection(items)
        // An empty list answers false; for example, three items with two flagged leave two in the
        // selection, set the count to 2 and answer false.
        return MutableLiveData(items.isNotEmpty() && items.all { it.isSelected })
    }

    fun selectAll(items: List<ResellProduct>, isSelected: Boolean): LiveData<Boolean> {
        items.forEach { it.isSelected = isSelected }
        return checkSelectedAll(items)
    }

    /**
     * Returns a copy, so later selection changes do not alter the returned list.
     */
    fun selectedProducts(): List<ResellProduct>? = selected.toList()

    fun clearSelection() {
        // Unflags only the items last copied into the selection, then empties the selection and
        // sets the count to 0.
        selected.forEach { it.isSelected = false }
        updateSelection(emptyList())
    }

    fun selectedSize(): LiveData<Int> = selectedSize

    fun loadAds(req: AdReq): LiveData<ApiPageResp<Ad>> {
        val result = MutableLiveData<ApiPageResp<Ad>>()
        viewModelScope.launch { result.value = configRepo.getAds(req) }
        return result
    }

    fun loadThemes(): LiveData<ApiResp<List<Theme>>> {
        val result = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch { result.value = configRepo.getThemes(2) }
        return result
    }

    private fun updateSelection(items: List<ResellProduct>) {
        selected.clear()
        selected.addAll(items.filter { it.isSelected })
        selectedSize.value = selected.size
    }
}

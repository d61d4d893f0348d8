package ac

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.ResellOrder
import com.melnorel.dxrepository.data.model.ResellProduct
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import data.DataManager
import kotlinx.coroutines.launch

/**
 * The resell_navigation graph's shared state: the items that can be resold and the selection (its
 * count and the cash and points it would bring), the resell order's preview and submit, the resell
 * records, and the ordered page's ads and themes.
 */
class ResellViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    private val api get() = configRepo

    private var chosen: List<ResellProduct> = emptyList()
    /** The item ids the resell order is made of: one given item, or the selection when submitted. */
    private var ids: List<String> = emptyList()
    private val selectedCount = MutableLiveData(0)
    private val cashIncome = MutableLiveData(0.0)
    private val pointsIncome = MutableLiveData(0.0)

    /** Resells the one item [id] (the warehouse's resell button). */
    fun setId(id: String) {
        ids = listOf(id)
    }

    fun loadPage(req: PageReq): LiveData<ApiPageResp<ResellProduct>> {
        val result = MutableLiveData<ApiPageResp<ResellProduct>>()
        viewModelScope.launch { result.value = api.getResellProductPage(req) }
        return result
    }

    /** Counts the items flagged selected and what they bring; answers whether all of them are. */
    fun select(data: List<ResellProduct>): LiveData<Boolean> {
        chosen = data.filter { it.isSelected }
        selectedCount.value = chosen.size
        cashIncome.value = chosen.sumOf { it.priceMoney.toDoubleOrNull() ?: 0.0 }
        pointsIncome.value = chosen.sumOf { it.resellIncome.toDoubleOrNull() ?: 0.0 }
        return MutableLiveData(data.isNotEmpty() && chosen.size == data.size)
    }

    fun selectAll(data: List<ResellProduct>, isSelected: Boolean): LiveData<Boolean> {
        data.forEach { it.isSelected = isSelected }
        return select(data)
    }

    /** The chosen items; they make the resell order. */
    fun selectedList(): List<ResellProduct> {
        ids = chosen.map { it.code }
        return chosen
    }

    fun reset() {
        chosen = emptyList()
        selectedCount.value = 0
        cashIncome.value = 0.0
        pointsIncome.value = 0.0
    }

    fun selectedCount(): LiveData<Int> = selectedCount

    fun cashIncome(): LiveData<Double> = cashIncome

    fun pointsIncome(): LiveData<Double> = pointsIncome

    /** The preview of reselling the chosen items: what each brings and the totals. */
    fun fastResellOrder(): LiveData<ApiResp<ResellOrder>> {
        val result = MutableLiveData<ApiResp<ResellOrder>>()
        viewModelScope.launch { result.value = api.createResellOrderBatch(ids) }
        return result
    }

    fun submitFastResell(order: ResellOrder): LiveData<ApiResp<String>> {
        val result = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch { result.value = api.createResellOrder(order) }
        return result
    }

    fun getRecordPage(req: PageReq): LiveData<ApiPageResp<ResellRecord>> {
        val result = MutableLiveData<ApiPageResp<ResellRecord>>()
        viewModelScope.launch { result.value = api.getResellRecordPage(req) }
        return result
    }

    fun getDetail(recordId: String): LiveData<ApiResp<ResellRecord>> {
        val result = MutableLiveData<ApiResp<ResellRecord>>()
        viewModelScope.launch { result.value = api.getResellRecord(recordId) }
        return result
    }

    fun ads(req: AdReq): LiveData<ApiPageResp<Ad>> {
        val result = MutableLiveData<ApiPageResp<Ad>>()
        viewModelScope.launch { result.value = api.getAds(req) }
        return result
    }

    /** The box themes shown under the ordered page, as on the pay success page. */
    fun resellThemes(): LiveData<ApiResp<List<Theme>>> {
        val result = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch { result.value = api.getThemes(2) }
        return result
    }
}

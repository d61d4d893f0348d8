package app.breakdown

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.model.BreakdownOrderList
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import data.DataManager
import kotlinx.coroutines.launch

/**
 * The breakdown_navigation graph's shared state: the warehouse items to choose from and the
 * selection (its count and total value), the preview and submit of a breakdown order, the orders
 * made, one order's detail and the success page's ads.
 */
class BreakdownOrderViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    private val api get() = configRepo

    private var chosen: List<UserProduct.Product> = emptyList()
    /** The items chosen when the list was submitted; the breakdown page builds its request from them. */
    private var selected: List<UserProduct.Product>? = null
    private val order = MutableLiveData<ApiResp<BreakdownOrder>>()
    private var orderId: String? = null

    val selectedCount = MutableLiveData(0)
    val totalValue = MutableLiveData(0f)

    /** The pending items as one page of products (the first group of the answer). */
    fun loadPage(req: UserProductReq): LiveData<ApiPageResp<UserProduct.Product>> {
        val result = MutableLiveData<ApiPageResp<UserProduct.Product>>()
        viewModelScope.launch {
            val response = api.getUserProductPage(req)
            result.value = ApiPageResp<UserProduct.Product>().apply {
                code = response.code
                message = response.message
                data = ApiPageResp.Page(list = response.data?.list?.firstOrNull()?.products ?: emptyList()).apply {
                    total = response.data?.total ?: 0L
                    pageNum = response.data?.pageNum ?: 0
                    pages = response.data?.pages ?: 0
                    pageSize = response.data?.pageSize ?: 0
                }
            }
        }
        return result
    }

    /** Counts the items flagged selected; answers whether all of them are. */
    fun select(data: List<UserProduct.Product>): LiveData<Boolean> {
        chosen = data.filter { it.isSelected }
        selectedCount.value = chosen.size
        totalValue.value = chosen.sumOf { it.price.toDoubleOrNull() ?: 0.0 }.toFloat()
        return MutableLiveData(data.isNotEmpty() && chosen.size == data.size)
    }

    fun selectAll(data: List<UserProduct.Product>, isSelected: Boolean): LiveData<Boolean> {
        data.forEach { it.isSelected = isSelected }
        return select(data)
    }

    /** The chosen items, kept for the breakdown page. */
    fun getSelected(): List<UserProduct.Product>? {
        selected = chosen
        return selected
    }

    fun clearSelection() {
        chosen = emptyList()
        selectedCount.value = 0
        totalValue.value = 0f
    }

    /** The ids of the items chosen on the list. */
    fun createRequest(): List<String> = selected.orEmpty().mapNotNull { it.id }

    fun requestOrder(req: BreakdownOrderReq) {
        viewModelScope.launch { order.value = api.previewBreakdownOrder(req) }
    }

    fun orderResult(): LiveData<ApiResp<BreakdownOrder>> = order

    fun submit(req: BreakdownOrderReq): LiveData<ApiResp<String>> {
        val result = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch {
            result.value = api.createBreakdownOrder(req).also { if (it.isSuccess) orderId = it.data }
        }
        return result
    }

    /** The order just submitted, with the points it earned. */
    fun fetchPointsEarned(): LiveData<ApiResp<BreakdownOrder>> = fetchOrder(orderId.orEmpty())

    fun fetchOrder(orderId: String): LiveData<ApiResp<BreakdownOrder>> {
        val result = MutableLiveData<ApiResp<BreakdownOrder>>()
        viewModelScope.launch { result.value = api.getBreakdownOrder(orderId) }
        return result
    }

    fun getBreakdownOrderList(req: PageReq): LiveData<ApiResp<BreakdownOrderList>> {
        val result = MutableLiveData<ApiResp<BreakdownOrderList>>()
        viewModelScope.launch { result.value = api.getBreakdownOrderList(req) }
        return result
    }

    fun fetchBanners(req: AdReq): LiveData<ApiPageResp<Ad>> {
        val result = MutableLiveData<ApiPageResp<Ad>>()
        viewModelScope.launch { result.value = api.getAds(req) }
        return result
    }
}

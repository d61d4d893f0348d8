/*
 * Holds screen state for swapping and receiving user products, and wraps repository API calls for
 * that screen. Most request methods create a new MutableLiveData, launch a coroutine in
 * viewModelScope and set the API response on it, so each call returns its own LiveData that the
 * caller must observe. A shared SwapReq is filled in by setAddress, setSwapProducts and applySwap.
 * It is then sent by fetchPayOrder and refreshOrderInfo, so the setters need to run first. The
 * selection helpers count and flip isSelected on product lists on Dispatchers.IO, then publish
 * selectedCount and totalCount on the main thread.
 */
package app.swap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.cyvelin.NumChar

import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.model.SwapOrder
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.SaveSpecReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp

import data.DataManager
import app.base.SpecViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gets api and authState from SpecViewModel; the DataManager is only passed through to it.
 */
class SwapViewModel(dataManager: DataManager) : SpecViewModel(dataManager) {
    /**
     * Custom getter, so api is read from the base class on every access rather than held in a
     * field here.
     */
    private val apiService get() = api

    /**
     * Last address passed to setAddress; getAddress exposes it as read-only.
     */
    private val address = MutableLiveData<Address>()

    /**
     * Filled only by refreshOrderInfo and shared across calls, unlike the per-call LiveData that
     * the request methods return.
     */
    private val swapOrderResult = MutableLiveData<ApiResp<SwapOrder>>()

    var products: List<SwapReq.Origin>? = null
        internal set

    /**
     * One mutable request reused for the whole flow; the setters overwrite its fields in place and
     * it is sent as it stands.
     */
    internal val swapReq = SwapReq()

    /**
     * Written by the selection helpers and resetSelectedCounts; together with totalCount it gives
     * an x-of-y selection count.
     */
    internal val selectedCount = MutableLiveData<Int>()

    internal val totalCount = MutableLiveData<Int>()

    private val charList = MutableLiveData<List<NumChar>>()

    /**
     * Read-only view of charList, handed out by getCharListLiveData so callers cannot set values.
     */
    private val charListLiveData: LiveData<List<NumChar>> = charList

    /**
     * Shared flag set by favoriteProduct and exposed through getSelectResult.
     */
    internal val selectResult = MutableLiveData<Boolean>()

    internal val quantity = MutableLiveData(0)

    internal val ratio = MutableLiveData(0f)

    /**
     * Each call creates a new LiveData. The coroutine runs in viewModelScope, so if the ViewModel
     * is cleared first, the coroutine is cancelled and the LiveData never gets a value.
     */
    fun toggleProductsLiveData(data: List<UserProduct.Product>, isSelect: Boolean): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            result.value = toggleProducts(data, isSelect)
        }
        return result
    }

    fun selectProductsLiveData(data: List<UserProduct.Product>, isSelect: Boolean = true): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            result.value = selectProducts(data, isSelect)
        }
        return result
    }

    fun isAllSelectedLiveData(data: List<UserProduct.Product>): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            result.value = checkAllSelected(data)
        }
        return result
    }

    fun payReceiveProduct(req: ReceiveProductReq): LiveData<ApiResp<PayOrder>> {
        val result = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            result.value = apiService.payReceiveProduct(req)
        }
        return result
    }

    fun fetchPayOrder(): LiveData<ApiResp<PayOrder>> {
        val result = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            // Sends the shared swapReq, so address, origins and swaps must already be set.
            result.value = apiService.paySwapOrder(swapReq)
        }
        return result
    }

    fun isAnySelectedLiveData(data: List<UserProduct.Product>): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            result.value = checkAnySelected(data)
        }
        return result
    }

    fun cancelSwapOrder(orderId: String): LiveData<ApiResp<Boolean>> {
        val result = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            // Publishes the result of the isOrderRefundable request for this order id; no other
            // request is made here.
            result.value = apiService.isOrderRefundable(orderId)
        }
        return result
    }

    fun favoriteProduct(req: FavoriteReq, isFavorite: Boolean): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            val response = apiService.updateFavorite(req)
            result.value = response
            // The flag is the XOR of success and isFavorite. Success with isFavorite true gives
            // false, success with isFavorite false gives true, and a failed call with isFavorite
            // true gives true.
            selectResult.value = response.isSuccess != isFavorite
        }
        return result
    }

    fun getAds(req: AdReq): LiveData<ApiPageResp<Ad>> {
        val result = MutableLiveData<ApiPageResp<Ad>>()
        viewModelScope.launch {
            result.value = apiService.getAds(req)
        }
        return result
    }

    fun getBoxes(req: BoxReq): LiveData<ApiPageResp<Box>> {
        val result = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            result.value = apiService.getBoxPage(req)
        }
        return result
    }

    fun getSelectResult(): LiveData<Boolean> {
        return selectResult
    }

    fun fetchThemes(): LiveData<ApiResp<List<Theme>>> {
        val result = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch {
            // fetchThemeList differs only in the argument passed to getThemes.
            result.value = apiService.getThemes(6)
        }
        return result
    }

    fun getTotalCountLiveData(): LiveData<Int> {
        return totalCount
    }

    fun fetchThemeList(): LiveData<ApiResp<List<Theme>>> {
        val result = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch {
            result.value = apiService.getThemes(2)
        }
        return result
    }

    fun getMallProducts(req: MallProductReq): LiveData<ApiPageResp<MallProduct>> {
        val result = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            result.value = apiService.getMallProductPage(req)
        }
        return result
    }

    fun getProductCategories(req: CategoryReq): LiveData<ApiResp<List<Category>>> {
        val result = MutableLiveData<ApiResp<List<Category>>>()
        viewModelScope.launch {
            val response = apiService.getCategories(req)
            val list = response.data
            // If data is null, the response goes out unchanged, without the extra first entry.
            if (list != null) {
                // 在列表首位插入“全部”分类
                val categories = list.toMutableList()
                categories.add(0, Category(null, "全部"))
                response.data = categories
            }
            result.value = response
        }
        return result
    }

    fun getReceiveProductOrders(req: ReceiveProductReq): LiveData<ApiResp<ReceiveProductOrder>> {
        val result = MutableLiveData<ApiResp<ReceiveProductOrder>>()
        viewModelScope.launch {
            result.value = apiService.createReceiveProductOrder(req)
        }
        return result
    }

    fun getUserBoxes(req: PageReq): LiveData<ApiPageResp<Box>> {
        val result = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            result.value = apiService.getRecommendedBoxes(req)
        }
        return result
    }

    fun getResellRecords(req: PageReq): LiveData<ApiPageResp<ResellRecord>> {
        val result = MutableLiveData<ApiPageResp<ResellRecord>>()
        viewModelScope.launch {
            result.value = apiService.getResellRecordPage(req)
        }
        return result
    }

    fun getAddress(): LiveData<Address> {
        return address
    }

    fun setAddress(address: Address) {
        // The id goes into swapReq before the LiveData update, so observers that react to the new
        // address see a request that already carries it.
        swapReq.addressId = address.id
        this.address.value = address
    }

    fun getSelectedCountLiveData(): LiveData<Int> {
        return selectedCount
    }

    fun setSwapProducts(products: List<SwapReq.Origin>) {
        // Replaces the whole origins list rather than appending to it.
        swapReq.origins = products
    }

    fun getQuantityLiveData(): LiveData<Int> {
        return quantity
    }

    fun getRatioLiveData(): LiveData<Float> {
        return ratio
    }

    fun getSwapOrderLiveData(): LiveData<ApiResp<SwapOrder>> {
        return swapOrderResult
    }

    fun getMallProductDetail(productId: String): LiveData<ApiResp<MallProductDetail>> {
        val result = MutableLiveData<ApiResp<MallProductDetail>>()
        viewModelScope.launch {
            result.value = apiService.getMallProductDetail(productId)
        }
        return result
    }

    fun getSwapMallProducts(req: SwapProductReq): LiveData<ApiPageResp<MallProduct>> {
        val result = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            result.value = apiService.getSwapProductPage(req)
        }
        return result
    }

    /**
     * Calls the same getMallProductPage endpoint as getMallProducts, but with a PageReq instead of
     * a MallProductReq.
     */
    fun getMallProductPage(req: PageReq): LiveData<ApiPageResp<MallProduct>> {
        val result = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            result.value = apiService.getMallProductPage(req)
        }
        return result
    }

    fun applySwap(swap: SwapReq.Swap) {
        // Any earlier swaps are dropped; the request carries exactly this one.
        swapReq.swaps = listOf(swap)
    }

    fun getSwapReq(): SwapReq {
        return swapReq
    }

    fun getCharListLiveData(): LiveData<List<NumChar>> {
        return charListLiveData
    }

    fun getUser(): LiveData<User?> {
        return authState.userLiveData
    }

    fun getUserProducts(req: UserProductReq): LiveData<ApiPageResp<UserProduct.Product>> {
        val result = MutableLiveData<ApiPageResp<UserProduct.Product>>()
        viewModelScope.launch {
            val response = apiService.getUserProductPage(req)
            val page = response.data

            // 获取 products 列表
            val products = page?.list

            // A missing or empty list yields an empty page and leaves charList holding its
            // previous value.
            val productList = if (products.isNullOrEmpty()) {
                emptyList()
            } else {
                // 处理第一个 product
                val chars = products[0].amount?.toMutableList() ?: "0.00".toMutableList()
                chars.add(0, '￥')
                charList.value = chars.mapIndexed { index, char ->
                    NumChar(index, char)
                }
                // Only the first entry's nested products make up the returned list; later entries
                // in the page are dropped.
                products[0].products ?: emptyList()
            }

            val productData =
                ApiPageResp.Page(list = productList).apply {
                    // Page metadata is copied from the server page, with zero used for each
                    // missing value.
                    total = response.data?.total ?: 0L
                    pageNum = response.data?.pageNum ?: 0
                    pages = response.data?.pages ?: 0
                    pageSize = response.data?.pageSize ?: 0
                }

            // A new response is built so that its list type matches the flattened products; code,
            // message and status are copied from the original.
            result.value = ApiPageResp<UserProduct.Product>().apply {
                code = response.code
                message = response.message
                status = response.status
                data = productData
            }
        }
        return result
    }

    fun getUserBoxBreakdownProducts(req: PageReq): LiveData<ApiPageResp<UserProduct.Product>> {
        val result = MutableLiveData<ApiPageResp<UserProduct.Product>>()
        viewModelScope.launch {
            val response = apiService.getUserProductHistory(req)
            val page = response.data
            val products = page?.list
            val productList = if (products.isNullOrEmpty()) {
                emptyList()
            } else {
                // Same first-entry flattening as getUserProducts, but charList is not touched.
                products[0].products ?: emptyList()
            }

            val productData =
                ApiPageResp.Page(list = productList).apply {
                    total = response.data?.total ?: 0L
                    pageNum = response.data?.pageNum ?: 0
                    pages = response.data?.pages ?: 0
                    pageSize = response.data?.pageSize ?: 0
                }

            result.value = ApiPageResp<UserProduct.Product>().apply {
                code = response.code
                message = response.message
                status = response.status
                data = productData
            }
        }
        return result
    }

    fun getUserOrders(req: UserOrderReq): LiveData<ApiPageResp<Order>> {
        val result = MutableLiveData<ApiPageResp<Order>>()
        viewModelScope.launch {
            result.value = apiService.getUserOrderPage(req)
        }
        return result
    }

    fun refreshOrderInfo() {
        viewModelScope.launch {
            // Uses postValue, so if several results are posted before the main thread runs,
            // observers see only the last one.
            swapOrderResult.postValue(apiService.createSwapOrder(swapReq))
        }
    }

    fun resetSelectedCounts() {
        // Uses setValue, so this must be called on the main thread.
        selectedCount.value = 0
        totalCount.value = 0
    }

    fun resetRatioAndQuantity() {
        ratio.value = 0f
        quantity.value = 0
    }

    fun saveUserBoxSpec(req: SaveSpecReq) {
        viewModelScope.launch {
            // The response is discarded; callers get no success or failure signal.
            apiService.saveSpecification(req)
        }
    }

    /**
     * Counts the items whose isSelected is set. An empty list returns true, because 0 == 0.
     */
    suspend fun checkAllSelected(data: List<UserProduct.Product>): Boolean {
        return withContext(Dispatchers.IO) {
            var count = 0
            data.forEach {
                if (it.isSelected) count += 1
            }

            // Counting runs on Dispatchers.IO, and only these LiveData writes switch to Main,
            // because setValue must run on the main thread.
            withContext(Dispatchers.Main) {
                selectedCount.value = count
                totalCount.value = data.size
            }

            count == data.size
        }
    }

    /**
     * Returns true when at least one item is selected. An empty list returns false and sets both
     * counts to 0.
     */
    suspend fun checkAnySelected(data: List<UserProduct.Product>): Boolean {
        return withContext(Dispatchers.IO) {
            var count = 0
            data.forEach {
                if (it.isSelected) count += 1
            }

            withContext(Dispatchers.Main) {
                selectedCount.value = count
                totalCount.value = data.size
            }

            count != 0
        }
    }

    /**
     * Counts the items that were selected before overwriting them, then sets every item to
     * isSelect in place. Returns whether any item was selected before. With 3 items, 1 of them
     * selected, and isSelect false, it returns true and leaves selectedCount at 0 and totalCount
     * at 3.
     */
    suspend fun toggleProducts(data: List<UserProduct.Product>, isSelect: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            var count = 0
            data.forEach {
                if (it.isSelected) count += 1
                it.isSelected = isSelect
            }

            withContext(Dispatchers.Main) {
                // The count comes from isSelect rather than from the earlier count, since every
                // item now has the same state.
                selectedCount.value = if (isSelect) data.size else 0
                totalCount.value = data.size
            }

            count != 0
        }
    }

    /**
     * Counts items that were unselected. Returns false only when every item was unselected
     * before. It also returns false for an empty list.
     */
    suspend fun selectProducts(data: List<UserProduct.Product>, isSelect: Boolean = true): Boolean {
        return withContext(Dispatchers.IO) {
            var count = 0
            data.forEach {
                if (!it.isSelected) count += 1
                // Items are changed in place, so the caller's product objects reflect the new
                // selection state.
                it.isSelected = isSelect
            }

            withContext(Dispatchers.Main) {
                selectedCount.value = if (isSelect) data.size else 0
                totalCount.value = data.size
            }

            count != data.size
        }
    }
}

/*
 * Holds one product's stock query and its chosen spec attributes, and exposes the resulting stock
 * through LiveData. Callers first set the product with setStockReq (and optionally setSpecIds),
 * then call getProductStock, which for multi-spec products loads the spec list, fills in default
 * attributes and queries stock. Later attribute changes go through checkSpecsStock, which edits
 * the shared stockReq in place and queries again only when the choice differs. buildOrderReq turns
 * the latest stock into an order request.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import data.DataManager
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class SpecViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    val api get() = configRepo

    var specifications: List<Specification>? = null
        private set

    val stockReq = StockReq()
    private val stockData = MutableLiveData<ProductStock?>()

    val stockLiveData: LiveData<ProductStock?>
        get() = stockData

    val stock: ProductStock?
        get() = stockLiveData.value

    fun setStockReq(productId: String, specs: List<StockReq.Spec> = emptyList()) {
        stockReq.productId = productId
        stockReq.specs = specs
        // Clears the previous product's stock and spec list.
        stockData.value = null
        specifications = null
    }

    fun setSpecIds(list: List<String>?) {
        stockReq.specIds = list
    }

    /**
     * 切换规格属性后重新查询库存（属性未变化时不请求）
     */
    private suspend fun calculateStock(attribute: Specification.Attribute) {
        // Needs an entry in stockReq.specs with this specId; the entry is changed in place, so
        // stockReq keeps the new choice.
        val currentSpec = stockReq.specs
            .filter { spec ->
                spec.specId == attribute.specId
            }[0]
        if (currentSpec.attributeId != attribute.id) {
            currentSpec.attributeId = attribute.id
            val resp = api.getProductStock(stockReq)
            val stock = resp.data
            // If the response has no data, the previous stock stays.
            stockData.postValue(stock ?: stockData.value)
        }
    }

    fun checkSpecsStock(attribute: Specification.Attribute) {
        viewModelScope.launch {
            calculateStock(attribute)
        }
    }

    fun buildOrderReq(): OrderReq? {
        // Returns null until a stock result has loaded.
        val stock = stock ?: return null

        // A stock quantity of 0 becomes 1.
        return OrderReq(
            stock.productId,
            stock.skuId,
            modeType = stock.modeType, receiveType = stock.receiveType,
            isPreSell = stock.isPreSell,
            quantity = if (stock.quantity > 0) stock.quantity else 1, maxQuantity = stock.stockQuantity
        )
    }

    /**
     * 获取商品规格参数列表
     * @param productId 商品ID
     */
    private suspend fun getProductSpecList(productId: String): List<Specification> = api.getProductSpecifications(productId).data
        ?: emptyList()

    /**
     * 获取商品库存
     * @param isMultiSpec 是否多规格商品
     */
    fun getProductStock(isMultiSpec: Boolean): LiveData<ApiResp<ProductStock>> {
        val result = MutableLiveData<ApiResp<ProductStock>>()
        viewModelScope.launch {
            // Single-spec products query with no specs.
            if (!isMultiSpec) {
                stockReq.specs = emptyList()
            } else {
                // Needs setStockReq to have set productId first.
                specifications = getProductSpecList(stockReq.productId!!).also { specList ->
                    if (stockReq.specs.isEmpty()) {
                        val specs = getStockDefaultSpecs(specList)
                        stockReq.specs = specs
                    }
                }
            }

            // When setSpecIds was given a list, queryProductStock is used instead.
            val resp = if (stockReq.specIds == null) {
                api.getProductStock(stockReq)
            } else {
                api.queryProductStock(stockReq)
            }
            stockData.value = resp.data
            result.value = resp
        }
        return result
    }

    /**
     * 提取每个规格默认的第一个规格参数
     */
    private suspend fun getStockDefaultSpecs(specList: List<Specification>): List<StockReq.Spec> =
        withContext(Dispatchers.IO) {
            // Drops specs without attributes and takes each remaining spec's first attribute; for
            // example, attributes [a1, a2] give Spec(a1.specId, a1.id).
            specList
                .filter { !it.attributes.isNullOrEmpty() }
                .map { spec ->
                    spec.attributes?.get(0).let { item ->
                        StockReq.Spec(item?.specId ?: 0, item?.id ?: 0)
                    }
                }
        }
}

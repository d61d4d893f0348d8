package pb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SpecViewModel
import app.cyvelin.NumChar
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.model.Points
import com.melnorel.dxrepository.data.model.PointsRange
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import data.DataManager
import kotlinx.coroutines.launch

/**
 * The points mall's view model, shared by the screens of points_mall_navigation: the mall page
 * (banner, categories, the member's points), the goods pages, a product's detail with its
 * specification, and the exchange of that product for points.
 */
class ProductViewModel(dataManager: DataManager) : SpecViewModel(dataManager) {

    private val favorite = MutableLiveData<Boolean>()
    private val exchangeCheck = MutableLiveData<ApiResp<Boolean>>()
    private val goods = MutableLiveData<List<NumChar>>()
    private val range = MutableLiveData<PointsRange>()
    private val info = MutableLiveData<OrderInfo?>()

    /** The member's points total, one entry per character, for the digit pictures. */
    val goodsList: LiveData<List<NumChar>> get() = goods

    /** The points range chosen in the filter. */
    val pointsRange: LiveData<PointsRange> get() = range

    /** The exchange being prepared: product, SKU, quantity and address. */
    val orderReq = OrderReq()

    /** The server's preview of the exchange (createIntegralBefore), recalculated as the quantity changes. */
    val orderInfo: LiveData<OrderInfo?> get() = info

    fun fetchBanner(req: AdReq): LiveData<ApiPageResp<Ad>> = request { remoteStore.getAds(req) }

    fun fetchCategories(req: CategoryReq): LiveData<ApiResp<List<Category>>> =
        request { remoteStore.getCategories(req) }

    fun fetchPointsRanges(): LiveData<ApiResp<List<PointsRange>>> = request { remoteStore.getPointsRanges() }

    fun selectRange(pointsRange: PointsRange) {
        range.value = pointsRange
    }

    /** The member's points; their total also fills [goodsList]. */
    fun fetchPoints(): LiveData<ApiResp<Points>> = request {
        remoteStore.getPoints().also { resp ->
            resp.data?.let { points -> goods.value = points.total.mapIndexed { index, char -> NumChar(index, char) } }
        }
    }

    fun fetchProducts(req: MallProductReq): LiveData<ApiPageResp<MallProduct>> =
        request { remoteStore.searchMallProducts(req) }

    /** Recommendations under a product's detail. */
    fun productPage(req: PageReq): LiveData<ApiPageResp<MallProduct>> = request { remoteStore.getMallProductPage(req) }

    /** Sets the product the detail and the exchange are about. */
    fun bind(productId: String) {
        setStockReq(productId)
        orderReq.productId = productId
    }

    /** A product's detail; whether it is a favourite of the member follows in [favoriteState]. */
    fun productDetail(productId: String): LiveData<ApiResp<MallProductDetail>> = request {
        remoteStore.getMallProductDetail(productId).also {
            favorite.value = remoteStore.isFavorite(FavoriteReq(productId, type = 1)).data ?: false
        }
    }

    fun favoriteState(): LiveData<Boolean> = favorite

    /** Toggles the favourite; [current] is the state before the tap. */
    fun updateFavorite(req: FavoriteReq, current: Boolean): LiveData<ApiResp<Void>> = request {
        remoteStore.updateFavorite(req).also { favorite.value = if (it.isSuccess) !current else current }
    }

    fun stock(): LiveData<ProductStock?> = stockLiveData

    /** The SKU chosen in the specification dialog, none before. */
    fun selectedSpec(): ProductStock? = stock

    /** Loads the product's SKU (its specifications first when it has some): whether it can be had. */
    fun checkPurchase(isSpecProduct: Boolean): LiveData<ApiResp<ProductStock>> = getProductStock(isSpecProduct)

    /** The cash order of the chosen SKU and quantity, for checkout; none before a SKU is loaded. */
    fun orderReq(): OrderReq? = buildOrderReq()?.apply { quantity = stock?.quantity ?: 1 }

    /**
     * Takes the chosen SKU and quantity into the exchange and asks the server whether the member
     * has the points for it (integralEnough); the answer comes in [exchangeCheckResult].
     */
    fun checkExchange() {
        stock?.let {
            orderReq.skuId = it.skuId
            orderReq.quantity = if (it.quantity > 0) it.quantity else 1
            orderReq.maxQuantity = it.stockQuantity
        }
        viewModelScope.launch { exchangeCheck.value = remoteStore.checkOrder(orderReq) }
    }

    fun exchangeCheckResult(): LiveData<ApiResp<Boolean>> = exchangeCheck

    /** Previews the exchange with the server (createIntegralBefore) and keeps it in [orderInfo]. */
    fun loadOrderInfo(): LiveData<ApiResp<OrderInfo>> = request {
        remoteStore.confirmOrder(orderReq).also { resp -> resp.data?.let { info.value = it } }
    }

    /** The preview for the quantity now in [orderReq]: points per piece times the quantity. */
    fun calculateOrder(orderInfo: OrderInfo) {
        orderInfo.quantity = orderReq.quantity.toInt()
        orderInfo.totalAmount = orderInfo.price * orderInfo.quantity
        orderInfo.recalculate()
        info.value = orderInfo
    }

    /** Exchanges (createIntegral); the answer holds the new order's id. */
    fun submitOrder(): LiveData<ApiResp<String>> = request { remoteStore.getOrderPayId(orderReq) }

    private fun <T> request(call: suspend () -> T): LiveData<T> {
        val result = MutableLiveData<T>()
        viewModelScope.launch { result.value = call() }
        return result
    }
}

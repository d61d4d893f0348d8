/*
 * Holds the checkout order request and a cached preview of its amounts in orderInfo.
 * refreshOrderInfo fills that preview from the backend. Coupon, balance and points choices are
 * written into orderReq and the cached preview, which is then recomputed locally. Each remote call
 * runs in viewModelScope and answers through a new LiveData that gets one value when the call
 * ends. Deduction methods touch the preview only after one has been stored, and createPayOrder
 * sends orderReq as it stands at that moment.
 */
package app.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import data.DataManager
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch
import format.PriceFormatter
import java.math.BigDecimal
import java.math.RoundingMode

class PayViewModel(dataManager: DataManager) : AppViewModel(dataManager) {

    private val orderInfoData = MutableLiveData<OrderInfo>()
    val orderReq = OrderReq()
    private val couponCodeData = MutableLiveData<String>()
    /**
     * Position, in the last coupon list fetched, of a coupon whose code is in
     * orderReq.couponCodes. It is -1 until a coupon matches, and a later list with no match leaves
     * it unchanged.
     */
    var selectedCouponIndex = -1
    /**
     * Set only by updateDeduction and cleared by copyOrderReq. fillOrderAmounts deducts from
     * balanceAmount only while this is true.
     */
    private var useBalance: Boolean = false
    private var balanceAmount = 0f

    val orderInfo: LiveData<OrderInfo>
        get() = orderInfoData

    val couponCode: LiveData<String>
        get() = couponCodeData

    fun loadOrderedMallRecommend(req: PageReq): LiveData<ApiPageResp<MallProduct>> {
        val liveData = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            val res = configRepo.getMallProductPage(req)
            liveData.value = res
        }
        return liveData
    }

    /**
     * Clears the balance choice, the points deduction and the coupon codes so a copied order
     * starts with no deduction; the other request fields are taken from source.
     */
    fun copyOrderReq(source: OrderReq) {
        useBalance = false
        balanceAmount = 0f
        orderReq.productId = source.productId
        orderReq.skuId = source.skuId
        orderReq.maxQuantity = source.maxQuantity
        orderReq.payType = source.payType
        orderReq.quantity = source.quantity
        orderReq.balanceUsed = null
        orderReq.pointsDeduct = 0
        orderReq.addressId = source.addressId
        orderReq.source = source.source
        orderReq.remark = source.remark
        orderReq.couponCodes = null
    }

    /**
     * The cached preview is replaced only when the call succeeds with non-null data. The returned
     * LiveData always gets the result, so callers can react to failures.
     */
    fun refreshOrderInfo(): LiveData<ApiResp<*>> {
        val liveData = MutableLiveData<ApiResp<*>>()
        viewModelScope.launch {
            val result = configRepo.previewOrder(orderReq)
            if (result.isSuccess) {
                val orderInfo = result.data
                if (orderInfo != null) {
                    orderInfoData.value = orderInfo
                }
            }
            liveData.value = result
        }
        return liveData
    }

    fun setCouponCode(value: String?) {
        // A null value is stored as an empty string.
        couponCodeData.value = value ?: ""
    }

    fun updateDeduction(
        deductionCoupon: List<String>?,
        isUseBalance: Boolean,
        deductionAmount: Float
    ) {
        useBalance = isUseBalance
        balanceAmount = deductionAmount
        orderReq.couponCodes = deductionCoupon
        // Before the first preview loads, the values are only stored and take effect on the next
        // recalculation. After it, the preview is asked again with the chosen coupons, so the
        // amounts shown are the backend's.
        orderInfoData.value?.let { updateOrderInfo(it); refreshOrderInfo() }
    }

    private fun fillOrderAmounts(orderInfo: OrderInfo) {
        orderInfo.quantity = orderReq.quantity.toInt()
        // Using the float's string form keeps its decimal digits exact. For example, quantity 3 at
        // price 19.99 gives 3 × 19.99 = 59.97 at two places, half-up.
        orderInfo.totalAmount = BigDecimal(orderReq.quantity).multiply(BigDecimal(orderInfo.price.toString()))
            .setScale(2, RoundingMode.HALF_UP).toFloat()

        // The pay amount starts from totalPrice, not from the totalAmount just computed. It
        // subtracts whatever PriceFormatter.calculateDeduction returns for that price and
        // balanceAmount.
        orderInfo.payAmount = if (useBalance) orderInfo.totalPrice - PriceFormatter.calculateDeduction(orderInfo.totalPrice, balanceAmount)
        else orderInfo.totalPrice
    }

    fun applyBalancePoints(usedPoints: Long) {
        // Before any preview exists, nothing happens, and pointsDeduct is not stored either.
        orderInfoData.value?.let { orderInfo ->
            orderReq.pointsDeduct = usedPoints
            // For example, 150 points with orderInfo.points at 0.01 gives 1.50.
            orderInfo.pointsAmount = BigDecimal(orderReq.pointsDeduct).multiply(BigDecimal(orderInfo.points.toString()))
                .setScale(2, RoundingMode.HALF_UP).toFloat()
            orderInfo.recalculate()
        }
    }

    fun updateOrderInfo(orderInfo: OrderInfo) {
        // The steps run in this order: clear derived values, fill amounts from orderReq, then
        // recalculate. Storing the object in orderInfoData notifies observers with the result.
        orderInfo.resetDerived()
        fillOrderAmounts(orderInfo)
        orderInfo.recalculate()
        // Quantity is written again after recalculate, so the shown value matches orderReq.
        orderInfo.quantity = orderReq.quantity.toInt()
        orderInfoData.value = orderInfo
    }

    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> {
        val liveData = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            // The result of isOrderRefundable is passed through unchanged as the pay check result.
            val result = configRepo.isOrderRefundable(orderId)
            liveData.value = result
        }
        return liveData
    }

    fun createPayOrder(payMethod: Int): LiveData<ApiResp<PayOrder>> {
        // The chosen method is stored in orderReq before the request is sent, so it stays there
        // for later calls.
        orderReq.payType = payMethod
        val liveData = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            val result = configRepo.payOrder(orderReq)
            liveData.value = result
        }
        return liveData
    }

    fun getAdList(adReq: AdReq): LiveData<ApiPageResp<Ad>> {
        val liveData = MutableLiveData<ApiPageResp<Ad>>()
        viewModelScope.launch {
            val result = configRepo.getAds(adReq)
            // Unlike the other calls, this one uses postValue, so the value reaches observers
            // through the main thread's queue.
            liveData.postValue(result)
        }
        return liveData
    }

    fun getCouponList(request: CouponReq): LiveData<ApiPageResp<Coupon>> {
        val liveData = MutableLiveData<ApiPageResp<Coupon>>()
        viewModelScope.launch {
            val result = configRepo.getCouponList(request)
            if (result.isSuccess) {
                val items = result.data?.list
                val orderCouponCodes = orderReq.couponCodes
                // When no coupon codes are chosen, the items keep the isChecked values they
                // arrived with. When codes are chosen, each item's isChecked is set to whether its
                // code is among them.
                if (!orderCouponCodes.isNullOrEmpty()) {
                    items?.forEachIndexed { index, coupon ->
                        coupon.isChecked = orderCouponCodes.contains(coupon.code)
                        if (coupon.isChecked) selectedCouponIndex = index
                    }
                }
            }
            liveData.value = result
        }
        return liveData
    }

    fun getMainBoxThemeList(): LiveData<ApiResp<List<Theme>>> {
        val liveData = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch {
            val result = configRepo.getThemes(2)
            liveData.value = result
        }
        return liveData
    }
}

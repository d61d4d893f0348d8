/*
 * Holds the state behind opening a box: the selected box, its sorted levels, the banner prizes,
 * the chosen coupon, the computed price and an order request built up across calls. selectBox must
 * run before resetBoxState, and resetBoxState before boxLevels or getBannerPrizes are read. Each
 * network method starts a coroutine in viewModelScope and returns a new LiveData that receives the
 * response once the call finishes. updateCouponIds, updateOrderPrice and cratePayOrder each write
 * into the same orderRequest, and cratePayOrder sends it and keeps the returned order number.
 */
package app.animation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import app.media.MoneyCalculator
import data.DataManager
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.Danmaku
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import java.math.BigDecimal
import kotlinx.coroutines.launch

class OpenBoxViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    private val repository get() = configRepo
    private var currentBox: Box? = null
    /**
     * Assigned only in resetBoxState, so reading boxLevels earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _boxLevels: List<Box.Level>
    val boxLevels: List<Box.Level> get() = _boxLevels
    private lateinit var _bannerPrizes: List<Box.Prize>
    private val danmakuList = MutableLiveData<List<Danmaku>>()
    /**
     * Empty until a payBoxOrder response carries an order number.
     */
    val payOrderId: String get() = payOrderIdValue ?: ""
    private var payOrderIdValue: String? = null
    /**
     * Grows in selectBox and is trimmed back to the current box in resetBoxState.
     */
    private val boxHistory = mutableListOf<Box>()
    private val openRules = MutableLiveData<List<BoxContinuousRule>>()
    private var orderRequest: BoxOrderReq = BoxOrderReq()
    var finalPrice = 0f
        private set
    var selectedCoupon: Coupon? = null
    /**
     * Set by getBoxCouponList to the index of the last checked coupon in the returned page; starts
     * at -1.
     */
    var couponIndex = -1

    val danmakuListLiveData: LiveData<List<Danmaku>> get() = danmakuList
    val openRulesLiveData: LiveData<List<BoxContinuousRule>> get() = openRules
    val currentBoxId: String get() = requireCurrentBox().id ?: ""
    val messageData = MutableLiveData<String?>()

    /**
     * Throws NullPointerException if selectBox has not been called.
     */
    fun requireCurrentBox() = currentBox!!

    /**
     * Level -1 matches the extra entry resetBoxState puts first in the levels and returns every
     * prize unfiltered.
     */
    fun getPrizesByLevel(level: Int): List<Box.Prize>? {
        return if (level == -1)
            requireCurrentBox().prizes
        else
            requireCurrentBox().prizes?.filter { it.level == level }
    }

    /**
     * The returned LiveData stays empty until the request completes, so callers must observe it
     * rather than read it immediately.
     */
    fun getBoxOpenedProductList(orderId: String): LiveData<ApiResp<List<BoxProduct>>> {
        val restLiveData = MutableLiveData<ApiResp<List<BoxProduct>>>()

        viewModelScope.launch {
            val resp = repository.getOrderBoxProducts(orderId)
            restLiveData.value = resp
        }

        return restLiveData
    }

    fun loadBoxOpenRules(
        _boxId: String = currentBoxId
    ): LiveData<ApiResp<List<BoxContinuousRule>>> {
        val restLiveData = MutableLiveData<ApiResp<List<BoxContinuousRule>>>()

        viewModelScope.launch {
            val resp = repository.getBoxContinuousRules(_boxId)
            // Only when data is present is the first rule preselected and openRules replaced; the
            // full response still reaches the returned LiveData either way.
            resp.data?.let { rules ->
                if (rules.isNotEmpty()) {
                    rules[0].selected = true
                }

                openRules.value = rules
            }

            restLiveData.value = resp
        }
        return restLiveData
    }

    fun makeBoxProductGuideShowed() {
        viewModelScope.launch {
            localStore.markGuideShown()
        }
    }

    fun selectBox(box: Box) {
        currentBox = box
        boxHistory += box
    }

    fun refreshBoxDanmakuList(): LiveData<ApiResp<List<Danmaku>>> {
        val restLiveData = MutableLiveData<ApiResp<List<Danmaku>>>()

        viewModelScope.launch {
            // Sends the id of the last danmaku already held, or null when none is loaded yet.
            val resp = repository.getUnboxingDanmaku(currentBox?.id, danmakuList.value?.lastOrNull()?.id)
            if (resp.isSuccess) {
                // Replaces rather than appends, and a failed response leaves the previous list in
                // place.
                danmakuList.value = resp.data
            }
            restLiveData.value = resp
        }

        return restLiveData
    }

    fun updateCouponIds(list: List<String>?){
        orderRequest.couponIds = list
    }

    fun updateOrderPrice(quantity: Int, unitPrice: Float){
        orderRequest.quantity = quantity

        // A discount coupon scales the price through MoneyCalculator, while any other coupon is
        // subtracted; quantity is stored but does not enter finalPrice.
        selectedCoupon?.takeIf { it.isDiscount }?.let { coupon ->
            val decimal = MoneyCalculator.divide(
                BigDecimal((selectedCoupon?.amount ?: 0).toString()), BigDecimal(10))
            // Building BigDecimal from the float's string keeps its short decimal form instead of
            // the float's exact binary value.
            finalPrice = MoneyCalculator.multiply(BigDecimal(unitPrice.toString()), decimal).toFloat()
        } ?: run {
            // For example unitPrice 20 with a coupon amount of 5 gives 15, and no coupon leaves
            // 20.
            finalPrice = unitPrice - (selectedCoupon?.amount ?: 0f)
        }
    }

    fun resetBoxState() {
        // Stops at the current box, which selectBox always appended, so boxes selected after it
        // are dropped.
        while (boxHistory.last().id != currentBoxId) {
            boxHistory.removeAt(boxHistory.lastIndex)
        }

        // A fresh request discards coupons, quantity and pay type from any earlier order.
        orderRequest = BoxOrderReq().apply {
            boxId = requireCurrentBox().id
        }

        (requireCurrentBox().levels?.toMutableList() ?: arrayListOf()).apply {
            add(0, Box.Level(-1, "全部", "100.0"))
            // A list holding only the added entry needs no sorting.
            if (size > 1)
                sortWith(LevelComparator())
            _boxLevels = this
        }

        _bannerPrizes = requireCurrentBox().prizes?.toMutableList() ?: arrayListOf()
        selectedCoupon = null
        messageData.value = null
    }

    fun checkBoxStock(boxId: String): LiveData<ApiResp<Void>> {
        val restLiveData = MutableLiveData<ApiResp<Void>>()

        viewModelScope.launch {
            val resp = repository.checkBoxStock(boxId)
            restLiveData.value = resp
        }

        return restLiveData
    }

    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> {
        val restLiveData = MutableLiveData<ApiResp<Boolean>>()

        viewModelScope.launch {
            val resp = repository.isOrderRefundable(orderId)
            restLiveData.value = resp
        }

        return restLiveData
    }

    fun cratePayOrder(payType: Int): LiveData<ApiResp<PayOrder>> {
        // Written into the shared request just before sending, so earlier coupon and quantity
        // updates go out with it.
        orderRequest.payType = payType

        val restLiveData = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            val resp = repository.payBoxOrder(orderRequest)
            // A response without data resets the stored order number to null.
            payOrderIdValue = resp.data?.orderNo
            restLiveData.value = resp
        }
        return restLiveData
    }

    fun getBannerPrizes(): List<Box.Prize> {
        return _bannerPrizes
    }

    fun getBoxCouponList(req: CouponReq): LiveData<ApiPageResp<Coupon>> {
        val restLiveData = MutableLiveData<ApiPageResp<Coupon>>()

        viewModelScope.launch {
            val resp = repository.getCouponList(req)
            if (resp.isSuccess) {
                // With ids ["b"] and coupons [a, b, c], only b is checked and couponIndex becomes
                // 1; with no stored ids nothing is marked.
                orderRequest.couponIds?.takeIf { it.isNotEmpty() }?.let { ids ->
                    resp.data?.list?.forEachIndexed { index, coupon ->
                        ids.forEach {
                            coupon.isChecked = ids.contains(coupon.id)

                            if (coupon.isChecked)
                                couponIndex = index
                        }
                    }
                }
            }
            // Delivered whether or not the request succeeded.
            restLiveData.value = resp
        }

        return restLiveData
    }
}

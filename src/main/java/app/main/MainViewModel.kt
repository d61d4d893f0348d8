/*
 * Serves the main screens with one view model. Each fetch method starts a coroutine in
 * viewModelScope that calls configRepo, and returns a new LiveData that gets the response once
 * that call finishes. Alongside these one-off fetches it keeps the state of one box purchase.
 * selectBox must run before updatePayAmount, setCouponIds, getBoxCouponList or cratePayOrder,
 * because it creates the order request those methods read and change. The selected box, its
 * continuous-open rules, the danmaku list and the pay result are held in long-lived LiveData that
 * screens observe through getters.
 */
package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import data.DataManager
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.Danmaku
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class MainViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    /**
     * Created only in selectBox. As a lateinit property, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _orderReq: BoxOrderReq
    /**
     * Order number from the last cratePayOrder response. It becomes null if that response carried
     * no data.
     */
    private var payOrderId: String? = null
    private var boxId: String? = null
    /**
     * Coupon chosen through setCoupon, used by updatePayAmount to compute the price and reset to
     * null by selectBox.
     */
    private var coupon: Coupon? = null
    /**
     * Result of the last updatePayAmount call. It starts at 0 until that method runs.
     */
    private var payAmount = 0F
    /**
     * Filled only by a successful refreshBoxDanmakuList. Its last item's id is the cursor for the
     * next request.
     */
    private val danmakuData: MutableLiveData<List<Danmaku>> = MutableLiveData()
    private val boxData: MutableLiveData<Box> = MutableLiveData()
    /**
     * Filled by loadBoxOpenRules with the first rule already marked selected.
     */
    private val boxRulesData: MutableLiveData<List<BoxContinuousRule>> = MutableLiveData()
    /**
     * Set to null on each selectBox so a new box does not show the previous purchase's result.
     * Callers can write to it because getPayResult exposes it as MutableLiveData.
     */
    private val payResultData: MutableLiveData<String> = MutableLiveData()

    fun getBoxOpenedProductList(orderId: String): LiveData<ApiResp<List<BoxProduct>>> {
        val liveData = MutableLiveData<ApiResp<List<BoxProduct>>>()
        viewModelScope.launch {
            val result = configRepo.getOrderBoxProducts(orderId)
            liveData.value = result
        }
        return liveData
    }

    /**
     * Sends the claim request to receiveCoupon. It is separate from the no-argument overload,
     * which only reads the locally chosen coupon.
     */
    fun getCoupon(req: CouponGetReq): LiveData<ApiResp<Void>> {
        val liveData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            liveData.value = configRepo.receiveCoupon(req)
        }
        return liveData
    }

    fun getCoupon(): Coupon? {
        return coupon
    }

    fun getPayResult(): MutableLiveData<String> {
        return payResultData
    }

    /**
     * 获取首页盲盒主题
     */
    fun getMainBoxThemeList(): LiveData<ApiResp<List<Theme>>> {
        val liveData = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch {
            // Only the first theme is checked. For a non-VIP user, [A (VIP only), B, C] becomes
            // [B, C], but [B, A (VIP only)] is kept whole. A theme that is VIP-only in any later
            // position is never removed.
            val remoteResp = configRepo.getThemes(category = 2)
            if (remoteResp.isSuccess && remoteResp.data != null) {
                val themes = remoteResp.data!!
                val headTheme = themes.getOrNull(0)
                if (headTheme?.isVipOnly == true && !isVip) {
                    // subList returns a view backed by the server list, not a copy.
                    remoteResp.data = themes.subList(1, themes.size)
                }
            }
            liveData.value = remoteResp
        }
        return liveData
    }

    /**
     * 获取首页商城主题
     */
    fun getMainMallThemeList(): LiveData<ApiResp<List<Theme>>> {
        val liveData = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch {
            val remoteResp = configRepo.getThemes(category = 1)
            if (remoteResp.isSuccess && remoteResp.data != null) {
                val themes = remoteResp.data!!
                // Same first-item VIP rule as the box themes, for category 1. An empty list is
                // skipped by the isNotEmpty check.
                if (themes.isNotEmpty() && themes[0].isVipOnly && !isVip) {
                    remoteResp.data = themes.subList(1, themes.size)
                }
            }
            liveData.value = remoteResp
        }
        return liveData
    }

    /**
     * 获取兑换商城商品
     */
    fun getMallProductList(req: MallProductReq): LiveData<ApiPageResp<MallProduct>> {
        val liveData = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            liveData.value = configRepo.searchMallProducts(req)
        }
        return liveData
    }

    /**
     * 获取兑换商城推荐商品
     */
    fun getMallRecommendProductList(req: PageReq): LiveData<ApiPageResp<MallProduct>> {
        val liveData = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            liveData.value = configRepo.getMallProductPage(req)
        }
        return liveData
    }

    fun getBoxRules(): LiveData<List<BoxContinuousRule>> {
        return boxRulesData
    }

    fun getPayOrderId(): String {
        // An empty string stands in for "no pay order yet", so callers cannot tell it apart from
        // an empty order number.
        return payOrderId ?: ""
    }

    fun getPayAmount(): Float {
        return payAmount
    }

    fun getBox(): LiveData<Box> {
        return boxData
    }

    fun getProductCategory(req: CategoryReq): LiveData<ApiResp<List<Category>>> {
        val liveData = MutableLiveData<ApiResp<List<Category>>>()
        viewModelScope.launch {
            liveData.value = configRepo.getCategories(req)
        }
        return liveData
    }

    fun getRecommendBoxList(req: PageReq): LiveData<ApiPageResp<Box>> {
        val liveData = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            val result = configRepo.getFeaturedBoxPage(req)
            liveData.value = result
        }
        return liveData
    }

    fun getUserAllBox(req: UserProductReq): LiveData<ApiPageResp<UserProduct.Product>> {
        val liveData = MutableLiveData<ApiPageResp<UserProduct.Product>>()
        viewModelScope.launch {
            val remoteResp = configRepo.getUserProductPage(req)
            // Only the products of the first entry in the page are kept, and of those only the
            // available ones. A missing page, list or entry gives an empty list.
            val products = remoteResp.data
                ?.list
                ?.getOrNull(0)
                ?.products
                ?.filter { it.isAvailable }
                ?: emptyList()
            val pageResp = ApiPageResp<UserProduct.Product>()
            val page = ApiPageResp.Page<UserProduct.Product>()
            // Paging numbers are copied from the server page unchanged. After filtering, total can
            // therefore be larger than the number of items delivered, e.g. total 10 with 7
            // available products.
            page.total = remoteResp.data?.total ?: 0
            page.pageNum = remoteResp.data?.pageNum ?: 0
            page.pageSize = remoteResp.data?.pageSize ?: 0
            page.pages = remoteResp.data?.pages ?: 0
            page.list = products
            // code, message and serverTime are copied so observers can judge success on the
            // rebuilt response the same way as on the raw one.
            pageResp.code = remoteResp.code
            pageResp.message = remoteResp.message
            pageResp.serverTime = remoteResp.serverTime
            pageResp.data = page

            // postValue hands the value to the main thread on a later pass rather than setting it
            // at once, unlike setValue in the other methods.
            liveData.postValue(pageResp)
        }
        return liveData
    }

    fun getUserCouponList(req: UserCouponReq): LiveData<ApiPageResp<Coupon>> {
        val liveData = MutableLiveData<ApiPageResp<Coupon>>()
        viewModelScope.launch {
            liveData.postValue(configRepo.getUserCoupons(req))
        }
        return liveData
    }

    fun getUserInfo(): LiveData<User?> {
        // The returned LiveData is the shared user holder. Observers may first see the cached user
        // and get the refreshed one when refreshUserInfo finishes.
        viewModelScope.launch {
            authState.refreshUserInfo()
        }
        return authState.userLiveData
    }

    fun getUserOrder(req: UserOrderReq): LiveData<ApiPageResp<Order>> {
        val liveData = MutableLiveData<ApiPageResp<Order>>()
        viewModelScope.launch {
            val result = configRepo.getUserOrderPage(req)
            liveData.value = result
        }
        return liveData
    }

    fun getWelfareCouponList(req: PageReq): LiveData<ApiPageResp<Coupon>> {
        val liveData = MutableLiveData<ApiPageResp<Coupon>>()
        viewModelScope.launch {
            val result = configRepo.getCouponPage(req)
            liveData.value = result
        }
        return liveData
    }

    fun loadBoxOpenRules(orderId: String?): LiveData<ApiResp<List<BoxContinuousRule>>> {
        val liveData = MutableLiveData<ApiResp<List<BoxContinuousRule>>>()
        viewModelScope.launch {
            // A null order id is sent as an empty string.
            val result = configRepo.getBoxContinuousRules(orderId ?: "")
            result.data?.apply {
                // This changes the rule object in place, so the first rule is selected both in
                // boxRulesData and in the response returned here.
                if (isNotEmpty()) get(0).selected = true
                // boxRulesData is updated whenever data is present, even if the response is not
                // marked as a success.
                boxRulesData.value = this
            }
            liveData.value = result
        }
        return liveData
    }

    /**
     * Results reach observers through getDanmakuList; the returned LiveData is never given a
     * value. The id of the last danmaku is sent as unboxingTime. A failed request keeps the
     * previous list.
     */
    fun refreshBoxDanmakuList(): LiveData<ApiResp<List<Danmaku>>> {
        val liveData = MutableLiveData<ApiResp<List<Danmaku>>>()
        viewModelScope.launch {
            val lastDanmaku = danmakuData.value?.lastOrNull()?.id
            val result = configRepo.getUnboxingDanmaku(boxId = null, unboxingTime = lastDanmaku)
            if (result.isSuccess) {
                danmakuData.value = result.data
            }
        }
        return liveData
    }

    fun setCoupon(coupon: Coupon?) {
        this.coupon = coupon
    }

    fun updatePayAmount(quantity: Int, price: Float) {
        // Writes the quantity into the shared order request, so selectBox must have run first.
        _orderReq.quantity = quantity
        coupon?.apply {
            // amount is read as a tenths factor, e.g. price 100 with amount 8 gives 100 × 8 × 0.1
            // = 80. A cash coupon subtracts instead, e.g. 100 − 15 = 85.
            payAmount = if (isDiscount) {
                price * amount * 0.1F
            } else {
                price - amount
            }
        } ?: run {
            payAmount = price
        }
    }

    fun setCouponIds(list: List<String>?) {
        _orderReq.couponIds = list
    }

    fun selectBox(box: Box) {
        boxId = box.id
        boxData.value = box
        // A new request per box discards the quantity, coupon ids and pay type from the previous
        // box.
        _orderReq = BoxOrderReq().apply {
            boxId = box.id
        }
        // Clearing the coupon keeps a coupon chosen for another box from reaching updatePayAmount.
        coupon = null
        payResultData.value = null
    }

    fun checkHomePageStyle(): LiveData<ApiResp<DictData>> {
        val liveData = MutableLiveData<ApiResp<DictData>>()
        viewModelScope.launch {
            liveData.value = configRepo.getDictData(DictData.homeStyleKey())
        }
        return liveData
    }

    /**
     * The result is whatever isOrderRefundable returns for this order id.
     */
    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> {
        val liveData = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            liveData.value = configRepo.isOrderRefundable(orderId)
        }
        return liveData
    }

    fun cratePayOrder(payType: Int): LiveData<ApiResp<PayOrder>> {
        // The pay type is written into the shared request before launching, so the request sent
        // carries the quantity and coupon ids set earlier.
        _orderReq.payType = payType
        val liveData = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            val result = configRepo.payBoxOrder(_orderReq)
            // Overwritten on every call. A failed response with no data resets payOrderId to null.
            payOrderId = result.data?.orderNo
            liveData.value = result
        }
        return liveData
    }

    fun getAdList(req: AdReq): LiveData<ApiPageResp<Ad>> {
        val liveData = MutableLiveData<ApiPageResp<Ad>>()
        viewModelScope.launch {
            val result = configRepo.getAds(req)
            liveData.value = result
        }
        return liveData
    }

    fun getAllBox(): LiveData<ApiPageResp<Box>> {
        val liveData = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            val result = configRepo.getBoxes()
            if (result.isSuccess) {
                // The box list is padded only when the request succeeded and returned at least one
                // box.
                result.data?.apply {
                    val sourceList = list ?: emptyList()
                    if (sourceList.isNotEmpty()) {
                        val newList = ArrayList(sourceList)
                        val minSize = 6
                        // Whole copies of the list are appended until there are at least 6
                        // entries. For example, 4 boxes become 8 and 1 box becomes 6, while 7
                        // boxes are left as they are.
                        while (newList.size < minSize) {
                            newList.addAll(sourceList.take(sourceList.size))
                        }
                        // The padded list is then doubled, so 4 boxes end as 16 entries, 1 box as
                        // 12 and 7 boxes as 14.
                        newList.addAll(newList.subList(0, newList.size))
                        list = newList
                    }
                }
            }
            liveData.value = result
        }
        return liveData
    }

    fun getBoxCouponList(req: CouponReq): LiveData<ApiPageResp<Coupon>> {
        val liveData = MutableLiveData<ApiPageResp<Coupon>>()
        viewModelScope.launch {
            val result = configRepo.getCouponList(req)
            if (result.isSuccess) {
                // Check marks from the server are overwritten only when coupon ids were set. When
                // they are null or empty, the server values are kept.
                _orderReq.couponIds?.let { ids ->
                    if (ids.isEmpty()) return@let
                    result.data?.list?.forEach { coupon ->
                        coupon.isChecked = ids.contains(coupon.id)
                    }
                }
            }
            liveData.value = result
        }
        return liveData
    }

    fun getDanmakuList(): LiveData<List<Danmaku>> {
        return danmakuData
    }

    /**
     * An empty string is returned when no box has been selected.
     */
    fun getBoxId(): String {
        return boxId ?: ""
    }

    fun getBoxList(req: BoxReq): LiveData<ApiPageResp<Box>> {
        val liveData = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            liveData.value = configRepo.getBoxSearchPage(req)
        }
        return liveData
    }

    /** True until the privacy policy has been accepted on this device. */
    fun needsRedirect(): Boolean = !localStore.isPolicyAccepted()

    /**
     * Reads the user cached in the base class. It does not refresh it, unlike getUserInfo.
     */
    fun isLoggedIn(): Boolean = currentUser != null

}

/*
 * Implements the server contract by forwarding each method to one endpoint of the Retrofit
 * services in ApiClient, most on client.melnoRel and a few on client.userApi. Each forward goes
 * through apiCall, apiPageCall or voidCall, so callers get an envelope back rather than an
 * HttpException or IOException. Most methods are suspend functions for the caller's coroutine;
 * four return LiveData from the liveData builder instead. Contract methods with no endpoint answer
 * at once with code 501 and send nothing. File downloads are the one path that writes to disk;
 * they answer a File or a path rather than an envelope.
 */
package api.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import api.ApiClient
import api.apiCall
import api.apiPageCall
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.AfterSale
import com.melnorel.dxrepository.data.model.AfterSaleDetail
import com.melnorel.dxrepository.data.model.BalanceBrief
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.BoxShare
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.model.BreakdownOrderList
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.Danmaku
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.model.District
import com.melnorel.dxrepository.data.model.Favorite
import com.melnorel.dxrepository.data.model.LogisticPack
import com.melnorel.dxrepository.data.model.Logistics
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.Notification
import com.melnorel.dxrepository.data.model.OSSAuth
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.Points
import com.melnorel.dxrepository.data.model.PointsLog
import com.melnorel.dxrepository.data.model.PointsRange
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import com.melnorel.dxrepository.data.model.RechargeInfo
import com.melnorel.dxrepository.data.model.ResellOrder
import com.melnorel.dxrepository.data.model.ResellProduct
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxrepository.data.model.SwapOrder
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.melnorel.dxrepository.data.model.UnboxingOrder
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.UserSwapDetail
import com.melnorel.dxrepository.data.model.Winner
import com.melnorel.dxrepository.data.model.WithdrawBalance
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.AfterSaleReq
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.request.BindMobile
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.BoxVideoReq
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.request.DistrictReq
import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.PointsLogReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxrepository.data.network.request.SaveSpecReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.request.SwapProductDetailReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.request.WinnerReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.request.WxLoginReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import java.io.File
import java.io.IOException
import json.JsonMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The [MelnoRel] contract over the Retrofit interfaces of [client]. Each call answers with the
 * endpoint's envelope, or with its error form when the call fails (see [apiCall]); requests sent
 * as a query map are flattened by [JsonMapper]. Files are downloaded into [context]'s cache
 * directory unless a parent directory is given.
 */
class MelnoRelRepository(
    private val context: Context,
    private val client: ApiClient,
) : MelnoRel {
    /**
     * Getters rather than stored vals, so each use reads client's lazy property; a Retrofit
     * service is only created on the first call that needs it, not when the repository is built.
     */
    private val api get() = client.melnoRel
    private val userApi get() = client.userApi

    /**
     * Passes the runtime class, not a declared type, to JsonMapper; the resulting map is what the
     * query-map endpoints receive.
     */
    private fun Any.toQuery() = JsonMapper.toMap(this, javaClass)

    override suspend fun loginWithWeChat(req: WxLoginReq): ApiResp<String> =
        apiCall { api.weChatLogin(req) }

    /**
     * The only box listing that sends no request parameters at all.
     */
    override suspend fun getBoxes(): ApiPageResp<Box> = apiPageCall { api.listAllBoxes() }

    /**
     * getBoxPage and getBoxSearchPage reach the same endpoint with the same flattening, so what
     * makes a search is only which BoxReq fields the caller fills.
     */
    override suspend fun getBoxPage(req: BoxReq): ApiPageResp<Box> =
        apiPageCall { api.listBoxes(req.toQuery()) }

    override suspend fun getBoxSearchPage(req: BoxReq): ApiPageResp<Box> =
        apiPageCall { api.listBoxes(req.toQuery()) }

    /**
     * Uses a different endpoint from getRecommendedBoxes below, though both take a PageReq and
     * answer a page of Box.
     */
    override suspend fun getFeaturedBoxPage(req: PageReq): ApiPageResp<Box> =
        apiPageCall { api.getUnLoginRecommendBoxes(req.toQuery()) }

    override suspend fun getRecommendedBoxes(req: PageReq): ApiPageResp<Box> =
        apiPageCall { api.listRecommendBoxes(req.toQuery()) }

    override suspend fun getBoxVideoPage(req: BoxVideoReq): ApiPageResp<Box> =
        apiPageCall { api.getBoxVideoList(req.toQuery()) }

    override suspend fun getDictData(key: String): ApiResp<DictData> =
        apiCall { api.getDictData(key) }

    override suspend fun getUserCoupons(req: UserCouponReq): ApiPageResp<Coupon> =
        apiPageCall { api.listMyCoupons(req.toQuery()) }

    override suspend fun getAds(req: AdReq): ApiPageResp<Ad> =
        apiPageCall { api.listAdvertisements(req.toQuery()) }

    /**
     * Sends the same BreakdownOrderReq as previewBreakdownOrder; the preview answers a
     * BreakdownOrder to show, while this submit answers only a String.
     */
    override suspend fun createBreakdownOrder(req: BreakdownOrderReq): ApiResp<String> =
        apiCall { api.submitBreakdown(req) }

    /**
     * The local path of the downloaded file, or "" when the download failed.
     */
    override suspend fun resolveFileUrl(fileUrl: String): String =
        downloadFile(fileUrl)?.absolutePath ?: ""

    /**
     * Saves the file under its last path segment in [parent] (the cache directory when null);
     * null when the download failed.
     */
    override suspend fun downloadFile(fileUrl: String, parent: String?): File? = try {
        // Retrofit's Response wrapper does not throw on an error status, so a non-2xx reply is
        // caught by the isSuccessful check below rather than by apiCall-style handling.
        val response = client.fileDownloadApi.downloadFile(fileUrl)
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            null
        } else {
            withContext(Dispatchers.IO) {
                // The result of mkdirs() is not checked: it is false both when the directory
                // already exists and when it cannot be made, and in the second case outputStream()
                // throws an IOException that the catch below turns into null.
                val dir = File(parent ?: context.cacheDir.path).apply { mkdirs() }
                // The query is cut first, then everything up to the last slash; for example
                // a/b/pic.png?x=1 gives pic.png.
                val name = fileUrl.substringBefore('?').substringAfterLast('/')
                // A URL ending in '/' leaves an empty name, so the decimal hashCode of the whole
                // URL, which may be negative, names the file instead. An existing file of the same
                // name is replaced, since outputStream() truncates it.
                val file = File(dir, name.ifEmpty { fileUrl.hashCode().toString() })
                // Both streams are closed by use even if the copy throws, the file stream first
                // and then the body stream.
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                file
            }
        }
    } catch (e: IOException) {
        // Only IOException is turned into null here; resolveFileUrl then turns that null into an
        // empty path.
        null
    }

    override suspend fun getBoxShare(): ApiResp<BoxShare> = apiCall { api.getBoxShare() }

    override suspend fun getBoxSharePrize(): ApiResp<String> = apiCall { api.getBoxSharePrize() }

    /**
     * payBoxOrder and createUnboxingOrder send the same BoxOrderReq to different endpoints; this
     * one answers a PayOrder, the other an UnboxingOrder.
     */
    override suspend fun payBoxOrder(req: BoxOrderReq): ApiResp<PayOrder> =
        apiCall { api.openLuckyBag(req) }

    /**
     * getWinnerRecords and getWinnerPage both flatten a WinnerReq but reach different endpoints.
     */
    override suspend fun getWinnerRecords(req: WinnerReq): ApiPageResp<Winner> =
        apiPageCall { api.listBoxWinners(req.toQuery()) }

    override suspend fun createUnboxingOrder(req: BoxOrderReq): ApiResp<UnboxingOrder> =
        apiCall { api.getUnboxingIntegralInfo(req) }

    override suspend fun getBoxContinuousRules(boxId: String): ApiResp<List<BoxContinuousRule>> =
        apiCall { api.getBoxContinuousRules(boxId) }

    override suspend fun getUnboxingRecordPage(req: UnboxingRecordReq): ApiPageResp<UnboxingRecord> =
        apiPageCall { api.listUnboxingRecords(req.toQuery()) }

    override suspend fun getPointsRanges(): ApiResp<List<PointsRange>> =
        apiCall { api.getPointsRanges() }

    /** No endpoint deletes a box. */
    override suspend fun deleteBox(boxId: String): ApiResp<Void> = unsupported()

    /**
     * Answers only through its code and message, since the Void payload is always null; a caller
     * checks success, not data.
     */
    override suspend fun checkBoxStock(boxId: String): ApiResp<Void> =
        voidCall { api.checkBoxStock(boxId) }

    /**
     * Either argument may be null and is handed to the endpoint unchanged.
     */
    override suspend fun getUnboxingDanmaku(boxId: String?, unboxingTime: String?): ApiResp<List<Danmaku>> =
        apiCall { api.listBoxDanmaku(boxId, unboxingTime) }

    override suspend fun updateTags(req: TagReq): ApiResp<Void> =
        voidCall { api.submitMemberTag(req) }

    override suspend fun getOrderBoxProducts(orderId: String): ApiResp<List<BoxProduct>> =
        apiCall { api.getOpenBoxProducts(orderId) }

    override suspend fun getUserProductPage(req: UserProductReq): ApiPageResp<UserProduct> =
        apiPageCall { api.listUserProducts(req.toQuery()) }

    override suspend fun getUserProductHistory(req: PageReq): ApiPageResp<UserProduct> =
        apiPageCall { api.listResolvedProducts(req.toQuery()) }

    /**
     * Takes a PageReq but answers a plain ApiResp wrapping a BreakdownOrderList, so its failure
     * form comes from apiCall rather than apiPageCall.
     */
    override suspend fun getBreakdownOrderList(req: PageReq): ApiResp<BreakdownOrderList> =
        apiCall { api.listBreakdownRecords(req.toQuery()) }

    override suspend fun getBreakdownOrder(orderId: String): ApiResp<BreakdownOrder> =
        apiCall { api.getBreakdownOrder(orderId) }

    override suspend fun previewBreakdownOrder(req: BreakdownOrderReq): ApiResp<BreakdownOrder> =
        apiCall { api.previewBreakdown(req) }

    /** Stock of the chosen spec attributes. */
    override suspend fun getProductStock(req: StockReq): ApiResp<ProductStock> =
        apiCall { api.createSku(req) }

    /** Stock of the spec ids in the request. */
    override suspend fun queryProductStock(req: StockReq): ApiResp<ProductStock> =
        apiCall { api.changeSku(req) }

    override suspend fun confirmReceipt(req: ReceiptReq): ApiResp<Void> =
        voidCall { api.confirmReceipt(req) }

    override suspend fun getWithdrawBalance(): ApiResp<WithdrawBalance> =
        apiCall { api.getWithdrawBalanceInfo() }

    override suspend fun getLogistics(orderId: String): ApiResp<Logistics> =
        apiCall { api.getLogisticsDetail(orderId) }

    /**
     * These four return LiveData instead of suspending: the liveData builder runs the call when
     * the LiveData first gets an active observer and emits the one result. Nothing is sent if no
     * one observes, and a finished block does not run again on a later observe.
     */
    override fun deleteAddress(addressId: String): LiveData<ApiResp<Void>> =
        liveData { emit(voidCall { api.deleteAddress(addressId) }) }

    override fun saveAddress(req: AddressReq): LiveData<ApiResp<Void>> =
        liveData { emit(voidCall { api.createAddress(req) }) }

    override fun updateAddress(req: AddressReq): LiveData<ApiResp<Void>> =
        liveData { emit(voidCall { api.updateAddress(req) }) }

    /**
     * Reaches the same endpoint as requestSmsCode; only the delivery differs, LiveData here and a
     * suspend result there.
     */
    override fun sendVerificationCode(mobile: String): LiveData<ApiResp<Void>> =
        liveData { emit(voidCall { api.sendSms(mobile) }) }

    override suspend fun getAddressPage(req: PageReq): ApiPageResp<Address> =
        apiPageCall { api.listAddresses(req.toQuery()) }

    /** Whether the order has been paid. */
    override suspend fun isOrderRefundable(orderId: String): ApiResp<Boolean> =
        apiCall { api.getOrderStatus(orderId) }

    override suspend fun getPoints(): ApiResp<Points> = apiCall { api.getPointsDetail() }

    override suspend fun getPointsLog(req: PointsLogReq): ApiResp<PointsLog> =
        apiCall { api.listPointsLogs(req.toQuery()) }

    override suspend fun getBalanceLogPage(req: BalanceLogReq): ApiPageResp<BalanceLog> =
        apiPageCall { api.listBalanceLogs(req.toQuery()) }

    override suspend fun getBalanceBrief(): ApiResp<BalanceBrief> =
        apiCall { api.getBalanceBrief() }

    /**
     * A null amount is passed to the endpoint unchanged.
     */
    override suspend fun getRechargeInfo(unboxingAmount: String?): ApiResp<RechargeInfo> =
        apiCall { api.getRechargeInfo(unboxingAmount) }

    /**
     * createRecharge answers a PayOrder from the recharge endpoint itself; payRecharge below
     * reaches the general pay endpoint with a PayReq.
     */
    override suspend fun createRecharge(req: RechargeReq): ApiResp<PayOrder> =
        apiCall { api.createRechargeOrder(req) }

    override suspend fun payRecharge(req: PayReq): ApiResp<PayOrder> =
        apiCall { api.payOrder(req) }

    override suspend fun getMallProductPage(req: PageReq): ApiPageResp<MallProduct> =
        apiPageCall { api.listRecommendProducts(req.toQuery()) }

    override suspend fun getMallProductDetail(id: String): ApiResp<MallProductDetail> =
        apiCall { api.getMallProductDetail(id) }

    override suspend fun getProductSpecifications(id: String): ApiResp<List<Specification>> =
        apiCall { api.getSpecifications(id) }

    override suspend fun saveSpecification(req: SaveSpecReq): ApiResp<Void> =
        voidCall { api.saveSpec(req) }

    /**
     * Unlike every other paged call here, the SwapProductReq is handed to the endpoint as an
     * object and not flattened with toQuery.
     */
    override suspend fun getSwapProductPage(req: SwapProductReq): ApiPageResp<MallProduct> =
        apiPageCall { api.listSwapProducts(req) }

    /**
     * createReceiveProductOrder and payReceiveProduct send the same ReceiveProductReq: this one
     * reaches the preview endpoint, and the endpoint named createReceiveProductOrder is reached
     * from payReceiveProduct, which answers a PayOrder.
     */
    override suspend fun createReceiveProductOrder(req: ReceiveProductReq): ApiResp<ReceiveProductOrder> =
        apiCall { api.createBagPreview(req) }

    override suspend fun getSwapProductDetail(req: SwapProductDetailReq): ApiResp<MallProductDetail> =
        apiCall { api.changeProductDetail(req) }

    override suspend fun payReceiveProduct(req: ReceiveProductReq): ApiResp<PayOrder> =
        apiCall { api.createReceiveProductOrder(req) }

    /**
     * The five calls from here to getOrderPayId all send the same OrderReq to different endpoints:
     * a Boolean check, two previews answering OrderInfo (confirmOrder and previewOrder), and two
     * creating calls, payOrder answering a PayOrder and getOrderPayId a String.
     */
    override suspend fun checkOrder(req: OrderReq): ApiResp<Boolean> =
        apiCall { api.checkIntegralEnough(req) }

    override suspend fun confirmOrder(req: OrderReq): ApiResp<OrderInfo> =
        apiCall { api.createIntegralOrderPreview(req) }

    override suspend fun previewOrder(req: OrderReq): ApiResp<OrderInfo> =
        apiCall { api.createOrderPreview(req) }

    override suspend fun payOrder(req: OrderReq): ApiResp<PayOrder> =
        apiCall { api.createOrder(req) }

    override suspend fun getOrderPayId(req: OrderReq): ApiResp<String> =
        apiCall { api.createIntegralOrder(req) }

    /** No endpoint cancels an order. */
    override suspend fun cancelOrder(orderId: String): ApiResp<Void> = unsupported()

    /**
     * createSwapOrder and paySwapOrder send the same SwapReq; the first answers a SwapOrder, the
     * second a PayOrder to pay.
     */
    override suspend fun createSwapOrder(req: SwapReq): ApiResp<SwapOrder> =
        apiCall { api.changeLuckyBagBefore(req) }

    override suspend fun paySwapOrder(req: SwapReq): ApiResp<PayOrder> =
        apiCall { api.changeLuckyBagV2(req) }

    /**
     * Submits a ResellOrder as received, which in ResellViewModel is the one
     * createResellOrderBatch answered before.
     */
    override suspend fun createResellOrder(req: ResellOrder): ApiResp<String> =
        apiCall { api.createResellOrder(req) }

    /**
     * Only previews: the item ids go to the preview endpoint, and the ResellOrder it answers holds
     * what each item brings and the totals, ready for createResellOrder.
     */
    override suspend fun createResellOrderBatch(req: List<String>): ApiResp<ResellOrder> =
        apiCall { api.previewResellOrder(req) }

    override suspend fun getUserOrderPage(req: UserOrderReq): ApiPageResp<Order> =
        apiPageCall { api.listOrders(req.toQuery()) }

    override suspend fun getResellRecordPage(req: PageReq): ApiPageResp<ResellRecord> =
        apiPageCall { api.listResellRecords(req.toQuery()) }

    override suspend fun getResellRecord(orderId: String): ApiResp<ResellRecord> =
        apiCall { api.getResellRecord(orderId) }

    /**
     * The items that can be resold; ResellViewModel counts the selection and sums its cash and
     * points from these.
     */
    override suspend fun getResellProductPage(req: PageReq): ApiPageResp<ResellProduct> =
        apiPageCall { api.listResellProducts(req.toQuery()) }

    override suspend fun getLogisticPacks(orderId: String): ApiResp<List<LogisticPack>> =
        apiCall { api.getOrderLogisticsPacks(orderId) }

    override suspend fun getUserSwapDetail(orderId: String): ApiResp<UserSwapDetail> =
        apiCall { api.getUserSwapDetail(orderId) }

    override suspend fun getWinnerPage(req: WinnerReq): ApiPageResp<Winner> =
        apiPageCall { api.listWinners(req.toQuery()) }

    override suspend fun receiveCoupon(req: CouponGetReq): ApiResp<Void> =
        voidCall { api.claimCoupon(req) }

    /**
     * getCouponList is paged like getCouponPage despite its name, and flattens a CouponReq instead
     * of a PageReq.
     */
    override suspend fun getCouponPage(req: PageReq): ApiPageResp<Coupon> =
        apiPageCall { api.listCoupons(req.toQuery()) }

    override suspend fun getCouponList(req: CouponReq): ApiPageResp<Coupon> =
        apiPageCall { api.listMyOrderCoupons(req.toQuery()) }

    /**
     * The category number goes to the endpoint unchanged; ResellViewModel asks for 2.
     */
    override suspend fun getThemes(category: Int): ApiResp<List<Theme>> =
        apiCall { api.getThemes(category) }

    override suspend fun getThemeProductPage(req: ThemeProductReq): ApiPageResp<ThemeProduct> =
        apiPageCall { api.listThemeProducts(req.toQuery()) }

    override suspend fun searchMallProducts(req: MallProductReq): ApiPageResp<MallProduct> =
        apiPageCall { api.listMallProducts(req.toQuery()) }

    /**
     * Uses the user service; like submitRealIdentity it calls apiCall directly rather than
     * voidCall, as the endpoint's declared return type already fits ApiResp<Void>.
     */
    override suspend fun logout(): ApiResp<Void> = apiCall { userApi.logOff() }

    override suspend fun isRealNameVerified(): ApiResp<Boolean> =
        apiCall { userApi.checkAuthStatus() }

    /**
     * Same endpoint as sendVerificationCode, as a suspend call rather than LiveData.
     */
    override suspend fun requestSmsCode(mobile: String): ApiResp<Void> =
        voidCall { api.sendSms(mobile) }

    /** Sends the code for binding [mobile] to the account. */
    override suspend fun verifySmsCode(mobile: String): ApiResp<Void> =
        voidCall { api.requestBindSms(mobile) }

    override suspend fun submitRealIdentity(req: RealIdentityReq): ApiResp<Void> =
        apiCall { userApi.authenticateRealIdentity(req) }

    /** No endpoint serves the agreement text. */
    override suspend fun getAgreementText(): ApiResp<String> = unsupported()

    override suspend fun getOssAuth(): ApiResp<OSSAuth> = apiCall { api.getOssAuth() }

    /** No endpoint answers this. */
    override suspend fun checkSignIn(): ApiResp<Boolean> = unsupported()

    override suspend fun bindMobile(req: BindMobile): ApiResp<String> =
        apiCall { api.bindMobile(req) }

    /**
     * Always sends to the create endpoint; isFavorite below asks for the current state with the
     * same FavoriteReq.
     */
    override suspend fun updateFavorite(req: FavoriteReq): ApiResp<Void> =
        voidCall { api.createFavorite(req) }

    override suspend fun isFavorite(req: FavoriteReq): ApiResp<Boolean> =
        apiCall { api.isFavorite(req) }

    override suspend fun applyWithdraw(req: WithdrawReq): ApiResp<Void> =
        voidCall { api.createWithdraw(req) }

    override suspend fun getFavoritePage(req: FavoriteListReq): ApiPageResp<Favorite> =
        apiPageCall { api.listFavorites(req.toQuery()) }

    /**
     * Flattened into a query map like the paged calls, but answers the whole category list in one
     * ApiResp.
     */
    override suspend fun getCategories(req: CategoryReq): ApiResp<List<Category>> =
        apiCall { api.getCategoryList(req.toQuery()) }

    override suspend fun getAfterSaleDetail(orderId: String): ApiResp<AfterSaleDetail> =
        apiCall { api.getAfterSaleDetail(orderId) }

    override suspend fun getAfterSalePage(req: AfterSaleReq): ApiPageResp<AfterSale> =
        apiPageCall { api.listAfterSales(req.toQuery()) }

    /** Order (shipping) messages. */
    override suspend fun getNotificationPage(pageReq: PageReq): ApiPageResp<Notification> =
        apiPageCall { userApi.getOrderMessages(pageReq.toQuery()) }

    /** The user's own messages. */
    override suspend fun getNotificationList(pageReq: PageReq): ApiPageResp<Notification> =
        apiPageCall { userApi.getUserMessages(pageReq.toQuery()) }

    override suspend fun getDistrictPage(req: DistrictReq): ApiPageResp<District> =
        apiPageCall { api.listDistricts(req.toQuery()) }

    /** [apiCall] for an endpoint declared with a Void? payload, which is null either way. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun voidCall(call: suspend () -> ApiResp<Void?>?): ApiResp<Void> =
        apiCall(call) as ApiResp<Void>

    /**
     * Answers at once without any network traffic; T is inferred from the caller's return type, so
     * one helper serves Void, String and Boolean.
     */
    private fun <T> unsupported() = ApiResp<T>(NOT_SUPPORTED_CODE, "not supported")

    /**
     * 501 is also the HTTP Not Implemented status, and apiCall gives a real HTTP 501 the same
     * code, so only the message tells the two apart.
     */
    private companion object {
        /** [ApiResp.code] of a call the server offers no endpoint for. */
        const val NOT_SUPPORTED_CODE = 501
    }
}

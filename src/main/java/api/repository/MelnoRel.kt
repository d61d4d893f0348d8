package api.repository

import androidx.lifecycle.LiveData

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

/**
 * Contract for the remote calls the app makes. Almost every call is a suspend function that always
 * answers with a response wrapper: the endpoint's envelope, or its error form when the call failed,
 * so callers check isSuccess and read the payload, which may still be missing. Paged calls return
 * ApiPageResp and single results return ApiResp. A few members break this pattern. resolveFileUrl
 * returns a non-null String. downloadFile returns a nullable File, and its parent defaults to null.
 * The address and verification-code calls are not suspend functions and return LiveData instead.
 */
interface MelnoRel {
    /**
     * 微信登录
     */
    suspend fun loginWithWeChat(req: WxLoginReq): ApiResp<String>

    /**
     * 盲盒页面数据
     */
    suspend fun getBoxes(): ApiPageResp<Box>

    suspend fun getBoxPage(req: BoxReq): ApiPageResp<Box>
    suspend fun getBoxSearchPage(req: BoxReq): ApiPageResp<Box>
    suspend fun getFeaturedBoxPage(req: PageReq): ApiPageResp<Box>
    suspend fun getRecommendedBoxes(req: PageReq): ApiPageResp<Box>

    suspend fun getBoxVideoPage(req: BoxVideoReq): ApiPageResp<Box>

    /**
     * 获取字典信息
     */
    suspend fun getDictData(key: String): ApiResp<DictData>

    /**
     * 获取用户优惠券列表
     */
    suspend fun getUserCoupons(req: UserCouponReq): ApiPageResp<Coupon>

    /**
     * 获取广告列表
     */
    suspend fun getAds(req: AdReq): ApiPageResp<Ad>

    /**
     * 创建分解订单
     */
    suspend fun createBreakdownOrder(req: BreakdownOrderReq): ApiResp<String>

    /**
     * 远端获取文件
     */
    suspend fun resolveFileUrl(fileUrl: String): String

    /**
     * 获取项目中的图片或视频
     */
    suspend fun downloadFile(fileUrl: String, parent: String? = null): File?

    /**
     * 获取盲盒分享出去的排名列表
     */
    suspend fun getBoxShare(): ApiResp<BoxShare>

    /**
     * 领取盲盒分享奖励
     */
    suspend fun getBoxSharePrize(): ApiResp<String>

    /**
     * 支付盲盒订单
     */
    suspend fun payBoxOrder(req: BoxOrderReq): ApiResp<PayOrder>

    /**
     * 获取隐藏款订单排名
     */
    suspend fun getWinnerRecords(req: WinnerReq): ApiPageResp<Winner>

    /**
     * 创建开盲盒订单
     */
    suspend fun createUnboxingOrder(req: BoxOrderReq): ApiResp<UnboxingOrder>

    suspend fun getBoxContinuousRules(boxId: String): ApiResp<List<BoxContinuousRule>>

    /**
     * 打开盲盒列表
     */
    suspend fun getUnboxingRecordPage(req: UnboxingRecordReq): ApiPageResp<UnboxingRecord>

    suspend fun getPointsRanges(): ApiResp<List<PointsRange>>
    suspend fun deleteBox(boxId: String): ApiResp<Void>
    suspend fun checkBoxStock(boxId: String): ApiResp<Void>
    suspend fun getUnboxingDanmaku(boxId: String? = null,unboxingTime: String? = null): ApiResp<List<Danmaku>>

    suspend fun updateTags(req: TagReq): ApiResp<Void>
    suspend fun getOrderBoxProducts(orderId: String): ApiResp<List<BoxProduct>>

    /**
     * 获取用户商品页面
     */
    suspend fun getUserProductPage(req: UserProductReq): ApiPageResp<UserProduct>
    suspend fun getUserProductHistory(req: PageReq): ApiPageResp<UserProduct>

    suspend fun getBreakdownOrderList(req: PageReq): ApiResp<BreakdownOrderList>
    suspend fun getBreakdownOrder(orderId: String): ApiResp<BreakdownOrder>
    suspend fun previewBreakdownOrder(req: BreakdownOrderReq): ApiResp<BreakdownOrder>
    suspend fun getProductStock(req: StockReq): ApiResp<ProductStock>
    suspend fun queryProductStock(req: StockReq): ApiResp<ProductStock>

    /**
     * 确认收货订单
     */
    suspend fun confirmReceipt(req: ReceiptReq): ApiResp<Void>
    suspend fun getWithdrawBalance(): ApiResp<WithdrawBalance>
    suspend fun getLogistics(orderId: String): ApiResp<Logistics>

    fun deleteAddress(addressId: String): LiveData<ApiResp<Void>>
    /**
     * Unlike most calls here, this is not a suspend function. It returns a LiveData that must be
     * observed to get the outcome. A successful response
     * carries no payload (Void), so success can only be read from the wrapper itself. Changing
     * this to a suspend function would change the signature every caller depends on, together with
     * deleteAddress, updateAddress and sendVerificationCode.
     */
    fun saveAddress(req: AddressReq): LiveData<ApiResp<Void>>
    /**
     * Takes the same AddressReq type as saveAddress and returns the same observable LiveData
     * result. Whether an address is created or changed therefore comes from which of the two
     * methods is called, not from the parameter type. The delivered value has no payload on success.
     */
    fun updateAddress(req: AddressReq): LiveData<ApiResp<Void>>
      /**
       * Returns an observable LiveData result. It takes a mobile String
       * just as requestSmsCode does, but requestSmsCode is a suspend function returning the
       * response directly. Coroutine callers and LiveData observers therefore each have a way to
       * trigger a code for a number. Neither signature accepts anything beyond the raw mobile
       * string.
       */
      fun sendVerificationCode(mobile: String): LiveData<ApiResp<Void>>

    /**
     * 获取用户地址
     */
    suspend fun getAddressPage(req: PageReq): ApiPageResp<Address>
    suspend fun isOrderRefundable(orderId: String): ApiResp<Boolean>

    /**
     * 获取用户积分
     */
    suspend fun getPoints(): ApiResp<Points>
    suspend fun getPointsLog(req: PointsLogReq): ApiResp<PointsLog>

    /**
     * 获取用户金额明细
     */

    suspend fun getBalanceLogPage(req: BalanceLogReq): ApiPageResp<BalanceLog>
    suspend fun getBalanceBrief(): ApiResp<BalanceBrief>
    suspend fun getRechargeInfo(unboxingAmount: String? = null): ApiResp<RechargeInfo>
    suspend fun createRecharge(req: RechargeReq): ApiResp<PayOrder>
    suspend fun payRecharge(req: PayReq): ApiResp<PayOrder>

    /**
     * 获取商城商品页面
     */
    suspend fun getMallProductPage(req: PageReq): ApiPageResp<MallProduct>
    suspend fun getMallProductDetail(id: String): ApiResp<MallProductDetail>
    suspend fun getProductSpecifications(id: String): ApiResp<List<Specification>>
    suspend fun saveSpecification(req: SaveSpecReq): ApiResp<Void>
    suspend fun getSwapProductPage(req: SwapProductReq): ApiPageResp<MallProduct>
    suspend fun createReceiveProductOrder(req: ReceiveProductReq): ApiResp<ReceiveProductOrder>
    suspend fun getSwapProductDetail(req: SwapProductDetailReq): ApiResp<MallProductDetail>
    suspend fun payReceiveProduct(req: ReceiveProductReq): ApiResp<PayOrder>
    suspend fun checkOrder(req: OrderReq): ApiResp<Boolean>
    suspend fun confirmOrder(req: OrderReq): ApiResp<OrderInfo>
    suspend fun previewOrder(req: OrderReq): ApiResp<OrderInfo>
    suspend fun payOrder(req: OrderReq): ApiResp<PayOrder>
    suspend fun getOrderPayId(req: OrderReq): ApiResp<String>
    suspend fun cancelOrder(orderId: String): ApiResp<Void>
    suspend fun createSwapOrder(req: SwapReq): ApiResp<SwapOrder>
    suspend fun paySwapOrder(req: SwapReq): ApiResp<PayOrder>
    suspend fun createResellOrder(req: ResellOrder): ApiResp<String>
    suspend fun createResellOrderBatch(req: List<String>): ApiResp<ResellOrder>
    suspend fun getUserOrderPage(req: UserOrderReq): ApiPageResp<Order>
    suspend fun getResellRecordPage(req: PageReq): ApiPageResp<ResellRecord>
    suspend fun getResellRecord(orderId: String): ApiResp<ResellRecord>
    suspend fun getResellProductPage(req: PageReq): ApiPageResp<ResellProduct>
    suspend fun getLogisticPacks(orderId: String): ApiResp<List<LogisticPack>>
    suspend fun getUserSwapDetail(orderId: String): ApiResp<UserSwapDetail>
    suspend fun getWinnerPage(req: WinnerReq): ApiPageResp<Winner>

    suspend fun receiveCoupon(req: CouponGetReq): ApiResp<Void>

    /**
     * 获取优惠券列表
     */
     suspend fun getCouponPage(req: PageReq): ApiPageResp<Coupon>
    suspend fun getCouponList(req: CouponReq): ApiPageResp<Coupon>
    suspend fun getThemes(category: Int): ApiResp<List<Theme>>
    suspend fun getThemeProductPage(req: ThemeProductReq): ApiPageResp<ThemeProduct>

    /**
     * 用户相关信息获取
     */
    suspend fun searchMallProducts(req: MallProductReq): ApiPageResp<MallProduct>
    suspend fun logout(): ApiResp<Void>
    suspend fun isRealNameVerified(): ApiResp<Boolean>
    suspend fun requestSmsCode(mobile: String): ApiResp<Void>
    suspend fun verifySmsCode(mobile: String): ApiResp<Void>
    suspend fun submitRealIdentity(req: RealIdentityReq): ApiResp<Void>

    suspend fun getAgreementText(): ApiResp<String>
    suspend fun getOssAuth(): ApiResp<OSSAuth>
    suspend fun checkSignIn(): ApiResp<Boolean>
    suspend fun bindMobile(req: BindMobile): ApiResp<String>

    suspend fun updateFavorite(req: FavoriteReq): ApiResp<Void>
    suspend fun isFavorite(req: FavoriteReq): ApiResp<Boolean>
    suspend fun applyWithdraw(req: WithdrawReq): ApiResp<Void>
    suspend fun getFavoritePage(req: FavoriteListReq): ApiPageResp<Favorite>
    suspend fun getCategories(req: CategoryReq): ApiResp<List<Category>>
    suspend fun getAfterSaleDetail(orderId: String): ApiResp<AfterSaleDetail>
    suspend fun getAfterSalePage(req: AfterSaleReq): ApiPageResp<AfterSale>

    /**
     * 获取通知
     */
    suspend fun getNotificationPage(pageReq: PageReq): ApiPageResp<Notification>
    suspend fun getNotificationList(pageReq: PageReq): ApiPageResp<Notification>

    /**
     * 获取区域列表
     */
    suspend fun getDistrictPage(req: DistrictReq): ApiPageResp<District>
}

/*
 * Declares the Retrofit service for the app's backend, mapping each suspend method to one HTTP
 * endpoint by path, verb and parameters. Single results come back in ApiResp and paged lists in
 * ApiPageResp, while most list calls take a caller-built QueryMap of string pairs. Many flows run
 * in two steps: a preview call (createBefore, createBagBefore, changeLuckyBagBefore, toResolve,
 * pre) takes the same request type as the committing call that follows it. The companion object
 * holds the auth header parts and page URLs, which are built once from BaseUrlConfig.baseUrl().
 */
package api

import config.BaseUrlConfig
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
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.BindMobile
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxrepository.data.network.request.SaveSpecReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.request.SwapProductDetailReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.request.WxLoginReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every member is a suspend function, so each call must run inside a coroutine and returns the
 * decoded envelope, without any Call wrapper.
 */
interface MelnoRel {

    /**
     * Looks up one dictionary entry by the key sent as the "key" query parameter.
     */
    @GET("/api/v1/sys/sysDictData/detail")
    suspend fun getDictData(@Query("key") key: String): ApiResp<DictData>

    /////////////////////////////////// START 会员模块 //////////////////////////////////
    @GET("/api/v1/member/sysMember/getSecurityToken")
    suspend fun getOssAuth(): ApiResp<OSSAuth>

    /**
     * The bind request goes as a JSON body and the reply payload is a bare String.
     */
    @POST("/api/v1/member/sysMember/bind")
    suspend fun bindMobile(@Body req: BindMobile): ApiResp<String>

    /**
     * The Kotlin parameter is named mobile, but it is sent under the query name "phone", and
     * sendSms below does the same. Void? means only the envelope's status matters to callers.
     */
    @GET("/api/v1/member/sysMember/bindSms")
    suspend fun requestBindSms(@Query("phone") mobile: String): ApiResp<Void?>

    /**
     * The login body goes as JSON and the payload comes back as a String, as bindMobile's does.
     */
    @POST("/api/v1/member/sysMember/weChatLogin")
    suspend fun weChatLogin(@Body req: WxLoginReq): ApiResp<String>

    /**
     * Posts a tag request and returns no payload, so success can only be read from the envelope.
     */
    @POST("/api/v1/member/action")
    suspend fun submitMemberTag(@Body req: TagReq): ApiResp<Void?>

    /**
     * Uses the same createBefore pattern as the order calls: it reads withdrawal data before
     * createWithdraw is posted with a WithdrawReq.
     */
    @GET("/api/v1/member/sysMemberBalance/createBefore")
    suspend fun getWithdrawBalanceInfo(): ApiResp<WithdrawBalance>

    /**
     * Commits the withdrawal and returns no payload. The outcome is only in the envelope.
     */
    @POST("/api/v1/member/sysMemberBalance/create")
    suspend fun createWithdraw(@Body req: WithdrawReq): ApiResp<Void?>

    /**
     * Paging and filter keys come entirely from the caller's map, and Retrofit sends each entry as
     * its own query parameter.
     */
    @GET("/api/v1/member/sysMemberBalance/list")
    suspend fun listBalanceLogs(@QueryMap request: Map<String, String>): ApiPageResp<BalanceLog>

    /**
     * Takes no parameters, so the server decides whose balance summary is returned.
     */
    @GET("/api/v1/member/sysMemberBalance/getSysMemberBalanceDetail")
    suspend fun getBalanceBrief(): ApiResp<BalanceBrief>

    @GET("/api/v1/member/sysMemberBalance/balanceRechargeBefore")
    suspend fun getRechargeInfo(@Query("amount") unboxingAmount: String?): ApiResp<RechargeInfo>

    /**
     * Unlike the address or withdraw writes, this returns a PayOrder, which gives the caller
     * something to pay against.
     */
    @POST("/api/v1/member/sysMemberBalance/balanceRecharge")
    suspend fun createRechargeOrder(@Body req: RechargeReq): ApiResp<PayOrder>

    /**
     * Paged address list, with its query keys supplied by the caller.
     */
    @GET("/api/v1/member/sysMemberAddr/list")
    suspend fun listAddresses(@QueryMap request: Map<String, String>): ApiPageResp<Address>

    /**
     * Create and update share AddressReq and the same module path. Only the verb (POST here, PUT
     * below) and the final path segment differ.
     */
    @POST("/api/v1/member/sysMemberAddr/create")
    suspend fun createAddress(@Body req: AddressReq): ApiResp<Void?>

    /**
     * Same body type as createAddress, sent with PUT instead of POST.
     */
    @PUT("/api/v1/member/sysMemberAddr/update")
    suspend fun updateAddress(@Body req: AddressReq): ApiResp<Void?>

    /**
     * The address id fills the {id} path segment. Retrofit URL-encodes path values by default.
     */
    @DELETE("/api/v1/member/sysMemberAddr/delete/{id}")
    suspend fun deleteAddress(@Path("id") addressId: String): ApiResp<Void?>

    /**
     * Region lookup sits under the sys module rather than the member module, but is still paged
     * through a caller-built query map.
     */
    @GET("/api/v1/sys/sysRegion/list")
    suspend fun listDistricts(@QueryMap request: Map<String, String>): ApiPageResp<District>

    /**
     * Returns a plain list in ApiResp with no paging, and takes no parameters.
     */
    @GET("/api/v1/spu/v1/SpuIntegralSection/list")
    suspend fun getPointsRanges(): ApiResp<List<PointsRange>>

    /**
     * Fetches the points summary with no parameters.
     */
    @GET("/api/v1/member/sysMember/integralDetail")
    suspend fun getPointsDetail(): ApiResp<Points>

    /**
     * A page-style path that is decoded as a single PointsLog inside ApiResp rather than through
     * ApiPageResp. Callers therefore read its entries differently from the other list calls.
     */
    @GET("/api/v1/member/memberIntegralRecord/pageList")
    suspend fun listPointsLogs(@QueryMap request: Map<String, String>): ApiResp<PointsLog>

    /**
     * Generic SMS endpoint under common. It sends the same "phone" query name as requestBindSms
     * but hits a different path.
     */
    @GET("/api/v1/common/sendSms")
    suspend fun sendSms(@Query("phone") mobile: String): ApiResp<Void?>

    /////////////////////////////////// END 会员模块 //////////////////////////////////

    /////////////////////////////////// START 分类 //////////////////////////////////
    @GET("/api/v1/category/categoryList")
    suspend fun getCategoryList(@QueryMap request: Map<String, String>): ApiResp<List<Category>>

    /////////////////////////////////// END 分类 //////////////////////////////////

    @GET("/api/v1/sys/sysAdvertisementItem/list")
    suspend fun listAdvertisements(@QueryMap request: Map<String, String>): ApiPageResp<Ad>

    /**
     * The only box list that takes no query parameters, so it gets whatever page the server
     * returns by default.
     */
    @GET("/api/v1/box/list")
    suspend fun listAllBoxes(): ApiPageResp<Box>

    /**
     * Video box list, paged and filtered by the caller's map.
     */
    @GET("/api/v1/box/videoList")
    suspend fun getBoxVideoList(@QueryMap request: Map<String, String>): ApiPageResp<Box>

    /**
     * Recommendation feed for users who are not logged in. It hits a separate path from
     * listRecommendBoxes below.
     */
    @GET("/api/v1/box/unLoginRecommendList")
    suspend fun getUnLoginRecommendBoxes(@QueryMap request: Map<String, String>): ApiPageResp<Box>

    /**
     * Recommendation feed on the recommendList path, with the same map-based paging.
     */
    @GET("/api/v1/box/recommendList")
    suspend fun listRecommendBoxes(@QueryMap request: Map<String, String>): ApiPageResp<Box>

    /**
     * The Int argument fills the {themeType} path segment, so each theme type is a different URL.
     * The result is an unpaged list.
     */
    @GET("/api/v1/marketing/themeList/{themeType}")
    suspend fun getThemes(@Path("themeType") category:Int): ApiResp<List<Theme>>

    /**
     * Despite its name, this returns a paged Box list driven by the query map.
     */
    @GET("/api/v1/box/detailPage")
    suspend fun getBoxDetailPage(@QueryMap request: Map<String, String>): ApiPageResp<Box>

    /**
     * Sends the box id as "boxId" and returns every rule in one unpaged list.
     */
    @GET("/api/v1/box/continuityRule")
    suspend fun getBoxContinuousRules(@Query("boxId") boxId: String): ApiResp<List<BoxContinuousRule>>

    /**
     * Theme contents are paged separately from getThemes. The theme to load is carried in the
     * caller's map.
     */
    @GET("/api/v1/marketing/themeContentList")
    suspend fun listThemeProducts(@QueryMap request: Map<String, String>): ApiPageResp<ThemeProduct>

    /**
     * Paged product list under the spu module.
     */
    @GET("/api/v1/spu/pageList")
    suspend fun listMallProducts(@QueryMap request: Map<String, String>): ApiPageResp<MallProduct>

    /**
     * Paged box list on the box page endpoint, separate from list and recommendList.
     */
    @GET("/api/v1/box/page")
    suspend fun listBoxes(@QueryMap request: Map<String, String>): ApiPageResp<Box>

    /**
     * The id goes out as "spuId". getSpecifications uses the same name for the same product.
     */
    @GET("/api/v1/spu/detail")
    suspend fun getMallProductDetail(@Query("spuId") id: String): ApiResp<MallProductDetail>

    /**
     * Returns the spec options for one spuId as an unpaged list.
     */
    @GET("/api/v1/spu/spuKey")
    suspend fun getSpecifications(@Query("spuId") id: String): ApiResp<List<Specification>>

    /**
     * Coupons filtered for an order (listMyByOrder). This differs from listMyCoupons only in path,
     * and its order filter arrives through the map.
     */
    @GET("/api/v1/marketing/marketingCardDef/listMyByOrder")
    suspend fun listMyOrderCoupons(@QueryMap request: Map<String, String>): ApiPageResp<Coupon>

    /////////////////////////////////// START 收藏 //////////////////////////////////

    @POST("/api/v1/favorite/create")
    suspend fun createFavorite(@Body req: FavoriteReq): ApiResp<Void?>

    /**
     * Paged favorites, keyed by the caller's map.
     */
    @GET("/api/v1/favorite/list")
    suspend fun listFavorites(@QueryMap req: Map<String, String>): ApiPageResp<Favorite>

    /**
     * Uses POST with the same FavoriteReq body as createFavorite, but only reads a Boolean state
     * and does not create anything.
     */
    @POST("/api/v1/favorite/display")
    suspend fun isFavorite(@Body req: FavoriteReq): ApiResp<Boolean>

    /////////////////////////////////// END 收藏 //////////////////////////////////

    /////////////////////////////////// START 优惠券 //////////////////////////////////
    @GET("/api/v1/marketing/marketingCardDef/listMy")
    suspend fun listMyCoupons(@QueryMap request: Map<String, String>): ApiPageResp<Coupon>

    /**
     * Claims a coupon described by CouponGetReq. It returns no payload.
     */
    @POST("/api/v1/marketing/marketingCardDef/create")
    suspend fun claimCoupon(@Body req: CouponGetReq): ApiResp<Void?>

    /**
     * The general coupon list, as opposed to listMyCoupons, which returns only the caller's own
     * coupons.
     */
    @GET("/api/v1/marketing/marketingCardDef/list")
    suspend fun listCoupons(@QueryMap request: Map<String, String>): ApiPageResp<Coupon>

    /////////////////////////////////// END 优惠券 //////////////////////////////////

    /////////////////////////////////// START 拆箱 //////////////////////////////////

    @GET("/api/v1/order/orderRecord/boxRecord")
    suspend fun listBoxDanmaku(
        @Query("boxId") boxId: String?,
        @Query("openTime")unboxingTime: String?
    ): ApiResp<List<Danmaku>>

    /////////////////////////////////// END 拆箱 //////////////////////////////////

    @GET("/api/v1/marketing/marketingShare/detail")
    suspend fun getBoxShare(@Query("sign") sign: String = "box_detail_page"): ApiResp<BoxShare>

    /**
     * Omitting sign sends the same default value as getBoxShare, so both calls refer to the same
     * share configuration unless a caller passes another sign.
     */
    @GET("/api/v1/marketing/marketingShare/getPrize")
    suspend fun getBoxSharePrize(@Query("sign") sign: String = "box_detail_page"): ApiResp<String>

    /**
     * No payload is returned: a stock check passes or fails only through the envelope's status.
     */
    @GET("/api/v1/box/checkBoxStock")
    suspend fun checkBoxStock(@Query("boxId") boxId: String): ApiResp<Void?>

    /**
     * Looks up the products revealed for one order, with the id sent as "orderId".
     */
    @GET("/api/v1/box/openBoxRecord")
    suspend fun getOpenBoxProducts(@Query("orderId") orderId: String): ApiResp<List<BoxProduct>>

    /**
     * Preview step for createOrder. The same OrderReq should be sent to both so the previewed
     * totals match the order that is created.
     */
    @POST("/api/v1/order/orderMain/createBefore")
    suspend fun createOrderPreview(@Body req: OrderReq): ApiResp<OrderInfo>

    /**
     * Points-based twin of createOrderPreview, paired with createIntegralOrder.
     */
    @POST("/api/v1/order/orderMain/createIntegralBefore")
    suspend fun createIntegralOrderPreview(@Body req: OrderReq): ApiResp<OrderInfo>

    /**
     * Unlike createOrder, this returns only a String rather than a PayOrder.
     */
    @POST("/api/v1/order/orderMain/createIntegral")
    suspend fun createIntegralOrder(@Body req: OrderReq): ApiResp<String>

    /**
     * Commits a normal order and returns a PayOrder for the payment step.
     */
    @POST("/api/v1/order/orderMain/create")
    suspend fun createOrder(@Body req: OrderReq): ApiResp<PayOrder>

    /**
     * Marks an order as received through ReceiptReq.
     */
    @POST("/api/v1/order/orderMain/confirmReceiving")
    suspend fun confirmReceipt(@Body req: ReceiptReq): ApiResp<Void?>

    /**
     * Paged order list.
     */
    @GET("/api/v1/order/orderMain/list")
    suspend fun listOrders(@QueryMap request: Map<String, String>): ApiPageResp<Order>

    /**
     * Preview for createReceiveProductOrder, taking the same ReceiveProductReq body.
     */
    @POST("/api/v1/order/orderRecord/createBagBefore")
    suspend fun createBagPreview(@Body req: ReceiveProductReq): ApiResp<ReceiveProductOrder>

    /**
     * Commits the receive order and returns a PayOrder.
     */
    @POST("/api/v1/order/orderRecord/receiveCreate")
    suspend fun createReceiveProductOrder(@Body req: ReceiveProductReq): ApiResp<PayOrder>

    /**
     * Posts to the saveBagBefore path, so it runs in the same pre-order stage as createBagPreview.
     */
    @POST("/api/v1/order/orderRecord/saveBagBefore")
    suspend fun saveSpec(@Body req: SaveSpecReq): ApiResp<Void?>

    /**
     * Takes the same OrderReq as the order calls and answers with a Boolean, so it can be asked
     * before createIntegralOrder.
     */
    @POST("/api/v1/order/orderMain/integralEnough")
    suspend fun checkIntegralEnough(@Body req: OrderReq): ApiResp<Boolean>

    /**
     * Pays an order through PayReq and returns the resulting PayOrder.
     */
    @POST("/api/v1/order/orderMain/pay")
    suspend fun payOrder(@Body req: PayReq): ApiResp<PayOrder>

    /**
     * Opening returns a PayOrder, so it can lead into payment like the other order-creating calls.
     */
    @POST("/api/v1/order/orderRecord/openLuckyBag")
    suspend fun openLuckyBag(@Body req: BoxOrderReq): ApiResp<PayOrder>

    /**
     * Shares BoxOrderReq with openLuckyBag, but only returns UnboxingOrder information.
     */
    @POST("/api/v1/order/orderRecord/getOpenLuckyBagIntegralInfo")
    suspend fun getUnboxingIntegralInfo(@Body req: BoxOrderReq): ApiResp<UnboxingOrder>

    /**
     * Preview step of a swap. It takes the same SwapReq as changeLuckyBagV2 and returns a
     * SwapOrder.
     */
    @POST("/api/v1/order/orderRecord/changeLuckyBagBefore")
    suspend fun changeLuckyBagBefore(@Body req: SwapReq): ApiResp<SwapOrder>

    /**
     * Commits the swap previewed by changeLuckyBagBefore and returns a PayOrder.
     */
    @POST("/api/v1/order/orderRecord/changeLuckyBagV2")
    suspend fun changeLuckyBagV2(@Body req: SwapReq): ApiResp<PayOrder>

    /////////////////////////////////// START 兑换商城 //////////////////////////////////
    /**
     * 可换货的商品列表
     */
    @POST("/api/v1/spu/changeList")
    suspend fun listSwapProducts(@Body req: SwapProductReq): ApiPageResp<MallProduct>

    /**
     * The order id goes out under the name "orderMainId".
     */
    @GET("/api/v1/order/orderRecord/getChangeDetail")
    suspend fun getUserSwapDetail(@Query("orderMainId") orderId: String): ApiResp<UserSwapDetail>

    /**
     * Fetches product detail through a POST body, unlike getMallProductDetail, which uses a spuId
     * query.
     */
    @POST("/api/v1/spu/changeDetail")
    suspend fun changeProductDetail(@Body req: SwapProductDetailReq): ApiResp<MallProductDetail>
    /////////////////////////////////// END 兑换商城 //////////////////////////////////

    /////////////////////////////////// START 拆解列表 //////////////////////////////////
    @GET("/api/v1/order/orderRecord/resolveRecord")
    suspend fun listBreakdownRecords(@QueryMap req: Map<String, String>): ApiResp<BreakdownOrderList>

    /**
     * The breakdown id is sent as "resolveRecordNum". restoreBreakdown uses the same name.
     */
    @GET("/api/v1/order/orderRecord/resolveDetail")
    suspend fun getBreakdownOrder(@Query("resolveRecordNum") orderId: String): ApiResp<BreakdownOrder>

    /**
     * Uses GET even though it changes state. It returns no payload.
     */
    @GET("/api/v1/order/orderRecord/resolveRestore")
    suspend fun restoreBreakdown(@Query("resolveRecordNum") orderId: String): ApiResp<Void?>

    /**
     * Paged unboxing records.
     */
    @GET("/api/v1/order/orderRecord/listByRecord")
    suspend fun listUnboxingRecords(@QueryMap request: Map<String, String>): ApiPageResp<UnboxingRecord>

    /**
     * Paged list of the user's products from order records.
     */
    @GET("/api/v1/order/orderRecord/list")
    suspend fun listUserProducts(@QueryMap request: Map<String, String>): ApiPageResp<UserProduct>

    /**
     * Shares the UserProduct type with listUserProducts but reads resolved items from a separate
     * path.
     */
    @GET("/api/v1/order/orderRecord/resolvedSpuList")
    suspend fun listResolvedProducts(@QueryMap request: Map<String, String>): ApiPageResp<UserProduct>

    /**
     * The body is a bare list of strings, which Retrofit's converter serializes as a JSON array.
     * The returned ResellOrder has the same type that createResellOrder posts.
     */
    @POST("/api/v1/order/orderConsignment/pre")
    suspend fun previewResellOrder(@Body req: List<String>): ApiResp<ResellOrder>

    /**
     * Posts a full ResellOrder, so the object from previewResellOrder can be sent back here. The
     * same path is read with GET by getResellRecord.
     */
    @POST("/api/v1/order/orderConsignment")
    suspend fun createResellOrder(@Body req: ResellOrder): ApiResp<String>

    /**
     * Paged list of products offered for resale.
     */
    @GET("/api/v1/spu/consignmentList")
    suspend fun listResellProducts(@QueryMap request: Map<String, String>): ApiPageResp<ResellProduct>

    /**
     * Commits a breakdown, using the same BreakdownOrderReq as previewBreakdown.
     */
    @POST("/api/v1/order/orderRecord/resolve")
    suspend fun submitBreakdown(@Body req: BreakdownOrderReq): ApiResp<String>

    /**
     * Preview for submitBreakdown, returning the BreakdownOrder it would create.
     */
    @POST("/api/v1/order/orderRecord/toResolve")
    suspend fun previewBreakdown(@Body req: BreakdownOrderReq): ApiResp<BreakdownOrder>

    /**
     * Paged product recommendations under the spu module.
     */
    @GET("/api/v1/spu/recommendList")
    suspend fun listRecommendProducts(@QueryMap request: Map<String, String>): ApiPageResp<MallProduct>

    /**
     * Paged resale records.
     */
    @GET("/api/v1/order/orderConsignment/page")
    suspend fun listResellRecords(@QueryMap request: Map<String, String>): ApiPageResp<ResellRecord>

    /**
     * Shares its path with createResellOrder; the verb alone picks reading or creating. The id
     * goes out as "orderConsignmentId".
     */
    @GET("/api/v1/order/orderConsignment")
    suspend fun getResellRecord(@Query("orderConsignmentId") orderId: String): ApiResp<ResellRecord>
    /////////////////////////////////// END 拆解列表 //////////////////////////////////

    @POST("/api/v1/spu/changeSku")
    suspend fun changeSku(@Body req: StockReq): ApiResp<ProductStock>

    /**
     * Shares StockReq and ProductStock with changeSku and differs only in path.
     */
    @POST("/api/v1/spu/sku")
    suspend fun createSku(@Body req: StockReq): ApiResp<ProductStock>

    /**
     * Paged winners across all boxes.
     */
    @GET("/api/v1/order/orderBuyShow/list")
    suspend fun listWinners(@QueryMap request: Map<String, String>): ApiPageResp<Winner>

    /**
     * Per-box winners; the box filter travels in the query map.
     */
    @GET("/api/v1/order/orderBuyShow/listByBox")
    suspend fun listBoxWinners(@QueryMap request: Map<String, String>): ApiPageResp<Winner>

    /**
     * 查询订单的物流包裹
     */
    @GET("/api/v1/order/orderMain/getOrderMainLogisticsById")
    suspend fun getOrderLogisticsPacks(@Query("id") orderId: String): ApiResp<List<LogisticPack>>

    /**
     * 查询物流详情
     */
    @GET("/api/v1/order/orderMain/getLogisticsDetail")
    suspend fun getLogisticsDetail(@Query("id") orderId: String): ApiResp<Logistics>

    /**
     * 查询订单状态
     */
    @GET("/api/v1/order/orderMain/getOrderStatusById")
    suspend fun getOrderStatus(@Query("id") orderId: String): ApiResp<Boolean>

    /////////////////////////////////// START 售后 //////////////////////////////////
    @GET("/api/v1/order/v1/order/orderRefundApplyMain/list")
    suspend fun listAfterSales(@QueryMap request: Map<String, String>): ApiPageResp<AfterSale>


    /**
     * Detail lookup for one after-sale record, with its id sent as "id".
     */
    @GET("/api/v1/order/v1/order/orderRefundApplyMain/getOrderRefundApplyMainDetail")
    suspend fun getAfterSaleDetail(@Query("id") orderId: String): ApiResp<AfterSaleDetail>
    /////////////////////////////////// END 售后 //////////////////////////////////

    companion object {
        // Header name paired with BEARER_PREFIX when authenticating requests.
        const val AUTHORIZATION_HEADER = "Authorization"
        // The trailing space is part of the constant, so prefix plus token gives the header value
        // without extra joining.
        const val BEARER_PREFIX = "Bearer "

        // Each URL is read from BaseUrlConfig.baseUrl() once, when the companion initializes. If
        // the base URL changes at runtime afterwards, these values keep the old one.
        val article1Url: String = BaseUrlConfig.baseUrl() + "/#/pages/configure/articleDetails?articleType=1"
        // Same page route as article1Url with a different articleType value.
        val article4Url: String = BaseUrlConfig.baseUrl() + "/#/pages/configure/articleDetails?articleType=4"
        // Same route as above, articleType 2.
        val article2Url: String = BaseUrlConfig.baseUrl() + "/#/pages/configure/articleDetails?articleType=2"
        // Same route as above, articleType 3.
        val article3Url: String = BaseUrlConfig.baseUrl() + "/#/pages/configure/articleDetails?articleType=3"

        // Same route, articleType 12.
        val article12Url: String = BaseUrlConfig.baseUrl() + "/#/pages/configure/articleDetails?articleType=12"

        // Same route, articleType 13.
        val article13Url: String = BaseUrlConfig.baseUrl() + "/#/pages/configure/articleDetails?articleType=13"

        // Same route, articleType 14.
        val article14Url: String = BaseUrlConfig.baseUrl() + "/#/pages/configure/articleDetails?articleType=14"

        // Same route, articleType 18. It is also fixed at companion initialization like the
        // others.
        val article18Url: String = BaseUrlConfig.baseUrl() + "/#/pages/configure/articleDetails?articleType=18"

        /** The explanation and policy pages (api.URLS). */
        val URLS = api.URLS

        /** How reselling (consignment) works. */
        fun consignmentExplain(): String = URLS.consignmentExplain()
    }
}

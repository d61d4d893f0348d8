/*
 * Wraps the app's remote endpoints in suspend functions that hand each request to client() and
 * return its ApiResp or ApiPageResp wrapper unchanged. Paged and coupon queries are first turned
 * into a map by JsonMapper.toMap, given the request's TypeToken type, while other request objects
 * are passed through as they are. All calls except getUserInfo go through client().melnoRel(), and
 * getUserInfo uses client().userApi(). Nothing here catches errors, caches results or keeps state
 * between calls.
 */
package api.repository

import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.OSSAuth
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import json.JsonMapper
import com.google.gson.reflect.TypeToken

/**
 * A stateless singleton with no fields, so every function fetches client() again on each call.
 */
object ApiRepository {

    /**
     * 获取用户的分解商品列表
     * @param req 分页请求参数
     */
    suspend fun getUserBreakdownProductList(req: PageReq): ApiPageResp<UserProduct> =
        client().melnoRel().listResolvedProducts(JsonMapper.toMap(req, object : TypeToken<PageReq>() {}.type))

    /**
     * 提交转换订单
     * @param req 转换商品请求参数
     */
    suspend fun submitSwapOrder(req: SwapReq): ApiResp<PayOrder> =
        client().melnoRel().changeLuckyBagV2(req)

    /**
     * 检查盒子库存
     * @param id 盒子的Id
     */
    suspend fun checkBoxStock(id: String): ApiResp<Nothing> =
        client().melnoRel().checkBoxStock(id)

    /**
     * 获取盒子的开出商品列表
     * @param id 盒子的Id
     */
    suspend fun getBoxOpenedProductList(id: String): ApiResp<List<BoxProduct>> =
        client().melnoRel().getOpenBoxProducts(id)

    /**
     * 获取商城推荐商品列表
     * @param req 分页请求参数
     */
    suspend fun getMallRecommendProductList(req: PageReq): ApiPageResp<MallProduct> =
        client().melnoRel().listRecommendProducts(JsonMapper.toMap(req, object : TypeToken<PageReq>() {}.type))

    /**
     * 用户优惠券列表
     * @param req 优惠券列表请求参数
     */
    suspend fun getUserCouponList(req: UserCouponReq): ApiPageResp<Coupon> =
        client().melnoRel().listMyCoupons(JsonMapper.toMap(req, object : TypeToken<UserCouponReq>() {}.type))

    /**
     * 根据key获取系统字典数据
     * @param key 字典的key
     */
    suspend fun sysDictDataDetail(key: String): ApiResp<DictData> =
        client().melnoRel().getDictData(key)

    /**
     * Unlike the paged list calls, the OrderReq is sent as an object to checkIntegralEnough rather
     * than converted to a map first.
     */
    suspend fun checkPointsExchange(req: OrderReq): ApiResp<Boolean> =
        client().melnoRel().checkIntegralEnough(req)

    /**
     * Converts the PageReq to a map through JsonMapper.toMap with the PageReq TypeToken, in the
     * same way as the other paged list calls, before asking listRecommendBoxes.
     */
    suspend fun getBoxRecommendList(req: PageReq): ApiPageResp<Box> =
        client().melnoRel().listRecommendBoxes(JsonMapper.toMap(req, object : TypeToken<PageReq>() {}.type))

    /**
     * Takes no request parameters and returns the OSSAuth payload from getOssAuth inside ApiResp.
     */
    suspend fun getOSSAuth(): ApiResp<OSSAuth> =
        client().melnoRel().getOssAuth()

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): ApiResp<User> =
        client().userApi().getMemberDetail()

    /**
     * ApiResp<Nothing> carries no payload, only the response status. This goes through melnoRel,
     * not userApi.
     */
    suspend fun updateUserAddressInner(req: AddressReq): ApiResp<Nothing> =
        client().melnoRel().updateAddress(req)

}

/*
 * Declares the Retrofit service for game data: searching games with their filter options and
 * service areas, paging and reading products, listing the accounts of an order item, creating
 * orders, and reading sale settings, theme articles, an account check and a product count. Every
 * method is a suspend function whose nullable result wraps the payload in ApiResp, or in
 * ApiPageResp for paged lists. The companion also builds six web page addresses for articles from
 * BaseUrlConfig.webBaseUrl(). Both order calls send the same GameOrderReq body; the first returns
 * GameOrderInfo and the second a PayOrder.
 */
package api

import config.BaseUrlConfig
import com.melnorel.dxrepository.data.model.Article
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.SaleConfig
import com.melnorel.dxrepository.data.model.game.Account
import com.melnorel.dxrepository.data.model.game.Game
import com.melnorel.dxrepository.data.model.game.GameFilter
import com.melnorel.dxrepository.data.model.game.product.GameOrderInfo
import com.melnorel.dxrepository.data.model.game.product.GameProduct
import com.melnorel.dxrepository.data.model.game.product.GameProductDetail
import com.melnorel.dxrepository.data.network.request.game.AccountVerifyReq
import com.melnorel.dxrepository.data.network.request.game.GameOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Each path starts with a slash, so Retrofit resolves it from the root of the base URL's host and
 * drops any path segment the base URL has.
 */
interface GameApi {
    /**
     * These values are computed once, when the companion is first initialized, so a later change
     * to the web base URL does not reach them.
     */
    companion object {
        /**
         * The route and articleId sit after '#', in the URL fragment, so they stay with the web
         * page and are not sent to the server; with a base of B the result is
         * B/#/pages/configure/article?articleId=227.
         */
        val urlArticle227 =
            BaseUrlConfig.webBaseUrl() + "/#/pages/configure/article?articleId=227"
        val urlArticle237 =
            BaseUrlConfig.webBaseUrl() + "/#/pages/configure/article?articleId=237"
        val urlArticle231 =
            BaseUrlConfig.webBaseUrl() + "/#/pages/configure/article?articleId=231"
        val urlArticle230 =
            BaseUrlConfig.webBaseUrl() + "/#/pages/configure/article?articleId=230"
        val urlArticle234 =
            BaseUrlConfig.webBaseUrl() + "/#/pages/configure/article?articleId=234"
        val urlArticle233 =
            BaseUrlConfig.webBaseUrl() + "/#/pages/configure/article?articleId=233"
    }

    /**
     * 搜索游戏
     */
    @GET("/api/v1/game/page")
    suspend fun getGames(@QueryMap request: Map<String, String>): ApiResp<List<Game>>?

    @GET("/api/v1/game/optionList")
    suspend fun getGameOptions(@Query("gameId") gameId: String): ApiResp<List<GameFilter>>?

    @GET("/api/v1/game/allServiceArea")
    suspend fun getAllServiceAreas(@Query("gameId") gameId: String): ApiResp<GameFilter>?

    /**
     * 游戏搜索商品
     */
    @GET("/api/v1/game/spu/page")
    suspend fun getGameProducts(@QueryMap request: Map<String, String>): ApiPageResp<GameProduct>?

    /**
     * 游戏商品详情
     */
    @GET("/api/v1/game/spu/{id}")
    suspend fun getGameSpuDetail(@Path(value = "id") id: String): ApiResp<GameProductDetail>?

    /**
     * 游戏账号列表
     */
    @GET("/api/v1/game/gameSpuAccount/getAccounts")
    suspend fun getGameAccounts(
        @Query(value = "orderIdPrimary") orderId: String,
        @Query(value = "orderItemId") orderItemId: String
    ): ApiResp<List<Account>>?

    /**
     * 下单接口
     */
    @POST("/api/v1/order/orderMain/longMaoCreateBefore")
    suspend fun createLongMaoOrderBefore(@Body req: GameOrderReq): ApiResp<GameOrderInfo>?

    /**
     * 下单接口
     */
    @POST("/api/v1/order/orderMain/longMaoCreate")
    suspend fun createLongMaoOrder(@Body req: GameOrderReq): ApiResp<PayOrder>?

    @GET("/api/v1/game/saleConfig/detail")
    suspend fun getSaleConfigDetail(): ApiResp<List<SaleConfig>>?

    /**
     * 游戏专题商品列表
     */
    @GET("/api/v1/marketing/themePage/streamList")
    suspend fun getThemeArticles(@QueryMap request: Map<String, String>): ApiPageResp<Article>?

    /**
     * 校验游戏账号
     */
    @POST("/api/v1/game/checkAccount")
    suspend fun checkAccount(@Body req: AccountVerifyReq): ApiResp<Boolean>?

    /**
     * 获取游戏商品的总数
     */
    @POST("/api/v1/game/homeCount")
    suspend fun getHomeCount(): ApiResp<String>?
}

package config

import app.base2.BaseApplication
import com.blankj.utilcode.util.Utils

/**
 * Where the server is. The address comes from the system property [BASE_URL_PROPERTY] and
 * defaults to a server on this machine; it is written without a trailing "/", since callers
 * append paths such as "/#/pages/...".
 */
object BaseUrlConfig {
    const val BASE_URL_PROPERTY = "acetribe.baseUrl"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080"

    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).trimEnd('/')

    /**
     * Host of the web pages (articles) the app opens; the same server as [baseUrl].
     */
    fun webBaseUrl(): String = baseUrl()

    /** This build keeps the default (white) tab bars: no theme of its own. */
    val isCustomTheme: Boolean get() = false

    /** This build talks to the shop's own server, not a payment sandbox. */
    fun isSandbox(): Boolean = false

    /** This build shows recommended products under a product's detail. */
    fun isShowRecommend(): Boolean = true

    /** This build's order detail shows the status block or, once shipped, the logistics block. */
    fun isNewOrderFlow(): Boolean = true

    /** Whether a member is signed in on this device (the app's session). */
    fun isLoggedIn(): Boolean =
        (Utils.getApp() as BaseApplication).dataManager.authRepository.userLiveData.value != null

    /** Whether the signed-in member is a VIP (the session's flag); false until it is known. */
    fun isVip(): Boolean =
        (Utils.getApp() as BaseApplication).dataManager.authRepository.vipLiveData.value ?: false

    /** The build's distribution channel; this build is no "hibox" build. */
    val channel: String get() = "acetribe"

    /** This build offers the batch dialog (breakdown, swap, resell) in the warehouse. */
    val isBatchProcessingEnabled: Boolean get() = true

    /** This build charges freight for shipping won items, so the fare rows show. */
    fun isShipFareEnabled(): Boolean = true

    /** The same settings under the name the swap screens read them by. */
    val config: BaseUrlConfig get() = this

    /** This build's swap pages list the swap products of /spu/changeList (item_swap_product). */
    val isNewSwapUi: Boolean get() = true

    fun isLogin(): Boolean = isLoggedIn()

    /** This build offers swaps: a product's detail shows its swap price and recommendations. */
    fun isSwapEnabled(): Boolean = true

    /** This build's swap order shows the payment method, the price difference and the freight. */
    fun isEnabled(): Boolean = true

    /** This build's points mall shows the new header, with the member's points on top. */
    fun isNewLayout(): Boolean = true

    /** This build keeps the submit buttons' own background. */
    fun useSubmitBackground(): Boolean = false

    /** This build's settings are fixed when it starts, so there is nothing to reload. */
    fun refresh() = Unit
}

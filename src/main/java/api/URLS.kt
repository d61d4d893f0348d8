/*
 * Builds each page address by appending a route after '/#/' to BaseUrlConfig.webBaseUrl(), which
 * is read on every call; the route sits in the URL fragment, so the server receives only the base
 * and the web page picks the route.
 */
package api

import config.BaseUrlConfig

/** Addresses of the web pages (agreements, explanations) the app shows. */
object URLS {
    fun privacyPolicy(): String = BaseUrlConfig.webBaseUrl() + "/#/pages/agreement/privacy"

    fun userPolicy(): String = BaseUrlConfig.webBaseUrl() + "/#/pages/agreement/user"

    fun probabilityExplanation(): String = BaseUrlConfig.webBaseUrl() + "/#/pages/explain/probability"

    fun boxRuleUrl(): String = BaseUrlConfig.webBaseUrl() + "/#/pages/explain/boxRule"

    fun noticeUrl(): String = BaseUrlConfig.webBaseUrl() + "/#/pages/explain/notice"

    fun breakdownHelp(): String = BaseUrlConfig.webBaseUrl() + "/#/pages/explain/breakdown"

    fun consignmentExplain(): String = BaseUrlConfig.webBaseUrl() + "/#/pages/explain/consignment"
}

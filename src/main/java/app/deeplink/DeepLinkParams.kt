/*
 * Reads optional integer query parameters from deep-link URIs and checks whether a URI's host
 * equals APP_HOST.
 */
package app.deeplink

import android.net.Uri

object DeepLinkParams {
    const val APP_HOST = "com.melnorel.douxiang"
    const val HEIGHT_KEY = "height"
    const val ROUTE_TYPE_KEY = "webViewRouteType"
    const val ROUTE_TYPE_ONE = 1
    const val ROUTE_TYPE_TWO = 2
    const val ROUTE_TYPE_THREE = 3

    /**
     * A missing parameter yields 0, and a present non-numeric value such as "abc" throws
     * NumberFormatException from toInt.
     */
    fun parseHeight(uri: Uri): Int {
        val s = uri.getQueryParameter(HEIGHT_KEY)
        return if (s == null) {
            0
        } else {
            s.toInt()
        }
    }

    fun parseRouteType(uri: Uri): Int {
        val s = uri.getQueryParameter(ROUTE_TYPE_KEY)
        return if (s == null) {
            0
        } else {
            s.toInt()
        }
    }

    fun isAppHost(uri: Uri?): Boolean {
        return uri?.host == APP_HOST
    }
}

package app.web

import android.webkit.JavascriptInterface

/**
 * JavaScript 通讯接口
 */
open class JsBridge {

    /**
     * 重置网页高度
     */
    @JavascriptInterface
    open fun resize(height: Float) {

    }
}

package web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The web pages' chrome client: a page's file input opens the system chooser from [activity], and
 * the fragment hands the chooser's result back through [onActivityResult].
 */
class WebChromeClientImpl(private val activity: Activity) : WebChromeClient() {
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?
    ): Boolean {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = callback
        val intent = params?.createIntent() ?: return false
        activity.startActivityForResult(intent, REQUEST_FILE_CHOOSER)
        return true
    }

    fun onActivityResult(resultCode: Int, data: Intent?) {
        filePathCallback?.onReceiveValue(FileChooserParams.parseResult(resultCode, data))
        filePathCallback = null
    }

    companion object {
        const val REQUEST_FILE_CHOOSER = 1001
    }
}

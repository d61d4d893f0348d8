package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * A chrome client whose page can pick files: the chooser is started from [activity], and the
 * host hands the activity result back through [onResult].
 */
class ChromeClient(private val activity: Activity) : WebChromeClient() {

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val intent = fileChooserParams?.createIntent() ?: return false
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        activity.startActivityForResult(intent, REQUEST_FILE_CHOOSER)
        return true
    }

    /** Delivers the chooser's result to the page; a cancelled chooser delivers null. */
    fun onResult(resultCode: Int, data: Intent?) {
        filePathCallback?.onReceiveValue(FileChooserParams.parseResult(resultCode, data))
        filePathCallback = null
    }

    private companion object {
        const val REQUEST_FILE_CHOOSER = 1001
    }
}

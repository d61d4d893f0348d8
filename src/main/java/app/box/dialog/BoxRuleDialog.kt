/*
 * Shows the box rules page from URLS.boxRuleUrl() in a WebView inside a bottom dialog. A
 * ChromeClient built in onCreate becomes the WebView's chrome client in onViewCreated. Activity
 * results that reach this fragment are handed to that ChromeClient through onResult.
 */
package app.box.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentManager
import app.databinding.DialogBoxRuleBinding
import app.dialog2.BottomDialogFragment
import api.URLS
import app.web.ChromeClient

class BoxRuleDialog : BottomDialogFragment() {

    private var viewBinding: DialogBoxRuleBinding? = null
    private val binding get() = checkNotNull(viewBinding)

    private var chromeClient: ChromeClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before onViewCreated assigns it to the WebView, and bound to the host
        // activity, so it lives as long as the fragment rather than the view.
        chromeClient = ChromeClient(requireActivity())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode and data are passed on; requestCode is not checked, so every result
        // delivered to this fragment reaches the chrome client.
        chromeClient?.onResult(resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DialogBoxRuleBinding.inflate(inflater, container, false)
        // 设置事件
        binding.buttonDismiss.setOnClickListener { onCloseClick(it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 配置 WebView
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true //将图片调整到适合webView的大小
        settings.setSupportZoom(true)
        settings.supportMultipleWindows()
        settings.cacheMode = WebSettings.LOAD_NO_CACHE/*不使用缓存*/
        settings.javaScriptCanOpenWindowsAutomatically = true/*支持多窗口打开*/
        settings.builtInZoomControls = true  /*设置内置的缩放控件*/
        settings.loadWithOverviewMode = true //缩放至屏幕的大小
        settings.loadsImagesAutomatically = true //支持自动加载图片
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //自动适应屏幕
        settings.setAppCacheEnabled(true)
        settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = chromeClient
        binding.webView.loadUrl(URLS.boxRuleUrl())
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        fun show(fm: FragmentManager) {
            BoxRuleDialog().show(fm, "BoxRuleDialog")
        }
    }
}

/*
 * Shows a web page in a WebView whose URL and toolbar title come from navigation arguments, and
 * the toolbar's back button navigates up. A ChromeClient is created once per fragment in onCreate,
 * set on the WebView in onViewCreated, and receives forwarded activity results. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.welbevel.acetribe.web

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.SystemUiFragment
import app.databinding.FragmentWebBinding
import app.web.ChromeClient
import app.web.WebFragmentArgs

class WebFragment : SystemUiFragment() {

    val args by navArgs<WebFragmentArgs>()

    private var binding: FragmentWebBinding? = null

    /**
     * Non-null access for view callbacks; it throws a NullPointerException if read before
     * onCreateView or after onDestroyView.
     */
    private val requireBinding: FragmentWebBinding get() = binding!!

    private var chromeClient: ChromeClient? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any result that reaches this fragment goes to the chrome
        // client.
        chromeClient?.onResult(resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so a recreated view reuses the same client.
        chromeClient = ChromeClient(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebBinding.inflate(inflater, container, false)
        requireBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(android.R.color.white)
        requireBinding.toolbar.setCenterTitle(args.title)
        val webSettings = requireBinding.webView.settings
        webSettings.run {
            javaScriptEnabled = true
            useWideViewPort = true
            setSupportZoom(true) // 支持缩放
            @Suppress("DEPRECATION")
            supportMultipleWindows() // 多窗口
            cacheMode = WebSettings.LOAD_NO_CACHE // 关闭webView的开启缓存
            javaScriptCanOpenWindowsAutomatically = true // js让window.open有效（弹窗有效）
            builtInZoomControls = true // 设置缩放按钮
            loadWithOverviewMode = true // 缩放至屏幕大小
            loadsImagesAutomatically = true // 支持自动加载图片
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN  // 关闭排版，自适应屏幕
            setAppCacheEnabled(true) // 开启应用缓存
            domStorageEnabled = true // H5 local storage支持
        }
        // Setting a plain WebViewClient makes link navigation load inside this WebView rather than
        // being handed to another app.
        requireBinding.webView.webViewClient = WebViewClient()
        requireBinding.webView.webChromeClient = chromeClient
        requireBinding.webView.loadUrl(args.url)
    }
}

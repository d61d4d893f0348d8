/*
 * Shows a bottom dialog whose only content is a WebView loading the notice page from
 * URLS.noticeUrl(), plus a button that closes it. onCreate builds a ChromeClient on the host
 * activity, onViewCreated configures the WebView and attaches that client, and onActivityResult
 * hands every activity result back to it. The binding exists only between onCreateView and
 * onDestroyView, so each binding!! use must stay inside that window.
 */
package app.box.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentManager
import api.URLS
import app.databinding.NoticeDialogBinding
import app.dialog2.BottomDialogFragment
import app.web.ChromeClient

class BoxNoticeDialog : BottomDialogFragment() {

    private var binding: NoticeDialogBinding? = null

    /**
     * Kept on the fragment rather than the binding, so it is not cleared when the view is
     * destroyed and rebuilt.
     */
    private var chromeClient: ChromeClient? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The safe call makes a result that arrives before onCreate a no-op.
        chromeClient?.onResult(resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws when not attached; onCreate always runs while attached.
        chromeClient = ChromeClient(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NoticeDialogBinding.inflate(inflater, container, false).also {
            it.dismissButton.setOnClickListener(this::dismissOnClick)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree; any binding!! after this point throws.
        binding = null
    }

    private fun dismissOnClick(v: View) {
        dismiss()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.webView.settings.apply {
            //是否允许执行任意的Javascript
            javaScriptEnabled = true
            //使用宽视口
            useWideViewPort = true
            //页面支持缩放
            setSupportZoom(true)
            //仅查询，不改变设置
            supportMultipleWindows()
            //设置缓存模式
            cacheMode = WebSettings.LOAD_NO_CACHE
            //支持自动打开窗口
            setJavaScriptCanOpenWindowsAutomatically(true)
            //支持缩放
            builtInZoomControls = true
            //缩小内容以适应屏幕宽度
            loadWithOverviewMode = true
            //自动加载图片
            loadsImagesAutomatically = true
            //这个算法决定着页面排版
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setAppCacheEnabled(true)
            //设置dom存储
            domStorageEnabled = true
        }

        // With any WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        binding!!.webView.webViewClient = WebViewClient()
        binding!!.webView.webChromeClient = chromeClient
        binding!!.webView.loadUrl(URLS.noticeUrl())
    }

    companion object {
        fun show(fm: FragmentManager) {
            // The fixed tag means every call adds a dialog under the same tag.
            BoxNoticeDialog().show(fm, "BoxNoticeDialog")
        }
    }
}

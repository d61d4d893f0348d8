/*
 * Shows one breakdown order and lets the user confirm it, with the same lazily built request used
 * both to load and to submit the order. On view creation the order is requested from a view model
 * scoped to the breakdown navigation graph, and each emitted result fills the summary texts, the
 * product list and an embedded web page. The product list shows at most two items until the fold
 * checkbox is checked. The web view stays at its layout size until the page sends an app-host link
 * carrying a height. A successful submit opens the success screen and pops this flow off the back
 * stack.
 */
package com.melnorel.dxcommon.breakdown

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ColorFragment
import app.ui.empty.bindApiResp as bind
import image.bindUrl
import app.breakdown.BreakdownFragmentArgs
import app.breakdown.BreakdownFragmentDirections
import app.breakdown.BreakdownOrderAdapter
import app.breakdown.BreakdownOrderViewModel
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import app.databinding2.FragmentBreakdownBinding
import app.deeplink.DeepLinkParams
import app.ui.ext.createDataFactory
import app.web.ChromeClient as WebChromeClientImpl

class BreakdownFragment : ColorFragment() {
    private var binding: FragmentBreakdownBinding? = null
    private val viewModel: BreakdownFragmentArgs by navArgs()
    private val orderViewModel: BreakdownOrderViewModel by navGraphViewModels(R.id.breakdown_navigation) { createDataFactory() }
    /**
     * Built once on first use, so loading and submitting send the same request: if breakdownId is
     * null or empty the ids come from orderViewModel.createRequest(), otherwise the request holds
     * just that one id.
     */
    private val orderRequest by lazy { BreakdownOrderReq(if (viewModel.breakdownId.isNullOrEmpty()) orderViewModel.createRequest() else listOfNotNull(viewModel.breakdownId)) }

    /**
     * Stays null until the first order result arrives, so updateProductList and toggleProducts do
     * nothing before then.
     */
    private var products: List<BreakdownOrder.Product>? = null
    private val productAdapter by lazy { BreakdownOrderAdapter() }

    private val webChromeClient: WebChromeClientImpl by lazy { WebChromeClientImpl(requireActivity()) }
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // App-host links carry the page height; resize the web view instead of loading them
            if (DeepLinkParams.isAppHost(request?.url)) {
                // The parsed height goes to setWebViewHeight, which scales it by screen density,
                // and returning true stops the web view from navigating to the link.
                setWebViewHeight(DeepLinkParams.parseHeight(request?.url!!))
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed to the chrome client, whatever its requestCode.
        webChromeClient.onResult(resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is non-null only between this point and onDestroyView, and setupWebView below
        // relies on it already being set.
        binding = FragmentBreakdownBinding.inflate(inflater, container, false).apply {
            listView.layoutManager = LinearLayoutManager(requireContext())
            listView.adapter = productAdapter
            checkFold.setOnCheckedChangeListener { _, isChecked -> toggleProducts(isChecked) }
            confirmButton.setOnClickListener { submitOrder(it) }
        }

        setupWebView()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadOrder()
    }

    private fun loadOrder() {
        orderViewModel.requestOrder(orderRequest)
        // Observing with viewLifecycleOwner ties the observer to the view, and each emission
        // rebinds the empty layout, summary and list together.
        orderViewModel.orderResult().observe(viewLifecycleOwner, { order ->
            binding!!.emptyLayout.bind(order)
            products = order.data?.products
            bindOrder(order.data)
            updateProductList()
        })
    }

    private fun updateProductList() {
        products?.let {
            // With 5 products the toggle is shown and only the first 2 are listed; with 2 products
            // the toggle is hidden and both are listed.
            binding!!.checkFold.isVisible = it.size > 2
            // If the box was checked, unchecking it fires the listener, so toggleProducts(false)
            // also restores the unfold label.
            binding!!.checkFold.isChecked = false
            productAdapter.setList(if (it.size > 2) it.subList(0, 2) else it)
        }
    }

    private fun bindOrder(order: BreakdownOrder?) {
        binding!!.apply {
            // Both count texts use the number of products, falling back to 0 when the order or its
            // products are null.
            txtProductCount.text = getString(R.string.breakdown_total_product, order?.products?.size ?: 0)
            txtQuantity.text = getString(R.string.breakdown_total_product2, order?.products?.size ?: 0)
            titleTotalPoints.text = getString(R.string.breakdown_total_points, order?.totalPoints)
            txtTotalPoints.text = order?.totalPointsText
            pointsIcon.bindUrl(order?.icon)
            // The web view only gets a URL when the order has one; it is made visible only later,
            // in setWebViewHeight.
            order?.url?.let { webView.loadUrl(it) }
        }
    }

    private fun toggleProducts(isChecked: Boolean) {
        products?.let {
            // Lists of two or fewer are always shown in full, so the checkbox has no effect on
            // them.
            if (it.size > 2) {
                if (isChecked) {
                    productAdapter.setList(it)
                    binding!!.checkFold.text = getString(R.string.action_user_receive_product_fold)
                } else {
                    productAdapter.setList(it.subList(0, 2))
                    binding!!.checkFold.text = getString(R.string.action_user_receive_product_unfold)
                }
            }
        }
    }

    private fun setupWebView() {
        binding!!.webView.settings.run {
            javaScriptEnabled = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
        }
        binding!!.webView.webViewClient = webViewClient
        binding!!.webView.webChromeClient = webChromeClient
    }

    private fun setWebViewHeight(height: Int) {
        // The resize can arrive after onDestroyView has cleared binding, so it is skipped then.
        if (binding != null) {
            val params = binding!!.webView.layoutParams
            // A height of 200 at density 2.75 gives 550 pixels.
            params.height = (height * resources.displayMetrics.density).toInt()
            binding!!.webView.layoutParams = params
            binding!!.webView.isVisible = true
        }
    }

    private fun submitOrder(v: View) {
        // The button stays disabled until a submit result arrives, and any result enables it
        // again.
        v.isEnabled = false
        orderViewModel.submit(orderRequest).observe(viewLifecycleOwner, {
            v.isEnabled = true
            if (it.isSuccess) {
                // A success with null data neither navigates nor shows a message. When no
                // breakdownId was passed, the back stack is popped up to and including
                // breakdownListFragment, otherwise up to and including breakdownFragment.
                it.data?.let { orderId ->
                    findNavController().navigate(BreakdownFragmentDirections.actionToBreakdownSuccessFragment(orderId), NavOptions.Builder()
                            .setPopUpTo(
                                    if (viewModel.breakdownId.isNullOrEmpty()) R.id.breakdownListFragment else R.id.breakdownFragment, true)
                            .build())
                }
            } else {
                // A failure leaves the user on this screen with the returned message shown as a
                // short toast.
                ToastUtils.showShort(it.message)
            }
        })
    }
}

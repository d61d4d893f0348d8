/*
 * Runs the points-mall order screen: it shows a product order, lets the user change the quantity,
 * choose an address and submit. It shares a ProductViewModel with the other screens of the
 * points_mall_navigation graph. Quantity edits from the text field, the two image buttons and the
 * keyboard listener all write viewModel.orderReq.quantity and then call updateOrderInfo. The
 * orderInfo observer writes the quantity back into the field, and the watcher's equality check
 * keeps this from looping. The binding exists only between onCreateView and onDestroyView, so
 * callbacks that can arrive later check _binding first.
 */
package com.melnorel.dxcommon.melnovik.exchange

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.base.ActivityFragment
import app.exchange.ExchangeProductAdapter
import app.nav2.NavigationDirections as ExchangeProductFragmentDirections
import app.databinding2.FragmentExchangeProductBinding
import app.deeplink.DeepLinkParams
import config.BaseUrlConfig
import app.ui.ext.createDataFactory

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Address

import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment


import pb.ProductViewModel
import common.OrderRouter
import emptyview.showResponse

import app.web.ChromeClient

class ExchangeProductFragment : ActivityFragment() {

    private var _binding: FragmentExchangeProductBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so the back stack is queried only on first use. getBackStackEntry throws
     * IllegalArgumentException if points_mall_navigation is not on the back stack.
     */
    private val navGraph by lazy {
        NavHostFragment.findNavController(this).getBackStackEntry(R.id.points_mall_navigation)
    }

    // The view model is scoped to the points mall navigation graph
    private val viewModel: ProductViewModel by createViewModelLazy(
        ProductViewModel::class,
        storeProducer = { navGraph.viewModelStore },
        factoryProducer = { createDataFactory() }
    )

    private val productAdapter by lazy { ExchangeProductAdapter() }

    /**
     * Lazy because requireActivity only succeeds once the fragment is attached.
     */
    private val webChromeClient by lazy { ChromeClient(requireActivity()) }

    // Restores a quantity of 1 when the keyboard closes on an empty input
    private val softInputListener = KeyboardUtils.OnSoftInputChangedListener { softInputHeight ->
        if (softInputHeight == 0 && _binding != null) {
            // Runs only when the keyboard has fully closed (height 0). This covers an input left
            // empty while typing.
            if (binding.countInput.text.isNullOrEmpty()) {
                viewModel.orderReq.quantity = 1
                updateOrderInfo()
            }
        }
    }

    // Links handled by the app report the height the web view should take
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url
            // A link on the app host is consumed and never loaded. Its height value is treated as
            // dp, so 300 at density 2.0 gives a 600 px web view.
            if (DeepLinkParams.isAppHost(uri)) {
                setWebViewHeight(DeepLinkParams.parseHeight(uri!!))
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result goes to the chrome client, whatever the request code.
        webChromeClient.onResult(resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<FragmentExchangeProductBinding>(inflater, R.layout.fragment_exchange_product, container, false)
        // The list never scrolls on its own; it is always laid out at full height.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(binding.recyclerView.context) {
            override fun canScrollVertically() = false
        }
        binding.recyclerView.adapter = productAdapter
        binding.countInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Text that is not all digits is ignored, so the quantity keeps its last value.
                // Returning early on an unchanged value stops the orderInfo observer's setText
                // from triggering another recalculation.
                if (editable != null && editable.isNotEmpty()) {
                    if (TextUtils.isDigitsOnly(editable)) {
                        val count = editable.toString().toLong()
                        if (count == viewModel.orderReq.quantity) {
                            return
                        }
                        viewModel.orderReq.quantity = count
                        updateOrderInfo()
                    }
                } else {
                    if (viewModel.orderReq.quantity != 1L) {
                        viewModel.orderReq.quantity = 1L
                        updateOrderInfo()
                    }
                    // This re-enters the watcher. On the second pass "1" equals the quantity, so
                    // it returns at once.
                    binding.countInput.setText("1")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.layoutFirst.setOnClickListener {
            openAddressPicker()
        }
        binding.imageBack.setOnClickListener { decreaseQuantity() }
        binding.imageHelp.setOnClickListener { increaseQuantity() }
        binding.titleView.setOnClickListener { submitOrder(it) }
        // Pushes the toolbar down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        setupWebView()
        updateSubmitButtonStyle()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views. Later callbacks then see null instead of
        // detached views.
        _binding = null
    }

    private fun updateSubmitButtonStyle() {
        // BaseUrlConfig decides whether the submit button gets the alternate background.
        if (BaseUrlConfig.useSubmitBackground()) {
            binding.titleView.setBackgroundResource(R.drawable.bg_pay_submit_order_submit)
        }
    }

    private fun setupWebView() {
        val ws = binding.webView.settings
        ws.javaScriptEnabled = true
        ws.useWideViewPort = true
        // LOAD_NO_CACHE makes every load of the detail page fetch it again.
        ws.cacheMode = WebSettings.LOAD_NO_CACHE
        ws.loadWithOverviewMode = true
        ws.loadsImagesAutomatically = true
        ws.domStorageEnabled = true
        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = webChromeClient
    }

    /**
     * An empty field counts as 0, so nothing happens. The floor is 1: "3" becomes 2, while "1"
     * stays 1. The setText below re-runs the watcher, which finds the quantity already equal, so
     * only one recalculation runs.
     */
    private fun decreaseQuantity() {
        var numText = binding.countInput.text.toString()
        if (numText.isEmpty()) {
            numText = "0"
        }
        if (TextUtils.isDigitsOnly(numText)) {
            val num = numText.toLong()
            if (num > 1) {
                viewModel.orderReq.quantity = num - 1
                binding.countInput.setText("${viewModel.orderReq.quantity}")
                updateOrderInfo()
            }
        }
    }

    /**
     * An empty field counts as 0, so the first tap gives 1 if maxQuantity is above 0. With
     * maxQuantity 5, "5" stays 5 and "4" becomes 5.
     */
    private fun increaseQuantity() {
        var numText = binding.countInput.text.toString()
        if (numText.isEmpty()) {
            numText = "0"
        }
        if (TextUtils.isDigitsOnly(numText)) {
            val max = viewModel.orderReq.maxQuantity
            val num = numText.toLong()
            if (num < max) {
                viewModel.orderReq.quantity = num + 1
                binding.countInput.setText("${viewModel.orderReq.quantity}")
                updateOrderInfo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so the listener is active only while the screen
        // is resumed.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), softInputListener)
    }

    private fun openAddressPicker() {
        // The class name serves as both the result key and the bundle key. The same name is passed
        // to toAddressList. Each click registers the listener again, replacing the previous one
        // for this key.
        val requestKey = javaClass.name
        setFragmentResultListener(requestKey) { key, result ->
            if (key == requestKey) {
                result.getParcelable<Address>(key)?.let { address ->
                    viewModel.orderReq.addressId = address.id
                    binding.tvSeventh.text = address.trueName
                    binding.tvEighth.text = address.number
                    binding.tvNinth.text = address.detail
                    // Reloads the order info so it reflects the newly chosen address.
                    viewModel.loadOrderInfo()
                }
            }
        }
        NavHostFragment.findNavController(this).navigate(
            OrderRouter.toAddressList(viewModel.orderReq.addressId, ExchangeProductFragment::class.java.name)
        )
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    private fun setWebViewHeight(height: Int) {
        // The web view client can call this after the view is gone, so the null check guards
        // against that.
        if (_binding != null) {
            val params = binding.webView.layoutParams
            params.height = (height * resources.displayMetrics.density).toInt()
            binding.webView.layoutParams = params
            binding.webView.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.exchange_product_head)
        observeViewModel()
    }

    /**
     * The button stays disabled until a response arrives, which blocks repeat submits. It is
     * re-enabled on every response, but navigation happens only when an order id comes back.
     */
    private fun submitOrder(view: View) {
        view.isEnabled = false
        viewModel.submitOrder().observe(viewLifecycleOwner) {
            it.data?.let { orderId ->
                NavHostFragment.findNavController(this).navigate(
                    ExchangeProductFragmentDirections.pointsOrderAction(detailId = orderId)
                )
            }
            view.isEnabled = true
        }
    }

    private fun observeViewModel() {
        // Lets the layout bind to the same request object the fragment mutates.
        binding.setOrderReq(viewModel.orderReq)
        viewModel.orderInfo.observe(viewLifecycleOwner) { info ->
            if (info != null) {
                // Writing the text runs the watcher; when info.quantity differs from orderReq.quantity,
                // the watcher adopts it and recalculates.
                binding.countInput.setText("${info.quantity}")
                // Puts the cursor after the last digit.
                binding.countInput.setSelection("${info.quantity}".length)
                productAdapter.setList(info.goodsList)
                info.detailUrl?.let {
                    binding.webView.loadUrl(it)
                }
                binding.setOrderInfo(info)
                // An address from the server is adopted only if the user has not already chosen
                // one. The contact fields, however, are always overwritten from info.
                if (info.addressId?.isNotEmpty() == true) {
                    if (viewModel.orderReq.addressId.isNullOrEmpty()) {
                        viewModel.orderReq.addressId = info.addressId
                    }
                    binding.tvEighth.text = info.contactPhone
                    binding.tvSeventh.text = info.contactName
                    binding.tvNinth.text = info.fullAddress
                    binding.tvFirst.visibility = View.GONE
                }
            }
        }
        // The view model outlives this fragment, so returning to the screen reuses the loaded info
        // instead of fetching it again.
        if (viewModel.orderInfo.value == null) {
            binding.emptyLayout.showLoading()
            viewModel.loadOrderInfo().observe(viewLifecycleOwner) { info ->
                binding.emptyLayout.showResponse(info)
            }
        }

    }

    /**
     * Does nothing and returns null until orderInfo has been bound by the first successful load.
     */
    private fun updateOrderInfo() = binding.orderInfo?.let { viewModel.calculateOrder(it) }

}

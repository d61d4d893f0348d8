/*
 * Shows one swap product's detail screen. The screen has an image banner with a position counter,
 * a WebView description, a paged grid of recommended products, and favorite, share and buy
 * buttons. Data comes from a SwapViewModel shared across the swap navigation graph, and results
 * are observed as LiveData tied to the view lifecycle. Buying first makes sure the view model
 * holds stock, fetching it if needed. Blind products then wait for the spec dialog's fragment
 * result, while other products submit at once. Submitting stores the swap request and price in the
 * view model, then navigates to the confirmation screen.
 */
package com.melnorel.dxcommon.swap.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.youth.banner.listener.OnPageChangeListener
import banner.BannerImageAdapter2 as BannerPagerAdapter
import app.ui.base.ActivityFragment
import common.SwapOrderNavigator
import emptyview.showResponse as bindResp
import config.BaseUrlConfig
import app.databinding2.SwapProductDetailBinding
import app.deeplink.DeepLinkParams
import app.ui.ext.createDataFactory
import app.ui.ext.shareProduct
import app.ui.ext.openProductList
import app.paging.applyPageResult as appendPageResult
import app.paging.applyPageFinishSmart as applyPageResult
import app.ui.ext.FragmentNav
import app.mall2.RecommendProductAdapter as ProductAdapter
import product.SwapProductDetailArgs
import app.result.FragmentResultSender
import belrovik.BelroVik as SpecDialog
import app.swap.SwapViewModel
import app.swap.productDetail
import app.swap.queryFavorite
import app.web.ChromeClient as WebChromeClientImpl

/**
 * 功能描述：置换商品详情
 */
class SwapProductDetailFragment : ActivityFragment() {

    /**
     * Scoped to the swap_navigation graph, so the confirmation screen reached from
     * submitSwapRequest sees the same swap request, stock and price set here.
     */
    private val swapViewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
        createDataFactory()
    }
    private val navArgs by navArgs<SwapProductDetailArgs>()
    /**
     * One request object serves both the first page and load-more; resetPage and nextPage change
     * it in place, so the paging state lives here.
     */
    private val pageReq by lazy {
        PageReq()
    }
    /**
     * Lazy because requireActivity only works once the fragment is attached; onActivityResult also
     * forwards results to it.
     */
    private val webChromeClient by lazy {
        WebChromeClientImpl(requireActivity())
    }
    private lateinit var bannerAdapter: BannerPagerAdapter
    private lateinit var productAdapter: ProductAdapter
    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! must run while the
     * view exists; observers use viewLifecycleOwner so they stop when the view is destroyed.
     */
    private var binding: SwapProductDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAdapter = BannerPagerAdapter()
        // The adapters are built once per fragment instance in onCreate and attached again to each
        // new view in onCreateView.
        productAdapter = ProductAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { loadRecommendPage() }
            setOnItemClickListener { _, _, position -> onProductItemClick(position) }
        }
        // Runs once per fragment instance, not on every view recreation.
        swapViewModel.queryFavorite(navArgs.productId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<SwapProductDetailBinding>(
            inflater, R.layout.fragment_swap_product_detail, container, false
        )
        binding!!.also {
            // Keeps the collapsed toolbar tall enough to clear the status bar. For example, 72 px
            // of status bar plus 168 px of action bar gives 240 px.
            it.content.collapsingToolbar.minimumHeight =
                BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight()
            // The banner follows the view lifecycle, and page changes update the counter text
            // through pageChangeListener.
            it.content.banner.addBannerLifecycleObserver(viewLifecycleOwner)
                .addOnPageChangeListener(pageChangeListener)
                .apply { adapter = bannerAdapter }
                .start()
            it.rvRecommend.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            it.rvRecommend.adapter = productAdapter
            // Both buy buttons run the same flow, and handleBuyClick disables both while stock is
            // being fetched.
            it.content.submitText.setOnClickListener {
                handleBuyClick()
            }
            it.btnSwap.setOnClickListener {
                handleBuyClick()
            }
            // WebView settings and clients are set here, before loadProductDetail in onViewCreated
            // calls loadUrl.
            setupWebView()
            BarUtils.addMarginTopEqualStatusBarHeight(it.content.toolbar)
            it.content.toolbar.setNavigationOnClickListener { onNavigateBack() }
            it.content.closeButton.setOnClickListener { onNavigateToHelp() }
            it.btnFavorite.setOnClickListener { v -> onFavoriteClick(v) }
            it.btnShare.setOnClickListener { onShareClick() }
        }
        bindPriceVisibility()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(android.R.color.transparent)
        observeData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webChromeClient.onResult(resultCode, data)
    }

    private fun listenSpecResult() {
        FragmentResultSender.setResultListener(this, "com.melnorel.douxiang.spec_SpecKey_request") { requestKey, bundle: Bundle ->
            if (requestKey == "com.melnorel.douxiang.spec_SpecKey_request") {
                submitSwapRequest()
            }
        }
    }

    private fun loadProductDetail() {
        // The empty view shows loading first. bindResp then updates it from every response,
        // successful or not.
        binding!!.emptyView.showLoading()
        swapViewModel.productDetail(navArgs.productId)
            .observe(viewLifecycleOwner) { resp ->
                if (resp.isSuccess) {
                    binding!!.detail = resp.data
                    resp.data?.detailUrl?.let {
                        binding!!.content.webView.loadUrl(it)
                    }
                    binding!!.content.banner.setDatas(resp.data?.banners)
                    // New banner data resets the counter to the first image.
                    updateBannerIndicator(0)
                }
                binding!!.emptyView.bindResp(resp)
            }
    }

    private fun loadRecommendPage() {
        // The page advances before the request, so each load-more asks for the next page. The same
        // pageReq is passed on so the adapter can judge whether more pages remain.
        pageReq.nextPage()
        swapViewModel.getMallProductPage(pageReq).observe(viewLifecycleOwner) { resp ->
            onRecommendPage(resp)
        }
    }

    private fun loadFirstRecommendPage() {
        pageReq.resetPage()
        swapViewModel.getMallProductPage(pageReq)
            .observe(viewLifecycleOwner) { resp ->
                onRecommendPageAppended(resp)
            }
    }

    private fun observeData() {
        loadProductDetail()
        // Recommendations load only when swap is enabled, which matches bindPriceVisibility hiding
        // rvRecommend otherwise.
        if (BaseUrlConfig.isSwapEnabled()) {
            loadFirstRecommendPage()
        }
        swapViewModel.stockLiveData.observe(viewLifecycleOwner) { stock ->
            onStockPriceChanged(stock)
        }
        swapViewModel.getSelectResult().observe(viewLifecycleOwner) { b ->
            onFavoriteChanged(b)
        }
    }

    private fun onRecommendPageAppended(resp: ApiPageResp<MallProduct>) {
        productAdapter.applyPageResult(resp)
    }

    private fun onProductItemClick(position: Int) {
        openProductList(productAdapter.getItem(position).id, null)
    }

    private fun onRecommendPage(resp: ApiPageResp<MallProduct>) {
        productAdapter.appendPageResult(resp, pageReq)
    }

    private fun onStockPriceChanged(stock: ProductStock?) {
        // A null stock clears the price text.
        binding!!.content.submitText.text = stock?.priceText
    }

    private fun onFavoriteChanged(b: Boolean) {
        // The top drawable shows the state. The button is re-enabled here as well, because
        // onFavoriteClick disables it while a request runs.
        binding!!.btnFavorite.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (b) R.drawable.ic_mall_product_detail_favorited else R.drawable.ic_mall_product_detail_favorite,
            0,
            0
        )
        binding!!.btnFavorite.isEnabled = true
        binding!!.btnFavorite.isSelected = b
    }

    private fun onFavoriteClick(view: View) {
        // Disabled so that repeated taps cannot send overlapping requests. isSelected tells the
        // view model the current state to toggle from. The button is re-enabled on any response,
        // but the selection only changes through onFavoriteChanged.
        view.isEnabled = false
        swapViewModel.favoriteProduct(
            favoriteReq,
            view.isSelected
        ).observe(viewLifecycleOwner) {
            view.isEnabled = true
        }
    }

    private fun showBelroVik() {
        SpecDialog.show(childFragmentManager)
    }

    private fun handleBuyClick() {
        // A detail that has not loaded yet counts as not blind.
        val isBlindProduct = binding!!.detail?.isBlind ?: false
        if (swapViewModel.stock != null) {
            if (isBlindProduct) {
                listenSpecResult()
                showBelroVik()
            } else {
                submitSwapRequest()
            }
        } else {
            // Both buy buttons stay disabled until onSwapCheckResult re-enables them, whether the
            // fetch succeeds or fails.
            binding!!.btnSwap.isEnabled = false
            binding!!.content.submitText.isEnabled = false
            swapViewModel.getProductStock(isBlindProduct).observe(viewLifecycleOwner) { resp ->
                onSwapCheckResult(isBlindProduct, resp)
            }
        }
    }


    private fun onSwapCheckResult(isBlindProduct: Boolean, resp: ApiResp<*>) {
        if (resp.isSuccess) {
            if (isBlindProduct) {
                listenSpecResult()
                showBelroVik()
            } else {
                // A non-blind product submits only when stock data came back. submitSwapRequest
                // still does nothing unless the view model's stock has a specId.
                if (resp.data != null) {
                    submitSwapRequest()
                }
            }
        } else {
            // On failure, the server message is shown and the flow stops.
            ToastUtils.showShort(resp.message)
        }
        binding!!.btnSwap.isEnabled = true
        binding!!.content.submitText.isEnabled = true
    }

    private val favoriteReq by lazy {
        // Lazy because navArgs reads fragment arguments, which are only reliable after creation.
        FavoriteReq(navArgs.productId, type = 1)
    }

    private fun submitSwapRequest() {
        // Without a spec id, the whole submit is skipped silently: no request is applied and no
        // navigation happens.
        swapViewModel.stock?.specId?.let {
            swapViewModel.applySwap(SwapReq.Swap(navArgs.productId, it))
            // The price is copied into the request so the confirmation screen can read it.
            swapViewModel.getSwapReq().price = swapViewModel.stock?.price
            findNavController().navigate(FragmentNav.actionSwapConfirm())
        }
    }

    private fun onNavigateBack() {
        findNavController().popBackStack()
    }

    private fun onNavigateToHelp() {
        findNavController().navigate(
            SwapOrderNavigator.actionHelp()
        )
    }

    private fun onShareClick() {
        shareProduct(swapViewModel, binding!!.detail?.shareData)
    }

    /**
     * Only page selection matters here. The scroll callbacks are left empty.
     */
    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            updateBannerIndicator(position)
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private fun updateBannerIndicator(position: Int) {
        // The counter is one-based. Position 2 of 5 real images formats banner_count with 3 and 5.
        binding!!.content.remarkText.text =
            getString(R.string.banner_count, position + 1, bannerAdapter.realCount)
    }

    private fun setupWebView() {
        binding!!.content.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            // The description page is never served from cache, so each load fetches it again.
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            // Multiple-window support is on, so window requests reach the chrome client.
            setSupportMultipleWindows(true)
        }
        binding!!.content.webView.webViewClient = webViewClient
        binding!!.content.webView.webChromeClient = webChromeClient
    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            // App-host URLs are read as height reports, not as navigations. Returning true stops
            // the WebView from loading them, and every other URL falls through to the default
            // handling.
            return if (DeepLinkParams.isAppHost(request?.url)) {
                val h = DeepLinkParams.parseHeight(request?.url!!)
                applyWebViewHeight(h)
                true
            } else super.shouldOverrideUrlLoading(view, request)
        }
    }

    private fun applyWebViewHeight(height: Int) {
        // A height report can arrive after the view is destroyed, so a missing binding ends the
        // call here.
        if (binding == null) return
        val layoutParams = binding!!.content.webView.layoutParams
        // Converts dp to pixels. A reported 300 at density 2.75 gives 825 px. The view is made
        // visible only once it has a height.
        layoutParams.height = (height * resources.displayMetrics.density).toInt()
        binding!!.content.webView.layoutParams = layoutParams
        binding!!.content.webView.visibility = View.VISIBLE
    }

    /**
     * infoBar, paymentMethodText and rvRecommend follow the swap-enabled flag.
     */
    private fun bindPriceVisibility() {
        binding!!.content.infoBar.apply {
            visibility = if (BaseUrlConfig.isSwapEnabled()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        binding!!.content.paymentMethodText.apply {
            visibility = if (BaseUrlConfig.isSwapEnabled()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        binding!!.rvRecommend.visibility = if (BaseUrlConfig.isSwapEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // diffPriceText and aliCheckText are always hidden, whatever the flag.
        binding!!.content.diffPriceText.visibility = View.GONE
        binding!!.content.aliCheckText.visibility = View.GONE
    }
}

/*
 * Shows a mall product's detail screen with a banner, a web-rendered description, a price and a
 * two-column grid of more products that loads further pages as the user scrolls. Once the view
 * exists it stamps the tag start time, requests the detail and the first product page, and
 * observes price changes. A successful detail response fills the banner and web view and then
 * triggers a stock request, whose result settles the empty view. Purchases pass through login, an
 * optional specification screen that answers through a fragment result listener, and order
 * confirmation. Each pause stamps the end time and submits the tag.
 */
package com.welbevel.acetribe.mall.detail

import adapter.MallBannerAdapter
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
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.base.ActivityFragment as BaseFragment2
import com.blankj.utilcode.util.BarUtils
import app.nav2.NavigationDirections as AppNavDirections
import com.welbevel.acetribe.MainViewModel
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.FragmentMallProductDetailBinding
import com.welbevel.acetribe.main.MainNavDirections
import com.welbevel.acetribe.main.mall.ProductAdapter
import com.welbevel.acetribe.mall.MallViewModel
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.youth.banner.indicator.CircleIndicator
import contact.ContactHelper
import ext.FragmentUtils
import layout.EmptyLayoutUtils
import paging.ProductAdapterUtils
import web.ProductWebChromeClient

class MallProductDetailFragment : BaseFragment2() {
    private var binding:FragmentMallProductDetailBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the binding is null
     * and this throws.
     */
    private fun requireBinding() = binding!!
    /**
     * Scoped to the mall_navigation graph, so every destination in that graph shares this instance
     * while the graph is on the back stack.
     */
    private val mallViewModel by navGraphViewModels<MallViewModel>(R.id.mall_navigation) {
        FragmentUtils.viewModelFactory(this)
    }
    private val mainViewModel by activityViewModels<MainViewModel> {
        FragmentUtils.viewModelFactory(this)
    }
    private val args:MallProductDetailFragmentArgs by navArgs()
    private lateinit var bannerAdapter: MallBannerAdapter
    /**
     * loadProducts resets this request and loadMoreProducts advances it, so appended pages
     * continue from the first page.
     */
    private val pageReq:PageReq by lazy{
        PageReq()
    }
    private lateinit var productAdapter: ProductAdapter
    private val webChromeClient: ProductWebChromeClient by lazy {
        ProductWebChromeClient(requireActivity())
    }
    private val tagReq = TagReq()//标签参数 计算停留时间
    private fun setupWebView(){
        val settings =requireBinding().webView.settings
        settings.javaScriptEnabled=true
        settings.useWideViewPort=true
        // The description page is fetched from the network on every load rather than served from
        // cache.
        settings.cacheMode= WebSettings.LOAD_NO_CACHE
        settings.loadWithOverviewMode=true
        settings.loadsImagesAutomatically=true
        settings.domStorageEnabled=true
        requireBinding().webView.webViewClient=webViewClient
        requireBinding().webView.webChromeClient=webChromeClient
    }
    private fun loadMoreProducts() {
        pageReq.nextPage()
        // Each call adds a new observer, bound to the view lifecycle, on the returned LiveData.
        mallViewModel.getProducts(pageReq).observe(viewLifecycleOwner, ::onMoreProductsLoaded)
    }
    private fun onMoreProductsLoaded(pageResp: ApiPageResp<*>) =
        ProductAdapterUtils.appendPage(productAdapter, pageResp, pageReq)
    // The detail page reports its content height through a url with this host
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url
            // For example, a url with height=300 on a screen of density 2.0 resizes the web view
            // to 600 px; a url with no height parameter gives 0. Returning true keeps the WebView
            // from navigating to this url, while any other url gets default handling.
            if (uri?.host == "com.melnorel.douxiang") {
                resizeWebView(uri.getQueryParameter("height")?.toInt() ?: 0)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
    private fun onLoadMore() {
        loadMoreProducts()
    }
    private fun onBuyClick(view: View) = showBelroVik()

    private fun onAddToCartClick(view: View) = onPurchase(true)

    private fun onBackClick(view: View) = findNavController().navigateUp()
    private fun onContactClick(view: View) {
        // Nothing happens when getUser returns null.
        mallViewModel.getUser()?.also(ContactHelper::contact)
    }
    private fun loadDetail() {
        requireBinding().emptyView.showLoading()
        // The loading state stays up until onDetailLoaded shows an error or onStockLoaded settles
        // the view.
        mallViewModel.getProductDetail(args.productId).observe(viewLifecycleOwner, ::onDetailLoaded)
    }
    private fun onDetailLoaded(resp: ApiResp<Any>) {
        // On failure the stock request is never made, so the error view replaces the loading view.
        if (!resp.isSuccess()) {
            requireBinding().emptyView.showError(resp.code, resp.msg)
            return
        }
        // The bound detail is read again later by showBelroVik for the product name and by
        // onPurchase for hasSpec.
        requireBinding().detail = resp.data as MallProductDetail?
        (resp.data as MallProductDetail?)?.detailUrl?.let {
            requireBinding().webView.loadUrl(it)
        }
        (resp.data as MallProductDetail?)?.banners?.toList()?.also {
            bannerAdapter.setDatas(it)
            // The banner adapter is attached only after it has received the list.
            requireBinding().banner.setAdapter(bannerAdapter)
        }
        // Chained here so stock is requested only after a successful detail; a null hasSpec is
        // treated as false.
        mallViewModel.getProductStock((resp.data as MallProductDetail?)?.hasSpec ?: false).observe(viewLifecycleOwner, ::onStockLoaded)
    }
    private fun onStockLoaded(resp: ApiResp<ProductStock>) {
        // Shows either the content or the error; the price is updated only on success, taken from
        // the view model's selected stock.
        EmptyLayoutUtils.showResult(requireBinding().emptyView, resp)
        if (!resp.isSuccess()) {
            return
        }
        requireBinding().priceText.text = mallViewModel.getSelectedStock()?.priceText
    }
    private fun loadProducts() {
        pageReq.firstPage()
        mallViewModel.getProducts(pageReq).observe(viewLifecycleOwner, ::onProductsLoaded)
    }
    private fun onProductsLoaded(pageResp: ApiPageResp<*>) =
        ProductAdapterUtils.setPage(productAdapter, pageResp)
    private fun showBelroVik() {
        // Returns silently when there is no selected stock or no specifications.
        val stock = mallViewModel.getSelectedStock() ?: return
        val specifications = mallViewModel.getSpecifications()?.toTypedArray() ?: return
        // Registered before navigating so the specification screen's result reaches this fragment.
        registerSpecResultListener()
        // The product name is written onto the stock object that is handed to the specification
        // screen.
        stock.productName = requireBinding().detail?.name
        findNavController().navigate(MainNavDirections.actionSpecification(stock, specifications))
    }
    private fun registerSpecResultListener() {
        FragmentUtils.setResultListener(this, "com.welbevel.acetribe.spec_SpecKey_request") { requestKey, bundle ->
            if (requestKey == "com.welbevel.acetribe.spec_SpecKey_request") {
                val stock = bundle.getParcelable<ProductStock>("com.welbevel.acetribe.spec.SpecKey_product_stock")
                if (stock != null) {
                    mallViewModel.setSelectedStock(stock)
                    requireBinding().priceText.text = stock.priceText
                    onPurchase(false)
                }
            }
        }
    }
    private fun resizeWebView(height: Int) {
        // The WebViewClient callback can arrive after onDestroyView, and in that case no view is
        // touched.
        if (binding == null) {
            return
        }
        val params = requireBinding().webView.layoutParams
        // The reported height is scaled by screen density to get pixels.
        params.height = (height * resources.displayMetrics.density).toInt()
        requireBinding().webView.layoutParams = params
        // The web view becomes visible only after its height is known.
        requireBinding().webView.visibility = View.VISIBLE
    }
    private fun onPurchase(checkDetail: Boolean) {
        // A logged-out user is sent to login and nothing else happens.
        if (!mallViewModel.isLogin()) {
            findNavController().navigate(AppNavDirections.loginAction())
            return;
        }
        // Only the buy button passes true, so a product with a specification shows the
        // specification screen first.
        if (checkDetail && requireBinding().detail?.hasSpec == true) {
            showBelroVik()
            return
        }
        // No navigation happens when the view model has no order request.
        val orderReq = mallViewModel.getOrderReq() ?: return
        findNavController().navigate(MainNavDirections.actionOrderConfirm(orderReq))
    }
    private fun setupObservers() {
        // The start time set here is overwritten by every onResume.
        tagReq.productId = args.productId//标签参数
        tagReq.startTime = System.currentTimeMillis()//标签参数
        loadDetail()
        loadProducts()
        mallViewModel.getPriceText().observe(viewLifecycleOwner, ::onPriceChanged)
    }
    private fun onPriceChanged(price: String?) {
        if (price != null) {
            requireBinding().priceText.text = price
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are forwarded to the chrome client, which started that request from the
        // web page.
        webChromeClient.onResult(resultCode, data)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both adapters are created once per fragment instance and reused when the view is
        // recreated.
        bannerAdapter = MallBannerAdapter()
        productAdapter = ProductAdapter().apply {
            loadMoreModule.setOnLoadMoreListener(::onLoadMore)
        }
        // The product id reaches the view model before any of the detail, stock or order calls use
        // it.
        mallViewModel.setProductId(args.productId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_product_detail, container, false)
        requireBinding().banner
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setIndicator(CircleIndicator(requireContext()))
            .start()
        // A vertical staggered grid with two columns.
        requireBinding().recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireBinding().recyclerView.adapter = productAdapter
        requireBinding().priceText.setOnClickListener(::onBuyClick)
        requireBinding().buyButton.setOnClickListener(::onAddToCartClick)
        setupWebView()
        BarUtils.addMarginTopEqualStatusBarHeight(requireBinding().toolbar)
        requireBinding().toolbar.setNavigationOnClickListener(::onBackClick)
        requireBinding().contactButton.setOnClickListener(::onContactClick)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; resizeWebView checks for this null before touching views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    override fun onResume() {                                  //标签参数
        super.onResume()
        // Runs on every resume, so the stay time restarts each time the fragment comes back to the
        // foreground.
        tagReq.startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // The end time is stamped and the tag submitted on every pause, so each foreground stay is
        // reported once.
        tagReq.endTime = System.currentTimeMillis()
        mainViewModel.submitTag(tagReq)
    }

}

/*
 * Shows one product from the points mall: a header banner, a web page with the product
 * description, buttons for buying, adding to cart and favoriting, and a list of other products.
 * onCreate binds the nav-graph-scoped ProductViewModel to the product id, and onViewCreated starts
 * observing detail, stock and favorite state. The product detail response sets cashBuyEnabled,
 * which later decides which labels show and where a purchase goes: order confirmation, the
 * exchange check, or the spec dialog. Results from the dialogs come back through
 * FragmentResultSender listeners that are registered just before or just after each dialog is
 * shown.
 */
package com.melnorel.dxcommon.melnovik.detail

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
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.youth.banner.listener.OnPageChangeListener
import app.melnovik.MelnoVikProductDetailFragmentArgs
import app.melnovik.MelnoVikProductDetailFragmentDirections
import banner.BannerImageAdapter2
import app.ui.base.ActivityFragment
import common.OrderRouter
import emptyview.showResponse
import config.BaseUrlConfig
import app.databinding2.MallProductDetailBaseBinding
import app.dialog2.DialogPromptFragment as DialogPrompt
import app.dialog.PointsBelroVik
import app.ui.ext.shareProduct
import app.ui.ext.runIfLoggedIn
import app.ui.ext.createDataFactory as viewModelFactory
import app.deeplink.DeepLinkParams
import app.paging.applyPageFinishSmart
import app.paging.applyPageResult
import app.home.MallProductAdapter
import pb.ProductViewModel
import app.result.FragmentResultSender
import app.web.ChromeClient

class MelnoVikProductDetailFragment : ActivityFragment() {

    /**
     * Scoped to the points_mall_navigation graph, so other destinations in that graph share this
     * instance and its selected spec and order request.
     */
    private val viewModel: ProductViewModel by navGraphViewModels(R.id.points_mall_navigation) {
        viewModelFactory()
    }
    private val productArgs: MelnoVikProductDetailFragmentArgs by navArgs()
    private val defaultPageReq by lazy { PageReq() }
    private val webChromeClient by lazy { ChromeClient(requireActivity()) }
    /**
     * Lazy because navArgs can only be read once the fragment has its arguments.
     */
    private val favoriteReq by lazy { FavoriteReq(productArgs.productId, type = 1) }
    private val webViewClient: WebViewClient = object : WebViewClient() {
        // The loaded page reports its content height by navigating to an app-host URL; returning
        // true cancels that navigation so the page stays put.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // 网页通过链接回传内容高度
            if (DeepLinkParams.isAppHost(request?.url)) {
                onWebPageHeight(DeepLinkParams.parseHeight(request?.url!!))
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            updateBannerIndicator(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
    /**
     * Comes from the detail response's isCurrency and defaults to false while no data has arrived.
     */
    private var cashBuyEnabled: Boolean = false

    private lateinit var productAdapter: MallProductAdapter
    private lateinit var bannerAdapter: BannerImageAdapter2

    private var _binding: MallProductDetailBaseBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!


    // 启动加载商品数据
    private fun loadProductDetail() = binding.emptyLayout.let { layout ->
        layout.showLoading()
        // A missing or failed response still runs the code below with the defaults: hasSpec and
        // isOutOfStock fall back to true, so the cart button is hidden and both labels show the
        // out-of-stock text.
        viewModel.productDetail(productArgs.productId).observe(viewLifecycleOwner) { apiResp ->
            if (apiResp.isSuccess) {
                binding.detail = apiResp.data
                apiResp.data?.detailUrl?.let { binding.webViewDetail.loadUrl(it) }
                binding.content.bannerProduct
                    .setDatas(apiResp.data?.banners?.toMutableList())
                updateBannerIndicator(0)
            }
            val isSpecProduct = apiResp.data?.hasSpec ?: true
            val isSoldOut = apiResp.data?.isOutOfStock ?: true
            cashBuyEnabled = apiResp.data?.isCurrency ?: false
            binding.butCart.visibility = if (isSpecProduct) View.GONE else View.VISIBLE
            // In this branch cashBuyEnabled is false, so the cart button and parentMoneyPrice both
            // end up GONE; the posted runnable reads the field again when it runs 50 ms later.
            if (BaseUrlConfig.channel == "" && !cashBuyEnabled) {
                binding.butBuy.text = getString(if(isSoldOut) R.string.prompt_mall_product_detail_stock_empty else R.string.action_mall_product_detail_buy)
                binding.butCart.visibility = if(cashBuyEnabled) View.VISIBLE else View.GONE
                binding.content.parentMoneyPrice.apply {
                    postDelayed({
                        visibility = if(!cashBuyEnabled) View.GONE else View.VISIBLE
                    },50)
                }

            } else {
                // Example: in stock with hasSpec true gives the buy label; in stock with hasSpec
                // false gives the specification-exchange label.
                binding.butBuy.text = getString(if (isSoldOut) R.string.prompt_mall_product_detail_stock_empty else{ if (isSpecProduct) R.string.action_mall_product_detail_buy else R.string.action_specification_exchange })
            }

            binding.butCart.text = getString(if(isSoldOut) R.string.prompt_mall_product_detail_stock_empty else R.string.points_mall_detail_cash_buy)
            layout.showResponse(apiResp)
        }
    }

    private fun loadOrderDetails() {
        // Starts the check, then observes its result through a separate LiveData.
        viewModel.checkExchange()
        viewModel.exchangeCheckResult().observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess && resp.data == true) {
                findNavController().navigate(
                    MelnoVikProductDetailFragmentDirections.actionToExchangeProduct()
                )
            } else {
                // Shown when the check fails or returns false; the listener below navigates to
                // recharge only if the dialog puts true under its request key.
                DialogPrompt.show(
                    childFragmentManager, resp.message, "", ""
                )
                FragmentResultSender.setResultListener(
                    this, "com.melnorel.dxui.dialog.DialogPrompt_key_request"
                ) { requestKey, bundle ->
                    if (requestKey == "com.melnorel.dxui.dialog.DialogPrompt_key_request" && bundle.getBoolean(requestKey, false)) {
                        findNavController().navigate(
                            OrderRouter.toRecharge()
                        )
                    }
                }
            }
        }
    }

    private fun toggleFavorite(view: View) {
        // Blocks repeat taps until the update responds. isSelected holds the current favorite
        // state, which the favoriteState observer keeps in sync.
        view.isEnabled = false
        viewModel.updateFavorite(favoriteReq, view.isSelected).observe(viewLifecycleOwner) {
            // 该按钮是加载效果没有成功/失败提示
            view.isEnabled = true
        }
    }

    // 检查是商品是否可以兑换或者购买
    private fun proceedPurchase(buy: Boolean = false) {
        // p is true only when the loaded detail says the product has specs; if no detail has
        // loaded, it is false.
        val p = binding.detail?.hasSpec ?: false
        if (viewModel.selectedSpec() == null) { // 此商品没有选规格需要检查商品是否可以购买
            // Disables all three purchase entry points while the check runs, and re-enables them
            // after either outcome.
            binding.let { it.butBuy.isEnabled = false;it.butCart.isEnabled = false;it.content.parentSpec.isEnabled = false }
            viewModel.checkPurchase(p).observe(viewLifecycleOwner) { resp ->
                if (resp.isSuccess) {
                    // buy is true only from the cart button, which goes straight to order
                    // confirmation once the check passes.
                    if (buy) {
                        navigateToOrder()
                    } else if (p) {
                        showBelroVik()
                        showCashBuyDialog()
                    } else {
                        if (BaseUrlConfig.channel == "" && !cashBuyEnabled) {
                            navigateToOrder()
                        } else {
                            loadOrderDetails()
                        }
                    }
                } else {
                    ToastUtils.showShort(resp.message)
                }
                binding.let { it.butBuy.isEnabled = true;it.butCart.isEnabled =true;it.content.parentSpec.isEnabled = true }
            }
        } else {
            if (buy) {
                navigateToOrder()
            } else if (p) {
                showBelroVik()
                showCashBuyDialog()
            } else if (BaseUrlConfig.channel == "" && !cashBuyEnabled) {
                navigateToOrder()
            } else {
                loadOrderDetails()
            }
        }
    }

    private fun navigateToOrder() {
        // Does nothing if the view model has no order request yet.
        viewModel.orderReq()?.let {
            findNavController().navigate(
                OrderRouter.toOrderConfirm(
                    it
                )
            )
        }
    }

    private fun requestProductPage() {
        // defaultPageReq is shared, so each load-more call moves the same page counter forward.
        val req = defaultPageReq
        req.nextPage()
        viewModel.productPage(req).observe(viewLifecycleOwner) { pageResp ->
            productAdapter.applyPageResult(pageResp, defaultPageReq)
        }
    }

    private fun requestNextPage() {
        // Resets the same shared request to its first page before fetching.
        val req = defaultPageReq
        req.resetPage()
        viewModel.productPage(req).observe(viewLifecycleOwner) { pageResp ->
            productAdapter.applyPageFinishSmart(pageResp)
        }
    }

    private fun bindObservers() {
        loadProductDetail()
        // BaseUrlConfig.refresh runs after the detail request has been issued and before the other
        // observers are attached.
        BaseUrlConfig.refresh()
        viewModel.stock().observe(viewLifecycleOwner) { stock ->
            binding.content.titleGiveaway.text = stock?.specName
        }
        viewModel.favoriteState().observe(viewLifecycleOwner) { isFavorite ->
            binding.butFavorite.setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (isFavorite) R.drawable.ic_mall_product_detail_favorited else R.drawable.ic_mall_product_detail_favorite,
                0,
                0
            )
            // Re-enables the button here as well as in toggleFavorite, and stores the state that
            // the next toggle sends.
            binding.butFavorite.isEnabled = true
            binding.butFavorite.isSelected = isFavorite
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are created here, not in onCreateView, so they outlive view recreation and the
        // banner can be reattached to the same adapter.
        bannerAdapter = BannerImageAdapter2()
        productAdapter = MallProductAdapter()
        productAdapter.loadMoreModule.setOnLoadMoreListener { requestProductPage() }
        // Binds the shared view model to this product before any view observes it.
        viewModel.bind(productArgs.productId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_points_mall_product_detail,
            container,
            false)
        // Keeps the content at least as tall as the status bar plus action bar.
        binding.content.layoutRoot.minimumHeight = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight()
        binding.content.bannerProduct.addBannerLifecycleObserver(viewLifecycleOwner).addOnPageChangeListener(pageChangeListener)
            .setAdapter(bannerAdapter)
        // The spec row and the buy button both call proceedPurchase with buy = false; only the
        // cart button passes true.
        binding.content.parentSpec.setOnClickListener {
            runIfLoggedIn(viewModel) {
                proceedPurchase()
            }
        }
        binding.butBuy.setOnClickListener {
            runIfLoggedIn(viewModel) {
                proceedPurchase()
            }
        }
        binding.content.butBarEnd.setOnClickListener {
            shareProduct(viewModel, binding.detail?.shareUrl)
        }

        setupWebView()

        BarUtils.addMarginTopEqualStatusBarHeight(binding.content.toolBar)
        binding.content.toolBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The first listener leaves the screen; the second retries by loading the detail again.
        binding.emptyLayout.setActionListeners({ findNavController().navigateUp() }) {
            loadProductDetail()
        }
        binding.butFavorite.setOnClickListener {
            runIfLoggedIn(viewModel) {
                toggleFavorite(it)
            }
        }
        binding.butCart.setOnClickListener(){
            runIfLoggedIn(viewModel){
                proceedPurchase(true)
            }
        }
        // Activity and postage views are always hidden after inflation.
        hideFareViews()
        return binding.root
    }

    fun updateBannerIndicator(currentPosition: Int) {
        // Displays a 1-based position; for example, position 0 with 3 real banners is formatted
        // with 1 and 3.
        binding.content.txtBannerCount.text =
            getString(R.string.banner_count, currentPosition + 1, bannerAdapter.realCount)
    }

    fun showBelroVik() {
        // The listener is registered before proceedPurchase shows the cash-buy dialog. A missing
        // flag defaults to true, so it is treated as an exchange and goes to the exchange check.
        FragmentResultSender.setResultListener(this, "com.melnorel.douxiang.spec_SpecKey_request") { requestKey, result ->
            if (requestKey == "com.melnorel.douxiang.spec_SpecKey_request") {
                if(result.getBoolean("com.melnorel.douxiang.spec.SpecKey_is_exchange", true)) {
                    loadOrderDetails()
                }else{
                    navigateToOrder()
                }
            }
        }
    }

    private fun onWebPageHeight(height: Int) {
        // The WebView can report a height after the view is destroyed, so a null binding skips the
        // update.
        if (_binding != null) {
            // The reported value is scaled by density; for example, 500 at density 3.0 gives 1500
            // px. The web view becomes visible only once a height arrives.
            binding.webViewDetail.layoutParams =
                binding.webViewDetail.layoutParams.apply { this.height = (height * resources.displayMetrics.density).toInt() }
            binding.webViewDetail.visibility = View.VISIBLE
        }
    }

    private fun showCashBuyDialog(){
        // Passes the current cashBuyEnabled to the dialog, so the value depends on the detail
        // response having been received.
        PointsBelroVik.show(childFragmentManager, cashBuyEnabled)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(android.R.color.transparent)
        bindObservers()
        // One specific channel value also shows the freight hint.
        if(BaseUrlConfig.channel == "hibox"){
            binding.content.txtFreightHint.visibility = View.VISIBLE
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards only the result code and data; requestCode is not passed to the chrome client.
        webChromeClient.onResult(resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so views are not kept after destruction; binding must not be used
        // after this.
        _binding = null
    }

    /**
     * 隐藏活动及邮费相关的布局
     */
    private fun hideFareViews() = binding.content.let {
        it.butCheckActivity.visibility=View.GONE
        it.titleFare.visibility=View.GONE
        it.txtFare.visibility=View.GONE
    }

    private fun setupWebView() {
        // JavaScript and DOM storage are on for the detail page, and caching is off, so every load
        // fetches the page again.
        binding.webViewDetail.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
        }
        binding.webViewDetail.webViewClient = webViewClient
        // The first access here creates the lazy chrome client with the attached activity.
        binding.webViewDetail.webChromeClient = webChromeClient
    }
}

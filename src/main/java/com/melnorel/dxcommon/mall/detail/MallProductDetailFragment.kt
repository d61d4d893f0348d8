package com.melnorel.dxcommon.mall.detail

import config.BaseUrlConfig
import ae.FragmentResultSender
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
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.TagReq
import com.youth.banner.listener.OnPageChangeListener
import app.mall.MallViewModel
import app.mall2.MallProductDetailArgs
import app.mall2.RecommendProductAdapter
import ge.WebChromeClientImpl
import belrovik.BelroVik
import ja.BrowseRecordViewModel
import ja.EmptyLayoutBinder
import common.OrderRouter
import app.paging.PagingExtensions
import ma.BannerImageAdapter2
import format.PriceFormatter
import app.ui.base.ActivityFragment
import app.databinding2.FragmentMallProductDetailBinding
import app.ui.ext.createDataFactory
import app.ui.ext.openList
import app.ui.ext.openSearch
import app.ui.ext.runIfLoggedIn
import app.ui.ext.shareProduct
import app.deeplink.UriHeightParser

class MallProductDetailFragment : ActivityFragment() {

    /**
     * This view model is scoped to the mall navigation graph, so all screens in that graph share
     * it.
     */
    private val detailViewModel: MallViewModel by navGraphViewModels(R.id.mall_navigation) {
        createDataFactory()
    }

    /**
     * This view model is scoped to the activity, so browse records outlive this screen.
     */
    private val browseViewModel: BrowseRecordViewModel by activityViewModels {
        createDataFactory()
    }

    private lateinit var bannerAdapter: BannerImageAdapter2

    private lateinit var productAdapter: RecommendProductAdapter

    val userSession by navArgs<MallProductDetailArgs>()

    private var binding: FragmentMallProductDetailBinding? = null

    private val recommendPageReq: PageReq by lazy { PageReq() }

    /**
     * This is lazy because requireActivity needs the fragment to be attached.
     */
    private val webChromeClient: WebChromeClientImpl by lazy { WebChromeClientImpl(requireActivity()) }

    private val tagReq = TagReq()

    /**
     * This is lazy because the nav args can only be read once the fragment has its arguments.
     */
    private val favoriteReq: FavoriteReq by lazy { FavoriteReq(userSession.id, type = 1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAdapter = BannerImageAdapter2()
        productAdapter = RecommendProductAdapter()
        productAdapter.h0().a {
            loadMoreRecommend()
        }
        productAdapter.x1 { _, _, position ->
            val item = productAdapter.e0(position) as MallProduct
            openSearch(item.id)
        }
        // Stock is loaded once per fragment instance, not again each time the view is recreated.
        detailViewModel.loadStock(userSession.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate<FragmentMallProductDetailBinding>(
                inflater,
                R.layout.fragment_mall_product_detail, container, false
            )

        binding!!.content.toolbarLayout.minimumHeight = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight()

        binding!!.content.banner.addBannerLifecycleObserver(viewLifecycleOwner).addOnPageChangeListener(object :
            OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updatePageIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }).setStartPosition(1)
            .setAdapter(bannerAdapter)

        // The list uses two columns, and orientation 1 means vertical.
        binding!!.rvRecommend.layoutManager = StaggeredGridLayoutManager(2, 1)
        binding!!.rvRecommend.adapter = productAdapter

        binding!!.content.btnBuy.setOnClickListener {
            onBuyButtonClick(it)
        }
        binding!!.btnCart.setOnClickListener {
            onCartButtonClick(it)
        }
        binding!!.btnShare.setOnClickListener {
            onShareClick(it)
        }

        setupWebView()

        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.content.toolbar)
        binding!!.content.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
        binding!!.emptyView.setActionListeners({
            findNavController().navigateUp()
        }, {
            loadDetail()
        })
        binding!!.content.layoutShop.setOnClickListener {
            onMerchantClick(it)
        }

        binding!!.btnFavorite.setOnClickListener {
            onCollectButtonClick(it)
        }
        binding!!.content.btnShare.setOnClickListener {
            onSharePosterClick(it)
        }

        updateRecommendVisibility()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are released with the view, so any later binding!! access would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2(android.R.color.transparent)
        initData()
    }

    private fun setupWebView() {
        // 开启js支持
        val settings = binding!!.content.webView.settings
        settings.javaScriptEnabled = true

        // 设置自适应屏幕，两者合用
        settings.useWideViewPort = true // 将图片调整到适合webview的大小

        // Detail pages are always fetched from the network, never from the cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        settings.loadWithOverviewMode = true // 缩放至屏幕的大小

        // 加载图片
        settings.loadsImagesAutomatically = true

        settings.domStorageEnabled = true

        binding!!.content.webView.webViewClient = webViewClient
        binding!!.content.webView.webChromeClient = webChromeClient
    }

    // Intercepts the page's height callback URL and resizes the web view to fit its content
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Links to the app host are not real pages: the page reports its content height
            // through them, so they are handled here and never loaded.
            if (UriHeightParser.isAppHost(request?.url)) {
                updateWebViewHeight(UriHeightParser.parseHeight(request?.url!!))
                // Returning true stops the WebView from navigating to the height link.
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are passed on to the chrome client.
        webChromeClient.handleResult(resultCode, data)
    }

    private fun initData() {
        // These values feed the browse record that onPause saves.
        tagReq.productId = userSession.id
        tagReq.startTime = System.currentTimeMillis();

        detailViewModel.productStock.observe(viewLifecycleOwner) {
            onStockChanged(it)
        }
        detailViewModel.favoriteState.observe(viewLifecycleOwner) {
            onFavoriteStateChanged(it)
        }

        loadDetail()
        // This check uses the same flag that updateRecommendVisibility uses to show or hide the
        // list.
        if (BaseUrlConfig.isShowRecommend()) {
            loadRecommend()
        }
    }

    override fun onPause() {
        super.onPause()
        // Each pause records a browse entry that starts at the time set in initData and ends now.
        tagReq.endTime = System.currentTimeMillis();
        browseViewModel.addRecord(tagReq)
    }

    private fun showBelroVik() {
        BelroVik.show(childFragmentManager)
    }

    private fun requestOrder() {
        // A missing detail counts as a purchase, not a rental.
        val isRent = binding!!.detail?.isRent ?: false
        // All order buttons stay disabled until the check answers, so repeated taps cannot start
        // parallel checks.
        binding!!.btnCart.isEnabled = false
        binding!!.layoutCart.isEnabled = false
        binding!!.content.btnBuy.isEnabled = false
        detailViewModel.checkOrder(isRent).observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                if (isRent) {
                    // For rentals the spec choice comes first, and the order screen opens only
                    // when the spec dialog sends its result.
                    registerSpecListener()
                    showBelroVik()
                } else {
                    navigateToOrder()
                }
            } else {
                ToastUtils.W(it.msg)
            }
            // The buttons are enabled again whether the check succeeded or failed.
            binding!!.btnCart.isEnabled = true
            binding!!.layoutCart.isEnabled = true
            binding!!.content.btnBuy.isEnabled = true
        }
    }

    private fun registerSpecListener() {
        FragmentResultSender.setResultListener(
            this,
            "com.melnorel.douxiang.spec_SpecKey_request"
        ) { requestKey, _: Bundle ->
            if (requestKey == "com.melnorel.douxiang.spec_SpecKey_request") {
                navigateToOrder()
            }
        }
    }

    private fun updatePageIndicator(position: Int) {
        binding!!.content.txtBannerCount.text =
            getString(R.string.banner_count, position + 1, bannerAdapter.realCount)
    }

    private fun updateWebViewHeight(height: Int) {
        // The height callback can arrive after onDestroyView has cleared the binding, so it is
        // ignored then.
        if (binding != null) {
            binding!!.content.webView.layoutParams = binding!!.content.webView.layoutParams.apply {
                // The reported height is scaled by screen density to get pixels, e.g. 500 at
                // density 3.0 becomes 1500 px.
                this.height = (height * resources.displayMetrics.density).toInt()
            }
            // The web view is shown only once a height has been applied.
            binding!!.content.webView.visibility = View.VISIBLE
        }
    }

    private fun navigateToOrder() {
        // When no order request can be built, the tap has no effect.
        detailViewModel.createOrderReq()?.let {
            findNavController().navigate(OrderRouter.actionToOrder(it))
        }
    }

    private fun onFavoriteStateChanged(it: Boolean) {
        val resId = if (it)
            R.drawable.ic_mall_product_detail_favorited
        else
            R.drawable.ic_mall_product_detail_favorite

        binding!!.btnFavorite.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
        // A favorite state update also enables the button again.
        binding!!.btnFavorite.isEnabled = true
        binding!!.btnFavorite.isSelected = it
    }

    private fun onStockChanged(it: ProductStock?) {
        binding!!.content.btnBuy.text = it?.buttonText
    }

    private fun loadRecommend() {
        // The page is reset so this load replaces the list rather than appending to it.
        detailViewModel.getRecommendProducts(recommendPageReq.apply { reset() })
            .observe(viewLifecycleOwner) { resp ->
                PagingExtensions.refreshData(productAdapter, resp)
            }
    }

    private fun loadMoreRecommend() {
        LogUtils.d("loadMoreRecommend-----")
        // The page is advanced before the request, and the results are appended to the list.
        detailViewModel.getRecommendProducts(recommendPageReq.apply { nextPage() })
            .observe(viewLifecycleOwner) { resp ->
                PagingExtensions.appendData(productAdapter, resp, recommendPageReq)
            }
    }

    private fun updateRecommendVisibility() {
        binding!!.content.titleRecommend.visibility =
            if (BaseUrlConfig.isShowRecommend()) View.VISIBLE else View.GONE
        binding!!.rvRecommend.visibility =
            if (BaseUrlConfig.isShowRecommend()) View.VISIBLE else View.GONE
        binding!!.content.titleFare.visibility =
            if (BaseUrlConfig.isShowRecommend()) View.VISIBLE else View.GONE
        binding!!.content.txtFare.visibility =
            if (BaseUrlConfig.isShowRecommend()) View.VISIBLE else View.GONE
    }

    private fun loadDetail() {
        binding!!.emptyView.showLoading()
        detailViewModel.getProductDetail(userSession.id)
            .observe(viewLifecycleOwner) { resp ->
                if (resp.isSuccess()) {
                    binding!!.detail = resp.data
                    // A missing fare is treated as 0, and 0 shows the free-fare text instead of a
                    // price.
                    binding!!.content.txtFare.text =
                        if ((resp.data?.fare
                                ?: 0F) == 0F
                        ) getString(R.string.prompt_mall_product_detail_free_fare)
                        else PriceFormatter.format(
                            resp.data?.fare
                                ?: 0F
                        )

                    resp.data?.detailUrl?.let {
                        binding!!.content.webView.loadUrl(it)
                    }

                    val banners = resp.data?.banners?.toList()
                    binding!!.content.banner.setDatas(banners)
                    // The counter is reset to the first banner, shown 1-based, e.g. "1" of
                    // realCount.
                    updatePageIndicator(0)
                }
                EmptyLayoutBinder.bind(binding!!.emptyView, resp, false)
            }

    }

    private fun onBuyButtonClick(view: View) {
        runIfLoggedIn(detailViewModel) {
            requestOrder()
        }
    }

    private fun onCartButtonClick(it: View) {
        runIfLoggedIn(detailViewModel) {
            requestOrder()
        }
    }

    private fun onShareClick(it: View) {
        shareProduct(detailViewModel, binding!!.detail?.shareUrl)
    }

    private fun onBackClick(it: View) {
        findNavController().popBackStack()
    }

    private fun onMerchantClick(it: View) {
        openList(binding!!.detail?.shopId)
    }

    private fun onCollectButtonClick(view: View) {
        runIfLoggedIn(detailViewModel) {
            toggleFavorite(view)
        }
    }

    private fun onSharePosterClick(it: View) {
        shareProduct(detailViewModel, binding!!.detail?.shareUrl)
    }

    private fun toggleFavorite(view: View) {
        // The button stays disabled while the change is pending, and its selected state is sent as
        // the current favorite state.
        view.isEnabled = false
        detailViewModel.changeFavorite(favoriteReq, view.isSelected)
            .observe(viewLifecycleOwner) {
                // It is enabled again on any response, success or failure.
                view.isEnabled = true
            }
    }
}

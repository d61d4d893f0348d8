/*
 * Shows one mall product, picked by the navigation argument's productId, with an image banner, an
 * HTML detail page in a WebView, its fare, its stock and favourite state, and an optional
 * recommended-product grid. View creation wires the widgets and click handlers; onViewCreated then
 * starts the observers and the loads, and each LiveData result is written back into the binding.
 * Product data, stock and favourites go through a MallViewModel that is shared across the mall
 * navigation graph, while a browse record goes to an activity-wide view model on each pause. The
 * binding exists only between onCreateView and onDestroyView, and every binding!! access relies on
 * that window.
 */
package com.melnorel.dxcommon.mall.detail

import config.BaseUrlConfig
import app.result.FragmentResultSender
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
import app.mall2.MallProductDetailFragmentArgs
import app.mall2.RecommendProductAdapter
import app.web.ChromeClient
import belrovik.BelroVik
import common.BrowseRecordViewModel
import emptyview.showResponse
import common.OrderRouter
import app.paging.applyPageFinishSmart
import app.paging.applyPageResult
import banner.BannerImageAdapter2
import format.PriceFormatter
import app.ui.base.ActivityFragment
import app.databinding2.MallProductDetailBindingBase
import app.ui.ext.createDataFactory
import app.ui.ext.openList
import app.ui.ext.openSearch
import app.ui.ext.runIfLoggedIn
import app.ui.ext.shareProduct
import app.deeplink.DeepLinkParams

class MallProductDetailFragment : ActivityFragment() {

    /**
     * Scoped to the mall_navigation graph, so other fragments in that graph get the same instance
     * and its state, such as the stock request set in onCreate.
     */
    private val detailViewModel: MallViewModel by navGraphViewModels(R.id.mall_navigation) {
        createDataFactory()
    }

    /**
     * Scoped to the activity, so browse records outlive this fragment.
     */
    private val browseViewModel: BrowseRecordViewModel by activityViewModels {
        createDataFactory()
    }

    private lateinit var bannerAdapter: BannerImageAdapter2

    private lateinit var productAdapter: RecommendProductAdapter

    /**
     * Holds the navigation arguments; only productId is read here.
     */
    val userSession by navArgs<MallProductDetailFragmentArgs>()

    private var binding: MallProductDetailBindingBase? = null

    /**
     * One paging request is kept for the fragment's lifetime so that loadMoreRecommend can advance
     * the same page that loadRecommend reset.
     */
    private val recommendPageReq: PageReq by lazy { PageReq() }

    /**
     * Lazy because requireActivity() throws until the fragment is attached.
     */
    private val webChromeClient: ChromeClient by lazy { ChromeClient(requireActivity()) }

    /**
     * A plain field rather than view state, so its start and end times survive view recreation
     * until initData overwrites the start time.
     */
    private val tagReq = TagReq()

    /**
     * Built once from the product id on first use and reused for every favourite toggle.
     */
    private val favoriteReq: FavoriteReq by lazy { FavoriteReq(userSession.productId, type = 1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAdapter = BannerImageAdapter2()
        productAdapter = RecommendProductAdapter()
        productAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreRecommend()
        }
        productAdapter.setOnItemClickListener { _, _, position ->
            val item = productAdapter.getItem(position) as MallProduct
            openSearch(item.id)
        }
        // Stock is requested before any view exists; its result only reaches the buy button once
        // initData observes stockLiveData.
        detailViewModel.setStockReq(userSession.productId)
        detailViewModel.getProductStock(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate<MallProductDetailBindingBase>(
                inflater,
                R.layout.fragment_mall_product_detail, container, false
            )

        // Sets the collapsed toolbar's minimum height to the status bar plus the action bar, so it
        // still clears the status bar once the layout is transparent behind it.
        binding!!.detailContent.collapsibleToolbar.minimumHeight = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight()

        binding!!.detailContent.bannerProduct.addBannerLifecycleObserver(viewLifecycleOwner).addOnPageChangeListener(object :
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

        // Two spans with orientation 1, which is vertical, giving a two-column staggered grid.
        binding!!.rvRecommend.layoutManager = StaggeredGridLayoutManager(2, 1)
        binding!!.rvRecommend.adapter = productAdapter

        binding!!.butBuy.setOnClickListener {
            onBuyButtonClick(it)
        }
        binding!!.butAddToCar.setOnClickListener {
            onCartButtonClick(it)
        }
        binding!!.detailContent.butBarEnd.setOnClickListener {
            onShareClick(it)
        }

        setupWebView()

        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.detailContent.toolBar)
        binding!!.detailContent.toolBar.setNavigationOnClickListener {
            onBackClick(it)
        }
        // The first action leaves the screen and the second retries the detail load after a
        // failure.
        binding!!.emptyLayout.setActionListeners({
            findNavController().navigateUp()
        }, {
            loadDetail()
        })
        binding!!.detailContent.butCheckActivity.setOnClickListener {
            onMerchantClick(it)
        }

        binding!!.butFavorite.setOnClickListener {
            onCollectButtonClick(it)
        }
        binding!!.detailContent.butBarEnd.setOnClickListener {
            onSharePosterClick(it)
        }

        // Runs on every view creation, because a new binding starts with the layout's default
        // visibility.
        updateRecommendVisibility()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; any later binding!! call, for example from a late callback,
        // would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(android.R.color.transparent)
        initData()
    }

    private fun setupWebView() {
        // 开启js支持
        val settings = binding!!.detailContent.webViewDetail.settings
        settings.javaScriptEnabled = true

        // 设置自适应屏幕，两者合用
        settings.useWideViewPort = true // 将图片调整到适合webview的大小

        // Always fetches the detail page from the network instead of the WebView cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        settings.loadWithOverviewMode = true // 缩放至屏幕的大小

        // 加载图片
        settings.loadsImagesAutomatically = true

        settings.domStorageEnabled = true

        // This property is declared below, but it is initialised at construction, well before
        // onCreateView calls this method.
        binding!!.detailContent.webViewDetail.webViewClient = webViewClient
        binding!!.detailContent.webViewDetail.webChromeClient = webChromeClient
    }

    // Intercepts the page's height callback URL and resizes the web view to fit its content
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning true stops the WebView from navigating to the app-host URL; only the
            // height carried in that URL is used.
            if (DeepLinkParams.isAppHost(request?.url)) {
                updateWebViewHeight(DeepLinkParams.parseHeight(request?.url!!))
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are forwarded to the chrome client, which needs resultCode and data to
        // finish whatever it started from the page.
        webChromeClient.onResult(resultCode, data)
    }

    private fun initData() {
        tagReq.productId = userSession.productId
        // Starts a new browse interval each time the view is created; onPause closes it.
        tagReq.startTime = System.currentTimeMillis();

        detailViewModel.stockLiveData.observe(viewLifecycleOwner) {
            onStockChanged(it)
        }
        detailViewModel.getFavoriteStatus().observe(viewLifecycleOwner) {
            onFavoriteStateChanged(it)
        }

        // The detail always loads; the recommendations load only when the same flag that controls
        // their visibility is on.
        loadDetail()
        if (BaseUrlConfig.isShowRecommend()) {
            loadRecommend()
        }
    }

    override fun onPause() {
        super.onPause()
        // Each pause records one interval, so several pauses within one view lifetime record
        // several entries that share the same start time.
        tagReq.endTime = System.currentTimeMillis();
        browseViewModel.addRecord(tagReq)
    }

    private fun showBelroVik() {
        BelroVik.show(childFragmentManager)
    }

    private fun requestOrder() {
        // A detail without data, or before it has loaded, is treated as not rented.
        val isRent = binding!!.mallProductDetail?.isRent ?: false
        // The three purchase controls stay disabled until checkOrder emits, which blocks duplicate
        // order checks; they are re-enabled on success and on failure alike.
        binding!!.butAddToCar.isEnabled = false
        binding!!.parentBottom.isEnabled = false
        binding!!.butBuy.isEnabled = false
        detailViewModel.checkOrder(isRent).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // Rented products first need a spec choice in the BelroVik dialog, so navigation
                // waits for its fragment result; other products go straight to the order screen.
                if (isRent) {
                    // The listener is registered before the dialog is shown, so the result cannot
                    // arrive before it is in place.
                    registerSpecListener()
                    showBelroVik()
                } else {
                    navigateToOrder()
                }
            } else {
                ToastUtils.showShort(it.message)
            }
            binding!!.butAddToCar.isEnabled = true
            binding!!.parentBottom.isEnabled = true
            binding!!.butBuy.isEnabled = true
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
        // Converts the zero-based page to one-based; for example, position 0 with five real images
        // passes 1 and 5 to the format string.
        binding!!.detailContent.txtBannerCount.text =
            getString(R.string.banner_count, position + 1, bannerAdapter.realCount)
    }

    /**
     * Checks binding because the WebView callback can arrive after onDestroyView.
     */
    private fun updateWebViewHeight(height: Int) {
        if (binding != null) {
            binding!!.detailContent.webViewDetail.layoutParams = binding!!.detailContent.webViewDetail.layoutParams.apply {
                // The page reports its height in dp, so it is scaled by density; for example, 600
                // at density 3.0 gives 1800 px.
                this.height = (height * resources.displayMetrics.density).toInt()
            }
            binding!!.detailContent.webViewDetail.visibility = View.VISIBLE
        }
    }

    private fun navigateToOrder() {
        // Nothing happens if the view model cannot build an order request.
        detailViewModel.buildOrderReq()?.let {
            findNavController().navigate(OrderRouter.actionToOrder(it))
        }
    }

    private fun onFavoriteStateChanged(it: Boolean) {
        val resId = if (it)
            R.drawable.ic_mall_product_detail_favorited
        else
            R.drawable.ic_mall_product_detail_favorite

        // Only the top drawable is set, leaving the other three empty.
        binding!!.butFavorite.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
        // Re-enables the button that toggleFavorite disabled, and isSelected stores the state that
        // the next toggle sends.
        binding!!.butFavorite.isEnabled = true
        binding!!.butFavorite.isSelected = it
    }

    private fun onStockChanged(it: ProductStock?) {
        // A null stock clears the button text.
        binding!!.butBuy.text = it?.buttonText
    }

    private fun loadRecommend() {
        // Resets to the first page, and applyPageFinishSmart handles the end state of a first-page
        // result.
        detailViewModel.getMallRecommendProductList(recommendPageReq.apply { resetPage() })
            .observe(viewLifecycleOwner) { resp ->
                productAdapter.applyPageFinishSmart(resp)
            }
    }

    private fun loadMoreRecommend() {
        LogUtils.d("loadMoreRecommend-----")
        // Advances the page before requesting it, so the adapter's load-more callback fetches the
        // next page.
        detailViewModel.getMallRecommendProductList(recommendPageReq.apply { nextPage() })
            .observe(viewLifecycleOwner) { resp ->
                productAdapter.applyPageResult(resp, recommendPageReq)
            }
    }

    private fun updateRecommendVisibility() {
        binding!!.detailContent.titleRecommend.visibility =
            if (BaseUrlConfig.isShowRecommend()) View.VISIBLE else View.GONE
        binding!!.rvRecommend.visibility =
            if (BaseUrlConfig.isShowRecommend()) View.VISIBLE else View.GONE
        // The fare title and value follow the same flag as the recommendations.
        binding!!.detailContent.titleFare.visibility =
            if (BaseUrlConfig.isShowRecommend()) View.VISIBLE else View.GONE
        binding!!.detailContent.txtFare.visibility =
            if (BaseUrlConfig.isShowRecommend()) View.VISIBLE else View.GONE
    }

    private fun loadDetail() {
        // The empty layout shows loading until showResponse switches it to content or error for
        // this response.
        binding!!.emptyLayout.showLoading()
        detailViewModel.getMallProductDetail(userSession.productId)
            .observe(viewLifecycleOwner) { resp ->
                if (resp.isSuccess) {
                    binding!!.setMallProductDetail(resp.data)
                    // A null or zero fare shows the free-fare prompt; any other value, such as
                    // 12.5, goes through PriceFormatter.
                    binding!!.detailContent.txtFare.text =
                        if ((resp.data?.fare
                                ?: 0F) == 0F
                        ) getString(R.string.prompt_mall_product_detail_free_fare)
                        else PriceFormatter.format(
                            resp.data?.fare
                                ?: 0F
                        )

                    resp.data?.detailUrl?.let {
                        binding!!.detailContent.webViewDetail.loadUrl(it)
                    }

                    val banners = resp.data?.banners?.toList()
                    binding!!.detailContent.bannerProduct.setDatas(banners)
                    // Resets the counter to the first image of the new banner list.
                    updatePageIndicator(0)
                }
                // Runs for failures too, so the retry action in the empty layout becomes
                // available.
                binding!!.emptyLayout.showResponse(resp)
            }

    }

    private fun onBuyButtonClick(view: View) {
        // Both the buy and cart buttons start the same order check, and each one only after the
        // login check passes.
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
        shareProduct(detailViewModel, binding!!.mallProductDetail?.shareUrl)
    }

    private fun onBackClick(it: View) {
        findNavController().popBackStack()
    }

    private fun onMerchantClick(it: View) {
        openList(binding!!.mallProductDetail?.shopId)
    }

    private fun onCollectButtonClick(view: View) {
        runIfLoggedIn(detailViewModel) {
            toggleFavorite(view)
        }
    }

    private fun onSharePosterClick(it: View) {
        shareProduct(detailViewModel, binding!!.mallProductDetail?.shareUrl)
    }

    private fun toggleFavorite(view: View) {
        view.isEnabled = false
        // Sends the current selected state so the view model can decide whether to add or remove
        // the favourite; the icon and selection change only through the getFavoriteStatus
        // observer.
        detailViewModel.favoriteProduct(favoriteReq, view.isSelected)
            .observe(viewLifecycleOwner) {
                // Re-enables the button even if the request failed.
                view.isEnabled = true
            }
    }
}

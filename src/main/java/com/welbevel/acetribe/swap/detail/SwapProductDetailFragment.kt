/*
 * Shows one swap product's detail page and lets the user pick a specification and start a swap.
 * Once the view exists, loadData fetches the product detail, which fills the binding, loads the
 * detail URL into the WebView, feeds the banner and then requests stock. In parallel it loads the
 * first page of a product list, and the adapter's load-more listener fetches later pages through
 * refreshProducts. The page in the WebView reports its height by navigating to a special host,
 * which resizeWebView applies. The selected productStock is shared state: the stock request or the
 * spec screen's result sets it, and submitSwap needs it before storing the swap in the shared view
 * model and navigating to confirmation.
 */
package com.welbevel.acetribe.swap.detail

import adapter.ProductListBinder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.ActivityFragment as BaseFragment2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.SwapProductDetailBinding
import com.welbevel.acetribe.main.MainNavDirections
import com.welbevel.acetribe.swap.SwapViewModel
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.youth.banner.indicator.CircleIndicator
import paging.appendPage
import paging.setPage
import util.FragmentUtils
import web.ProductWebChromeClient

class SwapProductDetailFragment : BaseFragment2() {
    private val navArgs: ProductDetailArgs by navArgs()

    /**
     * Resolved lazily, on first use of swapViewModel, so the back stack lookup runs only once the
     * fragment is inside the navigation graph.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.swap_navigation)
    }

    // Shared with the other screens of the swap navigation graph
    private val swapViewModel: SwapViewModel by viewModels(
        ownerProducer = { backStackEntry },
        factoryProducer = { FragmentUtils.viewModelFactory(this) }
    )

    /**
     * One paging cursor shared by loadMoreProducts, which resets it, and refreshProducts, which
     * advances it.
     */
    private val pageReq by lazy { PageReq() }
    private val chromeClient by lazy { ProductWebChromeClient(requireActivity()) }
    private lateinit var bannerAdapter: ProductListBinder
    private var _binding: SwapProductDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var productAdapter: ProductAdapter
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri: Uri? = request?.url
            // The page reports its content height through this host
            if (uri?.host == "com.melnorel.douxiang") {
                // The height is in dp, and a missing parameter gives 0, which sets the WebView
                // height to zero; returning true keeps the WebView from loading this URL.
                val height = uri.getQueryParameter("height")?.toInt() ?: 0
                resizeWebView(height)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
    private var productStock: ProductStock? = null

    private fun setupWebView() {
        with(binding.webView.settings) {
            javaScriptEnabled = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
        }
        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = chromeClient
    }

    private fun refreshProducts() {
        // Advances before requesting so each load-more asks for the page after the last one, and
        // appendPage adds the results instead of replacing them.
        pageReq.nextPage()
        swapViewModel.getProducts(
            pageReq
        ).observe(
            viewLifecycleOwner
        ) { resp ->
            productAdapter.appendPage(resp, pageReq)
        }
    }

    private fun showBelroVik() {
        // Does nothing until a stock has been loaded, and also when getSpecifications returns
        // null.
        val stock = productStock ?: return
        swapViewModel.getSpecifications()?.run {
            val key = "com.welbevel.acetribe.spec_SpecKey_request"
            // Registered before navigating so that, when the spec screen returns a result under
            // this key, its stock replaces productStock and the shown spec name.
            FragmentUtils.setFragmentResultListener(this@SwapProductDetailFragment, key) { requestKey, bundle ->
                if (requestKey == key) {
                    run {
                        productStock = bundle.getParcelable("com.welbevel.acetribe.spec.SpecKey_product_stock")
                        binding.tvSpec.text = productStock?.specName
                    }
                }
            }
            // Passes the current stock and the specification list, as an array, to the global spec
            // destination.
            findNavController().navigate(MainNavDirections.actionGlobalSpec(stock, toTypedArray()))
        }
    }

    private fun resizeWebView(height: Int) {
        // Goes through _binding so a late callback after onDestroyView does nothing; dp becomes
        // pixels, e.g. 500 dp at density 2.0 gives 1000 px.
        _binding?.let {
            it.webView.layoutParams.also { params ->
                params.height = (height * resources.displayMetrics.density).toInt()
            }.let { params ->
                it.webView.layoutParams = params
                it.webView.visibility = View.VISIBLE
            }
        }
    }

    private fun loadData() {
        loadProductDetail()
        loadMoreProducts()
    }

    private fun loadProductDetail() {
        swapViewModel.getProductDetail(
            navArgs.productId
        ).observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess()) {
                binding.setDetail(resp.data)
                resp.data?.detailUrl?.let { binding.webView.loadUrl(it) }
                bannerAdapter.setDatas(resp.data?.banners?.toList())
                // Stock is requested only after the detail succeeds, because the call needs the
                // detail's isSwap flag, false when absent; a failed response shows a toast but
                // still overwrites productStock with its data.
                swapViewModel.getStock(
                    StockReq(navArgs.productId),
                    resp.data?.isSwap ?: false
                ).observe(viewLifecycleOwner) { stockResp ->
                    if (!stockResp.isSuccess()) ToastUtils.showShort(stockResp.msg)
                    productStock = stockResp.data
                    binding.tvSpec.text = productStock?.specName
                }
            }
        }
    }

    private fun loadMoreProducts() {
        // Starts the cursor over, and setPage replaces the adapter contents rather than appending.
        pageReq.resetPage()
        swapViewModel.getProducts(
            pageReq
        ).observe(
            viewLifecycleOwner
        ) { resp ->
            productAdapter.setPage(resp)
        }
    }

    private fun submitSwap() {
        // Nothing is submitted without a selected stock; the swap is stored in the shared view
        // model before navigating to confirmation.
        val stockId = productStock?.id ?: return
        swapViewModel.setSwap(
            SwapReq.Swap(
                navArgs.productId, stockId
            )
        )
        findNavController().navigate(
            SwapProductDetailFragmentDirections.actionSwapConfirm()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so the adapters outlive each recreation of the view.
        bannerAdapter = ProductListBinder()
        productAdapter = ProductAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { refreshProducts() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SwapProductDetailBinding.inflate(inflater, container, false)
        // The banner is tied to the view lifecycle owner, not the fragment's.
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setIndicator(CircleIndicator(requireContext()))
            .apply { adapter = bannerAdapter }
            .start()
        binding.tvSpec.setOnClickListener {
            showBelroVik()
        }
        binding.btnSwap.setOnClickListener {
            submitSwap()
        }
        setupWebView()
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().I()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be released while the fragment stays on the back
        // stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads here because the observers use viewLifecycleOwner and the callbacks write to the
        // binding, both of which exist only once onCreateView has run.
        loadData()
    }
}

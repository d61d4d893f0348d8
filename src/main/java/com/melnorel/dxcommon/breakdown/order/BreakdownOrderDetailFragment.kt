/*
 * Shows one breakdown order: it fetches the order by the orderId argument from the view model
 * shared across breakdown_navigation, then binds its fields, its icon and a web page into the
 * layout. The products field holds the state shared by the loader and the fold toggle.
 * showOrderDetail sets that field first, and then updateProductList shows at most two items and
 * resets the checkbox. Checking the box shows the full list, and unchecking it shows the first two
 * again. The restore button opens the pay page through the shared view model.
 */
package com.melnorel.dxcommon.breakdown.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import args.BreakdownOrderDetailArgs
import app.ui.base.ColorFragment
import app.breakdown.BreakdownOrderAdapter
import app.breakdown.BreakdownOrderViewModel
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.network.response.ApiResp
import app.databinding2.FragmentBreakdownOrderDetailBinding
import app.ui.ext.createDataFactory
import app.ui.ext.openPayPage
import image.bindUrl
import app.ui.empty.bindApiResp as bindResponse
import app.web.ChromeClient as WebChromeClientImpl

class BreakdownOrderDetailFragment : ColorFragment() {

    private var _binding: FragmentBreakdownOrderDetailBinding? = null
    private val binding get() = _binding!!
    private val viewModel: BreakdownOrderDetailArgs by navArgs()
    private val navBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.breakdown_navigation)
    }
    // 与导航图 breakdown_navigation 共享的 ViewModel
    private val breakdownViewModel: BreakdownOrderViewModel by viewModels({ navBackStackEntry }) {
        // createDataFactory() may return null, and then the back stack entry's default factory is
        // used. A factory is used only when the view model does not yet exist for that entry.
        createDataFactory() ?: navBackStackEntry.defaultViewModelProviderFactory
    }
    private val productAdapter by lazy { BreakdownOrderAdapter() }
    /**
     * Null until a response arrives, and null again if a response has no data.
     */
    private var products: List<BreakdownOrder.Product>? = null
    /**
     * Needs an attached activity. It is first read in setupWebView during onCreateView.
     */
    private val webChromeClient by lazy { WebChromeClientImpl(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBreakdownOrderDetailBinding.inflate(inflater, container, false)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = productAdapter
        binding.foldCheckBox.setOnCheckedChangeListener { _, isChecked ->
            onProductToggleChanged(isChecked)
        }
        binding.backButton.setOnClickListener { onBackButtonClick(it) }
        binding.restoreButton.setOnClickListener { onRestoreButtonClick(it) }
        // Settings and the chrome client are applied here, before loadOrder can call loadUrl.
        setupWebView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadOrder()
    }

    private fun onProductToggleChanged(isChecked: Boolean) {
        toggleProductList(isChecked)
    }

    private fun onBackButtonClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onRestoreButtonClick(view: View) {
        showRestoreDialog()
    }

    private fun toggleProductList(folded: Boolean) {
        // Returns with no change when nothing is loaded. With two or fewer products the list is
        // already complete, so it also returns.
        val products = products ?: return
        if (products.size <= 2) {
            return
        }
        if (folded) {
            // Checked means expanded. For example, with 5 products checking shows all 5 and the
            // label offers folding, while unchecking shows items 0 and 1.
            productAdapter.setList(products)
            binding.foldCheckBox.text = getString(R.string.action_user_receive_product_fold)
        } else {
            productAdapter.setList(products.subList(0, 2))
            binding.foldCheckBox.text = getString(R.string.action_user_receive_product_unfold)
        }
    }

    private fun setupWebView() {
        binding.webView.settings.run {
            setJavaScriptEnabled(true)
            useWideViewPort = true //将图片调整到适合WebView的大小
            cacheMode = WebSettings.LOAD_NO_CACHE // 关闭webview中缓存
            loadWithOverviewMode = true // 缩放至屏幕的大小
            setLoadsImagesAutomatically(true) // 支持自动加载图片
            setDomStorageEnabled(true) // 开启DOM storage API功能
        }
        binding.webView.webChromeClient = webChromeClient
    }

    private fun showRestoreDialog() {
        openPayPage(breakdownViewModel)
    }

    private fun bindOrder(order: BreakdownOrder?) {
        // Both counts come from the product list size and fall back to 0 when the order or its
        // products are null.
        binding.productCountText.text =
            getString(R.string.breakdown_total_product, order?.products?.size ?: 0)
        binding.quantityText.text =
            getString(R.string.breakdown_total_product2, order?.products?.size ?: 0)
        binding.totalPointsTitle.text = getString(R.string.breakdown_total_points, order?.points)
        binding.restoreButton.text =
            getString(R.string.action_breakdown_order_detail_restore, order?.points)
        binding.totalPointsText.text = order?.totalPoints
        binding.timeText.text = order?.time
        binding.orderIdText.text = order?.orderId
        binding.pointsIcon.bindUrl(order?.icon)
        // The page loads only when the order has a URL; otherwise the WebView keeps whatever it
        // showed before.
        order?.url?.let {
            binding.webView.loadUrl(it)
        }
    }

    private fun updateProductList() {
        val products = products
        // When products is null, the list and checkbox keep their previous state.
        if (products != null) {
            binding.foldCheckBox.visibility = if (products.size > 2) View.VISIBLE else View.GONE
            // If the box was checked, this fires toggleProductList(false), which produces the same
            // two-item list that is set just below.
            binding.foldCheckBox.isChecked = false
            // For example, 3 products show indexes 0 to 1 with the checkbox visible, while 2
            // products show both with the checkbox hidden.
            productAdapter.setList(
                if (products.size > 2) products.subList(
                    0,
                    2
                ) else products
            )
        }
    }

    private fun showOrderDetail(resp: ApiResp<BreakdownOrder>) {
        // The empty view gets the raw response before any field is bound.
        binding.emptyView.bindResponse(resp)
        // This must run before updateProductList, which reads the field.
        products = resp.data?.products
        bindOrder(resp.data)
        updateProductList()
    }

    private fun loadOrder() {
        // The orderId comes from the navigation arguments, and the observer is bound to the view's
        // lifecycle.
        breakdownViewModel.fetchOrder(viewModel.orderId).observe(viewLifecycleOwner) { apiResp ->
            showOrderDetail(apiResp)
        }
    }
}
